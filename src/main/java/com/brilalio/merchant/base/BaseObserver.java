/*
 * Serves as the base RxJava observer for server calls that return ResponseEntity. It handles
 * app-wide response codes and HTTP failures, then hands results to subclasses through onSuccess
 * and onFailure. onNext catches business codes that need a global dialog or redirect, and rewrites
 * some of them to 99 with a null message before onSuccess sees them. onError separates network
 * errors from HTTP-status errors by searching the exception message. onRequestStart fires on
 * subscription, and onRequestEnd on error or completion.
 */
package com.brilalio.merchant.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.LoginAddressCheckHelper;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.NetworkErrorHelper;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer基类
 */

public abstract class BaseObserver<T> implements Observer<ResponseEntity<T>> {

    /**
     * This intent is shared by every tap of the update button in the 302 dialog; its type extra is
     * set to 135 each time before it is sent.
     */
    private Intent broadIntent=new Intent("android.intent.action.Main_receive");

    @Override
    public void onSubscribe(Disposable d) {
        // 请求开始
        onRequestStart();
    }

    /**
     * Hook run when the subscription starts; it is empty by default, and subclasses override it to
     * react.
     */
    protected void onRequestStart() {
    }

    /**
     * Called from onError and onComplete; under RxJava's contract only one of those terminal
     * events arrives per subscription.
     */
    protected void onRequestEnd() {
    }

    @Override
    public void onNext(ResponseEntity<T> tBaseEntity) {
        try {
            // Code 87 opens the address chooser from the current foreground activity when the
            // preference stored under ChooseAvaliableAddressActivity's class name reads "false".
            // The default is also "false", so a missing preference triggers it too. The response
            // still goes on to onSuccess afterwards.
            if (87 == tBaseEntity.getCode() && "false".equals(SharePreferenceUtil.getInstense().getSPByKey(ChooseAvaliableAddressActivity.class.getName(), "false"))){
                // 切换地址
                IntentDispose.startActivity(ModernStackUtils.ActivityCounter.activeActivity, ChooseAvaliableAddressActivity.class);
            }
            // Code 86, and code 403 with empty content, show their dialog here and are then
            // rewritten to 99 with a null message. Subclasses that check the code therefore see
            // 99, not the original code or message. A 403 that carries content is passed on
            // unchanged.
            if (86 == tBaseEntity.getCode()) {
                LoginAddressCheckHelper.showAddressNotCreateDialog(tBaseEntity.getMessage());
                tBaseEntity.setCode(99);
                tBaseEntity.setMessage(null);
            } else if (403 == tBaseEntity.getCode()) {
                if (ObjectUtils.isEmpty(tBaseEntity.getContent())){
                    UserHelper.showBlacklistDialog(tBaseEntity.getMessage());
                    tBaseEntity.setCode(99);
                    tBaseEntity.setMessage(null);
                }
            }
            // An exception from onSuccess, or from the checks above, is caught and printed here.
            // It never reaches RxJava's error path, so onFailure is not called for it.
            onSuccess(tBaseEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void onSuccess(ResponseEntity<T> tBaseEntity) throws Exception;

    @Override
    public void onError(Throwable e) {
        // onRequestEnd runs before any classification, so it fires even if the handling below
        // throws.
        onRequestEnd();
        Context context = MyApplication.getContext();
        try {
            MyLog.e("ZDKTest", "onError-code--" + e.getMessage());
            // Network errors go straight to onFailure with true and skip the status checks.
            if (NetworkErrorHelper.isNetworkError(e)) {
                onFailure(e, true);
            } else {
                Log.e("onError", e.getMessage()+"---"+e.getLocalizedMessage());

                // The HTTP status is found by a substring match on the message, so "HTTP 401
                // Unauthorized" counts as 401. The 401 check runs first and returns; then 500, 400
                // and 302 are tried in that order, and the first match wins.
                String errorCode = e.getMessage() != null ? e.getMessage() : "";
                if (errorCode.contains("401" )) {
                    //token过期
                    Log.e("onError", e.getMessage()+"-重新登录--"+e.getLocalizedMessage());
                    UserHelper.clearUserData(context, SharePreferenceUtil.getInstense());
                    IntentDispose.starLoginTokenOutActivity(context);
                    // After a 401 the stored user data is cleared and the login screen is opened;
                    // onFailure is not called for this case.
                    return;
                }

                if (errorCode.contains("500")) {
                    CustomToast.show(context, "请联系客服", 1);
                } else if (errorCode.contains("400")) {
                    CustomToast.show(context, NetworkErrorHelper.toUserMessage(errorCode), 1);
                } else if (errorCode.contains("302")) {
                    alert(context);
                }
                // Every error that is neither a network error nor a 401 reaches onFailure with
                // false, whether or not a toast or dialog was shown.
                onFailure(e, false);

            }



        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;

    @Override
    public void onComplete() {
        onRequestEnd();
    }

    /**
     * Shows the update prompt for a 302 on the foreground activity while it is still alive. If
     * there is no such activity, if it is finishing, or if it is already destroyed on API 17 and
     * up, a toast with the same text is shown instead.
     */
    private void alert(final Context context) {

        Activity activity1 = ModernStackUtils.ActivityCounter.activeActivity ;
        if (activity1!=null&&!activity1.isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity1.isDestroyed()) {
                CustomToast.show(context, "该功能需要更新后才能使用", 1);
            } else {
                AlertView alter = new AlertView("温馨提示", "该功能需要更新后才能使用", "取消", new String[]{"更新"}, null, activity1, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Position 0 is the first entry of the others array, the update button,
                        // which sends the local broadcast with type 135.
                        if (position == 0) {
                            broadIntent.putExtra("type", 135);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(broadIntent);
                        }
                    }
                });
                alter.show();
            }
        }else{
            CustomToast.show(context, "该功能需要更新后才能使用", 1);
        }
    }
}
