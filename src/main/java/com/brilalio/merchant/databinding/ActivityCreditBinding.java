/*
 * Typed handle for the activity_credit layout, exposing seven views as final public fields and one
 * bindable event handler of type CreditActivity.OnEventHandler. A subclass supplies
 * setEventHandler, and the getter returns the stored field. Every static inflate and bind overload
 * ends in a ViewDataBinding call with R.layout.activity_credit, and the result is cast to this
 * type.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.viewmodel.activity.person.CreditActivity;

public abstract class ActivityCreditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final LinearLayout llLeft;
    /**
     * The three edit texts are handed in by the subclass after it finds them in the layout; input
     * is read from these fields.
     */
    @NonNull
    public final AppCompatEditText mAppCompatEditTextIDcar;
    @NonNull
    public final AppCompatEditText mAppCompatEditTextName;
    @NonNull
    public final AppCompatEditText mAppCompatEditTextPhone;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Null until setEventHandler is called; it is protected so the subclass setter can write it.
     */
    @Bindable
    protected CreditActivity.OnEventHandler mEventHandler;

    /**
     * The views arrive already found; _localFieldCount is the number of observed child objects the
     * base class tracks.
     */
    protected ActivityCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , LinearLayout llLeft
        , AppCompatEditText mAppCompatEditTextIDcar
        , AppCompatEditText mAppCompatEditTextName
        , AppCompatEditText mAppCompatEditTextPhone
        , TextView title
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.llLeft = llLeft;
        this.mAppCompatEditTextIDcar = mAppCompatEditTextIDcar;
        this.mAppCompatEditTextName = mAppCompatEditTextName;
        this.mAppCompatEditTextPhone = mAppCompatEditTextPhone;
        this.title = title;
        this.tvSubmit = tvSubmit;
    }

    /**
     * The handler is applied to views only on the next binding pass, not at the moment this is
     * called.
     */
    public abstract void setEventHandler(@Nullable CreditActivity.OnEventHandler EventHandler);
    @Nullable
    public CreditActivity.OnEventHandler getEventHandler() {
        return mEventHandler;
    }

    @NonNull
    public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
        // The app-wide default component is used, which may be null when none was registered.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached until the caller places it.
        return ((ActivityCreditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_credit, null, false, component));
    }
    @NonNull
    public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityCreditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_credit, root, attachToRoot, component));
    }
    public static ActivityCreditBinding bind(@NonNull View view) {
        // For a view already inflated from activity_credit.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base which binding to create or look up for the view.
        return (ActivityCreditBinding)bind(component, view, R.layout.activity_credit);
    }
}
