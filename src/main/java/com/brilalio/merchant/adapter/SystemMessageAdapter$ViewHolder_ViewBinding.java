/*
 * Binds the seven view fields of SystemMessageAdapter.ViewHolder to views found by id in a row's
 * view, and clears them again on unbind. Each lookup uses ButterKnife's findRequiredViewAsType,
 * which throws if the id is absent or the view has a different class; the quoted field name goes
 * into that error message. unbind works only once: a second call throws instead of clearing again.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class SystemMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound until unbind. Null marks that the bindings were already cleared.
   */
  private SystemMessageAdapter.ViewHolder target;

  public SystemMessageAdapter$ViewHolder_ViewBinding(SystemMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails at bind time if the row layout lacks this id or has another view
    // class there, so layout and field types must stay in step.
    target.ivSystemMessageImage = Utils.findRequiredViewAsType(source, R.id.iv_system_message_image, "field 'ivSystemMessageImage'", ImageView.class);
    target.tvSystemMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_system_message_content, "field 'tvSystemMessageContent'", TextView.class);
    target.tvSystemMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_system_message_time, "field 'tvSystemMessageTime'", TextView.class);
    target.tvSystemMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_message_title, "field 'tvSystemMessageTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvSystemMessageUnRead = Utils.findRequiredViewAsType(source, R.id.tv_system_message_un_read, "field 'tvSystemMessageUnRead'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated unbind hits the check
    // above.
    this.target = null;

    target.ivSystemMessageImage = null;
    target.tvSystemMessageContent = null;
    target.tvSystemMessageTime = null;
    target.tvSystemMessageTitle = null;
    target.llContent = null;
    target.rlContent = null;
    target.tvSystemMessageUnRead = null;
  }
}
