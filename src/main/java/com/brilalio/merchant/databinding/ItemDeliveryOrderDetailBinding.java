/*
 * Holds typed references to the views of the item_delivery_order_detail layout, plus four bindable
 * inputs that decide what a delivery order row shows: a refund window in hours, an
 * OrderManageUtils helper, the DeliveryOrderBean itself and a flag for the courier section.
 * Callers get an instance through inflate or bind, then pass inputs through the abstract setters.
 * The concrete subclass implements those setters by recording the change and scheduling a rebind.
 * The getters only read back the last value given to a setter, so each returns null until its
 * setter or setVariable has run.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.DeliveryOrderBean;
import com.brilalio.merchant.helper.OrderManageUtils;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Callers work against this type; ItemDeliveryOrderDetailBindingImpl supplies the setters and the
 * logic that turns inputs into text and visibility.
 */
public abstract class ItemDeliveryOrderDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor from the views found in the
   * inflated layout.
   */
  @NonNull
  public final View deliveryProgressEntry;

  @NonNull
  public final FontTextView itemHelpDeliver;

  @NonNull
  public final RelativeLayout itemOrderActionRl;

  @NonNull
  public final FontTextView itemOrderCancle;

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
  public final LinearLayout llBottomFunction;

  @NonNull
  public final LinearLayout llDeliveryNo;

  /**
   * Neither this class nor its subclass puts data into this list, so the caller must attach its
   * adapter.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FontTextView tvAgainOrder;

  @NonNull
  public final FontTextView tvDeliveryManTelephone;

  @NonNull
  public final FontTextView tvDeliveryNoTip;

  @NonNull
  public final FontTextView tvSeekDocumentRelated;

  @NonNull
  public final FontTextView tvSeekGoodsRelated;

  /**
   * The subclass reads this when it decides whether the refund button shows; a null value is
   * treated as 0 hours there.
   */
  @Bindable
  protected Integer mRefundAvailableHours;

  /**
   * When this is null, the subclass treats every button test as false, so the refund button and
   * the seven other action views are hidden.
   */
  @Bindable
  protected OrderManageUtils mOrderManageUtils;

  @Bindable
  protected DeliveryOrderBean mOrderInfo;

  /**
   * Null counts as false here, which hides llDeliveryManInfo.
   */
  @Bindable
  protected Boolean mIsShowDeliveryInfo;

  /**
   * Views arrive in the order the subclass pulls them from its bindings array. Swapping two
   * arguments of the same type, such as two FontTextViews, still compiles but wires the wrong view
   * to a field.
   */
  protected ItemDeliveryOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View deliveryProgressEntry, FontTextView itemHelpDeliver,
      RelativeLayout itemOrderActionRl, FontTextView itemOrderCancle, FontTextView itemOrderRefund,
      FontTextView itemOrderStatus, FontTextView itemOrderTime, FontTextView itemOrderToevaluation,
      FontTextView itemSelfPickupGuideImageLink, FontTextView itemStockUpType,
      LinearLayout llBottomFunction, LinearLayout llDeliveryNo, RecyclerView mRecyclerView,
      FontTextView tvAgainOrder, FontTextView tvDeliveryManTelephone, FontTextView tvDeliveryNoTip,
      FontTextView tvSeekDocumentRelated, FontTextView tvSeekGoodsRelated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryProgressEntry = deliveryProgressEntry;
    this.itemHelpDeliver = itemHelpDeliver;
    this.itemOrderActionRl = itemOrderActionRl;
    this.itemOrderCancle = itemOrderCancle;
    this.itemOrderRefund = itemOrderRefund;
    this.itemOrderStatus = itemOrderStatus;
    this.itemOrderTime = itemOrderTime;
    this.itemOrderToevaluation = itemOrderToevaluation;
    this.itemSelfPickupGuideImageLink = itemSelfPickupGuideImageLink;
    this.itemStockUpType = itemStockUpType;
    this.llBottomFunction = llBottomFunction;
    this.llDeliveryNo = llDeliveryNo;
    this.mRecyclerView = mRecyclerView;
    this.tvAgainOrder = tvAgainOrder;
    this.tvDeliveryManTelephone = tvDeliveryManTelephone;
    this.tvDeliveryNoTip = tvDeliveryNoTip;
    this.tvSeekDocumentRelated = tvSeekDocumentRelated;
    this.tvSeekGoodsRelated = tvSeekGoodsRelated;
  }

  /**
   * The subclass stores the value and defers the view update to the next rebind rather than
   * applying it at once.
   */
  public abstract void setRefundAvailableHours(@Nullable Integer RefundAvailableHours);

  @Nullable
  public Integer getRefundAvailableHours() {
    return mRefundAvailableHours;
  }

  public abstract void setOrderManageUtils(@Nullable OrderManageUtils OrderManageUtils);

  @Nullable
  public OrderManageUtils getOrderManageUtils() {
    return mOrderManageUtils;
  }

  public abstract void setOrderInfo(@Nullable DeliveryOrderBean OrderInfo);

  @Nullable
  public DeliveryOrderBean getOrderInfo() {
    return mOrderInfo;
  }

  public abstract void setIsShowDeliveryInfo(@Nullable Boolean IsShowDeliveryInfo);

  @Nullable
  public Boolean getIsShowDeliveryInfo() {
    return mIsShowDeliveryInfo;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static ItemDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryOrderDetailBinding>inflateInternal(inflater, R.layout.item_delivery_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryOrderDetailBinding>inflateInternal(inflater, R.layout.item_delivery_order_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_delivery_order_detail; the lookup is keyed on that
   * layout id, so the view must come from it.
   */
  public static ItemDeliveryOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeliveryOrderDetailBinding)bind(component, view, R.layout.item_delivery_order_detail);
  }
}
