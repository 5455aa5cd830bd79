/*
 * Fetches a list of point records from the general server API and hands the parsed
 * ArrayList<ScoreRecordeInfo> response back on the Android main thread.
 */
package com.brilalio.merchant.mvvp.model;

import android.annotation.SuppressLint;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ScoreRecordeInfo;
import com.brilalio.merchant.mvvp.contract.ScoreRecodeListContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 积分记录列表的model类
 *
 */
public class ScoreRecodeListModel implements ScoreRecodeListContract.Model {

    /**
     * type and limit are both strings and are forwarded without parsing or bounds checks, so a
     * numeric limit must already be formatted by the caller, e.g. "20".
     */
    @SuppressLint("CheckResult")
    @Override
    public void listPointRecord(String type, String limit, final OnResponseCallback<ArrayList<ScoreRecordeInfo>> callback) {
        RetrofitUtil.getInstance().getServer().listPointRecord(type, limit)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ArrayList<ScoreRecordeInfo>>() {
            @Override
            protected void onSuccess(ResponseEntity<ArrayList<ScoreRecordeInfo>> response) throws Exception {
                callback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                callback.onFailure(e, isNetWorkError);
            }
        });
    }
}
