/*
 * Connects the three TextViews of an AddByMapAdapter row to its ViewHolder fields and clears them
 * again. The constructor looks each view up by id in the row, and unbind nulls the same fields, so
 * unbind must come after construction and may run only once.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class AddByMapAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddByMapAdapter.ViewHolder target;

  public AddByMapAdapter$ViewHolder_ViewBinding(AddByMapAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemAddbymapName = Utils.findRequiredViewAsType(source, R.id.item_addbymap_name, "field 'itemAddbymapName'", TextView.class);
    target.itemAddbymapDetail = Utils.findRequiredViewAsType(source, R.id.item_addbymap_detail, "field 'itemAddbymapDetail'", TextView.class);
    target.itemAddbymap = Utils.findRequiredViewAsType(source, R.id.item_addbymap, "field 'itemAddbymap'", TextView.class);
  }

  @Override
  public void unbind() {
    AddByMapAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAddbymapName = null;
    target.itemAddbymapDetail = null;
    target.itemAddbymap = null;
  }
}
