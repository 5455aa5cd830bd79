/*
 * Parses each response body into a JSONObject and turns failures and non-success codes into
 * feedback for the user. onError picks one branch by searching the exception message for a status
 * number, in the order 401, 400, 302, 500, so the first match wins. 401 logs the user out and
 * opens the login screen, 302 offers an update dialog, and the rest show a toast. onResponse only
 * shows the server's message.
 */
package com.brilalio.merchant.okhttp.callback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SharePreferenceUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口废弃
 */
@Deprecated
public class JsonCallback extends Callback<JSONObject> {

  private Context mContext;

  private SharePreferenceUtil sharePreferenceUtil;

  /**
   * One Intent is made per callback and reused, so each update click sends the same action with
   * "type" set again to 135.
   */
  private Intent broadIntent = new Intent("android.intent.action.Main_receive");

  public JsonCallback(Context context) {
    this.mContext = context;
    sharePreferenceUtil = new SharePreferenceUtil(context);
  }

  @Override
  public JSONObject parseNetworkResponse(Response response, int id) throws Exception {
    String responseStr = response.body().string();
    return new JSONObject(responseStr);
  }

  @Override
  public void onError(Call call, Exception e, int id) {

    if (e.getMessage() != null && e.getMessage().contains("401")) {
      // token失效
      if (sharePreferenceUtil.getIsLoginIn()) {
        // 删除别名
        JPushInterface.deleteAlias(mContext, Integer.parseInt(sharePreferenceUtil.getMerchantId()));
      }
      // 退出登录
      sharePreferenceUtil.setIsLoginIn(false);
      // These three values are read before clearData and written back after it, so they survive
      // the logout while all other stored data is wiped.
      String advertisementShowTime = sharePreferenceUtil.getAdvertisementShowTime();
      String phoneNum = sharePreferenceUtil.getPhoneNum();
      String latLng = sharePreferenceUtil.getLatLng();
      sharePreferenceUtil.clearData();
      sharePreferenceUtil.setAdvertisementShowTime(advertisementShowTime);
      sharePreferenceUtil.setPhoneNum(phoneNum);
      sharePreferenceUtil.setLatLng(latLng);
      IntentDispose.starLoginTokenOutActivity(mContext);
    } else if (e.getMessage() != null && e.getMessage().contains("400")) {
      // 错误信息直接展示
      CustomToast.show(mContext, e.getMessage(), Toast.LENGTH_LONG);
    } else if (e.getMessage() != null && e.getMessage().contains("302")){
      alert();
    } else if (e.getMessage() != null && e.getMessage().contains("500")){
      CustomToast.show(mContext,"请联系客服",Toast.LENGTH_LONG);
    }else {
      // 其他异常
      CustomToast.show(mContext, "网络异常，请您检查网络", Toast.LENGTH_LONG);
    }
  }



  /**
   * A toast appears only when "code" exists, is not JSON null and is not "100". optString turns a
   * numeric 100 into "100", so {"code":100} stays silent, while {"code":"200","message":"x"} shows
   * "x".
   */
  @Override
  public void onResponse(JSONObject response, int id) throws JSONException {
    if (response != null
       && !response.isNull("code")
        && !"100".equals(response.optString("code"))
    ){
      if (mContext != null) {
        CustomToast.show(mContext, response.optString("message"), Toast.LENGTH_LONG);
      }
    }
  }


  private void alert() {
    new AlertView("温馨提示",
            "该功能需要更新后才能使用", "取消",
            new String[]{"更新"},
            null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
      @Override
      public void onItemClick(Object o, int position) {
        // Only position 0 sends the local broadcast; any other click just closes the dialog.
        if (position == 0) {
          broadIntent.putExtra("type", 135);
          LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadIntent);
        }
      }
    }).show();
  }

  /**
   * Unwraps ContextWrapper layers through getBaseContext until it finds an Activity; it returns
   * null for a null context or a chain that ends without one.
   */
  private static Activity scanForActivity(final Context cont) {
    if (cont == null)
      return null;
    else if (cont instanceof Activity)
      return (Activity) cont;
    else if (cont instanceof ContextWrapper)
      return scanForActivity(((ContextWrapper) cont).getBaseContext());

    return null;
  }
}
