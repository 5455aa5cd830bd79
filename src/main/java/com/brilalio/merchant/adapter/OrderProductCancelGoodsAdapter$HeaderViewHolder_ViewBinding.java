/*
 * Connects a provider header holder to its views: its constructor, reached through
 * ButterKnife.bind in the holder's constructor, stores three views found by id, and unbind drops
 * them again.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class OrderProductCancelGoodsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private OrderProductCancelGoodsAdapter.HeaderViewHolder target;

  public OrderProductCancelGoodsAdapter$HeaderViewHolder_ViewBinding(
      OrderProductCancelGoodsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the header layout, or if a typed lookup finds
    // another class, naming the field in the message.
    target.headerRoot = Utils.findRequiredView(source, R.id.ll_provider_header_root, "field 'headerRoot'");
    target.selfTag = Utils.findRequiredViewAsType(source, R.id.tv_provider_self_tag, "field 'selfTag'", TextView.class);
    target.providerName = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'providerName'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderProductCancelGoodsAdapter.HeaderViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerRoot = null;
    target.selfTag = null;
    target.providerName = null;
  }
}
