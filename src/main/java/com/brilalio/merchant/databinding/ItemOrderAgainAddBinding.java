/*
 * Typed handle for the R.layout.item_order_again_add order row. It holds final references to the
 * row's text views, image views and container layouts, and declares no binding variable, so it has
 * view fields but no setter or getter. A caller gets it from inflate, which creates the row from
 * the layout, or from bind, which wraps an existing view. Both hand off to the data binding
 * runtime, which supplies the concrete subclass and passes the located views to the protected
 * constructor in parameter order. Nothing here assigns content, so text, images and visibility
 * have to be applied through the fields.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

/**
 * Abstract: the instance returned by inflate and bind is a subclass built by the runtime.
 */
public abstract class ItemOrderAgainAddBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemOrderActionRl;

  @NonNull
  public final ImageView itemOrderArr;

  @NonNull
  public final TextView itemOrderCancle;

  @NonNull
  public final ImageView itemOrderImg;

  @NonNull
  public final ImageView itemOrderImg2;

  @NonNull
  public final ImageView itemOrderImg3;

  @NonNull
  public final TextView itemOrderName;

  @NonNull
  public final TextView itemOrderNo;

  @NonNull
  public final RelativeLayout itemOrderNoRl;

  @NonNull
  public final TextView itemOrderPayablePrice;

  @NonNull
  public final TextView itemOrderPayablePriceText;

  @NonNull
  public final TextView itemOrderPrice;

  @NonNull
  public final LinearLayout itemOrderProductInfo;

  @NonNull
  public final TextView itemOrderProductSpecification;

  @NonNull
  public final TextView itemOrderProductUnitPrice;

  @NonNull
  public final TextView itemOrderRefund;

  @NonNull
  public final TextView itemOrderStatus;

  @NonNull
  public final TextView itemOrderTime;

  @NonNull
  public final TextView itemOrderToevaluation;

  @NonNull
  public final TextView itemOrderTopay;

  @NonNull
  public final LinearLayout llBottomFunction;

  @NonNull
  public final RelativeLayout rlOrderPriceAndDate;

  @NonNull
  public final TextView tvAgainOrder;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvTotalOrderProductNum;

  @NonNull
  public final RelativeLayout vOrderPriceBelowLine;

  /**
   * Parameters follow the field order: 26 views after the three superclass arguments. A subclass
   * that swaps two of the same type, such as two TextViews or two RelativeLayouts, compiles but
   * wires the wrong view to a field.
   */
  protected ItemOrderAgainAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemOrderActionRl, ImageView itemOrderArr, TextView itemOrderCancle,
      ImageView itemOrderImg, ImageView itemOrderImg2, ImageView itemOrderImg3,
      TextView itemOrderName, TextView itemOrderNo, RelativeLayout itemOrderNoRl,
      TextView itemOrderPayablePrice, TextView itemOrderPayablePriceText, TextView itemOrderPrice,
      LinearLayout itemOrderProductInfo, TextView itemOrderProductSpecification,
      TextView itemOrderProductUnitPrice, TextView itemOrderRefund, TextView itemOrderStatus,
      TextView itemOrderTime, TextView itemOrderToevaluation, TextView itemOrderTopay,
      LinearLayout llBottomFunction, RelativeLayout rlOrderPriceAndDate, TextView tvAgainOrder,
      TextView tvDistribution, TextView tvTotalOrderProductNum, RelativeLayout vOrderPriceBelowLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderActionRl = itemOrderActionRl;
    this.itemOrderArr = itemOrderArr;
    this.itemOrderCancle = itemOrderCancle;
    this.itemOrderImg = itemOrderImg;
    this.itemOrderImg2 = itemOrderImg2;
    this.itemOrderImg3 = itemOrderImg3;
    this.itemOrderName = itemOrderName;
    this.itemOrderNo = itemOrderNo;
    this.itemOrderNoRl = itemOrderNoRl;
    this.itemOrderPayablePrice = itemOrderPayablePrice;
    this.itemOrderPayablePriceText = itemOrderPayablePriceText;
    this.itemOrderPrice = itemOrderPrice;
    this.itemOrderProductInfo = itemOrderProductInfo;
    this.itemOrderProductSpecification = itemOrderProductSpecification;
    this.itemOrderProductUnitPrice = itemOrderProductUnitPrice;
    this.itemOrderRefund = itemOrderRefund;
    this.itemOrderStatus = itemOrderStatus;
    this.itemOrderTime = itemOrderTime;
    this.itemOrderToevaluation = itemOrderToevaluation;
    this.itemOrderTopay = itemOrderTopay;
    this.llBottomFunction = llBottomFunction;
    this.rlOrderPriceAndDate = rlOrderPriceAndDate;
    this.tvAgainOrder = tvAgainOrder;
    this.tvDistribution = tvDistribution;
    this.tvTotalOrderProductNum = tvTotalOrderProductNum;
    this.vOrderPriceBelowLine = vOrderPriceBelowLine;
  }

  @NonNull
  public static ItemOrderAgainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAgainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_order_again_add; root, if given, supplies layout parameters, and
    // attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<ItemOrderAgainAddBinding>inflateInternal(inflater, R.layout.item_order_again_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderAgainAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and a false attach flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAgainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is created without a parent, so it has no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<ItemOrderAgainAddBinding>inflateInternal(inflater, R.layout.item_order_again_add, null, false, component);
  }

  public static ItemOrderAgainAddBinding bind(@NonNull View view) {
    // Use this for a view already inflated from item_order_again_add instead of inflating a second
    // copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderAgainAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime can build the matching binding; the cast is valid only
    // for a view of that layout.
    return (ItemOrderAgainAddBinding)bind(component, view, R.layout.item_order_again_add);
  }
}
