/*
 * Binds and releases the expandable list view of a ProductHeadListAdapter.ViewHolderItem under
 * ButterKnife's Unbinder contract. The constructor fills the holder field from the source view,
 * and unbind clears it once.
 */
package com.brilalio.merchant.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.MyExpandableListView;

public class ProductHeadListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private ProductHeadListAdapter.ViewHolderItem target;

  public ProductHeadListAdapter$ViewHolderItem_ViewBinding(ProductHeadListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.myExpandableListView = Utils.findRequiredViewAsType(source, R.id.myExpandableListView, "field 'myExpandableListView'", MyExpandableListView.class);
  }

  @Override
  public void unbind() {
    ProductHeadListAdapter.ViewHolderItem target = this.target;
    // Nulling this.target first makes a second unbind call fail here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myExpandableListView = null;
  }
}
