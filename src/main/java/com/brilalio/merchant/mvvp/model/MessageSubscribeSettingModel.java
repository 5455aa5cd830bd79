/*
 * Reads a user's subscription settings and changes the flag of one subscription, both through the
 * account API. Each call is scheduled on the IO thread pool and reports back on the Android main
 * thread through the supplied callback. Listing and updating are separate requests, so a caller
 * that wants fresh state after an update must request the list again.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.message.UserSubscribeBean;
import com.brilalio.merchant.mvvp.contract.MessageSubscribeSettingContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MessageSubscribeSettingModel implements MessageSubscribeSettingContract.Model {

    @Override
    public void requestSubscribeList(OnResponseCallback<ArrayList<UserSubscribeBean>> callback) {
        RetrofitUtil.getInstance().getAccountApiServer().listSubscribe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<UserSubscribeBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<UserSubscribeBean>> subList) throws Exception {
                        callback.onSuccess(subList);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void updateSubscribeFlag(String userSubscribeId, String subscribeFlag, OnResponseCallback<Object> callback) {
        RetrofitUtil.getInstance().getAccountApiServer().updateSubscribeFlag(userSubscribeId, subscribeFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
