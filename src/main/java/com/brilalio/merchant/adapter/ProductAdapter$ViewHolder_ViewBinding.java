/*
 * Binds each view field of ProductAdapter.ViewHolder to its child view in an inflated product row,
 * and later detaches them. The constructor looks up every id in the source view and casts it to
 * the field's type. unbind nulls the same fields and is allowed only once per instance.
 */
package com.brilalio.merchant.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ProductAdapter.ViewHolder target;

  public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each of these ten lookups throws, with the quoted field name in its message, if the id is
    // absent from the row or the view has a different class. The item layout must therefore
    // contain all ten ids with matching view types.
    target.itemProductImg = Utils.findRequiredViewAsType(source, R.id.item_product_img, "field 'itemProductImg'", ImageView.class);
    target.itemProductName = Utils.findRequiredViewAsType(source, R.id.item_product_name, "field 'itemProductName'", TextView.class);
    target.itemProductPrice = Utils.findRequiredViewAsType(source, R.id.item_product_price, "field 'itemProductPrice'", TextView.class);
    target.ivProductCollect = Utils.findRequiredViewAsType(source, R.id.iv_product_collect, "field 'ivProductCollect'", ImageView.class);
    target.llItemProductSpecificationList = Utils.findRequiredViewAsType(source, R.id.ll_item_product_specification_list, "field 'llItemProductSpecificationList'", LinearLayout.class);
    target.ll_stock_ing = Utils.findRequiredViewAsType(source, R.id.ll_stock_ing, "field 'll_stock_ing'", LinearLayout.class);
    target.ivIsShowSpecification = Utils.findRequiredViewAsType(source, R.id.iv_is_show_specification, "field 'ivIsShowSpecification'", ImageView.class);
    target.tvLikeProduct = Utils.findRequiredViewAsType(source, R.id.tv_like_product, "field 'tvLikeProduct'", TextView.class);
    target.itemProductDescription = Utils.findRequiredViewAsType(source, R.id.item_product_description, "field 'itemProductDescription'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so the null check above rejects any later unbind
    // call even if one of the assignments below were to fail.
    this.target = null;

    target.itemProductImg = null;
    target.itemProductName = null;
    target.itemProductPrice = null;
    target.ivProductCollect = null;
    target.llItemProductSpecificationList = null;
    target.ll_stock_ing = null;
    target.ivIsShowSpecification = null;
    target.tvLikeProduct = null;
    target.itemProductDescription = null;
    target.recyclerView = null;
  }
}
