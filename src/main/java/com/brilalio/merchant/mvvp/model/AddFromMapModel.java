/*
 * Fetches the map areas available for a given city name and hands the reply to the caller's
 * callback. The request comes from the shared RetrofitUtil server, runs on an IO thread, and its
 * outcome reaches the caller on the Android main thread through a BaseObserver.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.MapAvailableAreaBean;
import com.brilalio.merchant.mvvp.contract.AddFromMapContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 *
 * 描述 ：地图选点
 */
public class AddFromMapModel implements AddFromMapContract.Model {

    /**
     * The method returns at once. The outcome arrives later, and only through onResponseCallback,
     * which receives the whole ResponseEntity rather than just the list of areas.
     */
    @Override
    public void listScopeByCityName(String city, OnResponseCallback<ArrayList<MapAvailableAreaBean>> onResponseCallback) {
        RetrofitUtil.getInstance().getServer().listScopeByCityName(city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<MapAvailableAreaBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<MapAvailableAreaBean>> entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t,isNetWorkError);
                    }
                });
    }
}
