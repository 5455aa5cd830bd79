/*
 * Gives typed access to the views of the activity_order_refund layout for the order refund screen,
 * and carries one bindable click listener. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_order_refund. The caller
 * therefore gets an instance of a concrete subclass, which fills the view fields once through the
 * protected constructor. A caller inflates or binds first and then hands a listener to setMyClick;
 * the subclass decides how that listener reaches the views.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ActivityOrderRefundBinding extends ViewDataBinding {
  @NonNull
  public final Button btOrderRefundSubmit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final LinearLayout llImageViews;

  @NonNull
  public final LinearLayout llOrderRefund;

  @NonNull
  public final RelativeLayout rlSelectRefundReason;

  @NonNull
  public final TextView tvIsNeedImage;

  @NonNull
  public final TextView tvRefundNotice;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvRefundNumBefore;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundReasonText;

  @NonNull
  public final TextView tvShippingPrice;

  @NonNull
  public final TextView tvShippingPriceAfter;

  @NonNull
  public final TextView tvShippingPriceBefore;

  /**
   * Holds the listener for the layout's click expression and may be null. It is protected so the
   * subclass setter can write it, and getMyClick reads it back unchanged.
   */
  @Bindable
  protected OnClickListener mMyClick;

  /**
   * Each view arrives already found. The fields are final, so the set of views is fixed for the
   * binding's lifetime. _localFieldCount tells the base class how many observed objects to track.
   */
  protected ActivityOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOrderRefundSubmit, EditText etDescription, IncludeTitleDatabingBinding includeTitle,
      LinearLayout llImageViews, LinearLayout llOrderRefund, RelativeLayout rlSelectRefundReason,
      TextView tvIsNeedImage, TextView tvRefundNotice, TextView tvRefundNum,
      TextView tvRefundNumBefore, TextView tvRefundPrice, TextView tvRefundReasonText,
      TextView tvShippingPrice, TextView tvShippingPriceAfter, TextView tvShippingPriceBefore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOrderRefundSubmit = btOrderRefundSubmit;
    this.etDescription = etDescription;
    this.includeTitle = includeTitle;
    this.llImageViews = llImageViews;
    this.llOrderRefund = llOrderRefund;
    this.rlSelectRefundReason = rlSelectRefundReason;
    this.tvIsNeedImage = tvIsNeedImage;
    this.tvRefundNotice = tvRefundNotice;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundNumBefore = tvRefundNumBefore;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundReasonText = tvRefundReasonText;
    this.tvShippingPrice = tvShippingPrice;
    this.tvShippingPriceAfter = tvShippingPriceAfter;
    this.tvShippingPriceBefore = tvShippingPriceBefore;
  }

  /**
   * The subclass implements this and also flags the change and schedules a rebind.
   */
  public abstract void setMyClick(@Nullable OnClickListener myClick);

  @Nullable
  public OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderRefundBinding>inflateInternal(inflater, R.layout.activity_order_refund, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderRefundBinding>inflateInternal(inflater, R.layout.activity_order_refund, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_order_refund. The cast in the two-argument
   * form assumes the view came from that layout.
   */
  public static ActivityOrderRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderRefundBinding)bind(component, view, R.layout.activity_order_refund);
  }
}
