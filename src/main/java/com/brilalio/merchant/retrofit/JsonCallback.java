/*
 * Base Retrofit callback that turns each HTTP reply into a JSONObject for subclasses. onResponse
 * first reacts to the status: 401 logs out, opens the login screen and stops; 400 and 500 show
 * toasts; 302 prompts for an update. It then parses the body, or builds an error object, toasts
 * any server message whose code is not 100, and hands the object to the abstract onResponse.
 * onFailure may show a network toast and always passes an Exception to onError.
 */
package com.brilalio.merchant.retrofit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.NetworkErrorHelper;
import com.brilalio.merchant.utils.SharePreferenceUtil;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class JsonCallback implements Callback<ResponseBody> {
    private Context mContext;
    private boolean isShowToast = true;
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Local broadcast sent with type 135 when the user picks update in the 302 dialog.
     */
    private Intent broadIntent = new Intent("android.intent.action.Main_receive");

    public JsonCallback(Context context, boolean isShowToast) {
        // Holding the application context instead of the caller's keeps an activity from being
        // retained while the request runs.
        this.mContext = context != null ? context.getApplicationContext() : null;
        sharePreferenceUtil = new SharePreferenceUtil(mContext);
        this.isShowToast = isShowToast;
    }

    public JsonCallback(Context context) {
        this(context, true);
    }

    private void alert() {
        Activity activity = ModernStackUtils.ActivityCounter.activeActivity;
        // The dialog needs a live activity; isDestroyed exists only from API 17, so older devices
        // check isFinishing alone. Without a usable activity, a toast stands in for the dialog.
        if (activity != null && !activity.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed())) {
            new AlertView("温馨提示", "该功能需要更新后才能使用", "取消", new String[]{"更新"}, null, activity, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Position 0 is the single update button in the others array; cancel sends
                    // nothing.
                    if (position == 0) {
                        broadIntent.putExtra("type", 135);
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadIntent);
                    }
                }
            }).show();
        } else {
            CustomToast.show(mContext, "该功能需要更新后才能使用", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Log.e("onError", response.message() + "---" + response.code());
        // On 401, a logged-in merchant's push alias is deleted, then preferences are cleared
        // except ad show time, phone number and location, which are read first and written back;
        // the early return means subclasses get no callback.
        if (response.message() != null && response.code() == 401) {
            if (sharePreferenceUtil.getIsLoginIn() && !BaseUtil.isEmpty(sharePreferenceUtil.getMerchantId())) {
                JPushInterface.deleteAlias(mContext, Integer.parseInt(sharePreferenceUtil.getMerchantId()));
            }
            sharePreferenceUtil.setIsLoginIn(false);
            String advertShowTime = sharePreferenceUtil.getAdvertisementShowTime();
            String phoneNum = sharePreferenceUtil.getPhoneNum();
            String latLng = sharePreferenceUtil.getLatLng();
            sharePreferenceUtil.clearData();
            sharePreferenceUtil.setAdvertisementShowTime(advertShowTime);
            sharePreferenceUtil.setPhoneNum(phoneNum);
            sharePreferenceUtil.setLatLng(latLng);
            IntentDispose.starLoginTokenOutActivity(mContext);
            return;
        } else if (response.message() != null && response.code() == 400) {
            CustomToast.show(mContext, response.message(), Toast.LENGTH_LONG);
        } else if (response.message() != null && response.code() == 302) {
            alert();
        } else if (response.message() != null && response.code() == 500) {
            CustomToast.show(mContext, "请联系客服", Toast.LENGTH_LONG);
        } else {
            Log.e("kzg", response.toString());
        }
        // A blank or absent body is replaced by an object holding the status message under error,
        // so subclasses always get an object; a parse failure falls to the catch below.
        JSONObject jsonObject = new JSONObject();
        try {
            if (response != null && response.body() != null) {
                String body = response.body().string();
                if (body == null || body.trim().isEmpty()) {
                    body = "{error:" + response.message() + "}";
                }
                jsonObject = new JSONObject(body);
            } else {
                String body = response.message();
                body = "{error:" + response.message() + "}";
                jsonObject = new JSONObject(body);
            }

            // Code 100 counts as success; any other code, including a missing one, toasts a
            // message that is non-empty, not the text null, and allowed by isShowToast, while code
            // 403 shows the blacklist dialog instead.
            if (jsonObject != null && !"100".equals(jsonObject.optString("code"))) {
                final String message = jsonObject.optString("message");
                if (!BaseUtil.isEmpty(message) && !"null".equals(message) && isShowToast) {
                    if ("403".equals(jsonObject.optString("code"))) {
                        UserHelper.showBlacklistDialog(message);
                    } else {
                        CustomToast.show(mContext, jsonObject.optString("message"), Toast.LENGTH_LONG);
                    }
                }
            }
            // Subclasses receive error replies as well as successes and must tell them apart from
            // the object's fields; id is always 0.
            onResponse(jsonObject, 0);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Any exception, including one thrown by the subclass's own onResponse, leads to a
                // second onResponse call with a fixed error object, so one reply can reach a
                // subclass twice.
                onResponse(new JSONObject("{error:\"未知错误\"}"), 0);// 防止空指针...
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network error toasts a friendly message only when toasts are allowed; other
        // RuntimeExceptions are only logged.
        if (isShowToast && NetworkErrorHelper.isNetworkError(t)) {
            CustomToast.show(mContext, NetworkErrorHelper.getFriendlyMessage(t), Toast.LENGTH_LONG);
        } else if (t instanceof RuntimeException) {
            Log.e("kzg", "RuntimeException", t);
        }

        // Throwables that are not Exceptions, such as Errors, are wrapped with t's message and
        // cause, so onError always gets an Exception.
        if (t instanceof Exception) {
            onError(call, (Exception) t, 0);
        } else {
            onError(call, new Exception(t.getMessage(), t.getCause()), 0);
        }
    }

    public abstract void onResponse(JSONObject jsonObject, int id) throws JSONException;

    public abstract void onError(Call<ResponseBody> call, Exception e, int id);
}
