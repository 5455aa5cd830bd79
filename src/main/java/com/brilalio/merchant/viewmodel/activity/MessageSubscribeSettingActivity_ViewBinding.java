/*
 * Binds the subscribe settings activity's title text, back icon and list view from its layout into
 * the activity's fields with Butter Knife. unbind clears those fields, and a second unbind throws
 * IllegalStateException.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

/**
 * 消息订阅列表
 */

public class MessageSubscribeSettingActivity_ViewBinding implements Unbinder {
    private MessageSubscribeSettingActivity target;

    public MessageSubscribeSettingActivity_ViewBinding(MessageSubscribeSettingActivity target) {
        // Looks up views in the window decor view, so the activity's content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MessageSubscribeSettingActivity_ViewBinding(MessageSubscribeSettingActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view is not the
        // TextView, ImageView or ListView given.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.lvMessageSubscribeSetting = Utils.findRequiredViewAsType(source, R.id.lv_message_subscribe_setting, "field 'lvMessageSubscribeSetting'", ListView.class);
    }

    @Override
    public void unbind() {
        MessageSubscribeSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail at the check above instead of clearing
        // the fields twice.
        this.target = null;

        target.title = null;
        target.ivLeft = null;
        target.lvMessageSubscribeSetting = null;
    }
}
