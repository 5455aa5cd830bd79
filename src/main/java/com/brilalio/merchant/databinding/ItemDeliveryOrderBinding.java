/*
 * Declares the view references and four bindable values of the delivery-order list item: the order
 * bean, an OrderManageUtils helper, the refund-available hours and a flag for showing delivery
 * information. Concrete subclasses inflate item_delivery_order, hand the views they find to the
 * constructor and implement the abstract setters. The getters return the protected fields. Callers
 * obtain an instance through the static inflate and bind factories, using either the default
 * binding component or an explicit one.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.DeliveryOrderBean;
import com.brilalio.merchant.helper.OrderManageUtils;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemDeliveryOrderBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvItemOrderImg;
    @NonNull
    public final CardView cvItemOrderImg2;
    @NonNull
    public final View deliveryProgressEntry;
    @NonNull
    public final FontTextView itemHelpDeliver;
    @NonNull
    public final RelativeLayout itemOrderActionRl;
    @NonNull
    public final FontTextView itemOrderCancle;
    @NonNull
    public final ImageView itemOrderImg;
    @NonNull
    public final ImageView itemOrderImg2;
    @NonNull
    public final ImageView itemOrderImg3;
    @NonNull
    public final LinearLayout itemOrderProductInfo;
    @NonNull
    public final FontTextView itemOrderRefund;
    @NonNull
    public final FontTextView itemOrderStatus;
    @NonNull
    public final FontTextView itemOrderTime;
    @NonNull
    public final FontTextView itemOrderToevaluation;
    @NonNull
    public final FontTextView itemSelfPickupGuideImageLink;
    @NonNull
    public final FontTextView itemStockUpType;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final LinearLayout llBottomFunction;
    @NonNull
    public final LinearLayout llDeliveryNo;
    @NonNull
    public final LinearLayout llGift;
    @NonNull
    public final LinearLayout llSpecificationUnitPrice;
    @NonNull
    public final FontTextView tvAgainOrder;
    @NonNull
    public final FontTextView tvDeliveryNoTip;
    @NonNull
    public final FontTextView tvSeekDocumentRelated;
    @NonNull
    public final FontTextView tvSeekGoodsRelated;
    @NonNull
    public final FontTextView tvSpecificationUnitPrice;
    @NonNull
    public final FontTextView tvTotalOrderProductNum;
    @Bindable
    protected DeliveryOrderBean mOrderInfo;
    @Bindable
    protected OrderManageUtils mOrderManageUtils;
    /**
     * Boxed Integer and Boolean can hold null, so readers must handle null both before a value is
     * set and after a null is set.
     */
    @Bindable
    protected Integer mRefundAvailableHours;
    @Bindable
    protected Boolean mIsShowDeliveryInfo;

    /**
     * The parameter order must match the order in which a subclass passes its cast view slots.
     * Swapping two views of the same type here would still compile but would bind the wrong
     * widgets.
     */
    protected ItemDeliveryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvItemOrderImg, CardView cvItemOrderImg2, View deliveryProgressEntry, FontTextView itemHelpDeliver
        , RelativeLayout itemOrderActionRl, FontTextView itemOrderCancle, ImageView itemOrderImg
        , ImageView itemOrderImg2, ImageView itemOrderImg3, LinearLayout itemOrderProductInfo
        , FontTextView itemOrderRefund, FontTextView itemOrderStatus, FontTextView itemOrderTime
        , FontTextView itemOrderToevaluation, FontTextView itemSelfPickupGuideImageLink
        , FontTextView itemStockUpType, ImageView ivGift, LinearLayout llBottomFunction
        , LinearLayout llDeliveryNo, LinearLayout llGift, LinearLayout llSpecificationUnitPrice
        , FontTextView tvAgainOrder, FontTextView tvDeliveryNoTip, FontTextView tvSeekDocumentRelated
        , FontTextView tvSeekGoodsRelated, FontTextView tvSpecificationUnitPrice
        , FontTextView tvTotalOrderProductNum) {
        // _localFieldCount tells ViewDataBinding how many observable fields it should track for
        // this item.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItemOrderImg = cvItemOrderImg;
        this.cvItemOrderImg2 = cvItemOrderImg2;
        this.deliveryProgressEntry = deliveryProgressEntry;
        this.itemHelpDeliver = itemHelpDeliver;
        this.itemOrderActionRl = itemOrderActionRl;
        this.itemOrderCancle = itemOrderCancle;
        this.itemOrderImg = itemOrderImg;
        this.itemOrderImg2 = itemOrderImg2;
        this.itemOrderImg3 = itemOrderImg3;
        this.itemOrderProductInfo = itemOrderProductInfo;
        this.itemOrderRefund = itemOrderRefund;
        this.itemOrderStatus = itemOrderStatus;
        this.itemOrderTime = itemOrderTime;
        this.itemOrderToevaluation = itemOrderToevaluation;
        this.itemSelfPickupGuideImageLink = itemSelfPickupGuideImageLink;
        this.itemStockUpType = itemStockUpType;
        this.ivGift = ivGift;
        this.llBottomFunction = llBottomFunction;
        this.llDeliveryNo = llDeliveryNo;
        this.llGift = llGift;
        this.llSpecificationUnitPrice = llSpecificationUnitPrice;
        this.tvAgainOrder = tvAgainOrder;
        this.tvDeliveryNoTip = tvDeliveryNoTip;
        this.tvSeekDocumentRelated = tvSeekDocumentRelated;
        this.tvSeekGoodsRelated = tvSeekGoodsRelated;
        this.tvSpecificationUnitPrice = tvSpecificationUnitPrice;
        this.tvTotalOrderProductNum = tvTotalOrderProductNum;
    }
    public abstract void setOrderInfo(@Nullable DeliveryOrderBean OrderInfo);
    @Nullable
    public DeliveryOrderBean getOrderInfo() {
        // Returns null until a setter assigns the field.
        return mOrderInfo;
    }
    public abstract void setOrderManageUtils(@Nullable OrderManageUtils OrderManageUtils);
    @Nullable
    public OrderManageUtils getOrderManageUtils() {
        return mOrderManageUtils;
    }
    public abstract void setRefundAvailableHours(@Nullable Integer RefundAvailableHours);
    @Nullable
    public Integer getRefundAvailableHours() {
        return mRefundAvailableHours;
    }
    public abstract void setIsShowDeliveryInfo(@Nullable Boolean isShowDeliveryInfo);
    @Nullable
    public Boolean getIsShowDeliveryInfo() {
        return mIsShowDeliveryInfo;
    }
    @NonNull
    public static ItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // is null when no default has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static ItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_delivery_order under root and returns the binding for the new
    // views. The cast relies on that binding being a subclass of this type.
    return (ItemDeliveryOrderBinding)
            ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_order, root, attachToRoot, component)
            ;
    }
    @NonNull
    public static ItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the item detached, with a null parent and attachToRoot false, so the caller
        // must add the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static ItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDeliveryOrderBinding)
            ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_order, null, false, component)
            ;
    }
    public static ItemDeliveryOrderBinding bind(@NonNull View view) {
        // For a view already inflated from item_delivery_order, such as one held by a recycled
        // list row, returns the binding for that view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static ItemDeliveryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells bind which binding to build for the view.
    return (ItemDeliveryOrderBinding)
            bind(component, view, R.layout.item_delivery_order)
            ;
    }}
