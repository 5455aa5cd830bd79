/*
 * Fills a WarehouseAddressListActivity's address list, title and back container from a root view,
 * and nulls them when unbind runs. A missing id or wrong widget type throws during construction; a
 * repeated unbind throws too.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class WarehouseAddressListActivity_ViewBinding implements Unbinder {
  private WarehouseAddressListActivity target;

  public WarehouseAddressListActivity_ViewBinding(WarehouseAddressListActivity target) {
    // The decor view is the search root, so construction must follow setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseAddressListActivity_ViewBinding(WarehouseAddressListActivity target,
      View source) {
    this.target = target;

    // The view is cast to ListView, so the layout must declare a ListView or subclass under this
    // id.
    target.lvWarehouseAddress = Utils.findRequiredViewAsType(source, R.id.lv_warehouse_address, "field 'lvWarehouseAddress'", ListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WarehouseAddressListActivity target = this.target;
    // Null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvWarehouseAddress = null;
    target.title = null;
    target.llLeft = null;
  }
}
