/*
 * Binds the message subscribe activity's settings icon, back icon and list view from its layout
 * into the activity's fields with Butter Knife. unbind clears those fields, and a second unbind
 * throws IllegalStateException.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

/**
 * 消息列表
 */

public class MessageSubscribeActivity_ViewBinding implements Unbinder {
    private MessageSubscribeActivity target;

    public MessageSubscribeActivity_ViewBinding(MessageSubscribeActivity target) {
        // Looks up views in the window decor view, so the activity's content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MessageSubscribeActivity_ViewBinding(MessageSubscribeActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view is not the
        // ImageView or ListView given.
        target.ivMessageSubscribeSetting = Utils.findRequiredViewAsType(source, R.id.iv_message_subscribe_setting, "field 'ivMessageSubscribeSetting'", ImageView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.lvMessageSubscribe = Utils.findRequiredViewAsType(source, R.id.lv_message_subscribe, "field 'lvMessageSubscribe'", ListView.class);
    }

    @Override
    public void unbind() {
        MessageSubscribeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so a repeated unbind fails at the check above.
        this.target = null;

        target.ivMessageSubscribeSetting = null;
        target.ivLeft = null;
        target.lvMessageSubscribe = null;
    }
}
