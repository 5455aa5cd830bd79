/*
 * Supports the password-free payment setting through three account API requests: reading the
 * wallet, turning the option on and turning it off. Each request runs on RxJava's IO scheduler,
 * switches to the main thread and forwards the ResponseEntity or the error to the caller's
 * OnResponseCallback untouched. The class holds no state, so whether the option is currently on
 * must come from the wallet response; the open and close calls do not check it first.
 */
package com.brilalio.merchant.mvvp.model;

import android.annotation.SuppressLint;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.mvvp.contract.SettingFreePasswordContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置免密支付model
 *
 */
public class SettingFreePasswordModel implements SettingFreePasswordContract.Model{

    /**
     * 获取钱包相关信息
     * @param onResponseCallback
     */
    @SuppressLint("CheckResult")
    @Override
    public void getWallet(OnResponseCallback onResponseCallback) {
        // Uses raw BaseObserver and callback types, so the wallet data reaches the caller as an
        // untyped ResponseEntity that must be cast there.
        RetrofitUtil.getInstance().getAccountApiServer().getWallet()
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver(){
            @Override
            protected void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e,isNetWorkError);
            }
        });
    }

    /**
     * 设置为免密支付
     * @param form
     * @param onResponseCallback
     */
    @SuppressLint("CheckResult")
    @Override
    public void openFreePassword(String form, OnResponseCallback onResponseCallback) {
        // form is passed to openFreePassword as an opaque string. Its content and encoding are up
        // to the caller, since this method does not touch it.
        RetrofitUtil.getInstance().getAccountApiServer().openFreePassword(form)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver(){
            @Override
            protected void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e,isNetWorkError);
            }
        });
    }

    /**
     * 取消为免密支付
     * @param form
     * @param onResponseCallback
     */
    @SuppressLint("CheckResult")
    @Override
    public void disableFreePassword(String form, OnResponseCallback onResponseCallback) {
        // disableFreePassword maps to the service's closeFreePassword call with the same
        // unmodified form string.
        RetrofitUtil.getInstance().getAccountApiServer().closeFreePassword(form)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver(){
            @Override
            protected void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e,isNetWorkError);
            }
        });
    }
}
