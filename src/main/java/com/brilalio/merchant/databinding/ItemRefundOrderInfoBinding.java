/*
 * Wraps the refund-order product row layout. It holds typed references to the row's image and four
 * text views, plus one bindable product snapshot. Callers get an instance from inflate, which
 * builds the views from item_refund_order_info, or from bind, which attaches to a view already
 * inflated from that layout. Both return the concrete subclass that the data binding library
 * picks. After that, setInfo stores a snapshot and schedules a rebind, and getInfo reads back the
 * stored value.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.RefundOrderProductSnapshot;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemRefundOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemRefundOrderInfoImg;

  @NonNull
  public final FontTextView itemRefundOrderInfoName;

  @NonNull
  public final FontTextView itemRefundOrderInfoPriceNum;

  @NonNull
  public final FontTextView itemRefundOrderInfoSpecification;

  @NonNull
  public final FontTextView tvPrice;

  /**
   * Holds the last snapshot handed to setInfo, which is also what getInfo returns; the subclass
   * reads it on each rebind.
   */
  @Bindable
  protected RefundOrderProductSnapshot mInfo;

  protected ItemRefundOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemRefundOrderInfoImg, FontTextView itemRefundOrderInfoName,
      FontTextView itemRefundOrderInfoPriceNum, FontTextView itemRefundOrderInfoSpecification,
      FontTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRefundOrderInfoImg = itemRefundOrderInfoImg;
    this.itemRefundOrderInfoName = itemRefundOrderInfoName;
    this.itemRefundOrderInfoPriceNum = itemRefundOrderInfoPriceNum;
    this.itemRefundOrderInfoSpecification = itemRefundOrderInfoSpecification;
    this.tvPrice = tvPrice;
  }

  /**
   * The subclass implements this and also marks the row dirty, so the new values reach the views
   * on the next rebind.
   */
  public abstract void setInfo(@Nullable RefundOrderProductSnapshot Info);

  @Nullable
  public RefundOrderProductSnapshot getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ItemRefundOrderInfoBinding>inflateInternal(inflater, R.layout.item_refund_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ItemRefundOrderInfoBinding>inflateInternal(inflater, R.layout.item_refund_order_info, null, false, component);
  }

  public static ItemRefundOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_refund_order_info, because the
    // library picks the binding by that layout id.
    return (ItemRefundOrderInfoBinding)bind(component, view, R.layout.item_refund_order_info);
  }
}
