/*
 * Declares typed handles for the activity_procurement_details layout: an included title binding, a
 * RecyclerView and an XRefreshView, plus one bindable click listener. The static inflate and bind
 * factories all resolve through ViewDataBinding with R.layout.activity_procurement_details. A
 * concrete subclass supplies setMyClick.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.refreshview.XRefreshView;

public abstract class ActivityProcurementDetailsBinding extends ViewDataBinding {

    /**
     * This is the binding of the included title layout rather than a view; the subclass passes
     * invalidation and the lifecycle owner on to it.
     */
    @NonNull
    public final IncludeTitleDatabingBinding managerAddTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XRefreshView swipeRefreshLayout;

    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * Each field is assigned once here from the views the subclass found, and _localFieldCount
     * sizes the base class's table of observed sources.
     */
    protected ActivityProcurementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeTitleDatabingBinding managerAddTop, RecyclerView recyclerView,
        XRefreshView swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.managerAddTop = managerAddTop;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener myClick);
    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityProcurementDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The variant that takes a component is deprecated; the overloads without it pass
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ActivityProcurementDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProcurementDetailsBinding>inflateInternal(inflater, R.layout.activity_procurement_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProcurementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static ActivityProcurementDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityProcurementDetailsBinding>inflateInternal(inflater, R.layout.activity_procurement_details, null, false, component);
    }
    @NonNull
    public static ActivityProcurementDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base bind result, so the view must have been inflated from
     * activity_procurement_details.
     */
    @NonNull
    @Deprecated
    public static ActivityProcurementDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityProcurementDetailsBinding)bind(component, view, R.layout.activity_procurement_details);
    }
}
