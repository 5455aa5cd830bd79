/*
 * Fetches the message-center list for a shop and gives it to the caller as an ArrayList of
 * SubscribeMessageBean. The request runs on the IO scheduler, the reply comes back on the Android
 * main thread, and both success and failure go straight to the callback.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.message.SubscribeMessageBean;
import com.brilalio.merchant.mvvp.contract.MessageSubscribeContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MessageSubscribeModel implements MessageSubscribeContract.Model {

    @Override
    public void getMessageCenterList(String currentShopId, OnResponseCallback<ArrayList<SubscribeMessageBean>> callback) {
        RetrofitUtil.getInstance().getServer().getMessageCenterList(currentShopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<SubscribeMessageBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<SubscribeMessageBean>> subList) throws Exception {
                        callback.onSuccess(subList);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
