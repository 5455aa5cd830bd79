/*
 * Implements ButterKnife's Unbinder for RefundOrderInfoAdapter.ViewHolder. The constructor looks
 * up the image, name, specification, quantity and price views in a refund item row and stores them
 * in the holder, and unbind nulls them.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class RefundOrderInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundOrderInfoAdapter.ViewHolder target;

  public RefundOrderInfoAdapter$ViewHolder_ViewBinding(RefundOrderInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row lacks that id or holds a view of another type, so
    // item_refund_order_info must contain all five.
    target.itemRefundOrderInfoImg = Utils.findRequiredViewAsType(source, R.id.item_refund_order_info_img, "field 'itemRefundOrderInfoImg'", ImageView.class);
    target.itemRefundOrderInfoName = Utils.findRequiredViewAsType(source, R.id.item_refund_order_info_name, "field 'itemRefundOrderInfoName'", TextView.class);
    target.itemRefundOrderInfoSpecification = Utils.findRequiredViewAsType(source, R.id.item_refund_order_info_specification, "field 'itemRefundOrderInfoSpecification'", TextView.class);
    target.itemRefundOrderInfoPriceNum = Utils.findRequiredViewAsType(source, R.id.item_refund_order_info_price_num, "field 'itemRefundOrderInfoPriceNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundOrderInfoAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRefundOrderInfoImg = null;
    target.itemRefundOrderInfoName = null;
    target.itemRefundOrderInfoSpecification = null;
    target.itemRefundOrderInfoPriceNum = null;
    target.tvPrice = null;
  }
}
