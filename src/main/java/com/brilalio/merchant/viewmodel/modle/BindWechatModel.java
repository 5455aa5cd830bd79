/*
 * Wraps the account and address requests used when binding a WeChat login to a phone number and
 * choosing a shop. Each method builds a request from the RetrofitUtil singleton, runs it on the
 * RxJava io scheduler and delivers the outcome on the Android main thread. The ResponseEntity or
 * the failure is forwarded to the caller's OnResponseCallback without checking the response code.
 * The class holds no state, so calls are independent and may run in any order.
 */
package com.brilalio.merchant.viewmodel.modle;

import cn.jpush.android.api.JPushInterface;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.LoginResultBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.MD5Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class BindWechatModel {
    //获取验证码
    public void getVerificationCode(String mobile, final OnResponseCallback onResponseCallback) {
        String sign = MD5Util.getMd5(mobile + "_<SIGN_SALT>");
        // subscribeOn moves the network call off the main thread, and observeOn runs both
        // callbacks on the main thread, so callers may update views directly inside them.
        RetrofitUtil.getInstance().getAccountApiServer().getVerificationCode(mobile, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {

                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        // The whole entity is passed on, so the caller must check the response
                        // code itself; a reply that arrives here can still carry a non-success
                        // code.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError comes from BaseObserver and lets the caller tell
                        // connection problems apart from other errors.
                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });
    }

    /**
     * The server call takes eight values: the seven string parameters of this method plus the push
     * registration ID, which is inserted between shopId and unionId.
     */
    public void bindCommit(String openId, String nickName, String headimg, String telephone, String verifyCode, String shopId,String unionId, final OnResponseCallback onResponseCallback) {
        // The registration ID is read from the application context each time the method runs, not
        // cached, so a bind sends whatever ID the push SDK holds at that moment.
        RetrofitUtil.getInstance().getAccountApiServer().bindCommit(openId, nickName, headimg, telephone, verifyCode, shopId, JPushInterface.getRegistrationID(MyApplication.getContext()), unionId)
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
     * Requests the address list with no parameters and forwards the typed ArrayList of Address
     * unchanged.
     */
    public void getAddressList(final OnResponseCallback onResponseCallback){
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


    /**
     * Looks up the shop for one address ID, and the shop ID comes back as a plain String in the
     * entity content.
     */
    public void getShopIdByAddressId(String addressId, final OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getServer().getShopIdByAddressId(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });
    }
}
