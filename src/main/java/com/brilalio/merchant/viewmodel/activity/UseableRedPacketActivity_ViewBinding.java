/*
 * Fills a UseableRedPacketActivity's header, list and empty-state views from a root view, and
 * clears them on unbind. Each lookup is required and type-checked, so construction throws if the
 * layout lacks an id or uses another widget class. unbind works once and then throws.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class UseableRedPacketActivity_ViewBinding implements Unbinder {
  private UseableRedPacketActivity target;

  public UseableRedPacketActivity_ViewBinding(UseableRedPacketActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UseableRedPacketActivity_ViewBinding(UseableRedPacketActivity target, View source) {
    this.target = target;

    // Each call finds the id under source and casts it, throwing IllegalStateException with the
    // quoted field name when that fails.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.useableRedpacketLv = Utils.findRequiredViewAsType(source, R.id.useable_redpacket_lv, "field 'useableRedpacketLv'", ListView.class);
    // The empty-state views are bound together with the list, so they must exist in the same
    // layout even when the list has items.
    target.emptyMapContent = Utils.findRequiredViewAsType(source, R.id.empty_map_content, "field 'emptyMapContent'", TextView.class);
    target.emptyMapAll = Utils.findRequiredViewAsType(source, R.id.empty_map_all, "field 'emptyMapAll'", RelativeLayout.class);
    target.ivEmptyToExchange = Utils.findRequiredViewAsType(source, R.id.iv_empty_to_exchange, "field 'ivEmptyToExchange'", ImageView.class);
    target.btEmptyToExchange = Utils.findRequiredViewAsType(source, R.id.bt_empty_to_exchange, "field 'btEmptyToExchange'", Button.class);
  }

  @Override
  public void unbind() {
    UseableRedPacketActivity target = this.target;
    // Clearing target before the field resets marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.title = null;
    target.useableRedpacketLv = null;
    target.emptyMapContent = null;
    target.emptyMapAll = null;
    target.ivEmptyToExchange = null;
    target.btEmptyToExchange = null;
  }
}
