/*
 * Gives typed access to the views of the order product cancel goods layout: fifteen views, an
 * included title bar binding named productCancelNav and a bindable click listener. Callers get an
 * instance through inflate or bind, each resolving to this layout's resource id, and a concrete
 * subclass implements setMyClick and wires the views.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityOrderProductCancelGoodsBinding extends ViewDataBinding {
  /**
   * Six fields use FontTextView from a separate widget library, including this apply button.
   */
  @NonNull
  public final FontTextView btnApplyCancel;

  @NonNull
  public final CheckBox checkAllBox;

  @NonNull
  public final CardView cvBottomBar;

  @NonNull
  public final CardView cvProductList;

  @NonNull
  public final LinearLayout llBottomArea;

  @NonNull
  public final LinearLayout llListHeader;

  @NonNull
  public final LinearLayout llRefundTip;

  /**
   * Root of the layout; the subclass takes it from binding slot 0.
   */
  @NonNull
  public final RelativeLayout orderProductCancelLayout;

  @NonNull
  public final ListView orderProductCancelList;

  /**
   * A binding object rather than a view, and the only child binding this layout observes.
   */
  @NonNull
  public final IncludeTitleDatabingBinding productCancelNav;

  @NonNull
  public final RelativeLayout productCancelSubmitBar;

  @NonNull
  public final FontTextView productCancelTotalPrice;

  @NonNull
  public final FontTextView tvOrderListHeader;

  @NonNull
  public final FontTextView tvRefundTip;

  @NonNull
  public final FontTextView tvSelectedCount;

  @NonNull
  public final FontTextView tvTipIcon;

  /**
   * Assigned only through a subclass's setMyClick, so it stays null until a listener is set.
   */
  @Bindable
  protected OnClickListener mMyClick;

  /**
   * Arguments are taken in a fixed order that a subclass must follow when passing its resolved
   * views; every field is final and set once here.
   */
  protected ActivityOrderProductCancelGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView btnApplyCancel, CheckBox checkAllBox, CardView cvBottomBar,
      CardView cvProductList, LinearLayout llBottomArea, LinearLayout llListHeader,
      LinearLayout llRefundTip, RelativeLayout orderProductCancelLayout,
      ListView orderProductCancelList, IncludeTitleDatabingBinding productCancelNav,
      RelativeLayout productCancelSubmitBar, FontTextView productCancelTotalPrice,
      FontTextView tvOrderListHeader, FontTextView tvRefundTip, FontTextView tvSelectedCount,
      FontTextView tvTipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyCancel = btnApplyCancel;
    this.checkAllBox = checkAllBox;
    this.cvBottomBar = cvBottomBar;
    this.cvProductList = cvProductList;
    this.llBottomArea = llBottomArea;
    this.llListHeader = llListHeader;
    this.llRefundTip = llRefundTip;
    this.orderProductCancelLayout = orderProductCancelLayout;
    this.orderProductCancelList = orderProductCancelList;
    this.productCancelNav = productCancelNav;
    this.productCancelSubmitBar = productCancelSubmitBar;
    this.productCancelTotalPrice = productCancelTotalPrice;
    this.tvOrderListHeader = tvOrderListHeader;
    this.tvRefundTip = tvRefundTip;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTipIcon = tvTipIcon;
  }

  public abstract void setMyClick(@Nullable OnClickListener myClick);

  @Nullable
  public OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityOrderProductCancelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; with attachToRoot false the root is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderProductCancelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload accepts the component as a plain Object and inflates by this
    // layout's resource id.
    return ViewDataBinding.<ActivityOrderProductCancelGoodsBinding>inflateInternal(inflater, R.layout.activity_order_product_cancel_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderProductCancelGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderProductCancelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityOrderProductCancelGoodsBinding>inflateInternal(inflater, R.layout.activity_order_product_cancel_goods, null, false, component);
  }

  @NonNull
  public static ActivityOrderProductCancelGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderProductCancelGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only when view is this layout's root, since the library chooses the binding class
    // from the layout id.
    return (ActivityOrderProductCancelGoodsBinding)bind(component, view, R.layout.activity_order_product_cancel_goods);
  }
}
