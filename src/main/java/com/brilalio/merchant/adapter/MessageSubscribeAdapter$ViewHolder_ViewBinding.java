/*
 * Looks up each view of a subscription message row by its id and assigns it to the matching
 * MessageSubscribeAdapter.ViewHolder field. unbind then nulls them. The row layout must contain
 * all the ids. After one unbind, a later call throws.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class MessageSubscribeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageSubscribeAdapter.ViewHolder target;

  public MessageSubscribeAdapter$ViewHolder_ViewBinding(MessageSubscribeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSubscribeTypeImage = Utils.findRequiredViewAsType(source, R.id.iv_subscribe_type_image, "field 'ivSubscribeTypeImage'", ImageView.class);
    target.tvSubscribeTitle = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_title, "field 'tvSubscribeTitle'", TextView.class);
    target.tvSubscribeContent = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_content, "field 'tvSubscribeContent'", TextView.class);
    target.tvSubscribeTime = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_time, "field 'tvSubscribeTime'", TextView.class);
    // The unread marker is looked up as a plain View, so any view type with this id is accepted.
    // Only its presence is checked.
    target.subscribeMessageNumTv =  Utils.findRequiredView(source, R.id.subscribe_message_num_tv, "field 'subscribeMessageNumTv'");


  }

  @Override
  public void unbind() {
    MessageSubscribeAdapter.ViewHolder target = this.target;
    // The target reference is the only state, and once it is cleared a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubscribeTypeImage = null;
    target.tvSubscribeTitle = null;
    target.tvSubscribeContent = null;
    target.tvSubscribeTime = null;
    target.subscribeMessageNumTv = null;

  }
}
