/*
 * Binds the two text views of a warehouse address row holder to their views by id and clears them
 * again on unbind; construction fails if either view is missing or is not a TextView.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class WarehouseAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseAddressAdapter.ViewHolder target;

  public WarehouseAddressAdapter$ViewHolder_ViewBinding(WarehouseAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvWarehouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_address, "field 'tvWarehouseAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    WarehouseAddressAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarehouseName = null;
    target.tvWarehouseAddress = null;
  }
}
