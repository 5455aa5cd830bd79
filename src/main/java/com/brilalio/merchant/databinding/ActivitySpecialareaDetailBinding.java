/*
 * Declares the typed view handles and the two bindable variables, isHasListData and myClick, for
 * the activity_specialarea_detail layout. A concrete subclass casts the mapped views into the
 * constructor and supplies the setters. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivitySpecialareaDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btGoodsDetailGoToShoppingCart;
    @NonNull
    public final ImageView goodsDetailCart;
    @NonNull
    public final RelativeLayout goodscelloctAll;
    @NonNull
    public final RecyclerView horizontalRecyclerView;
    /**
     * A nested binding for the included title layout, not a view; its own variables and listeners
     * are set through it.
     */
    @NonNull
    public final IncludeTitleDatabingBinding includeTitle;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SwipeRefreshLayout mSmartRefreshLayout;
    @NonNull
    public final RelativeLayout rlGoodsDetailBottom;
    @NonNull
    public final FontTextView tvGoodsDetailShoppingCartTotalPrice;
    @NonNull
    public final FontTextView tvSelected;
    /**
     * May be null; the subclass treats null as false when it decides which views to show.
     */
    @Bindable
    protected Boolean mIsHasListData;
    /**
     * One handler shared by every click source the subclass wires up.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
     * passes 1.
     */
    protected ActivitySpecialareaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btGoodsDetailGoToShoppingCart, ImageView goodsDetailCart, RelativeLayout goodscelloctAll,
        RecyclerView horizontalRecyclerView, IncludeTitleDatabingBinding includeTitle,
        RecyclerView mRecyclerView, SwipeRefreshLayout mSmartRefreshLayout,
        RelativeLayout rlGoodsDetailBottom, FontTextView tvGoodsDetailShoppingCartTotalPrice,
        FontTextView tvSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btGoodsDetailGoToShoppingCart = btGoodsDetailGoToShoppingCart;
        this.goodsDetailCart = goodsDetailCart;
        this.goodscelloctAll = goodscelloctAll;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.includeTitle = includeTitle;
        this.mRecyclerView = mRecyclerView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.rlGoodsDetailBottom = rlGoodsDetailBottom;
        this.tvGoodsDetailShoppingCartTotalPrice = tvGoodsDetailShoppingCartTotalPrice;
        this.tvSelected = tvSelected;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind;
     * the getter only returns the stored field.
     */
    public abstract void setIsHasListData(@Nullable Boolean isHasListData);

    @Nullable
    public Boolean getIsHasListData() {
        return mIsHasListData;
    }

    /**
     * The getter returns whatever was last set here, possibly null.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivitySpecialareaDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpecialareaDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_specialarea_detail under root, attaching it only if attachToRoot is
        // true, and returns the binding built for that layout id.
        return ViewDataBinding.<ActivitySpecialareaDetailBinding>inflateInternal(inflater, R.layout.activity_specialarea_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySpecialareaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpecialareaDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the new view is not attached anywhere.
        return ViewDataBinding.<ActivitySpecialareaDetailBinding>inflateInternal(inflater, R.layout.activity_specialarea_detail, null, false, component);
    }

    public static ActivitySpecialareaDetailBinding bind(@NonNull View view) {
        // For a view that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecialareaDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should be the root inflated from activity_specialarea_detail, since the lookup
        // and the cast both depend on that layout id.
        return (ActivitySpecialareaDetailBinding)bind(component, view, R.layout.activity_specialarea_detail);
    }
}
