/*
 * Holds the view handles for activity_stock_subscribe and one bindable click handler, myClick. The
 * handles are a content FrameLayout, the included title binding, and an arrived and an unarrived
 * row, each with a LinearLayout, a TextView and a plain View. A concrete subclass implements
 * setMyClick; getMyClick only returns the stored field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component use the default component.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ActivityStockSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flStockSubscribeContent;
    /**
     * A nested binding for the included title, not a view; its own members are reached through it.
     */
    @NonNull
    public final IncludeTitleDatabingBinding includeTitle;
    @NonNull
    public final LinearLayout llArrivedStock;
    @NonNull
    public final LinearLayout llUnArrivedStock;
    @NonNull
    public final TextView tvArrivedStock;
    @NonNull
    public final TextView tvUnArrivedStock;
    @NonNull
    public final View vArrivedStock;
    @NonNull
    public final View vUnArrivedStock;
    /**
     * May be null; it holds whatever the subclass's setter last stored.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * Only stores the references the subclass casts from the mapped views; _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected ActivityStockSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flStockSubscribeContent, IncludeTitleDatabingBinding includeTitle,
        LinearLayout llArrivedStock, LinearLayout llUnArrivedStock, TextView tvArrivedStock,
        TextView tvUnArrivedStock, View vArrivedStock, View vUnArrivedStock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flStockSubscribeContent = flStockSubscribeContent;
        this.includeTitle = includeTitle;
        this.llArrivedStock = llArrivedStock;
        this.llUnArrivedStock = llUnArrivedStock;
        this.tvArrivedStock = tvArrivedStock;
        this.tvUnArrivedStock = tvUnArrivedStock;
        this.vArrivedStock = vArrivedStock;
        this.vUnArrivedStock = vUnArrivedStock;
    }

    /**
     * The subclass stores the value and schedules a rebind.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityStockSubscribeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStockSubscribeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_stock_subscribe under root, attaching it only if attachToRoot is true.
        return ViewDataBinding.<ActivityStockSubscribeBinding>inflateInternal(inflater, R.layout.activity_stock_subscribe, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStockSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStockSubscribeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, leaving the new view unattached.
        return ViewDataBinding.<ActivityStockSubscribeBinding>inflateInternal(inflater, R.layout.activity_stock_subscribe, null, false, component);
    }

    public static ActivityStockSubscribeBinding bind(@NonNull View view) {
        // For a view that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStockSubscribeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should be the root inflated from activity_stock_subscribe, since the lookup and
        // the cast both depend on that layout id.
        return (ActivityStockSubscribeBinding)bind(component, view, R.layout.activity_stock_subscribe);
    }
}
