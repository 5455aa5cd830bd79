/*
 * Binds the nine views of a refund product row to OrderRefundGoodsAdapter.ViewHolder.
 * ButterKnife.bind in the holder's constructor reaches this constructor, which assigns each field
 * from the row view by id. unbind reverses this by setting target and every field to null.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class OrderRefundGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderRefundGoodsAdapter.ViewHolder target;

  public OrderRefundGoodsAdapter$ViewHolder_ViewBinding(OrderRefundGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view found is
    // not of the requested class, so no field is left null or of the wrong type.
    target.itemRefundOrderCheckbox = Utils.findRequiredViewAsType(source, R.id.item_refund_order_checkbox, "field 'itemRefundOrderCheckbox'", CheckBox.class);
    target.itemRefundOrderProductImage = Utils.findRequiredViewAsType(source, R.id.item_refund_order_product_image, "field 'itemRefundOrderProductImage'", ImageView.class);
    target.itemRefundOrderProductName = Utils.findRequiredViewAsType(source, R.id.item_refund_order_product_name, "field 'itemRefundOrderProductName'", TextView.class);
    target.itemRefundOrderSpecificationName = Utils.findRequiredViewAsType(source, R.id.item_refund_order_specification_name, "field 'itemRefundOrderSpecificationName'", TextView.class);
    target.itemRefundOrderSpecificationPrice = Utils.findRequiredViewAsType(source, R.id.item_refund_order_specification_price, "field 'itemRefundOrderSpecificationPrice'", TextView.class);
    // The add, edit-number and subtract controls are bound as TextView, so the layout must supply
    // a TextView or a subclass for these three ids.
    target.tvRefundOrderAdd = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_add, "field 'tvRefundOrderAdd'", TextView.class);
    target.tvRefundOrderEditNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_edit_num, "field 'tvRefundOrderEditNum'", TextView.class);
    target.tvRefundOrderSubtract = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_subtract, "field 'tvRefundOrderSubtract'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderRefundGoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, since this check runs before any
    // field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRefundOrderCheckbox = null;
    target.itemRefundOrderProductImage = null;
    target.itemRefundOrderProductName = null;
    target.itemRefundOrderSpecificationName = null;
    target.itemRefundOrderSpecificationPrice = null;
    target.tvRefundOrderAdd = null;
    target.tvRefundOrderEditNum = null;
    target.tvRefundOrderSubtract = null;
    target.ivGift = null;
  }
}
