/*
 * Wires a product row holder of the cancel-goods list to its eight views. The constructor fills
 * every holder field from the row view by id before the adapter reads any of them. unbind nulls
 * the same fields so the row views can be released, and it works once only.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class OrderProductCancelGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderProductCancelGoodsAdapter.ViewHolder target;

  public OrderProductCancelGoodsAdapter$ViewHolder_ViewBinding(OrderProductCancelGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view is not of the given class, so a layout mismatch shows up as soon as a row holder is
    // created.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.item_product_cancel_checkbox, "field 'checkbox'", CheckBox.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_product_cancel_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_product_cancel_name, "field 'name'", TextView.class);
    target.shippedOutStatus = Utils.findRequiredViewAsType(source, R.id.item_product_cancel_shipped_out_status, "field 'shippedOutStatus'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, R.id.item_product_cancel_spec, "field 'spec'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_product_cancel_price, "field 'price'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.item_product_cancel_total, "field 'totalAmount'", TextView.class);
    // The divider is looked up as a plain View, so any view class in the layout fits this id.
    target.divider = Utils.findRequiredView(source, R.id.item_product_cancel_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    OrderProductCancelGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.image = null;
    target.name = null;
    target.shippedOutStatus = null;
    target.spec = null;
    target.price = null;
    target.totalAmount = null;
    target.divider = null;
  }
}
