/*
 * Binds and releases the image view of an OrderImageAdapter.MyViewHolder: the constructor finds
 * R.id.iv_url in the item view and stores it in the holder, and unbind clears it again.
 */
package com.brilalio.merchant.adapter.shopcar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class OrderImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderImageAdapter.MyViewHolder target;

  public OrderImageAdapter$MyViewHolder_ViewBinding(OrderImageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivUrll = Utils.findRequiredViewAsType(source, R.id.iv_url, "field 'ivUrll'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderImageAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUrll = null;
  }
}
