/*
 * Loads one page of the merchant's red packets through the account API service and returns it to
 * the caller on the Android main thread.
 */
package com.brilalio.merchant.mvvp.model;

import android.annotation.SuppressLint;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.MyRedPacketInfo;
import com.brilalio.merchant.mvvp.contract.RedPacketContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 红包model类实现类
 *
 */
public class RedPacketModel implements RedPacketContract.Model {

    /**
     * Passes type, currentPage and pageSize straight to getListRedPacket without checking them, so
     * paging rules, such as whether the first page is 0 or 1, are set by the caller and the
     * server. The typed BaseObserver gives the callback a ResponseEntity holding MyRedPacketInfo.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadRedPacket(String type, int currentPage, int pageSize, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().getListRedPacket(type, currentPage, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MyRedPacketInfo>() {
            @Override
            protected void onSuccess(ResponseEntity<MyRedPacketInfo> response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }
}
