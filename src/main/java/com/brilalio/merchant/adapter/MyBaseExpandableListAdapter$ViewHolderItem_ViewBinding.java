/*
 * Connects a ViewHolderItem to the seventeen views of one specification row by looking each up by
 * id in the source view and assigning it to the matching holder field. ButterKnife.bind in the
 * ViewHolderItem constructor yields this binder. The adapter later reads these fields on every
 * child bind, so all of them must be set before initItemView runs. unbind clears them again and
 * may be called only once.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class MyBaseExpandableListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private MyBaseExpandableListAdapter.ViewHolderItem target;

  public MyBaseExpandableListAdapter$ViewHolderItem_ViewBinding(
      MyBaseExpandableListAdapter.ViewHolderItem target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is missing from
    // item_product_description's row layout or the view cannot be cast to the requested type.
    target.tvSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_specification_name, "field 'tvSpecificationName'", TextView.class);
    target.specificationUnit = Utils.findRequiredViewAsType(source, R.id.tv_specification_unit, "field 'specificationUnit'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_specification_old_price, "field 'oldPrice'", TextView.class);
    // The view under et_specification_num only has to be a TextView or a subclass of it, because
    // the field is typed TextView.
    target.editNum = Utils.findRequiredViewAsType(source, R.id.et_specification_num, "field 'editNum'", TextView.class);
    target.subscribeStock = Utils.findRequiredViewAsType(source, R.id.iv_add_to_subscribe_stock, "field 'subscribeStock'", ImageView.class);
    target.subNumImg = Utils.findRequiredViewAsType(source, R.id.iv_sub_specification_num, "field 'subNumImg'", ImageView.class);
    target.addNumImg = Utils.findRequiredViewAsType(source, R.id.iv_add_specification_num, "field 'addNumImg'", ImageView.class);
    target.tvPriceOffLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_off_label, "field 'tvPriceOffLabel'", TextView.class);
    target.tvNewProductLabel = Utils.findRequiredViewAsType(source, R.id.tv_new_product_label, "field 'tvNewProductLabel'", TextView.class);
    target.tvHotSaleLabel = Utils.findRequiredViewAsType(source, R.id.tv_hot_sale_label, "field 'tvHotSaleLabel'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvSpecificationPrice = Utils.findRequiredViewAsType(source, R.id.tv_specification_vip_price, "field 'tvSpecificationPrice'", TextView.class);
    target.tvSpecificationSlaveNum = Utils.findRequiredViewAsType(source, R.id.tv_specification_slave_num, "field 'tvSpecificationSlaveNum'", TextView.class);
    target.tvSpecificationPricePreJin = Utils.findRequiredViewAsType(source, R.id.tv_specification_price_pre_jin, "field 'tvSpecificationPricePreJin'", TextView.class);
    // view_line is declared as a plain View, so only its presence is checked and no cast is
    // needed.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // The row's root layout; the adapter hands it to the Handler inside every DataLayoutBean so
    // the receiver can act on the whole row.
    target.subLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_specification_root, "field 'subLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyBaseExpandableListAdapter.ViewHolderItem target = this.target;
    // target is cleared before the fields are, so any repeat call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecificationName = null;
    target.specificationUnit = null;
    target.oldPrice = null;
    target.editNum = null;
    target.subscribeStock = null;
    target.subNumImg = null;
    target.addNumImg = null;
    target.tvPriceOffLabel = null;
    target.tvNewProductLabel = null;
    target.tvHotSaleLabel = null;
    target.tv_money = null;
    target.tvStockNum = null;
    target.tvSpecificationPrice = null;
    target.tvSpecificationSlaveNum = null;
    target.tvSpecificationPricePreJin = null;
    target.view_line = null;
    target.subLayout = null;
  }
}
