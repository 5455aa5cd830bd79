/*
 * Binds the red packet fragment's list and refresh wrapper, plus an empty-state group of text,
 * image, button and layout, into the fragment's fields. unbind nulls all six fields and the stored
 * target. The constructor needs the inflated layout because every lookup is required. unbind
 * throws if it is called a second time.
 */
package com.brilalio.merchant.viewmodel.fragment.collection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.SwipeListView;
import com.brilalio.merchant.views.SwipeRefreshView;

public class RedPacketFragment_ViewBinding implements Unbinder {
  /**
   * Kept for unbind; set to null once the fields have been cleared.
   */
  private RedPacketFragment target;

  public RedPacketFragment_ViewBinding(RedPacketFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type stops construction with an IllegalStateException
    // whose message quotes the field name.
    target.emptyMapContent = Utils.findRequiredViewAsType(source, R.id.empty_map_content, "field 'emptyMapContent'", TextView.class);
    target.emptyMapAll = Utils.findRequiredViewAsType(source, R.id.empty_map_all, "field 'emptyMapAll'", RelativeLayout.class);
    target.redpacketFragmentLv = Utils.findRequiredViewAsType(source, R.id.redpacket_fragment_lv, "field 'redpacketFragmentLv'", SwipeListView.class);
    target.redpacketFragmentRefresh = Utils.findRequiredViewAsType(source, R.id.redpacket_fragment_refresh, "field 'redpacketFragmentRefresh'", SwipeRefreshView.class);
    target.ivEmptyToExchange = Utils.findRequiredViewAsType(source, R.id.iv_empty_to_exchange, "field 'ivEmptyToExchange'", ImageView.class);
    target.btEmptyToExchange = Utils.findRequiredViewAsType(source, R.id.bt_empty_to_exchange, "field 'btEmptyToExchange'", Button.class);
  }

  @Override
  public void unbind() {
    RedPacketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws rather than repeating the
    // work.
    this.target = null;

    target.emptyMapContent = null;
    target.emptyMapAll = null;
    target.redpacketFragmentLv = null;
    target.redpacketFragmentRefresh = null;
    target.ivEmptyToExchange = null;
    target.btEmptyToExchange = null;
  }
}
