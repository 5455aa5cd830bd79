/*
 * Connects the eight view fields of HomeFlashAdapter.ViewHolder to the views of one inflated row
 * and releases them again. The constructor looks each field up by id under source and stores the
 * holder as target. unbind then nulls every field and the target, after which a second unbind
 * throws IllegalStateException.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

//使用ButterKnife方式来实例化
public class HomeFlashAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFlashAdapter.ViewHolder target;

  public HomeFlashAdapter$ViewHolder_ViewBinding(HomeFlashAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the row or the view has another type, so the layout must contain all eight ids.
    target.itemHomeImg = Utils.findRequiredViewAsType(source, R.id.item_home_img, "field 'itemHomeImg'", ImageView.class);
    target.itemHomeName = Utils.findRequiredViewAsType(source, R.id.item_home_name, "field 'itemHomeName'", TextView.class);
    target.itemHomeBrands = Utils.findRequiredViewAsType(source, R.id.item_home_brands, "field 'itemHomeBrands'", TextView.class);
    target.itemHomeWeight = Utils.findRequiredViewAsType(source, R.id.item_home_weight, "field 'itemHomeWeight'", TextView.class);
    target.itemHomeMarkeprice = Utils.findRequiredViewAsType(source, R.id.item_home_markeprice, "field 'itemHomeMarkeprice'", TextView.class);
    target.itemHomePrice = Utils.findRequiredViewAsType(source, R.id.item_home_price, "field 'itemHomePrice'", TextView.class);
    target.itemHomeBuy = Utils.findRequiredViewAsType(source, R.id.item_home_buy, "field 'itemHomeBuy'", TextView.class);
    target.ivHomeHasGoneImg = Utils.findRequiredViewAsType(source, R.id.iv_home_has_gone_img, "field 'ivHomeHasGoneImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFlashAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above rejects any later call.
    this.target = null;

    target.itemHomeImg = null;
    target.itemHomeName = null;
    target.itemHomeBrands = null;
    target.itemHomeWeight = null;
    target.itemHomeMarkeprice = null;
    target.itemHomePrice = null;
    target.itemHomeBuy = null;
    target.ivHomeHasGoneImg = null;
  }
}
