/*
 * Butter Knife binding for GoodsCelloctAdapter.ViewHolder, created when the holder calls
 * ButterKnife.bind. The constructor fills the holder's seven view fields from the row view by id
 * and expected class. unbind sets them back to null, and a second call throws because target is
 * already cleared.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class GoodsCelloctAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsCelloctAdapter.ViewHolder target;

  public GoodsCelloctAdapter$ViewHolder_ViewBinding(GoodsCelloctAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout or
    // the view has another class; the quoted field name goes into that message.
    target.itemCollectDelete = Utils.findRequiredViewAsType(source, R.id.item_collect_delete, "field 'itemCollectDelete'", ImageView.class);
    target.itemCollectName = Utils.findRequiredViewAsType(source, R.id.item_collect_name, "field 'itemCollectName'", TextView.class);
    target.itemCollectImg = Utils.findRequiredViewAsType(source, R.id.item_collect_img, "field 'itemCollectImg'", ImageView.class);
    target.ll_stock_ing = Utils.findRequiredViewAsType(source, R.id.ll_stock_ing, "field 'll_stock_ing'", LinearLayout.class);
    target.ivIsShowSpecification = Utils.findRequiredViewAsType(source, R.id.iv_is_show_specification, "field 'ivIsShowSpecification'", ImageView.class);
    target.tvLikeProduct = Utils.findRequiredViewAsType(source, R.id.tv_like_product, "field 'tvLikeProduct'", TextView.class);
    target.itemProductDescription = Utils.findRequiredViewAsType(source, R.id.item_product_description, "field 'itemProductDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsCelloctAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.itemCollectDelete = null;
    target.itemCollectName = null;
    target.itemCollectImg = null;
    target.ll_stock_ing = null;
    target.ivIsShowSpecification = null;
    target.tvLikeProduct = null;
    target.itemProductDescription = null;
  }
}
