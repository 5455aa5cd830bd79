/*
 * Connects the fields of CuisineAreaProductListAdapter.ViewHolder, the group-row holder, to the
 * views of one inflated group row, and later releases them. ButterKnife.bind, called from the
 * ViewHolder constructor, runs the constructor here, which finds each id under the source view and
 * assigns it to the holder. The group layout carries the group-only views: the two specification
 * blocks, the expand card, the badge, the price range and the labels. It also carries the
 * single-specification views that share ids and field names with the child row. unbind clears
 * every field it set and may run only once.
 */
package com.brilalio.merchant.adapter.goods;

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

public class CuisineAreaProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it back to null, and a second unbind call detects that
   * null and throws.
   */
  private CuisineAreaProductListAdapter.ViewHolder target;

  /**
   * Each required lookup throws, naming the field, if the id is missing from source or the view
   * has another class. So source must be the inflated group row that contains all the ids below.
   */
  public CuisineAreaProductListAdapter$ViewHolder_ViewBinding(CuisineAreaProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The two specification blocks. The adapter shows rlSpecificationRoot for zero or one
    // specification and rlSpecificationRoot1 for more than one, so both ids must exist in the
    // layout even though only one is visible at a time.
    target.rlSpecificationRoot1 = Utils.findRequiredViewAsType(source, R.id.rl_specification_root1, "field 'rlSpecificationRoot1'", RelativeLayout.class);
    target.rlSpecificationRoot = Utils.findRequiredViewAsType(source, R.id.rl_specification_root, "field 'rlSpecificationRoot'", RelativeLayout.class);
    // tvAway holds the card's label text. The adapter reads that text back as the expanded or
    // collapsed state, so this view carries state as well as display.
    target.tvAway = Utils.findRequiredViewAsType(source, R.id.tv_away, "field 'tvAway'", TextView.class);
    // The card's background color is switched by the adapter between two color resources as the
    // row expands and collapses. Taps on the card are taken by rlMCardViewClick.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.mCardView, "field 'mCardView'", CardView.class);
    target.rlMCardViewClick = Utils.findRequiredViewAsType(source, R.id.rl_mCardView_click, "field 'rlMCardViewClick'", RelativeLayout.class);
    // tvBadge holds the cart total for the product. The adapter writes it during binding and then
    // parses it back to decide whether the badge is visible.
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", TextView.class);
    // The price-range views. tvPrice takes the first part of the range, while tv_1, tvPrice1 and
    // tv_m1 carry the second part and are hidden when the range has only one value.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_m = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tv_m'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tv_m1 = Utils.findRequiredViewAsType(source, R.id.tv_m1, "field 'tv_m1'", TextView.class);
    // llTvPrice is the container the card click hides on expand and shows again on collapse.
    target.llTvPrice = Utils.findRequiredViewAsType(source, R.id.ll_tv_price, "field 'llTvPrice'", LinearLayout.class);
    target.ivProductListImg = Utils.findRequiredViewAsType(source, R.id.iv_product_list_img, "field 'ivProductListImg'", ImageView.class);
    target.tvProductListName = Utils.findRequiredViewAsType(source, R.id.tv_product_list_name, "field 'tvProductListName'", TextView.class);
    target.ivProductListCollect = Utils.findRequiredViewAsType(source, R.id.iv_product_list_collect, "field 'ivProductListCollect'", ImageView.class);
    // ll_stock_ing is the product-level stock banner. It is shown when no specification has at
    // least 1 unit.
    target.ll_stock_ing = Utils.findRequiredViewAsType(source, R.id.ll_stock_ing, "field 'll_stock_ing'", LinearLayout.class);
    // From here the single-specification fields are also found in the child row binding, under the
    // same ids.
    target.tvSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_specification_name, "field 'tvSpecificationName'", TextView.class);
    target.specificationUnit = Utils.findRequiredViewAsType(source, R.id.tv_specification_unit, "field 'specificationUnit'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_specification_old_price, "field 'oldPrice'", TextView.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.et_specification_num, "field 'editNum'", TextView.class);
    target.subNumImg = Utils.findRequiredViewAsType(source, R.id.iv_sub_specification_num, "field 'subNumImg'", ImageView.class);
    target.addNumImg = Utils.findRequiredViewAsType(source, R.id.iv_add_specification_num, "field 'addNumImg'", ImageView.class);
    // The four label views are reset to hidden on each group bind, and the adapter code does not
    // show them again.
    target.tvPriceOffLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_off_label, "field 'tvPriceOffLabel'", TextView.class);
    target.tvSpecialOffer = Utils.findRequiredViewAsType(source, R.id.tv_special_offer, "field 'tvSpecialOffer'", TextView.class);
    target.tvNewProductLabel = Utils.findRequiredViewAsType(source, R.id.tv_new_product_label, "field 'tvNewProductLabel'", TextView.class);
    target.tvHotSaleLabel = Utils.findRequiredViewAsType(source, R.id.tv_hot_sale_label, "field 'tvHotSaleLabel'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvSpecificationPrice = Utils.findRequiredViewAsType(source, R.id.tv_specification_vip_price, "field 'tvSpecificationPrice'", TextView.class);
    target.tvSpecialPriceProduct = Utils.findRequiredViewAsType(source, R.id.tvSpecialPriceProduct, "field 'tvSpecialPriceProduct'", TextView.class);
    target.tvSpecificationSlaveNum = Utils.findRequiredViewAsType(source, R.id.tv_specification_slave_num, "field 'tvSpecificationSlaveNum'", TextView.class);
    target.tvSpecificationPricePreJin = Utils.findRequiredViewAsType(source, R.id.tv_specification_price_pre_jin, "field 'tvSpecificationPricePreJin'", TextView.class);
    // view_line is a plain View field, so the untyped lookup is used and no class check applies.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.subLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_specification_root, "field 'subLayout'", RelativeLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.tvArrivalReminder = Utils.findRequiredViewAsType(source, R.id.tv_arrival_reminder, "field 'tvArrivalReminder'", TextView.class);
    target.tvFindSimilar = Utils.findRequiredViewAsType(source, R.id.tv_find_similar, "field 'tvFindSimilar'", TextView.class);
    // llLabel is hidden and rlRv shown on each bind, so labels appear only through the
    // recycler_view strip inside rlRv.
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.rlRv = Utils.findRequiredViewAsType(source, R.id.rl_rv, "field 'rlRv'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The binding is read into a local and nulled first, so calling unbind twice throws rather
    // than repeating the clearing.
    CuisineAreaProductListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer refers to the row's views through them.
    target.rlSpecificationRoot1 = null;
    target.rlSpecificationRoot = null;
    target.tvAway = null;
    target.mCardView = null;
    target.rlMCardViewClick = null;
    target.tvBadge = null;
    target.tvPrice = null;
    target.tv_m = null;
    target.tv_1 = null;
    target.tvPrice1 = null;
    target.tv_m1 = null;
    target.llTvPrice = null;
    target.ivProductListImg = null;
    target.tvProductListName = null;
    target.ivProductListCollect = null;
    target.ll_stock_ing = null;
    target.tvSpecificationName = null;
    target.specificationUnit = null;
    target.oldPrice = null;
    target.editNum = null;
    target.subNumImg = null;
    target.addNumImg = null;
    target.tvPriceOffLabel = null;
    target.tvSpecialOffer = null;
    target.tvNewProductLabel = null;
    target.tvHotSaleLabel = null;
    target.tv_money = null;
    target.tvStockNum = null;
    target.tvSpecificationPrice = null;
    target.tvSpecialPriceProduct = null;
    target.tvSpecificationSlaveNum = null;
    target.tvSpecificationPricePreJin = null;
    target.view_line = null;
    target.subLayout = null;
    target.mRelativeLayout = null;
    target.mLinearLayout = null;
    target.tvArrivalReminder = null;
    target.tvFindSimilar = null;
    target.llLabel = null;
    target.rlRv = null;
    target.recyclerView = null;
  }
}
