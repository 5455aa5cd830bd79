/*
 * Wraps the account, address, configuration, SMS-code and WeChat calls used around merchant login
 * in RxJava requests and hands each outcome to a caller-supplied OnResponseCallback. Every method
 * follows the same path: it gets the shared RetrofitUtil instance, picks an API server, runs the
 * call on the IO scheduler, delivers the result on the Android main thread, and forwards success
 * or failure unchanged. The two SMS-code methods first sign the phone number and store it in
 * SharePreferenceUtil. wxLogin adds the device's JPush registration ID to the request. The class
 * keeps no fields, so calls may come in any order.
 */
package com.brilalio.merchant.viewmodel.modle;

import cn.jpush.android.api.JPushInterface;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.LoginParamsBean;
import com.brilalio.merchant.bean.LoginResultBean;
import com.brilalio.merchant.bean.account.ErrorMerchantPO;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.MD5Util;
import com.brilalio.merchant.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Stateless, so one instance can serve any number of concurrent requests; each method starts its
 * own subscription and returns at once, and the result only arrives later through the callback.
 */
public class LoginModel {

    /**
     * Sends the given parameters to the account server's login endpoint and passes the typed
     * LoginResultBean response to the callback without looking at it.
     */
    public void login(LoginParamsBean param, final OnResponseCallback onResponseCallback) {
        // subscribeOn(Schedulers.io()) keeps the network work off the calling thread, and
        // observeOn(AndroidSchedulers.mainThread()) makes both callbacks run on the main thread,
        // so callers may update views directly.
        RetrofitUtil.getInstance().getAccountApiServer().login(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginResultBean>() {
                    // Whichever of these two hooks BaseObserver invokes, the result is passed on
                    // as is; this class adds no checks or retries of its own.
                    @Override
                    protected void onSuccess(ResponseEntity<LoginResultBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });
    }

    /**
     * Uses the same LoginParamsBean and LoginResultBean as login but a different account endpoint;
     * which fields of the bean must be filled depends on that endpoint.
     */
    public void merchantOfOneClickLogin(LoginParamsBean bean, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().merchantOfOneClickLogin(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginResultBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<LoginResultBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Registration goes through the same request and result types as the login calls, so a
     * successful registration hands the caller a LoginResultBean just like a login does.
     */
    public void registerMerchant(LoginParamsBean bean, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().registerMerchant(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginResultBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<LoginResultBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The password variant of login, again taking the shared LoginParamsBean; the bean is sent as
     * given and nothing here hashes or checks the password.
     */
    public void loginByPassword(LoginParamsBean bean, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().loginByPassword(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginResultBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<LoginResultBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
    /**
     * Unlike the login calls, this one uses getServer() rather than the account server and needs
     * no arguments; the result is an ArrayList of Address.
     */
    public void getAddressList(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Address>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<Address>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
    public void getConfig(final OnResponseCallback onResponseCallback) {
        // The shop ID is read from SharePreferenceUtil at the moment of the call, so the
        // configuration fetched belongs to whichever shop is current then, and callers must set
        // that shop first.
        RetrofitUtil.getInstance().getServer().getConfig(SharePreferenceUtil.getInstense().getApiCurrentShopId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ConfigBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ConfigBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
    /**
     * Asks the account server to send an SMS login code to the given number, signing the request
     * first.
     */
    public void getVerificationCodeForSmsLogin(String telephone, final OnResponseCallback onResponseCallback) {
        // The sign is the MD5 of the phone number followed by a fixed suffix, computed by MD5Util;
        // the server gets both the plain number and this sign.
        String sign = MD5Util.getMd5(telephone + "_SIGN_SALT_PLACEHOLDER");
        // The number is saved before the request is even subscribed, so it stays stored even if
        // sending the code fails.
        SharePreferenceUtil.getInstense().setPhoneNum(telephone);
        RetrofitUtil.getInstance().getAccountApiServer().getVerificationCodeForSmsLogin(telephone, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ErrorMerchantPO>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ErrorMerchantPO> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Same sign-and-store steps as the SMS-login code, but for the registration code endpoint; the
     * response body is typed only as Object.
     */
    public void getMerchantRegisterMsgcode(String mobile, final OnResponseCallback onResponseCallback) {
        String sign = MD5Util.getMd5(mobile  + "_SIGN_SALT_PLACEHOLDER");
        // Overwrites the same stored phone number as the SMS-login code method, so whichever of
        // the two ran last wins.
        SharePreferenceUtil.getInstense().setPhoneNum(mobile);
        RetrofitUtil.getInstance().getAccountApiServer().getMerchantRegisterMsgcode(mobile, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The raw BaseObserver leaves the response untyped, so the caller must cast whatever it
     * expects from the WeChat info call.
     */
    public void getWxInfo(String access_token, String openid, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getWxInfo(access_token, openid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    public void wxLogin(String openId, String accessToken, String deviceType, String deviceTokens, String headImgURL, String nickName, String shopId, String unionid, final OnResponseCallback onResponseCallback) {
        // Alongside the caller's deviceTokens, the current JPush registration ID is looked up from
        // the application context at call time and sent in its own argument position, just before
        // unionid.
        RetrofitUtil.getInstance().getAccountApiServer().wxLogin(openId, accessToken, deviceType, deviceTokens, headImgURL,
                nickName, shopId, JPushInterface.getRegistrationID(MyApplication.getContext()), unionid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Only this method logs the failure before forwarding it; the callback
                        // still receives the same throwable and network flag.
                        APPLogger.e("kzg", "*******************************e:" + e);
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
