/*
 * Looks up each view of a ManagerAddAdapter address row by its id and assigns it to the matching
 * ViewHolder field. unbind later nulls those fields. The lookups all happen in the constructor, so
 * the row layout must contain every listed id with the declared type. One binding object serves
 * one holder and can be unbound only once.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ManagerAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind clears this reference, and that is how it detects a repeated call.
   */
  private ManagerAddAdapter.ViewHolder target;

  public ManagerAddAdapter$ViewHolder_ViewBinding(ManagerAddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or its view is not the
    // expected class.
    target.itemAddPhoneTv = Utils.findRequiredViewAsType(source, R.id.item_add_phone_tv, "field 'itemAddPhoneTv'", TextView.class);
    target.itemAddNameTv = Utils.findRequiredViewAsType(source, R.id.item_add_name_tv, "field 'itemAddNameTv'", TextView.class);
    target.itemAddDetailTv = Utils.findRequiredViewAsType(source, R.id.item_add_detail_tv, "field 'itemAddDetailTv'", TextView.class);
    target.itemAddDelete = Utils.findRequiredViewAsType(source, R.id.item_add_delete, "field 'itemAddDelete'", TextView.class);
    target.itemAddEdit = Utils.findRequiredViewAsType(source, R.id.item_add_edit, "field 'itemAddEdit'", TextView.class);
    target.tvShopShipName = Utils.findRequiredViewAsType(source, R.id.tv_shop_ship_name, "field 'tvShopShipName'", TextView.class);
    target.ivAddDelete = Utils.findRequiredViewAsType(source, R.id.iv_add_delete, "field 'ivAddDelete'", ImageView.class);
    target.ivAddEdit = Utils.findRequiredViewAsType(source, R.id.iv_add_edit, "field 'ivAddEdit'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    // Containers for the delete controls and the shipping shop line, whose visibility the adapter
    // switches per address.
    target.ll_add_delete = Utils.findRequiredViewAsType(source, R.id.ll_add_delete, "field 'll_add_delete'", LinearLayout.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManagerAddAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the holder no longer refers to the row's views.
    target.itemAddPhoneTv = null;
    target.itemAddNameTv = null;
    target.itemAddDetailTv = null;
    target.itemAddDelete = null;
    target.itemAddEdit = null;
    target.tvShopShipName = null;
    target.ivAddDelete = null;
    target.ivAddEdit = null;
    target.ivLocation = null;
    target.ll_add_delete = null;
    target.ll_address = null;
  }
}
