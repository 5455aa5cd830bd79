/*
 * Binds the ten view fields of one red-packet row holder to the views inside an inflated row, and
 * clears them again. The constructor looks up each view by resource id with Butter Knife's
 * required lookup, so a missing or wrongly typed view fails at bind time and not later as a null
 * field. The holder is kept so that unbind can null the same fields, and unbind may run only once
 * per binding.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class MyRedPacketAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as already
   * released.
   */
  private MyRedPacketAdapter.ViewHolder target;

  public MyRedPacketAdapter$ViewHolder_ViewBinding(MyRedPacketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only feeds the error message when the id is not found or the view has
    // the wrong type.
    target.llOpenRule = Utils.findRequiredViewAsType(source, R.id.ll_open_rule, "field 'llOpenRule'", LinearLayout.class);
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvUsageSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_usage_specifications, "field 'tvUsageSpecifications'", TextView.class);
    target.itemMyredpacketSourceTv = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_source_tv, "field 'itemMyredpacketSourceTv'", TextView.class);
    target.itemMyredpacketNameTv = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_name_tv, "field 'itemMyredpacketNameTv'", TextView.class);
    target.itemMyredpacketNameTv1 = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_name_tv1, "field 'itemMyredpacketNameTv1'", TextView.class);
    target.itemMyredpacketTimeTv = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_time_tv, "field 'itemMyredpacketTimeTv'", TextView.class);
    target.itemMyredpacketConditionTv = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_condition_tv, "field 'itemMyredpacketConditionTv'", TextView.class);
    target.tvImmediateUse = Utils.findRequiredViewAsType(source, R.id.tvImmediateUse, "field 'tvImmediateUse'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRedPacketAdapter.ViewHolder target = this.target;
    // A second unbind finds the reference already nulled and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even if a later step failed, a
    // retry would hit the guard above.
    this.target = null;

    target.llOpenRule = null;
    target.ivRule = null;
    target.tvTypeName = null;
    target.tvUsageSpecifications = null;
    target.itemMyredpacketSourceTv = null;
    target.itemMyredpacketNameTv = null;
    target.itemMyredpacketNameTv1 = null;
    target.itemMyredpacketTimeTv = null;
    target.itemMyredpacketConditionTv = null;
    target.tvImmediateUse = null;
  }
}
