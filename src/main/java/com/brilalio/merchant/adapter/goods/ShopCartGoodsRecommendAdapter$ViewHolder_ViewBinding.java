/*
 * Connects a ShopCartGoodsRecommendAdapter.ViewHolder to the views of one inflated item layout,
 * and later lets them go. The constructor looks up each view by resource id inside the given root
 * and stores it in the matching holder field. unbind clears each of those fields and the stored
 * holder. The holder calls ButterKnife.bind in its own constructor, which builds this binding, so
 * its fields can be used as soon as the holder exists; each binding can be released only once.
 */
package com.brilalio.merchant.adapter.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ShopCartGoodsRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept so unbind can clear the same fields, and unbind sets it to
   * null to mark the binding as released.
   */
  private ShopCartGoodsRecommendAdapter.ViewHolder target;

  /**
   * Must run on the main thread, as the annotation states. Each lookup searches the view tree
   * under source for the id and casts the result to the given class. If a view is absent or of
   * another type, the call throws with the quoted field name in its message, so the layout must
   * contain every id listed here.
   */
  @UiThread
  public ShopCartGoodsRecommendAdapter$ViewHolder_ViewBinding(ShopCartGoodsRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemCollectName = Utils.findRequiredViewAsType(source, R.id.item_collect_name, "field 'itemCollectName'", TextView.class);
    target.tvDeleteSubscribe = Utils.findRequiredViewAsType(source, R.id.tvDeleteSubscribe, "field 'tvDeleteSubscribe'", TextView.class);
    target.itemCollectImg = Utils.findRequiredViewAsType(source, R.id.item_collect_img, "field 'itemCollectImg'", ImageView.class);
    target.tvSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_specification, "field 'tvSpecificationName'", TextView.class);
    // The labels list is a nested RecyclerView inside the item; the adapter gives it a new layout
    // manager and adapter on every bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOldpPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_old_price, "field 'tvOldpPrice'", TextView.class);
    target.tvPreJin = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_pre_jin, "field 'tvPreJin'", TextView.class);
    target.hotSaleLabel = Utils.findRequiredViewAsType(source, R.id.tv_hot_sale_label, "field 'hotSaleLabel'", TextView.class);
    target.newProductLabel = Utils.findRequiredViewAsType(source, R.id.tv_new_product_label, "field 'newProductLabel'", TextView.class);
    target.priceOffLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_off_label, "field 'priceOffLabel'", TextView.class);
    target.tvSpecialOffer = Utils.findRequiredViewAsType(source, R.id.tv_special_offer, "field 'tvSpecialOffer'", TextView.class);
    // Bound as a TextView; an EditText in the layout would also pass this cast because it is a
    // subclass of TextView.
    target.editNum = Utils.findRequiredViewAsType(source, R.id.et_specification_num, "field 'editNum'", TextView.class);
    target.itemCollectDelete = Utils.findRequiredViewAsType(source, R.id.item_collect_delete, "field 'itemCollectDelete'", ImageView.class);
    target.subNum = Utils.findRequiredViewAsType(source, R.id.iv_sub_specification_num, "field 'subNum'", ImageView.class);
    target.addNum = Utils.findRequiredViewAsType(source, R.id.iv_add_specification_num, "field 'addNum'", ImageView.class);
    target.itemProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_description, "field 'itemProductDescription'", TextView.class);
    target.tvSlaveNum = Utils.findRequiredViewAsType(source, R.id.tv_specification_slave_num, "field 'tvSlaveNum'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tv_selected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tv_selected'", TextView.class);
    target.ll_stock_ing = Utils.findRequiredViewAsType(source, R.id.ll_stock_ing, "field 'll_stock_ing'", LinearLayout.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvItemProductCollectVipPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_vip_price1, "field 'tvItemProductCollectVipPrice1'", TextView.class);
    target.mLinearLayoutPrice = Utils.findRequiredViewAsType(source, R.id.mLinearLayoutPrice, "field 'mLinearLayoutPrice'", LinearLayout.class);
    // The id ll becomes the llLinearLayout field, which the adapter shows or hides by the number
    // of specifications.
    target.llLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'llLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartGoodsRecommendAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference here is what makes the check above reject later calls.
    this.target = null;

    // Nulling each field drops the holder's references to the item's views. Any use of these
    // fields after unbind meets null.
    target.itemCollectName = null;
    target.tvDeleteSubscribe = null;
    target.itemCollectImg = null;
    target.tvSpecificationName = null;
    target.recyclerView = null;
    target.tvVipPrice = null;
    target.tvMoney = null;
    target.tvOldpPrice = null;
    target.tvPreJin = null;
    target.hotSaleLabel = null;
    target.newProductLabel = null;
    target.priceOffLabel = null;
    target.tvSpecialOffer = null;
    target.editNum = null;
    target.itemCollectDelete = null;
    target.subNum = null;
    target.addNum = null;
    target.itemProductDescription = null;
    target.tvSlaveNum = null;
    target.tvStockNum = null;
    target.tv_selected = null;
    target.ll_stock_ing = null;
    target.tvMoney1 = null;
    target.tvItemProductCollectVipPrice1 = null;
    target.mLinearLayoutPrice = null;
    target.llLinearLayout = null;
  }
}
