/*
 * Exposes the views of the refund order detail layout (R.layout.activity_refund_order_info) as
 * final fields, along with two bindable variables: a click listener and a
 * RefundOrderApplicationVO. Callers get an instance from inflate, which builds the view tree, or
 * from bind, which wraps a view already inflated from that layout.
 * ActivityRefundOrderInfoBindingImpl is the subclass that supplies the setters. Once the variables
 * are set, that subclass turns the VO's order number and delivery number into text on a later
 * binding pass.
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
import com.brilalio.merchant.bean.order.RefundOrderApplicationVO;
import com.brilalio.merchant.views.AbScrollView;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityRefundOrderInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes afterwards, so it stays
   * tied to the view tree this binding was created for.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final AbScrollView mAbScrollView;

  @NonNull
  public final FontTextView mTextView;

  @NonNull
  public final FontTextView mTextView1;

  @NonNull
  public final FontTextView mTextView2;

  @NonNull
  public final FontTextView mTextView3;

  @NonNull
  public final FontTextView mTextView4;

  @NonNull
  public final FontTextView mTextView5;

  @NonNull
  public final FontTextView mTextView6;

  @NonNull
  public final FontTextView mTextView7;

  @NonNull
  public final FontTextView mTextView8;

  @NonNull
  public final LinearLayout orderdetailTop;

  @NonNull
  public final RelativeLayout rlRefundOrderAuthTime;

  @NonNull
  public final RelativeLayout rlRefundOrderPoints;

  @NonNull
  public final RelativeLayout rlRefundOrderPoundageAmount;

  @NonNull
  public final RelativeLayout rlRefundOrderPrice;

  @NonNull
  public final RelativeLayout rlRefundOrderRedPacket;

  @NonNull
  public final RelativeLayout rlRefundOrderShippingPrice;

  @NonNull
  public final RecyclerView rvRefundOrderInfo;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvRefundOrderAuthTime;

  @NonNull
  public final FontTextView tvRefundOrderNum;

  @NonNull
  public final FontTextView tvRefundOrderPaymethod;

  @NonNull
  public final FontTextView tvRefundOrderPoints;

  @NonNull
  public final FontTextView tvRefundOrderPoundageAmount;

  @NonNull
  public final FontTextView tvRefundOrderPrice;

  @NonNull
  public final FontTextView tvRefundOrderRedPacket;

  @NonNull
  public final FontTextView tvRefundOrderShippingPrice;

  @NonNull
  public final FontTextView tvRefundOrderStatus;

  @NonNull
  public final FontTextView tvRefundOrderTimestamp;

  @NonNull
  public final FontTextView tvRefundRejectStr;

  @NonNull
  public final FontTextView tvRejectReason;

  @NonNull
  public final FontTextView tvRight;

  /**
   * Set through setMyClick and returned by getMyClick. In the subclass, setMyClick only stores it,
   * and executeBindings never reads it, so changing it refreshes no view.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Source of the order and delivery numbers shown in the layout. It may be null, in which case
   * the subclass leaves both numbers null before its emptiness check.
   */
  @Bindable
  protected RefundOrderApplicationVO mRefundOrderApplication;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. The view
   * arguments arrive in the order the subclass casts them out of its bindings array, so adding a
   * view means changing both parameter lists together.
   */
  protected ActivityRefundOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, LinearLayout llColor, LinearLayout llLeft,
      LinearLayout llRight, AbScrollView mAbScrollView, FontTextView mTextView,
      FontTextView mTextView1, FontTextView mTextView2, FontTextView mTextView3,
      FontTextView mTextView4, FontTextView mTextView5, FontTextView mTextView6,
      FontTextView mTextView7, FontTextView mTextView8, LinearLayout orderdetailTop,
      RelativeLayout rlRefundOrderAuthTime, RelativeLayout rlRefundOrderPoints,
      RelativeLayout rlRefundOrderPoundageAmount, RelativeLayout rlRefundOrderPrice,
      RelativeLayout rlRefundOrderRedPacket, RelativeLayout rlRefundOrderShippingPrice,
      RecyclerView rvRefundOrderInfo, FontTextView title, FontTextView tvRefundOrderAuthTime,
      FontTextView tvRefundOrderNum, FontTextView tvRefundOrderPaymethod,
      FontTextView tvRefundOrderPoints, FontTextView tvRefundOrderPoundageAmount,
      FontTextView tvRefundOrderPrice, FontTextView tvRefundOrderRedPacket,
      FontTextView tvRefundOrderShippingPrice, FontTextView tvRefundOrderStatus,
      FontTextView tvRefundOrderTimestamp, FontTextView tvRefundRejectStr,
      FontTextView tvRejectReason, FontTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llColor = llColor;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.mAbScrollView = mAbScrollView;
    this.mTextView = mTextView;
    this.mTextView1 = mTextView1;
    this.mTextView2 = mTextView2;
    this.mTextView3 = mTextView3;
    this.mTextView4 = mTextView4;
    this.mTextView5 = mTextView5;
    this.mTextView6 = mTextView6;
    this.mTextView7 = mTextView7;
    this.mTextView8 = mTextView8;
    this.orderdetailTop = orderdetailTop;
    this.rlRefundOrderAuthTime = rlRefundOrderAuthTime;
    this.rlRefundOrderPoints = rlRefundOrderPoints;
    this.rlRefundOrderPoundageAmount = rlRefundOrderPoundageAmount;
    this.rlRefundOrderPrice = rlRefundOrderPrice;
    this.rlRefundOrderRedPacket = rlRefundOrderRedPacket;
    this.rlRefundOrderShippingPrice = rlRefundOrderShippingPrice;
    this.rvRefundOrderInfo = rvRefundOrderInfo;
    this.title = title;
    this.tvRefundOrderAuthTime = tvRefundOrderAuthTime;
    this.tvRefundOrderNum = tvRefundOrderNum;
    this.tvRefundOrderPaymethod = tvRefundOrderPaymethod;
    this.tvRefundOrderPoints = tvRefundOrderPoints;
    this.tvRefundOrderPoundageAmount = tvRefundOrderPoundageAmount;
    this.tvRefundOrderPrice = tvRefundOrderPrice;
    this.tvRefundOrderRedPacket = tvRefundOrderRedPacket;
    this.tvRefundOrderShippingPrice = tvRefundOrderShippingPrice;
    this.tvRefundOrderStatus = tvRefundOrderStatus;
    this.tvRefundOrderTimestamp = tvRefundOrderTimestamp;
    this.tvRefundRejectStr = tvRefundRejectStr;
    this.tvRejectReason = tvRejectReason;
    this.tvRight = tvRight;
  }

  /**
   * Implemented by the subclass. Unlike setRefundOrderApplication, it marks nothing dirty and
   * schedules no rebind.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. The text views therefore
   * change on the next binding pass, not during this call.
   */
  public abstract void setRefundOrderApplication(@Nullable RefundOrderApplicationVO refundOrderApplication);

  @Nullable
  public RefundOrderApplicationVO getRefundOrderApplication() {
    return mRefundOrderApplication;
  }

  /**
   * Delegates using DataBindingUtil's default component. If attachToRoot is true, the inflated
   * root is added to root; if false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_refund_order_info and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityRefundOrderInfoBinding>inflateInternal(inflater, R.layout.activity_refund_order_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundOrderInfoBinding>inflateInternal(inflater, R.layout.activity_refund_order_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_refund_order_info instead of inflating a new one.
   */
  public static ActivityRefundOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (ActivityRefundOrderInfoBinding)bind(component, view, R.layout.activity_refund_order_info);
  }
}
