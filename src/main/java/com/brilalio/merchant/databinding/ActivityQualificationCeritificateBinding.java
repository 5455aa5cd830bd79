/*
 * Holds the views and factory methods for the qualification-certificate screen's binding. The
 * constructor only stores the views and the included title binding it is given. Each inflate and
 * bind method passes R.layout.activity_qualification_ceritificate to ViewDataBinding, so the
 * result is always a binding for that one layout. The click handler lives in mMyClick, and
 * subclasses implement setMyClick to store it and schedule a rebind.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityQualificationCeritificateBinding extends ViewDataBinding {

    /**
     * The included title layout is exposed as its own binding object, so its views are reached
     * through it, not through fields here.
     */
    @NonNull
    public final IncludeTitleDatabingBinding includeTitle;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlPlatformBody;

    @NonNull
    public final RelativeLayout rlSalesSubject;

    @NonNull
    public final RecyclerView rvPlat;

    @NonNull
    public final FontTextView tvBodyName;

    @NonNull
    public final FontTextView tvCompanyName;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * _localFieldCount is how many fields the subclass observes. The subclass passes 1, for the
     * included title binding.
     */
    protected ActivityQualificationCeritificateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IncludeTitleDatabingBinding includeTitle, RelativeLayout rlContent,
        RelativeLayout rlPlatformBody, RelativeLayout rlSalesSubject, RecyclerView rvPlat,
        FontTextView tvBodyName, FontTextView tvCompanyName, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.rlContent = rlContent;
        this.rlPlatformBody = rlPlatformBody;
        this.rlSalesSubject = rlSalesSubject;
        this.rvPlat = rvPlat;
        this.tvBodyName = tvBodyName;
        this.tvCompanyName = tvCompanyName;
        this.view1 = view1;
        this.view2 = view2;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityQualificationCeritificateBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        // This uses the app-wide default component. With attachToRoot true the inflated tree is
        // added to root; either way root supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQualificationCeritificateBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityQualificationCeritificateBinding>inflateInternal(inflater, R.layout.activity_qualification_ceritificate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQualificationCeritificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQualificationCeritificateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view somewhere itself.
        return ViewDataBinding.<ActivityQualificationCeritificateBinding>inflateInternal(inflater, R.layout.activity_qualification_ceritificate, null, false, component);
    }

    public static ActivityQualificationCeritificateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQualificationCeritificateBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view is the root of an inflated activity_qualification_ceritificate
        // layout.
        return (ActivityQualificationCeritificateBinding)bind(component, view, R.layout.activity_qualification_ceritificate);
    }
}
