/*
 * Gives typed access to the views of the activity_order_refund_goods layout, a refund screen with
 * a list, a check-all box and a submit bar with a total price, and carries one bindable click
 * listener. Each static inflate and bind method resolves through
 * R.layout.activity_order_refund_goods, so a concrete subclass builds the instance and fills the
 * final view fields through the protected constructor. A caller inflates or binds first, then
 * passes a listener to setMyClick.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.brilalio.merchant.R;

public abstract class ActivityOrderRefundGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAllBox;

  @NonNull
  public final RelativeLayout orderRefundLayout;

  @NonNull
  public final ListView orderRefundListView;

  @NonNull
  public final Button refundGoods;

  @NonNull
  public final TextView refundGoodsTotalPrice;

  /**
   * A PercentRelativeLayout from the androidx percentlayout library rather than a platform layout,
   * so the layout needs that dependency.
   */
  @NonNull
  public final PercentRelativeLayout refundOrderGoodsSubmitBar;

  /**
   * The binding of the included title layout, through which its views and click setter are
   * reached.
   */
  @NonNull
  public final IncludeTitleDatabingBinding refundOrderNav;

  @NonNull
  public final TextView totalPriceLabel;

  /**
   * The listener for the layout's click expression; it may be null. getMyClick returns it as
   * stored.
   */
  @Bindable
  protected OnClickListener mMyClick;

  /**
   * Views arrive already found and are stored once. _localFieldCount is the number of observed
   * objects the base class tracks.
   */
  protected ActivityOrderRefundGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkAllBox, RelativeLayout orderRefundLayout,
      ListView orderRefundListView, Button refundGoods, TextView refundGoodsTotalPrice,
      PercentRelativeLayout refundOrderGoodsSubmitBar, IncludeTitleDatabingBinding refundOrderNav,
      TextView totalPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAllBox = checkAllBox;
    this.orderRefundLayout = orderRefundLayout;
    this.orderRefundListView = orderRefundListView;
    this.refundGoods = refundGoods;
    this.refundGoodsTotalPrice = refundGoodsTotalPrice;
    this.refundOrderGoodsSubmitBar = refundOrderGoodsSubmitBar;
    this.refundOrderNav = refundOrderNav;
    this.totalPriceLabel = totalPriceLabel;
  }

  /**
   * The subclass stores the listener and schedules a rebind.
   */
  public abstract void setMyClick(@Nullable OnClickListener myClick);

  @Nullable
  public OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the new view is not added to
   * root.
   */
  @NonNull
  public static ActivityOrderRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderRefundGoodsBinding>inflateInternal(inflater, R.layout.activity_order_refund_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityOrderRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderRefundGoodsBinding>inflateInternal(inflater, R.layout.activity_order_refund_goods, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_order_refund_goods; the cast assumes it came
   * from that layout.
   */
  public static ActivityOrderRefundGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRefundGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderRefundGoodsBinding)bind(component, view, R.layout.activity_order_refund_goods);
  }
}
