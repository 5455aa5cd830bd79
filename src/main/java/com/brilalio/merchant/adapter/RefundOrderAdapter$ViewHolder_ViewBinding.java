/*
 * Connects the view fields of RefundOrderAdapter.ViewHolder to the views of one inflated
 * refund-order row, and later releases them. The constructor looks up each field by its id in the
 * row and assigns it; unbind clears the same fields and works once only. Each field set here must
 * match one @BindView field in the holder, so adding, renaming or retyping a holder field needs a
 * matching line both in the constructor and in unbind.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class RefundOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private RefundOrderAdapter.ViewHolder target;

  /**
   * All sixteen lookups run when the holder is created; a missing view or one of the wrong type
   * makes findRequiredViewAsType throw, with the quoted field description in its message, so a
   * layout that drops one of these ids fails at row creation.
   */
  public RefundOrderAdapter$ViewHolder_ViewBinding(RefundOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemRefundOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_refund_order_status, "field 'itemRefundOrderStatus'", TextView.class);
    target.itemRefundOrderNo = Utils.findRequiredViewAsType(source, R.id.item_refund_order_no, "field 'itemRefundOrderNo'", TextView.class);
    target.itemRefundOrderNoRl = Utils.findRequiredViewAsType(source, R.id.item_refund_order_no_rl, "field 'itemRefundOrderNoRl'", RelativeLayout.class);
    target.itemRefundOrderName = Utils.findRequiredViewAsType(source, R.id.item_refund_order_name, "field 'itemRefundOrderName'", TextView.class);
    target.itemRefundOrderLenght = Utils.findRequiredViewAsType(source, R.id.item_refund_order_lenght, "field 'itemRefundOrderLenght'", TextView.class);
    target.itemRefundOrderTime = Utils.findRequiredViewAsType(source, R.id.item_refund_order_time, "field 'itemRefundOrderTime'", TextView.class);
    target.itemRefundOrderPrice = Utils.findRequiredViewAsType(source, R.id.item_refund_order_price, "field 'itemRefundOrderPrice'", TextView.class);
    target.itemRefundOrderActionRl = Utils.findRequiredViewAsType(source, R.id.item_refund_order_action_rl, "field 'itemRefundOrderActionRl'", RelativeLayout.class);
    target.itemRefundOrderImg = Utils.findRequiredViewAsType(source, R.id.item_refund_order_img, "field 'itemRefundOrderImg'", ImageView.class);
    target.itemRefundOrderPriceText = Utils.findRequiredViewAsType(source, R.id.item_refund_order_price_text, "field 'itemRefundOrderPriceText'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.itemRefundProductSpecification = Utils.findRequiredViewAsType(source, R.id.item_refund_product_specification, "field 'itemRefundProductSpecification'", TextView.class);
    target.itemRefundProductPrice = Utils.findRequiredViewAsType(source, R.id.item_refund_product_price, "field 'itemRefundProductPrice'", TextView.class);
    target.itemRefundOrderImg2 = Utils.findRequiredViewAsType(source, R.id.item_refund_order_img2, "field 'itemRefundOrderImg2'", ImageView.class);
    target.itemRefundOrderImg3 = Utils.findRequiredViewAsType(source, R.id.item_refund_order_img3, "field 'itemRefundOrderImg3'", ImageView.class);
    target.llRefundProductInfo = Utils.findRequiredViewAsType(source, R.id.ll_refund_product_info, "field 'llRefundProductInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundOrderAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.itemRefundOrderStatus = null;
    target.itemRefundOrderNo = null;
    target.itemRefundOrderNoRl = null;
    target.itemRefundOrderName = null;
    target.itemRefundOrderLenght = null;
    target.itemRefundOrderTime = null;
    target.itemRefundOrderPrice = null;
    target.itemRefundOrderActionRl = null;
    target.itemRefundOrderImg = null;
    target.itemRefundOrderPriceText = null;
    target.tvServiceCharge = null;
    target.itemRefundProductSpecification = null;
    target.itemRefundProductPrice = null;
    target.itemRefundOrderImg2 = null;
    target.itemRefundOrderImg3 = null;
    target.llRefundProductInfo = null;
  }
}
