/*
 * Connects a ViewHolderGroup to the views of one inflated group row by looking each one up by id
 * in the source view and storing it in the holder's matching field. ButterKnife.bind in the
 * ViewHolderGroup constructor yields this binder, and unbind later clears every field it set,
 * exactly once.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

/**
 * Holds the target only so that unbind can find it again; after unbind the reference is null and
 * the binder is spent.
 */
public class MyBaseExpandableListAdapter$ViewHolderGroup_ViewBinding implements Unbinder {
  private MyBaseExpandableListAdapter.ViewHolderGroup target;

  public MyBaseExpandableListAdapter$ViewHolderGroup_ViewBinding(MyBaseExpandableListAdapter.ViewHolderGroup target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when an
    // id is absent from the row or its view has another type, so item_collect must contain all
    // seven ids.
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
    MyBaseExpandableListAdapter.ViewHolderGroup target = this.target;
    // Because target was nulled by the first unbind, a second call fails loudly here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCollectDelete = null;
    target.itemCollectName = null;
    target.itemCollectImg = null;
    target.ll_stock_ing = null;
    target.ivIsShowSpecification = null;
    target.tvLikeProduct = null;
    target.itemProductDescription = null;
  }
}
