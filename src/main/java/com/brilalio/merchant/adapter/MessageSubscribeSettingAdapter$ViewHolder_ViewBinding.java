/*
 * Binds a subscription-setting row holder to its title text and subscribe icon, looking each up by
 * id in the row view and failing if one is absent or of the wrong type. unbind clears those fields
 * and the stored holder.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class MessageSubscribeSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageSubscribeSettingAdapter.ViewHolder target;

  public MessageSubscribeSettingAdapter$ViewHolder_ViewBinding(
          MessageSubscribeSettingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSubscribeTitle = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_title, "field 'tvSubscribeTitle'", TextView.class);
    target.ivIsSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_is_subscribe, "field 'ivIsSubscribe'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageSubscribeSettingAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so a binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubscribeTitle = null;
    target.ivIsSubscribe = null;
  }
}
