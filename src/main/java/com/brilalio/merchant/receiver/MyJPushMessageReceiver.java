/*
 * Handles JPush events. On registration it writes the push id to the analytics profile. When a
 * notification is opened, it records tracking events, parses the notification's extras as JSON and
 * starts the screen chosen by the type field, or brings the app forward. Alias results only log by
 * error code, except success, which is saved to preferences. The screen intents carry NEW_TASK
 * because they start from the receiver's context rather than an activity's.
 */
package com.brilalio.merchant.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.FlashGoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.GoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.MyRedPacketActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        // Stores the registration id s in the analytics user profile under the key jiguang_id.
        SensorsDataAPI.sharedInstance().profilePushId("jiguang_id", s);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {

        // The auto-track hook runs before the superclass call and needs both arguments non-null;
        // the null check below then ends all further handling when message is null.
        if (context != null && message != null) PushAutoTrackHelper.trackJPushAppOpenNotification(message.notificationExtras, message.notificationTitle, message.notificationContent, null);
        super.onNotifyMessageOpened(context, message);
        if (message == null) {
            return;
        }
        SensorsData.trackAppOpenNotification(message.notificationExtras, message.notificationTitle, message.notificationContent);
        SensorsData.handleSFPushMessage(message.notificationExtras);
        String extras = message.notificationExtras;

        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstense();
        try {
            // Null extras is parsed as an empty string; any text JSONObject cannot parse throws
            // JSONException and lands in the catch, which wakes the app instead.
            JSONObject obj = new JSONObject(extras == null ? "" : extras);
            // optString returns an empty string for a missing type, which matches no case and
            // falls to default.
            switch (obj.optString("type")) { //按推送类型跳转
                case "adv":
                    // 首页广告
                    sharePreferenceUtil.putString(context, "notificationExtras", obj.optString("id"));
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case "activity":
                    // 活动商品
                    Intent GoodInt = new Intent(context, FlashGoodsDetailActivity.class);
                    GoodInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    GoodInt.putExtra("id", obj.optString("id"));
                    context.startActivity(GoodInt);
                    break;
                case "redPacketList":
                    //打开红包
                    Intent redInt = new Intent(context, MyRedPacketActivity.class);
                    redInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    redInt.putExtra("id", obj.optString("id"));
                    context.startActivity(redInt);
                    break;
                case "serviceChat":
                    // Chat opens only for a logged-in user with a token and a stored service value
                    // containing http; otherwise break leaves the app as it is, with no rouseApp
                    // fallback.
                    if (!sharePreferenceUtil.getIsLoginIn() || sharePreferenceUtil.getToken() == null || !sharePreferenceUtil.getAppOnlineServiceType().contains("http")) {
                        break;
                    }
                    Intent intents = new Intent(context, WebViewCompatibleActivity.class);
                    intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The stored service value is itself the page address the web view loads.
                    intents.putExtra("load_url", sharePreferenceUtil.getAppOnlineServiceType());
                    intents.putExtra("isHideClose", true);
                    context.startActivity(intents);
                    break;
                case "productDetail":
                    //普通商品
                    Intent Intent = new Intent(context, GoodsDetailActivity.class);
                    // REORDER_TO_FRONT brings an existing detail screen forward instead of
                    // stacking a new copy; NEW_TASK because the receiver's context is no activity.
                    Intent.addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent.putExtra("id", obj.optString("id"));
                    // type always equals productDetail here, because that value chose this case.
                    Intent.putExtra("type", obj.optString("type"));
                    context.startActivity(Intent);
                    break;
                default:
                    // Unknown or missing types only bring the app forward.
                    rouseApp(context);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            rouseApp(context);
        }

    }

    /**
     * 唤醒App
     */
    public void rouseApp(Context context) {
        Class activityClass;
        Intent i;
        // With a tracked top activity, its class is started again with SINGLE_TOP, so an instance
        // already on top receives the intent instead of a duplicate; with none, the package's
        // launch intent starts the app.
        if (AppManager.getAppManager().getTopActivity() != null) {
            activityClass = AppManager.getAppManager().getTopActivity().getClass();
            i = new Intent(context, activityClass);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(i);
        } else {
            i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            context.startActivity(i);
        }
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        int i = jPushMessage.getErrorCode();
        // Each code only selects a log line; only 0 changes state, marking the alias as set. Codes
        // not listed are ignored silently.
        switch (i) {
            case 0:
                APPLogger.e("kzg", "*******************************成功");
                // A new SharePreferenceUtil on the given context is used here, not the shared
                // getInstense instance used for notification opens.
                SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(context);
                sharePreferenceUtil.setJPushAliasIsSuccese(true);
                break;
            case 6001:
                APPLogger.e("kzg", "*******************************tag/alias 参数不能为空");
                break;
            case 6002:
                APPLogger.e("kzg", "*******************************网络连接超时");
                break;
            case 6003://Alias 字符串不合法
                APPLogger.e("kzg", "*******************************talias 字符串不合法");
                break;
            case 6004://alias 超长。最多 40 个字节
                APPLogger.e("kzg", "*******************************alias 超长。最多 40 个字节");
                break;
            case 6009://未知错误
                APPLogger.e("kzg", "*******************************未知错误");
                break;
            case 6011://短时间内操作过于频繁
                APPLogger.e("kzg", "*******************************短时间内操作过于频繁");
                break;
            case 6012://在 JPush 服务 stop 状态下设置了alias，需要调用resumePush 恢复
                APPLogger.e("kzg", "*******************************在 JPush 服务 stop 状态下设置了alias，需要调用resumePush 恢复");
                break;
            case 6014:// 服务器繁忙,建议重试
                APPLogger.e("kzg", "*******************************服务器繁忙,建议重试");
                break;
            case 6015:// tappkey 在黑名单中
                APPLogger.e("kzg", "*******************************tappkey 在黑名单中");
                break;
            case 6020:// tag/alias 操作暂停，建议过一段时间再设置
                APPLogger.e("kzg", "*******************************ag/alias 操作暂停，建议过一段时间再设置");
                break;
            case 6022://alias 操作正在进行中，暂时不能进行其他 alias 操作
                APPLogger.e("kzg", "*******************************alias 操作正在进行中，暂时不能进行其他 alias 操作");
                break;
            case 6024:// 服务器内部错误
                APPLogger.e("kzg", "*******************************服务器内部错误");
                break;
            case -994:// 网络连接超时
                APPLogger.e("kzg", "*******************************网络连接超时");
                break;
            case -996:// t网络连接断开
                APPLogger.e("kzg", "*******************************t网络连接断开");
                break;
        }
    }
}
