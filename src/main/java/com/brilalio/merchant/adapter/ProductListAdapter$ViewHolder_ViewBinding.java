/*
 * Binds the eight views of a product group row to ProductListAdapter.ViewHolder fields and
 * releases them again. The constructor resolves each view by id from the inflated row. unbind
 * drops the holder, nulls the same eight fields, and throws if it is called twice.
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

public class ProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.ViewHolder target;

  @UiThread
  public ProductListAdapter$ViewHolder_ViewBinding(ProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has another type, and names
    // the field in the message.
    target.ivProductListImg = Utils.findRequiredViewAsType(source, R.id.iv_product_list_img, "field 'ivProductListImg'", ImageView.class);
    target.tvProductListName = Utils.findRequiredViewAsType(source, R.id.tv_product_list_name, "field 'tvProductListName'", TextView.class);
    target.tvProductLsitPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_list_price, "field 'tvProductLsitPrice'", TextView.class);
    target.ivProductListCollect = Utils.findRequiredViewAsType(source, R.id.iv_product_list_collect, "field 'ivProductListCollect'", ImageView.class);
    target.tvLikeProduct = Utils.findRequiredViewAsType(source, R.id.tv_like_product, "field 'tvLikeProduct'", TextView.class);
    target.llItemSpecificationList = Utils.findRequiredViewAsType(source, R.id.ll_item_specification_list, "field 'llItemSpecificationList'", LinearLayout.class);
    target.itemProductDescription = Utils.findRequiredViewAsType(source, R.id.item_product_description, "field 'itemProductDescription'", TextView.class);
    target.ll_stock_ing = Utils.findRequiredViewAsType(source, R.id.ll_stock_ing, "field 'll_stock_ing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: target is cleared right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must list the same fields as the constructor so that no view stays referenced after unbind.
    target.ivProductListImg = null;
    target.tvProductListName = null;
    target.tvProductLsitPrice = null;
    target.ivProductListCollect = null;
    target.tvLikeProduct = null;
    target.llItemSpecificationList = null;
    target.itemProductDescription = null;
    target.ll_stock_ing = null;
  }
}
