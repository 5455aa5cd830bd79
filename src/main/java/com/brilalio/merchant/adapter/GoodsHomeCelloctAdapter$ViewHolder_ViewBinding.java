/*
 * Connects a GoodsHomeCelloctAdapter.ViewHolder to the views inside one inflated row and later
 * lets them go. The constructor finds each of the holder's view fields in the row by resource id
 * and checks its class with butterknife's Utils helper, so the holder's fields are usable once it
 * returns. unbind nulls the same fields and drops the stored holder, and may run only once per
 * binding. The constructor and unbind must name the same fields as the holder declares.
 */
package com.brilalio.merchant.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

/**
 * Implements butterknife's Unbinder, so this object is what a caller keeps in order to release the
 * row's views later.
 */
public class GoodsHomeCelloctAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It becomes null after unbind, and that is how a second
   * unbind call is detected.
   */
  private GoodsHomeCelloctAdapter.ViewHolder target;

  /**
   * source is the row root given to the holder, and every lookup searches its subtree. Each lookup
   * is required: if an id is missing from the layout, or the view is not of the class given, the
   * call fails, and the quoted string names the field in the error.
   */
  public GoodsHomeCelloctAdapter$ViewHolder_ViewBinding(GoodsHomeCelloctAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemCollectName = Utils.findRequiredViewAsType(source, R.id.item_collect_name, "field 'itemCollectName'", TextView.class);
    target.tvDeleteSubscribe = Utils.findRequiredViewAsType(source, R.id.tvDeleteSubscribe, "field 'tvDeleteSubscribe'", TextView.class);
    target.itemCollectImg = Utils.findRequiredViewAsType(source, R.id.item_collect_img, "field 'itemCollectImg'", ImageView.class);
    target.tvSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_specification, "field 'tvSpecificationName'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOldpPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_old_price, "field 'tvOldpPrice'", TextView.class);
    target.tvPreJin = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_pre_jin, "field 'tvPreJin'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlAddPurchase = Utils.findRequiredViewAsType(source, R.id.rl_addPurchase, "field 'rlAddPurchase'", RelativeLayout.class);
    // The class argument must match the type the holder declares for the field. editNum is
    // declared as a TextView, so it is looked up as one whatever its id suggests.
    target.editNum = Utils.findRequiredViewAsType(source, R.id.et_specification_num, "field 'editNum'", TextView.class);
    target.itemCollectDelete = Utils.findRequiredViewAsType(source, R.id.item_collect_delete, "field 'itemCollectDelete'", ImageView.class);
    target.subNum = Utils.findRequiredViewAsType(source, R.id.iv_sub_specification_num, "field 'subNum'", ImageView.class);
    target.addNum = Utils.findRequiredViewAsType(source, R.id.iv_add_specification_num, "field 'addNum'", ImageView.class);
    target.cardMinPurchasingQuantity = Utils.findRequiredViewAsType(source, R.id.card_minPurchasingQuantity, "field 'cardMinPurchasingQuantity'", CardView.class);
    target.tvMinPurchasingQuantity = Utils.findRequiredViewAsType(source, R.id.tv_minPurchasingQuantity, "field 'tvMinPurchasingQuantity'", TextView.class);
    target.itemProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_description, "field 'itemProductDescription'", TextView.class);
    target.tvSlaveNum = Utils.findRequiredViewAsType(source, R.id.tv_specification_slave_num, "field 'tvSlaveNum'", TextView.class);
    target.llStockNum = Utils.findRequiredViewAsType(source, R.id.ll_stock_num, "field 'llStockNum'", LinearLayout.class);
    target.tv_selected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tv_selected'", TextView.class);
    target.ll_stock_ing = Utils.findRequiredViewAsType(source, R.id.ll_stock_ing, "field 'll_stock_ing'", LinearLayout.class);
    target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_moneyUnit, "field 'tvMoneyUnit'", TextView.class);
    target.tvItemProductCollectVipPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_vip_price1, "field 'tvItemProductCollectVipPrice1'", TextView.class);
    target.mLinearLayoutPrice = Utils.findRequiredViewAsType(source, R.id.mLinearLayoutPrice, "field 'mLinearLayoutPrice'", LinearLayout.class);
    // The id ll fills the field llLinearLayout. Ids and field names need not match; only the
    // pairing on each line counts.
    target.llLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'llLinearLayout'", LinearLayout.class);
    target.cardUnLogin = Utils.findRequiredViewAsType(source, R.id.card_unLogin, "field 'cardUnLogin'", CardView.class);
    target.cardViewConditioningProductTips = Utils.findRequiredViewAsType(source, R.id.cardView_conditioningProductTips, "field 'cardViewConditioningProductTips'", CardView.class);
    target.tvConditioningProductTips = Utils.findRequiredViewAsType(source, R.id.tv_conditioningProductTips, "field 'tvConditioningProductTips'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the nulling below still reaches the
    // holder.
    GoodsHomeCelloctAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be collected even while the holder object
    // stays reachable. This list mirrors the constructor's field by field.
    target.itemCollectName = null;
    target.tvDeleteSubscribe = null;
    target.itemCollectImg = null;
    target.tvSpecificationName = null;
    target.tvVipPrice = null;
    target.tvMoney = null;
    target.tvOldpPrice = null;
    target.tvPreJin = null;
    target.recyclerView = null;
    target.rlAddPurchase = null;
    target.editNum = null;
    target.itemCollectDelete = null;
    target.subNum = null;
    target.addNum = null;
    target.cardMinPurchasingQuantity = null;
    target.tvMinPurchasingQuantity = null;
    target.itemProductDescription = null;
    target.tvSlaveNum = null;
    target.llStockNum = null;
    target.tv_selected = null;
    target.ll_stock_ing = null;
    target.tvMoneyUnit = null;
    target.tvItemProductCollectVipPrice1 = null;
    target.mLinearLayoutPrice = null;
    target.llLinearLayout = null;
    target.cardUnLogin = null;
    target.cardViewConditioningProductTips = null;
    target.tvConditioningProductTips = null;
  }
}
