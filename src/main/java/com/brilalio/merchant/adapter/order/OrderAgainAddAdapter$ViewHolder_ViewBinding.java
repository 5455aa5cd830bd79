/*
 * Looks up each view that OrderAgainAddAdapter.ViewHolder needs in an inflated row and stores it
 * into the holder's fields, then clears those fields again on unbind. The constructor does every
 * lookup at once by resource id and checks each view's class. unbind nulls all the fields and can
 * succeed only once per binding object.
 */
package com.brilalio.merchant.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class OrderAgainAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; afterwards null, which marks this binding as cleared.
   */
  private OrderAgainAddAdapter.ViewHolder target;

  /**
   * Runs when ButterKnife.bind is called on the holder, with source as the row's root view. A
   * missing id, or a view of another class, makes the lookup throw, and the quoted field text
   * names the holder field in that error.
   */
  public OrderAgainAddAdapter$ViewHolder_ViewBinding(OrderAgainAddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llBottomFunction = Utils.findRequiredViewAsType(source, R.id.ll_bottomFunction, "field 'llBottomFunction'", LinearLayout.class);
    target.itemOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_order_status, "field 'itemOrderStatus'", TextView.class);
    target.itemOrderNo = Utils.findRequiredViewAsType(source, R.id.item_order_no, "field 'itemOrderNo'", TextView.class);
    target.itemOrderNoRl = Utils.findRequiredViewAsType(source, R.id.item_order_no_rl, "field 'itemOrderNoRl'", RelativeLayout.class);
    target.itemOrderName = Utils.findRequiredViewAsType(source, R.id.item_order_name, "field 'itemOrderName'", TextView.class);
    target.itemOrderTime = Utils.findRequiredViewAsType(source, R.id.item_order_time, "field 'itemOrderTime'", TextView.class);
    target.itemOrderPrice = Utils.findRequiredViewAsType(source, R.id.item_order_price, "field 'itemOrderPrice'", TextView.class);
    target.itemOrderActionRl = Utils.findRequiredViewAsType(source, R.id.item_order_action_rl, "field 'itemOrderActionRl'", RelativeLayout.class);
    target.itemOrderImg = Utils.findRequiredViewAsType(source, R.id.item_order_img, "field 'itemOrderImg'", ImageView.class);
    target.itemOrderPayablePrice = Utils.findRequiredViewAsType(source, R.id.item_order_payable_price, "field 'itemOrderPayablePrice'", TextView.class);
    target.itemOrderPayablePriceText = Utils.findRequiredViewAsType(source, R.id.item_order_payable_price_text, "field 'itemOrderPayablePriceText'", TextView.class);
    target.itemOrderProductSpecification = Utils.findRequiredViewAsType(source, R.id.item_order_product_specification, "field 'itemOrderProductSpecification'", TextView.class);
    target.itemOrderProductUnitPrice = Utils.findRequiredViewAsType(source, R.id.item_order_product_unit_price, "field 'itemOrderProductUnitPrice'", TextView.class);
    target.itemOrderProductInfo = Utils.findRequiredViewAsType(source, R.id.item_order_product_info, "field 'itemOrderProductInfo'", LinearLayout.class);
    target.tvTotalOrderProductNum = Utils.findRequiredViewAsType(source, R.id.tv_total_order_product_num, "field 'tvTotalOrderProductNum'", TextView.class);
    target.tvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'tvDistribution'", TextView.class);
    // The field named mView is bound to the v_order_price_below_line view and must be a
    // RelativeLayout there.
    target.mView = Utils.findRequiredViewAsType(source, R.id.v_order_price_below_line, "field 'mView'", RelativeLayout.class);
    target.itemOrderImg2 = Utils.findRequiredViewAsType(source, R.id.item_order_img2, "field 'itemOrderImg2'", ImageView.class);
    target.itemOrderImg3 = Utils.findRequiredViewAsType(source, R.id.item_order_img3, "field 'itemOrderImg3'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderAgainAddAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than passing silently, because the first call has already
    // nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Each view reference is dropped from the holder, so the holder no longer keeps the row's
    // views reachable.
    target.llBottomFunction = null;
    target.itemOrderStatus = null;
    target.itemOrderNo = null;
    target.itemOrderNoRl = null;
    target.itemOrderName = null;
    target.itemOrderTime = null;
    target.itemOrderPrice = null;
    target.itemOrderActionRl = null;
    target.itemOrderImg = null;
    target.itemOrderPayablePrice = null;
    target.itemOrderPayablePriceText = null;
    target.itemOrderProductSpecification = null;
    target.itemOrderProductUnitPrice = null;
    target.itemOrderProductInfo = null;
    target.tvTotalOrderProductNum = null;
    target.tvDistribution = null;
    target.mView = null;
    target.itemOrderImg2 = null;
    target.itemOrderImg3 = null;
  }
}
