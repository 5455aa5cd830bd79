/*
 * Looks up each view of an order list row by id, casts it to the declared widget type and stores
 * it in the matching OrderAdapter.ViewHolder field, then clears those fields again on unbind. The
 * constructor does every lookup at once, so a row layout that lacks any of these ids fails as soon
 * as the holder is built. The quoted field name is passed only to make that failure message
 * readable. unbind may run once: the first call drops the target reference, and a second call
 * throws IllegalStateException.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

/**
 * ButterKnife's Unbinder for the order row holder, reached from ButterKnife.bind(this, view) in
 * the OrderAdapter.ViewHolder constructor.
 */
public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until the first unbind, and null
   * afterwards doubles as the already-unbound marker.
   */
  private OrderAdapter.ViewHolder target;

  /**
   * source is the inflated row view whose subtree holds all the ids below.
   */
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class. Every view here is required, so none of the holder fields stays null after
    // construction.
    target.itemOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_order_status, "field 'itemOrderStatus'", TextView.class);
    target.itemOrderNo = Utils.findRequiredViewAsType(source, R.id.item_order_no, "field 'itemOrderNo'", TextView.class);
    target.itemOrderNoRl = Utils.findRequiredViewAsType(source, R.id.item_order_no_rl, "field 'itemOrderNoRl'", RelativeLayout.class);
    target.itemOrderName = Utils.findRequiredViewAsType(source, R.id.item_order_name, "field 'itemOrderName'", TextView.class);
    target.itemOrderTime = Utils.findRequiredViewAsType(source, R.id.item_order_time, "field 'itemOrderTime'", TextView.class);
    target.itemOrderPrice = Utils.findRequiredViewAsType(source, R.id.item_order_price, "field 'itemOrderPrice'", TextView.class);
    target.itemOrderTopay = Utils.findRequiredViewAsType(source, R.id.item_order_topay, "field 'itemOrderTopay'", TextView.class);
    target.itemOrderCancle = Utils.findRequiredViewAsType(source, R.id.item_order_cancle, "field 'itemOrderCancle'", TextView.class);
    target.itemOrderActionRl = Utils.findRequiredViewAsType(source, R.id.item_order_action_rl, "field 'itemOrderActionRl'", RelativeLayout.class);
    target.itemOrderImg = Utils.findRequiredViewAsType(source, R.id.item_order_img, "field 'itemOrderImg'", ImageView.class);
    target.itemOrderPayablePrice = Utils.findRequiredViewAsType(source, R.id.item_order_payable_price, "field 'itemOrderPayablePrice'", TextView.class);
    target.itemOrderPayablePriceText = Utils.findRequiredViewAsType(source, R.id.item_order_payable_price_text, "field 'itemOrderPayablePriceText'", TextView.class);
    target.itemOrderToEvaluation = Utils.findRequiredViewAsType(source, R.id.item_order_toevaluation, "field 'itemOrderToEvaluation'", TextView.class);
    target.itemOrderRefund = Utils.findRequiredViewAsType(source, R.id.item_order_refund, "field 'itemOrderRefund'", TextView.class);
    target.itemOrderProductSpecification = Utils.findRequiredViewAsType(source, R.id.item_order_product_specification, "field 'itemOrderProductSpecification'", TextView.class);
    target.itemOrderProductUnitPrice = Utils.findRequiredViewAsType(source, R.id.item_order_product_unit_price, "field 'itemOrderProductUnitPrice'", TextView.class);
    target.itemOrderProductInfo = Utils.findRequiredViewAsType(source, R.id.item_order_product_info, "field 'itemOrderProductInfo'", LinearLayout.class);
    target.tvTotalOrderProductNum = Utils.findRequiredViewAsType(source, R.id.tv_total_order_product_num, "field 'tvTotalOrderProductNum'", TextView.class);
    target.tvAgainOrder = Utils.findRequiredViewAsType(source, R.id.tv_again_order, "field 'tvAgainOrder'", TextView.class);
    target.tvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'tvDistribution'", TextView.class);
    // The price-line id is requested as a RelativeLayout, so the layout must use that class or a
    // subclass for this view or binding fails.
    target.mView = Utils.findRequiredViewAsType(source, R.id.v_order_price_below_line, "field 'mView'", RelativeLayout.class);
    target.itemOrderImg2 = Utils.findRequiredViewAsType(source, R.id.item_order_img2, "field 'itemOrderImg2'", ImageView.class);
    target.itemOrderImg3 = Utils.findRequiredViewAsType(source, R.id.item_order_img3, "field 'itemOrderImg3'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copy to a local first so the member can be cleared before the fields are nulled; a repeated
    // call then sees null and throws instead of running twice.
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views even if the holder object
    // itself is still reachable.
    target.itemOrderStatus = null;
    target.itemOrderNo = null;
    target.itemOrderNoRl = null;
    target.itemOrderName = null;
    target.itemOrderTime = null;
    target.itemOrderPrice = null;
    target.itemOrderTopay = null;
    target.itemOrderCancle = null;
    target.itemOrderActionRl = null;
    target.itemOrderImg = null;
    target.itemOrderPayablePrice = null;
    target.itemOrderPayablePriceText = null;
    target.itemOrderToEvaluation = null;
    target.itemOrderRefund = null;
    target.itemOrderProductSpecification = null;
    target.itemOrderProductUnitPrice = null;
    target.itemOrderProductInfo = null;
    target.tvTotalOrderProductNum = null;
    target.tvAgainOrder = null;
    target.tvDistribution = null;
    target.mView = null;
    target.itemOrderImg2 = null;
    target.itemOrderImg3 = null;
  }
}
