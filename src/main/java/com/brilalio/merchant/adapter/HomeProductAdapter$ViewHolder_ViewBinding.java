/*
 * Looks up each view of a home product row by its id and stores it in the matching
 * HomeProductAdapter.ViewHolder field, then sets those fields back to null on unbind. The
 * constructor does all lookups at once, so the row layout must contain every listed id. After one
 * unbind the target reference is gone, so a second unbind throws instead of clearing anything.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class HomeProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind, which marks the bindings as
   * cleared.
   */
  private HomeProductAdapter.ViewHolder target;

  public HomeProductAdapter$ViewHolder_ViewBinding(HomeProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type.
    target.itemHomeImg = Utils.findRequiredViewAsType(source, R.id.item_home_img, "field 'itemHomeImg'", ImageView.class);
    target.itemHomeName = Utils.findRequiredViewAsType(source, R.id.item_home_name, "field 'itemHomeName'", TextView.class);
    target.itemHomeBrands = Utils.findRequiredViewAsType(source, R.id.item_home_brands, "field 'itemHomeBrands'", TextView.class);
    target.itemHomeWeight = Utils.findRequiredViewAsType(source, R.id.item_home_weight, "field 'itemHomeWeight'", TextView.class);
    target.itemHomeMarkeprice = Utils.findRequiredViewAsType(source, R.id.item_home_markeprice, "field 'itemHomeMarkeprice'", TextView.class);
    target.itemHomePrice = Utils.findRequiredViewAsType(source, R.id.item_home_price, "field 'itemHomePrice'", TextView.class);
    target.itemHomeBuy = Utils.findRequiredViewAsType(source, R.id.item_home_buy, "field 'itemHomeBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeProductAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise find no holder to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomeImg = null;
    target.itemHomeName = null;
    target.itemHomeBrands = null;
    target.itemHomeWeight = null;
    target.itemHomeMarkeprice = null;
    target.itemHomePrice = null;
    target.itemHomeBuy = null;
  }
}
