/*
 * Loads the bulletin news list and the message centre list for a shop, each with one asynchronous
 * request. Both methods follow the same path: build the request from the singleton RetrofitUtil
 * server, subscribe on an IO thread, switch to the Android main thread, and pass success or
 * failure to the caller's callback unchanged. No state is kept between calls, so the two methods
 * can be called in any order.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.HomeBulletinNewsInfo;
import com.brilalio.merchant.bean.message.SubscribeMessageBean;
import com.brilalio.merchant.mvvp.contract.BulletinNewsListContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 描述 ：公告列表
 */
public class BulletinNewsListModel implements BulletinNewsListContract.Model {

    /**
     * All four query values are Strings and go to the server in the order limit, page, newsId,
     * shopId. Swapping two of them still compiles, so callers must keep that order.
     */
    @Override
    public void getBulletinNewsList(String limit, String page, String newsId, String shopId, OnResponseCallback<ArrayList<HomeBulletinNewsInfo>> onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getBulletinNewsList(limit,page,newsId,shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<HomeBulletinNewsInfo>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<HomeBulletinNewsInfo>> entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t,isNetWorkError);
                    }
                });
    }

    /**
     * Takes only shopId. The ResponseEntity of SubscribeMessageBean items goes to onSuccess as
     * received, and onFailure gets the throwable together with the network-error flag.
     */
    @Override
    public void getMessageCenterList(String shopId, OnResponseCallback<ArrayList<SubscribeMessageBean>> onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getMessageCenterList(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<SubscribeMessageBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<SubscribeMessageBean>> entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t,isNetWorkError);
                    }
                });
    }


}
