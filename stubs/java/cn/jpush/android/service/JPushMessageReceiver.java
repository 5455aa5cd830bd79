// Stand-in for JPush (cn.jpush.android, not served): the receiver of push events. With no push
// server no event arrives by itself; a notification the user opened comes as JPush delivers it, a
// broadcast with the action RECEIVE_MESSAGE (the app's package as category) and the notification's
// title, alert and extras under JPushInterface's EXTRA_ keys. The hooks do nothing by default.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast with this action but no EXTRA_EXTRA is dropped, even if it carries a title
        // and alert, and every other action is ignored; the SDK's receiver also dispatches
        // registration and alias events, which never arrive here.
        if (JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction()) && intent.hasExtra(JPushInterface.EXTRA_EXTRA)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onNotifyMessageOpened(context, message);
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
