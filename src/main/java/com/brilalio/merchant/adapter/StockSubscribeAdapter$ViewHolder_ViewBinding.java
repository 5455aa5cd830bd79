/*
 * Connects each view field of the stock subscription row holder to its child view inside an
 * inflated row, and later clears those fields. The constructor looks up every id under the given
 * source view and assigns the result to the matching holder field. Each lookup is required, so a
 * missing id or a view of another class fails during construction. unbind nulls the same fields
 * and may run only once per binding object, because a second call finds no target and throws.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class StockSubscribeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It stays set until unbind, and unbind uses its null
   * value to detect a repeated call.
   */
  private StockSubscribeAdapter.ViewHolder target;

  /**
   * The target is stored before any lookup so that unbind can reach the same holder later.
   * Utils.findRequiredViewAsType throws IllegalStateException when an id is absent or the found
   * view is not of the given class. It uses the quoted field description to name the failing field
   * in that message.
   */
  public StockSubscribeAdapter$ViewHolder_ViewBinding(StockSubscribeAdapter.ViewHolder target,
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
    target.rlShopcartEdit = Utils.findRequiredViewAsType(source, R.id.rl_shopcart_edit, "field 'rlShopcartEdit'", RelativeLayout.class);
    target.cardMinPurchasingQuantity = Utils.findRequiredViewAsType(source, R.id.card_minPurchasingQuantity, "field 'cardMinPurchasingQuantity'", CardView.class);
    target.tvMinPurchasingQuantity = Utils.findRequiredViewAsType(source, R.id.tv_minPurchasingQuantity, "field 'tvMinPurchasingQuantity'", TextView.class);
    target.itemShopcartSelectRl = Utils.findRequiredViewAsType(source, R.id.item_shopcart_select_rl, "field 'itemShopcartSelectRl'", RelativeLayout.class);
    target.llItemShoppingCart = Utils.findRequiredViewAsType(source, R.id.ll_item_shopping_cart, "field 'llItemShoppingCart'", LinearLayout.class);
    target.llStockIng = Utils.findRequiredViewAsType(source, R.id.ll_stock_ing, "field 'llStockIng'", LinearLayout.class);
    target.itemShopcartDelete = Utils.findRequiredViewAsType(source, R.id.item_shopcart_delete, "field 'itemShopcartDelete'", ImageView.class);
    target.tvSlaveNumNote = Utils.findRequiredViewAsType(source, R.id.tv_slave_num_note, "field 'tvSlaveNumNote'", TextView.class);
    target.tvShoppingCartSlaveNum = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_slave_num, "field 'tvShoppingCartSlaveNum'", TextView.class);
    target.tvOldpPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_old_price, "field 'tvOldpPrice'", TextView.class);
    // vBottomLine is declared as a plain View in the holder, so it is fetched without a class
    // check. Any view found under that id is accepted.
    target.vBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    target.llShoppingCartSlaveNum = Utils.findRequiredViewAsType(source, R.id.ll_shopping_cart_slave_num, "field 'llShoppingCartSlaveNum'", LinearLayout.class);
    target.tvSpecialPriceProduct = Utils.findRequiredViewAsType(source, R.id.tvSpecialPriceProduct, "field 'tvSpecialPriceProduct'", TextView.class);
    target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_moneyUnit, "field 'tvMoneyUnit'", TextView.class);
    target.tvMoneySymbol = Utils.findRequiredViewAsType(source, R.id.tv_money_symbol, "field 'tvMoneySymbol'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local first so that the holder can still be cleared after the field
    // itself is nulled.
    StockSubscribeAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing, since the
    // first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row views, so they can be
    // collected even while the holder object is still reachable.
    target.itemShopcartName = null;
    target.itemShopcartSelect = null;
    target.itemShopcartImg = null;
    target.itemShopcartPrice = null;
    target.itemShopcartSpecname = null;
    target.itemShopcartJian = null;
    target.itemShopcartEdit = null;
    target.itemShopcartJia = null;
    target.rlShopcartEdit = null;
    target.cardMinPurchasingQuantity = null;
    target.tvMinPurchasingQuantity = null;
    target.itemShopcartSelectRl = null;
    target.llItemShoppingCart = null;
    target.llStockIng = null;
    target.itemShopcartDelete = null;
    target.tvSlaveNumNote = null;
    target.tvShoppingCartSlaveNum = null;
    target.tvOldpPrice = null;
    target.vBottomLine = null;
    target.llShoppingCartSlaveNum = null;
    target.tvSpecialPriceProduct = null;
    target.tvMoneyUnit = null;
    target.tvMoneySymbol = null;
  }
}
