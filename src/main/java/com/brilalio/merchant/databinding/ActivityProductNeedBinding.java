/*
 * Declares typed handles for the activity_product_need layout and one bindable click listener on
 * top of ViewDataBinding. The fields cover two buttons, an image, a TextView, a LinearLayout, a
 * RelativeLayout with a RecyclerView, and an included title binding. All of them are final and
 * fixed by the constructor. The static inflate and bind factories pass
 * R.layout.activity_product_need to ViewDataBinding, and a concrete subclass supplies setMyClick.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;

public abstract class ActivityProductNeedBinding extends ViewDataBinding {

    @NonNull
    public final Button btAddProductNeed1;
    @NonNull
    public final Button btAddProductNeed2;
    /**
     * This is the binding of the included title layout, not a plain view, so its own views and
     * setters are reached through this object.
     */
    @NonNull
    public final IncludeTitleDatabingBinding includeTitle;
    @NonNull
    public final ImageView ivProductNeedTop;
    @NonNull
    public final LinearLayout llProductNeedEmpty;
    @NonNull
    public final RelativeLayout rlProductNeedHistoryList;
    @NonNull
    public final RecyclerView rvProductNeedHistory;
    @NonNull
    public final TextView tvProductNeedTop;

    /**
     * getMyClick returns this as-is; this class never assigns it, so it stays null until a
     * subclass stores a value.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * The base constructor receives _localFieldCount as the size of its table of observed sources,
     * and each view is then stored in its final field.
     */
    protected ActivityProductNeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btAddProductNeed1, Button btAddProductNeed2, IncludeTitleDatabingBinding includeTitle,
        ImageView ivProductNeedTop, LinearLayout llProductNeedEmpty,
        RelativeLayout rlProductNeedHistoryList, RecyclerView rvProductNeedHistory,
        TextView tvProductNeedTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddProductNeed1 = btAddProductNeed1;
        this.btAddProductNeed2 = btAddProductNeed2;
        this.includeTitle = includeTitle;
        this.ivProductNeedTop = ivProductNeedTop;
        this.llProductNeedEmpty = llProductNeedEmpty;
        this.rlProductNeedHistoryList = rlProductNeedHistoryList;
        this.rvProductNeedHistory = rvProductNeedHistory;
        this.tvProductNeedTop = tvProductNeedTop;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener myClick);
    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * Delegates with the default DataBindingComponent; with attachToRoot false, root supplies only
     * layout parameters.
     */
    @NonNull
    public static ActivityProductNeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductNeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductNeedBinding>inflateInternal(inflater, R.layout.activity_product_need, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductNeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductNeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityProductNeedBinding>inflateInternal(inflater, R.layout.activity_product_need, null, false, component);
    }
    /**
     * Binds a view already created from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityProductNeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductNeedBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityProductNeedBinding)bind(component, view, R.layout.activity_product_need);
    }
}
