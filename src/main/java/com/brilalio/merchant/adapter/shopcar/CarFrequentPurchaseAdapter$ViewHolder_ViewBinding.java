/*
 * Connects each view field of CarFrequentPurchaseAdapter.ViewHolder to a view in an inflated item
 * layout by resource id, and releases those references again. The constructor runs once per
 * holder, reached through ButterKnife.bind in the holder's constructor. It fills every field with
 * a required, type-checked lookup. unbind nulls the stored target first and then every field, so a
 * later unbind call can detect that the bindings are already gone.
 */
package com.brilalio.merchant.adapter.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CarFrequentPurchaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set by the constructor and nulled by unbind, which
   * treats null as "already unbound".
   */
  private CarFrequentPurchaseAdapter.ViewHolder target;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a view that cannot
   * be cast to the declared class, fails here at bind time instead of leaving a null field. The
   * quoted string is used only in that error message.
   */
  @UiThread
  public CarFrequentPurchaseAdapter$ViewHolder_ViewBinding(CarFrequentPurchaseAdapter.ViewHolder holder,
      View source) {
    this.target = holder;

    holder.itemCollectName = Utils.findRequiredViewAsType(source, R.id.item_collect_name, "field 'itemCollectName'", TextView.class);
    holder.tvDeleteSubscribe = Utils.findRequiredViewAsType(source, R.id.tvDeleteSubscribe, "field 'tvDeleteSubscribe'", TextView.class);
    holder.itemCollectImg = Utils.findRequiredViewAsType(source, R.id.item_collect_img, "field 'itemCollectImg'", ImageView.class);
    holder.tvSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_specification, "field 'tvSpecificationName'", TextView.class);
    holder.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_vip_price, "field 'tvVipPrice'", TextView.class);
    holder.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    holder.tvOldpPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_old_price, "field 'tvOldpPrice'", TextView.class);
    holder.tvPreJin = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_pre_jin, "field 'tvPreJin'", TextView.class);
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    holder.rlAddPurchase = Utils.findRequiredViewAsType(source, R.id.rl_addPurchase, "field 'rlAddPurchase'", RelativeLayout.class);
    // The cast is to TextView to match the field's declared type; any subclass of TextView in the
    // layout, such as an EditText, also passes.
    holder.editNum = Utils.findRequiredViewAsType(source, R.id.et_specification_num, "field 'editNum'", TextView.class);
    holder.itemCollectDelete = Utils.findRequiredViewAsType(source, R.id.item_collect_delete, "field 'itemCollectDelete'", ImageView.class);
    holder.subNum = Utils.findRequiredViewAsType(source, R.id.iv_sub_specification_num, "field 'subNum'", ImageView.class);
    holder.addNum = Utils.findRequiredViewAsType(source, R.id.iv_add_specification_num, "field 'addNum'", ImageView.class);
    holder.cardMinPurchasingQuantity = Utils.findRequiredViewAsType(source, R.id.card_minPurchasingQuantity, "field 'cardMinPurchasingQuantity'", CardView.class);
    holder.tvMinPurchasingQuantity = Utils.findRequiredViewAsType(source, R.id.tv_minPurchasingQuantity, "field 'tvMinPurchasingQuantity'", TextView.class);
    holder.itemProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_description, "field 'itemProductDescription'", TextView.class);
    holder.tvSlaveNum = Utils.findRequiredViewAsType(source, R.id.tv_specification_slave_num, "field 'tvSlaveNum'", TextView.class);
    holder.llStockNum = Utils.findRequiredViewAsType(source, R.id.ll_stock_num, "field 'llStockNum'", LinearLayout.class);
    holder.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    holder.tv_selected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tv_selected'", TextView.class);
    holder.ll_stock_ing = Utils.findRequiredViewAsType(source, R.id.ll_stock_ing, "field 'll_stock_ing'", LinearLayout.class);
    holder.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_moneyUnit, "field 'tvMoneyUnit'", TextView.class);
    holder.tvItemProductCollectVipPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_vip_price1, "field 'tvItemProductCollectVipPrice1'", TextView.class);
    holder.mLinearLayoutPrice = Utils.findRequiredViewAsType(source, R.id.mLinearLayoutPrice, "field 'mLinearLayoutPrice'", LinearLayout.class);
    // The id is R.id.ll but the field is llLinearLayout, so searching by either name alone will
    // not find the other.
    holder.llLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'llLinearLayout'", LinearLayout.class);
    holder.cardUnLogin = Utils.findRequiredViewAsType(source, R.id.card_unLogin, "field 'cardUnLogin'", CardView.class);
    holder.cardViewConditioningProductTips = Utils.findRequiredViewAsType(source, R.id.cardView_conditioningProductTips, "field 'cardViewConditioningProductTips'", CardView.class);
    holder.tvConditioningProductTips = Utils.findRequiredViewAsType(source, R.id.tv_conditioningProductTips, "field 'tvConditioningProductTips'", TextView.class);
    holder.rlConditioningProductTips = Utils.findRequiredViewAsType(source, R.id.rl_conditioningProductTips, "field 'rlConditioningProductTips'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFrequentPurchaseAdapter.ViewHolder holder = this.target;
    // A second unbind reaches this line with target already null and throws IllegalStateException
    // rather than silently doing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding drops its reference to the holder
    // even though the holder itself stays alive.
    this.target = null;

    // From here on every view reference is released, so the holder no longer keeps the item's
    // views reachable through these fields.
    holder.itemCollectName = null;
    holder.tvDeleteSubscribe = null;
    holder.itemCollectImg = null;
    holder.tvSpecificationName = null;
    holder.tvVipPrice = null;
    holder.tvMoney = null;
    holder.tvOldpPrice = null;
    holder.tvPreJin = null;
    holder.recyclerView = null;
    holder.rlAddPurchase = null;
    holder.editNum = null;
    holder.itemCollectDelete = null;
    holder.subNum = null;
    holder.addNum = null;
    holder.cardMinPurchasingQuantity = null;
    holder.tvMinPurchasingQuantity = null;
    holder.itemProductDescription = null;
    holder.tvSlaveNum = null;
    holder.llStockNum = null;
    holder.tvStockNum = null;
    holder.tv_selected = null;
    holder.ll_stock_ing = null;
    holder.tvMoneyUnit = null;
    holder.tvItemProductCollectVipPrice1 = null;
    holder.mLinearLayoutPrice = null;
    holder.llLinearLayout = null;
    holder.cardUnLogin = null;
    holder.cardViewConditioningProductTips = null;
    holder.tvConditioningProductTips = null;
    holder.rlConditioningProductTips = null;
  }
}
