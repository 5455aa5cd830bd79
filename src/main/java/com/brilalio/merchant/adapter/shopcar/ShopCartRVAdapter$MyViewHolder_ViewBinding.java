/*
 * Connects each view field of ShopCartRVAdapter.MyViewHolder to a view inside one inflated cart
 * row, and later releases those links. The constructor looks up every field by resource id inside
 * source, using ButterKnife's Utils.findRequiredViewAsType. unbind nulls the same fields again.
 * ButterKnife.bind, called in the holder's constructor, finds this class by name and builds it.
 * The holder's own @BindView annotations list the same ids, so the two lists must stay in step
 * when a view is added or removed.
 */
package com.brilalio.merchant.adapter.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Implements Unbinder, so whoever receives the result of ButterKnife.bind can release the row's
 * view references through unbind.
 */
public class ShopCartRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder that was filled. A null here marks the bindings as already cleared.
   */
  private ShopCartRVAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread. Each lookup throws IllegalStateException, naming the quoted field, when
   * the id is missing from source or the view is not of the requested class. A layout edit that
   * drops or retypes one of these views therefore fails when the holder is created, not later
   * during binding.
   */
  @UiThread
  public ShopCartRVAdapter$MyViewHolder_ViewBinding(ShopCartRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.itemShopcartName = Utils.findRequiredViewAsType(source, R.id.item_shopcart_name, "field 'itemShopcartName'", TextView.class);
    target.itemShopcartSelect = Utils.findRequiredViewAsType(source, R.id.item_shopcart_select, "field 'itemShopcartSelect'", ImageView.class);
    target.itemShopcartImg = Utils.findRequiredViewAsType(source, R.id.item_shopcart_img, "field 'itemShopcartImg'", ImageView.class);
    target.itemShopcartPrice = Utils.findRequiredViewAsType(source, R.id.item_shopcart_price, "field 'itemShopcartPrice'", TextView.class);
    target.itemShopcartSpecname = Utils.findRequiredViewAsType(source, R.id.item_shopcart_specname, "field 'itemShopcartSpecname'", TextView.class);
    target.itemShopcartJian = Utils.findRequiredViewAsType(source, R.id.item_shopcart_jian, "field 'itemShopcartJian'", ImageView.class);
    target.itemShopcartEdit = Utils.findRequiredViewAsType(source, R.id.item_shopcart_edit, "field 'itemShopcartEdit'", TextView.class);
    target.itemShopcartJia = Utils.findRequiredViewAsType(source, R.id.item_shopcart_jia, "field 'itemShopcartJia'", ImageView.class);
    target.itemShopcartSelectRl = Utils.findRequiredViewAsType(source, R.id.item_shopcart_select_rl, "field 'itemShopcartSelectRl'", RelativeLayout.class);
    target.llItemShoppingCart = Utils.findRequiredViewAsType(source, R.id.ll_item_shopping_cart, "field 'llItemShoppingCart'", LinearLayout.class);
    target.llStockIng = Utils.findRequiredViewAsType(source, R.id.ll_stock_ing, "field 'llStockIng'", LinearLayout.class);
    target.llAddSub = Utils.findRequiredViewAsType(source, R.id.ll_add_sub, "field 'llAddSub'", LinearLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.hotSaleLabel = Utils.findRequiredViewAsType(source, R.id.tv_hot_sale_label, "field 'hotSaleLabel'", TextView.class);
    target.newProductLabel = Utils.findRequiredViewAsType(source, R.id.tv_new_product_label, "field 'newProductLabel'", TextView.class);
    target.tvSpecialOffer = Utils.findRequiredViewAsType(source, R.id.tv_special_offer, "field 'tvSpecialOffer'", TextView.class);
    target.priceOffLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_off_label, "field 'priceOffLabel'", TextView.class);
    target.tvStockIng = Utils.findRequiredViewAsType(source, R.id.tv_stock_ing, "field 'tvStockIng'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.llPriceUpdate = Utils.findRequiredViewAsType(source, R.id.ll_price_update, "field 'llPriceUpdate'", LinearLayout.class);
    target.itemShopCartDelete = Utils.findRequiredViewAsType(source, R.id.item_shopcart_delete, "field 'itemShopCartDelete'", ImageView.class);
    target.itemPopCancle = Utils.findRequiredViewAsType(source, R.id.item_pop_cancle, "field 'itemPopCancle'", ImageView.class);
    target.llShoppingCartSlaveNum = Utils.findRequiredViewAsType(source, R.id.ll_shopping_cart_slave_num, "field 'llShoppingCartSlaveNum'", LinearLayout.class);
    target.tvShoppingCartSlaveNum = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_slave_num, "field 'tvShoppingCartSlaveNum'", TextView.class);
    target.itemShopcartSlaveImg = Utils.findRequiredViewAsType(source, R.id.item_shopcart_slave_img, "field 'itemShopcartSlaveImg'", ImageView.class);
    target.tvArrivalReminder = Utils.findRequiredViewAsType(source, R.id.tv_arrival_reminder, "field 'tvArrivalReminder'", TextView.class);
    target.tvFindSimilar = Utils.findRequiredViewAsType(source, R.id.tv_find_similar, "field 'tvFindSimilar'", TextView.class);
    target.itemActivityProduct = Utils.findRequiredViewAsType(source, R.id.item_activity_product, "field 'itemActivityProduct'", ImageView.class);
    // tvOldpPrice is bound to tv_item_product_collect_old_price, while tvOldPrice above is bound
    // to tv_old_price. The adapter shows them in different price cases, so the two must not be
    // swapped.
    target.tvOldpPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_old_price, "field 'tvOldpPrice'", TextView.class);
    target.tvSlaveNumNote = Utils.findRequiredViewAsType(source, R.id.tv_slave_num_note, "field 'tvSlaveNumNote'", TextView.class);
    // rlRv, llLabel and recyclerView carry the product labels. The adapter hides llLabel and fills
    // recyclerView on every bind.
    target.rlRv = Utils.findRequiredViewAsType(source, R.id.rl_rv, "field 'rlRv'", RelativeLayout.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and nulling this.target before clearing the fields makes a second unbind throw,
    // instead of quietly doing nothing. It also drops this object's hold on the holder.
    ShopCartRVAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every reference lets the row's views be collected even while the holder object is
    // still reachable. Any field added to the constructor needs a matching line here.
    target.itemShopcartName = null;
    target.itemShopcartSelect = null;
    target.itemShopcartImg = null;
    target.itemShopcartPrice = null;
    target.itemShopcartSpecname = null;
    target.itemShopcartJian = null;
    target.itemShopcartEdit = null;
    target.itemShopcartJia = null;
    target.itemShopcartSelectRl = null;
    target.llItemShoppingCart = null;
    target.llStockIng = null;
    target.llAddSub = null;
    target.mLinearLayout = null;
    target.hotSaleLabel = null;
    target.newProductLabel = null;
    target.tvSpecialOffer = null;
    target.priceOffLabel = null;
    target.tvStockIng = null;
    target.tvOldPrice = null;
    target.llPriceUpdate = null;
    target.itemShopCartDelete = null;
    target.itemPopCancle = null;
    target.llShoppingCartSlaveNum = null;
    target.tvShoppingCartSlaveNum = null;
    target.itemShopcartSlaveImg = null;
    target.tvArrivalReminder = null;
    target.tvFindSimilar = null;
    target.itemActivityProduct = null;
    target.tvOldpPrice = null;
    target.tvSlaveNumNote = null;
    target.rlRv = null;
    target.llLabel = null;
    target.recyclerView = null;
  }
}
