/*
 * Looks up the twelve views of a flash-sale product row in the inflated layout and stores them
 * into the matching FlashListAdapter.ViewHolder fields, then clears those same fields in unbind.
 * The target reference is dropped before the fields are cleared, so calling unbind twice throws
 * IllegalStateException instead of clearing again.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class FlashListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlashListAdapter.ViewHolder target;

  /**
   * Each lookup fails with an exception if the id is absent or the view is not of the requested
   * class, so the row layout must hold all twelve ids. The quoted field names only appear in that
   * error message.
   */
  public FlashListAdapter$ViewHolder_ViewBinding(FlashListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemHomeImg = Utils.findRequiredViewAsType(source, R.id.item_flashproduct_img, "field 'itemHomeImg'", ImageView.class);
    target.itemHomeName = Utils.findRequiredViewAsType(source, R.id.item_flashproduct_name, "field 'itemHomeName'", TextView.class);
    target.itemHomeBrands = Utils.findRequiredViewAsType(source, R.id.item_flashproduct_brands, "field 'itemHomeBrands'", TextView.class);
    target.itemHomeWeight = Utils.findRequiredViewAsType(source, R.id.item_flashproduct_weight, "field 'itemHomeWeight'", TextView.class);
    target.itemHomeMarkeprice = Utils.findRequiredViewAsType(source, R.id.item_flashproduct_markeprice, "field 'itemHomeMarkeprice'", TextView.class);
    target.itemHomePrice = Utils.findRequiredViewAsType(source, R.id.item_flashproduct_price, "field 'itemHomePrice'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_moneyUnit, "field 'tvMoneyUnit'", TextView.class);
    // item_flashproduct_buy, item_flashproduct_sub_specification_num and the sold-out image are
    // bound as ImageView, while the name, price and count fields are TextView. Changing a view's
    // class in the layout requires changing it here and in the holder.
    target.itemHomeBuy = Utils.findRequiredViewAsType(source, R.id.item_flashproduct_buy, "field 'itemHomeBuy'", ImageView.class);
    target.itemFlashProductSpecificationNum = Utils.findRequiredViewAsType(source, R.id.item_flashproduct_specification_num, "field 'itemFlashProductSpecificationNum'", TextView.class);
    target.itemFlashproductSubSpecificationNum = Utils.findRequiredViewAsType(source, R.id.item_flashproduct_sub_specification_num, "field 'itemFlashproductSubSpecificationNum'", ImageView.class);
    target.itemFlashproductHasGoneImg = Utils.findRequiredViewAsType(source, R.id.iv_flashproduct_has_gone_img, "field 'itemFlashproductHasGoneImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FlashListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomeImg = null;
    target.itemHomeName = null;
    target.itemHomeBrands = null;
    target.itemHomeWeight = null;
    target.itemHomeMarkeprice = null;
    target.itemHomePrice = null;
    target.tv_money = null;
    target.tvMoneyUnit = null;
    target.itemHomeBuy = null;
    target.itemFlashProductSpecificationNum = null;
    target.itemFlashproductSubSpecificationNum = null;
    target.itemFlashproductHasGoneImg = null;
  }
}
