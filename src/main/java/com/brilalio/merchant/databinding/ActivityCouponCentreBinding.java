/*
 * Typed handle for the activity_coupon_centre layout. It exposes fifteen views as final public
 * fields and two bindable values: a boxed Boolean that says whether the list has data, and one
 * click listener. A subclass supplies the two setters, and the getters return the stored fields.
 * The static inflate and bind overloads all end in ViewDataBinding calls with this layout id, and
 * cast the result to this type so callers need no cast of their own.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityCouponCentreBinding extends ViewDataBinding {
    @NonNull
    public final Button btGoodsDetailGoToShoppingCart;
    @NonNull
    public final ImageView goodsDetailCart;
    @NonNull
    public final RelativeLayout goodscelloctAll;
    @NonNull
    public final RecyclerView horizontalRecyclerView;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView itemMyredpacketConditionTv;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView itemMyredpacketNameTv;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView itemMyredpacketSourceTv;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView itemMyredpacketTimeTv;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final LinearLayout llMoney;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SwipeRefreshLayout mSmartRefreshLayout;
    @NonNull
    public final RelativeLayout rlGoodsDetailBottom;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvGoodsDetailShoppingCartTotalPrice;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView tvSelected;
    /**
     * Boxed, so it can be null; ActivityCouponCentreBindingImpl treats null as false when it
     * chooses which view to show.
     */
    @Bindable
    protected Boolean mIsHasListData;
    /**
     * One listener shared by several tappable views, which tell taps apart by the View passed to
     * onClick.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * The views arrive already found in the inflated tree; _localFieldCount is the number of
     * observed child objects the base class tracks.
     */
    protected ActivityCouponCentreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btGoodsDetailGoToShoppingCart
        , ImageView goodsDetailCart
        , RelativeLayout goodscelloctAll
        , RecyclerView horizontalRecyclerView
        , com.brilalio.zdkworklib.widget.FontTextView itemMyredpacketConditionTv
        , com.brilalio.zdkworklib.widget.FontTextView itemMyredpacketNameTv
        , com.brilalio.zdkworklib.widget.FontTextView itemMyredpacketSourceTv
        , com.brilalio.zdkworklib.widget.FontTextView itemMyredpacketTimeTv
        , ImageView ivLeft
        , LinearLayout llMoney
        , RecyclerView mRecyclerView
        , SwipeRefreshLayout mSmartRefreshLayout
        , RelativeLayout rlGoodsDetailBottom
        , com.brilalio.zdkworklib.widget.FontTextView tvGoodsDetailShoppingCartTotalPrice
        , com.brilalio.zdkworklib.widget.FontTextView tvSelected
    ) {
        // The base must be built before the view fields are assigned; the fields are final, so
        // this constructor is the only place they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btGoodsDetailGoToShoppingCart = btGoodsDetailGoToShoppingCart;
        this.goodsDetailCart = goodsDetailCart;
        this.goodscelloctAll = goodscelloctAll;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.itemMyredpacketConditionTv = itemMyredpacketConditionTv;
        this.itemMyredpacketNameTv = itemMyredpacketNameTv;
        this.itemMyredpacketSourceTv = itemMyredpacketSourceTv;
        this.itemMyredpacketTimeTv = itemMyredpacketTimeTv;
        this.ivLeft = ivLeft;
        this.llMoney = llMoney;
        this.mRecyclerView = mRecyclerView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.rlGoodsDetailBottom = rlGoodsDetailBottom;
        this.tvGoodsDetailShoppingCartTotalPrice = tvGoodsDetailShoppingCartTotalPrice;
        this.tvSelected = tvSelected;
    }

    /**
     * An implementation stores the value, marks it dirty and asks for a rebind; views update on
     * the next binding pass, not at once.
     */
    public abstract void setIsHasListData(@Nullable Boolean IsHasListData);
    @Nullable
    public Boolean getIsHasListData() {
        return mIsHasListData;
    }

    /**
     * Same contract as setIsHasListData: store the value, mark it dirty, then rebind.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);
    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityCouponCentreBinding inflate(@NonNull LayoutInflater inflater) {
        // The app-wide default component is used, which may be null when none was registered.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached and the caller must place it,
        // for example with setContentView.
        return ((com.brilalio.merchant.databinding.ActivityCouponCentreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.brilalio.merchant.R.layout.activity_coupon_centre, null, false, component));
    }
    @NonNull
    public static ActivityCouponCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with it false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((com.brilalio.merchant.databinding.ActivityCouponCentreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.brilalio.merchant.R.layout.activity_coupon_centre, root, attachToRoot, component));
    }
    public static ActivityCouponCentreBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, for example one set as an activity's
        // content view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponCentreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base which binding to create or look up for the view.
        return (ActivityCouponCentreBinding)bind(component, view, com.brilalio.merchant.R.layout.activity_coupon_centre);
    }
}
