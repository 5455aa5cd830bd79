/*
 * Binds the seven view fields of UseableRedPacketAdapter.ViewHolder to views in a red-packet row
 * by id, and clears them on unbind. ButterKnife's findRequiredViewAsType throws at bind time if an
 * id is missing or its view has another class, and the quoted field name appears in that error.
 * unbind may run only once: the target is nulled first, and a second call throws.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class UseableRedPacketAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Null means the bindings were already cleared.
   */
  private UseableRedPacketAdapter.ViewHolder target;

  public UseableRedPacketAdapter$ViewHolder_ViewBinding(UseableRedPacketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Note that the shop field is named itemMyRedpacketShopTv while its id is
    // item_myredpacket_shop_tv, so the field name and the id do not follow the same spelling.
    target.itemMyredpacketImg = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_img, "field 'itemMyredpacketImg'", ImageView.class);
    target.itemMyredpacketUsedImg = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_used_img, "field 'itemMyredpacketUsedImg'", ImageView.class);
    target.itemMyredpacketSourceTv = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_source_tv, "field 'itemMyredpacketSourceTv'", TextView.class);
    target.itemMyredpacketNameTv = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_name_tv, "field 'itemMyredpacketNameTv'", TextView.class);
    target.itemMyredpacketTimeTv = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_time_tv, "field 'itemMyredpacketTimeTv'", TextView.class);
    target.itemMyredpacketConditionTv = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_condition_tv, "field 'itemMyredpacketConditionTv'", TextView.class);
    target.itemMyRedpacketShopTv = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_shop_tv, "field 'itemMyRedpacketShopTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UseableRedPacketAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes a repeated unbind fail at the check above rather than
    // clear the fields twice.
    this.target = null;

    target.itemMyredpacketImg = null;
    target.itemMyredpacketUsedImg = null;
    target.itemMyredpacketSourceTv = null;
    target.itemMyredpacketNameTv = null;
    target.itemMyredpacketTimeTv = null;
    target.itemMyredpacketConditionTv = null;
    target.itemMyRedpacketShopTv = null;
  }
}
