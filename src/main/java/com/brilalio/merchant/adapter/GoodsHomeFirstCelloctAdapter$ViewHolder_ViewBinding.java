/*
 * Connects a GoodsHomeFirstCelloctAdapter.ViewHolder to the views inside its row by looking up
 * each field's view id in the row's root view. The constructor fills all eighteen fields, and
 * unbind sets them back to null. Unbind can run only once for each binding.
 */
package com.brilalio.merchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class GoodsHomeFirstCelloctAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. It is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private GoodsHomeFirstCelloctAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. source is the row root that every id is searched under.
   */
  @UiThread
  public GoodsHomeFirstCelloctAdapter$ViewHolder_ViewBinding(GoodsHomeFirstCelloctAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.itemCollectName = Utils.findRequiredViewAsType(source, R.id.item_collect_name, "field 'itemCollectName'", TextView.class);
    target.itemCollectImg = Utils.findRequiredViewAsType(source, R.id.item_collect_img, "field 'itemCollectImg'", ImageView.class);
    target.tvSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_specification, "field 'tvSpecificationName'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOldpPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_old_price, "field 'tvOldpPrice'", TextView.class);
    target.tvPreJin = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_pre_jin, "field 'tvPreJin'", TextView.class);
    target.hotSaleLabel = Utils.findRequiredViewAsType(source, R.id.tv_hot_sale_label, "field 'hotSaleLabel'", TextView.class);
    target.newProductLabel = Utils.findRequiredViewAsType(source, R.id.tv_new_product_label, "field 'newProductLabel'", TextView.class);
    target.priceOffLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_off_label, "field 'priceOffLabel'", TextView.class);
    // editNum is looked up as a TextView even though its id names an edit field. Any TextView
    // subclass in the layout satisfies this.
    target.editNum = Utils.findRequiredViewAsType(source, R.id.et_specification_num, "field 'editNum'", TextView.class);
    target.subNum = Utils.findRequiredViewAsType(source, R.id.iv_sub_specification_num, "field 'subNum'", ImageView.class);
    target.addNum = Utils.findRequiredViewAsType(source, R.id.iv_add_specification_num, "field 'addNum'", ImageView.class);
    target.ivItemProductCollectOrDelete = Utils.findRequiredViewAsType(source, R.id.iv_item_product_collect_or_delete, "field 'ivItemProductCollectOrDelete'", ImageView.class);
    target.itemProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_description, "field 'itemProductDescription'", TextView.class);
    target.tvSlaveNum = Utils.findRequiredViewAsType(source, R.id.tv_specification_slave_num, "field 'tvSlaveNum'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    // The stock-out container is the only field bound as a LinearLayout.
    target.ll_stock_ing = Utils.findRequiredViewAsType(source, R.id.ll_stock_ing, "field 'll_stock_ing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released. A
    // second call then finds null and throws instead of running twice.
    GoodsHomeFirstCelloctAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. Subclasses that
    // override unbind must call this version because of @CallSuper.
    target.itemCollectName = null;
    target.itemCollectImg = null;
    target.tvSpecificationName = null;
    target.tvVipPrice = null;
    target.tvMoney = null;
    target.tvOldpPrice = null;
    target.tvPreJin = null;
    target.hotSaleLabel = null;
    target.newProductLabel = null;
    target.priceOffLabel = null;
    target.editNum = null;
    target.subNum = null;
    target.addNum = null;
    target.ivItemProductCollectOrDelete = null;
    target.itemProductDescription = null;
    target.tvSlaveNum = null;
    target.tvStockNum = null;
    target.ll_stock_ing = null;
  }
}
