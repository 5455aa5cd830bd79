/*
 * Looks up each view of a search-result product row by resource id and stores it in the matching
 * field of GoodsListByKeyAdapter.ListViewHolder, then clears those fields again on unbind. The
 * constructor fills all twelve fields, and unbind undoes exactly that set. Unbind can run once per
 * binding: it drops its reference to the holder, and a second call throws.
 */
package com.brilalio.merchant.adapter.goods;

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

public class GoodsListByKeyAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private GoodsListByKeyAdapter.ListViewHolder target;

  @UiThread
  public GoodsListByKeyAdapter$ListViewHolder_ViewBinding(GoodsListByKeyAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that quotes the field description if the id is
    // absent from source or the view has another type, so the row layout must contain all these
    // ids.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.ivProductListImg = Utils.findRequiredViewAsType(source, R.id.iv_product_list_img, "field 'ivProductListImg'", ImageView.class);
    target.tvProductListName = Utils.findRequiredViewAsType(source, R.id.tv_product_list_name, "field 'tvProductListName'", TextView.class);
    target.tvProductLsitPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_list_price, "field 'tvProductLsitPrice'", TextView.class);
    target.ivProductListCollect = Utils.findRequiredViewAsType(source, R.id.iv_product_list_collect, "field 'ivProductListCollect'", ImageView.class);
    target.tvLikeProduct = Utils.findRequiredViewAsType(source, R.id.tv_like_product, "field 'tvLikeProduct'", TextView.class);
    target.ivIsShowSpecification = Utils.findRequiredViewAsType(source, R.id.iv_is_show_specification, "field 'ivIsShowSpecification'", ImageView.class);
    target.llItemSpecificationList = Utils.findRequiredViewAsType(source, R.id.ll_item_specification_list, "field 'llItemSpecificationList'", LinearLayout.class);
    target.itemProductDescription = Utils.findRequiredViewAsType(source, R.id.item_product_description, "field 'itemProductDescription'", TextView.class);
    target.ll_stock_ing = Utils.findRequiredViewAsType(source, R.id.ll_stock_ing, "field 'll_stock_ing'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local first because this.target is cleared before the fields, and the fields still
    // have to be reached through it.
    GoodsListByKeyAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // itself stays alive.
    target.llRoot = null;
    target.rlRoot = null;
    target.ivProductListImg = null;
    target.tvProductListName = null;
    target.tvProductLsitPrice = null;
    target.ivProductListCollect = null;
    target.tvLikeProduct = null;
    target.ivIsShowSpecification = null;
    target.llItemSpecificationList = null;
    target.itemProductDescription = null;
    target.ll_stock_ing = null;
    target.recyclerView = null;
  }
}
