/*
 * Sets or changes the payment password in two steps. sendMsgCode asks the account API to send a
 * verification code, then updatePayPassword submits that code together with the new password
 * value. Both requests run on RxJava's IO scheduler, deliver on the main thread and pass the
 * ResponseEntity<Object> or the error straight to the callback. The class keeps no state linking
 * the two calls, so the caller must hold the entered code between them.
 */
package com.brilalio.merchant.mvvp.model;

import android.annotation.SuppressLint;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.mvvp.contract.SettingPayPasswordContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置或者修改支付密码页面的model类
 *
 */
public class SettingPayPasswordModel implements SettingPayPasswordContract.Model {

    /**
     * 发送验证码
     * @param callback
     */
    @SuppressLint("CheckResult")
    @Override
    public void sendMsgCode(final OnResponseCallback<Object> callback) {
        // Takes no input. Because the response type is Object, the caller acts only on success or
        // failure.
        RetrofitUtil.getInstance().getAccountApiServer().sendPayPasswordMsgCode().
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> baseResponse) throws Exception {
                        callback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 修改支付密码
     * @param callback
     */
    @SuppressLint("CheckResult")
    @Override
    public void updatePayPassword(String capture, String psdmd5, final OnResponseCallback<Object> callback) {
        // capture and psdmd5 are forwarded as given. This method does no transformation, so any
        // hashing of the password must happen before it is called.
        RetrofitUtil.getInstance().getAccountApiServer().updatePayPassword(capture, psdmd5).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> baseResponse) throws Exception {
                        callback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
