/*
 * Issues four requests to the payment API service: a WeChat mini-program recharge, an Alipay
 * recharge, the list of recharge payment methods and the merchant's recharge accounts. Every
 * method follows one pattern. It fetches the payment service from the RetrofitUtil singleton, runs
 * the request on RxJava's IO scheduler, switches to the Android main thread and hands the
 * ResponseEntity or the error to the caller's OnResponseCallback unchanged. No state is kept
 * between calls, so the methods can be called in any order and repeatedly, and each call starts
 * its own request.
 */
package com.brilalio.merchant.mvvp.model;

import android.annotation.SuppressLint;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.mvvp.contract.RechargeContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 充值model类
 *
 */
public class RechargeModel implements RechargeContract.Model {

    /**
     * 获取微信小程序支付码充值
     *
     * @param rechargeAmount
     * @param onResponseCallback
     */
    @SuppressLint("CheckResult")
    @Override
    public void rechargeWxMiniprogram(String rechargeAmount,String wxOpenId, OnResponseCallback onResponseCallback) {
        // The request runs on RxJava's IO pool and its result is observed on the Android main
        // thread, so onResponseCallback may update views directly.
        RetrofitUtil.getInstance().getPaymentApiServer().rechargeWxMiniprogram(rechargeAmount).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver() {
                    // Forwards the whole ResponseEntity rather than its payload, leaving the
                    // caller to read status and data. The choice between this hook and onFailure
                    // is made inside BaseObserver, not here.
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    // isNetWorkError is passed through exactly as BaseObserver set it, so the
                    // caller can treat connectivity failures apart from other errors.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 获取支付宝支付码
     *
     * @param userId
     * @param onResponseCallback
     */
    @SuppressLint("CheckResult")
    @Override
    public void orderAliPayLkl(String userId,String totalAmount, OnResponseCallback onResponseCallback) {
           // Sends userId to the payment service's Alipay recharge endpoint. The raw BaseObserver
           // type means the callback receives an untyped ResponseEntity whose data the caller must
           // cast.
           RetrofitUtil.getInstance().getPaymentApiServer().rechargeAliPayLkl(userId).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }});
    }
    /**
     * 获取充值支付方式集合
     *
     * @param onResponseCallback
     */
    @SuppressLint("CheckResult")
    @Override
    public void getRechargeOrderPaymentMethods(OnResponseCallback onResponseCallback){
        // Takes no arguments. The payment-method list comes back inside the ResponseEntity handed
        // to onResponseCallback on the main thread.
        RetrofitUtil.getInstance().getPaymentApiServer().rechargePayMethodList().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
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

    /**
     * 查询商户充值账户列表
     *
     * @param onResponseCallback
     */
    @SuppressLint("CheckResult")
    @Override
    public void getRechargeTransactionsAccount(OnResponseCallback onResponseCallback) {
        // Uses the same threading as the other requests: the network call on Schedulers.io() and
        // both callbacks on the main thread.
        RetrofitUtil.getInstance().getPaymentApiServer().getRechargeTransactionsAccount().
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver() {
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
}
