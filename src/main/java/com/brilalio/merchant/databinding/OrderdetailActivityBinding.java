/*
 * Gives typed access to every view of the R.layout.orderdetail_activity layout through public
 * final fields, plus one bindable OrderInfo held in mInfo. Callers get an instance from the static
 * inflate or bind factories, all of which end in ViewDataBinding with that layout id and a binding
 * component. The subclass that is returned fills the fields from its mapped views and implements
 * setInfo. A screen sets the order with setInfo and reads it back with getInfo, while the text
 * drawn from it is applied later, when pending bindings execute.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class OrderdetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llOrderdetailRedpacketNote;

  @NonNull
  public final LinearLayout llOrderdetailWeightNote;

  @NonNull
  public final LinearLayout llRight;

  /**
   * No adapter or layout manager is attached in this binding, so the screen holding it must set
   * them before any rows appear.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView orderconfirmAddemptyImg;

  @NonNull
  public final FontTextView orderdetailAddAdd;

  @NonNull
  public final FontTextView orderdetailAddName;

  /**
   * Receives the consignee telephone from mInfo when bindings execute; this field and the two text
   * fields noted below are the only ones the subclass writes text into.
   */
  @NonNull
  public final FontTextView orderdetailAddPhone;

  /**
   * Taken from slot 0 of the subclass's mapped view array, which is the slot the mapping gives to
   * the layout root.
   */
  @NonNull
  public final RelativeLayout orderdetailAll;

  @NonNull
  public final RelativeLayout orderdetailNameRl;

  /**
   * Shows mInfo's order time only after it passes through DateUtil.getDateByString, not the raw
   * string.
   */
  @NonNull
  public final FontTextView orderdetailOrderCreateTime;

  @NonNull
  public final FontTextView orderdetailOrderPrice;

  @NonNull
  public final FontTextView orderdetailOrderRemarkNode;

  @NonNull
  public final FontTextView orderdetailOrderRemarkTv;

  @NonNull
  public final FontTextView orderdetailPayCreateTime;

  @NonNull
  public final LinearLayout orderdetailPayTimeRl;

  /**
   * Shows mInfo's payable price string as it is, with no formatting applied.
   */
  @NonNull
  public final FontTextView orderdetailPayablePrice;

  @NonNull
  public final FontTextView orderdetailPayablePriceNote;

  @NonNull
  public final FontTextView orderdetailPaymethodMethod;

  @NonNull
  public final LinearLayout orderdetailPaymethodRl;

  @NonNull
  public final RelativeLayout orderdetailPointsRl;

  @NonNull
  public final FontTextView orderdetailRedpacketContent;

  @NonNull
  public final FontTextView orderdetailRedpacketReduce;

  @NonNull
  public final RelativeLayout orderdetailRedpacketRl;

  @NonNull
  public final FontTextView orderdetailRefundPrice;

  @NonNull
  public final RelativeLayout orderdetailRefundPriceRl;

  @NonNull
  public final FontTextView orderdetailScoreContent;

  @NonNull
  public final LinearLayout orderdetailTop;

  @NonNull
  public final FontTextView orderdetailWeightContent;

  @NonNull
  public final FontTextView orderdetailWeightPrice;

  @NonNull
  public final LinearLayout rlOrderDetailRemark;

  @NonNull
  public final RelativeLayout rlOrderdetailWeight;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvDiscount;

  @NonNull
  public final FontTextView tvMoney;

  @NonNull
  public final FontTextView tvOrderDetailOrderNo;

  @NonNull
  public final FontTextView tvPayOrder;

  @NonNull
  public final FontTextView tvRight;

  @NonNull
  public final FontTextView tvStatus;

  @NonNull
  public final FontTextView tvTime;

  @Bindable
  protected OrderInfo mInfo;

  /**
   * Stores each view exactly as passed, in parameter order; the subclass supplies them from its
   * mapped array and passes 0 for _localFieldCount, because it tracks no observable fields.
   */
  protected OrderdetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRefund, ImageView ivRight, RelativeLayout ll,
      LinearLayout llButton, LinearLayout llColor, LinearLayout llLeft,
      LinearLayout llOrderdetailRedpacketNote, LinearLayout llOrderdetailWeightNote,
      LinearLayout llRight, RecyclerView mRecyclerView, ImageView orderconfirmAddemptyImg,
      FontTextView orderdetailAddAdd, FontTextView orderdetailAddName,
      FontTextView orderdetailAddPhone, RelativeLayout orderdetailAll,
      RelativeLayout orderdetailNameRl, FontTextView orderdetailOrderCreateTime,
      FontTextView orderdetailOrderPrice, FontTextView orderdetailOrderRemarkNode,
      FontTextView orderdetailOrderRemarkTv, FontTextView orderdetailPayCreateTime,
      LinearLayout orderdetailPayTimeRl, FontTextView orderdetailPayablePrice,
      FontTextView orderdetailPayablePriceNote, FontTextView orderdetailPaymethodMethod,
      LinearLayout orderdetailPaymethodRl, RelativeLayout orderdetailPointsRl,
      FontTextView orderdetailRedpacketContent, FontTextView orderdetailRedpacketReduce,
      RelativeLayout orderdetailRedpacketRl, FontTextView orderdetailRefundPrice,
      RelativeLayout orderdetailRefundPriceRl, FontTextView orderdetailScoreContent,
      LinearLayout orderdetailTop, FontTextView orderdetailWeightContent,
      FontTextView orderdetailWeightPrice, LinearLayout rlOrderDetailRemark,
      RelativeLayout rlOrderdetailWeight, FontTextView title, FontTextView tvDiscount,
      FontTextView tvMoney, FontTextView tvOrderDetailOrderNo, FontTextView tvPayOrder,
      FontTextView tvRight, FontTextView tvStatus, FontTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRefund = ivRefund;
    this.ivRight = ivRight;
    this.ll = ll;
    this.llButton = llButton;
    this.llColor = llColor;
    this.llLeft = llLeft;
    this.llOrderdetailRedpacketNote = llOrderdetailRedpacketNote;
    this.llOrderdetailWeightNote = llOrderdetailWeightNote;
    this.llRight = llRight;
    this.mRecyclerView = mRecyclerView;
    this.orderconfirmAddemptyImg = orderconfirmAddemptyImg;
    this.orderdetailAddAdd = orderdetailAddAdd;
    this.orderdetailAddName = orderdetailAddName;
    this.orderdetailAddPhone = orderdetailAddPhone;
    this.orderdetailAll = orderdetailAll;
    this.orderdetailNameRl = orderdetailNameRl;
    this.orderdetailOrderCreateTime = orderdetailOrderCreateTime;
    this.orderdetailOrderPrice = orderdetailOrderPrice;
    this.orderdetailOrderRemarkNode = orderdetailOrderRemarkNode;
    this.orderdetailOrderRemarkTv = orderdetailOrderRemarkTv;
    this.orderdetailPayCreateTime = orderdetailPayCreateTime;
    this.orderdetailPayTimeRl = orderdetailPayTimeRl;
    this.orderdetailPayablePrice = orderdetailPayablePrice;
    this.orderdetailPayablePriceNote = orderdetailPayablePriceNote;
    this.orderdetailPaymethodMethod = orderdetailPaymethodMethod;
    this.orderdetailPaymethodRl = orderdetailPaymethodRl;
    this.orderdetailPointsRl = orderdetailPointsRl;
    this.orderdetailRedpacketContent = orderdetailRedpacketContent;
    this.orderdetailRedpacketReduce = orderdetailRedpacketReduce;
    this.orderdetailRedpacketRl = orderdetailRedpacketRl;
    this.orderdetailRefundPrice = orderdetailRefundPrice;
    this.orderdetailRefundPriceRl = orderdetailRefundPriceRl;
    this.orderdetailScoreContent = orderdetailScoreContent;
    this.orderdetailTop = orderdetailTop;
    this.orderdetailWeightContent = orderdetailWeightContent;
    this.orderdetailWeightPrice = orderdetailWeightPrice;
    this.rlOrderDetailRemark = rlOrderDetailRemark;
    this.rlOrderdetailWeight = rlOrderdetailWeight;
    this.title = title;
    this.tvDiscount = tvDiscount;
    this.tvMoney = tvMoney;
    this.tvOrderDetailOrderNo = tvOrderDetailOrderNo;
    this.tvPayOrder = tvPayOrder;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change only
   * after that pass; passing null makes the three bound texts null.
   */
  public abstract void setInfo(@Nullable OrderInfo Info);

  /**
   * Returns the last value given to setInfo, or null before any call; it does not run pending
   * bindings.
   */
  @Nullable
  public OrderInfo getInfo() {
    return mInfo;
  }

  /**
   * Uses the default component from DataBindingUtil; as with LayoutInflater, attachToRoot true
   * adds the inflated layout to root.
   */
  @NonNull
  public static OrderdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a component end here, using the same orderdetail_activity
    // layout id.
    return ViewDataBinding.<OrderdetailActivityBinding>inflateInternal(inflater, R.layout.orderdetail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached, and the root's XML layout parameters are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderdetailActivityBinding>inflateInternal(inflater, R.layout.orderdetail_activity, null, false, component);
  }

  /**
   * The view must be the root of an orderdetail_activity inflation; this overload uses the default
   * component.
   */
  public static OrderdetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderdetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id back to this type.
    return (OrderdetailActivityBinding)bind(component, view, R.layout.orderdetail_activity);
  }
}
