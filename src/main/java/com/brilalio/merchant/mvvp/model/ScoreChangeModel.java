/*
 * Serves the exchange of points for red packets with two requests on the general server API:
 * listing the exchange rules and performing one exchange by red packet id. Both run on the IO
 * scheduler, deliver on the main thread and forward the ResponseEntity or the error to the
 * caller's callback. They share no state, so refreshing the rules after an exchange means calling
 * listRedPacketRules again.
 */
package com.brilalio.merchant.mvvp.model;

import android.annotation.SuppressLint;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.RedPacket;
import com.brilalio.merchant.mvvp.contract.ScoreChangeContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 积分兑换红包的Model
 *
 */
public class ScoreChangeModel implements ScoreChangeContract.Model {
    /**
     * The callback is typed to ArrayList<RedPacket> to match the observer, so the rules reach the
     * caller already parsed.
     */
    @SuppressLint("CheckResult")
    @Override
    public void listRedPacketRules(final OnResponseCallback<ArrayList<RedPacket>> callback) {
        RetrofitUtil.getInstance().getServer().listRedPacketExchangeRules()
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ArrayList<RedPacket>>() {
            @Override
            protected void onSuccess(ResponseEntity<ArrayList<RedPacket>> response) throws Exception {
                callback.onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                callback.onFailure(e, isNetWorkError);
            }
        });
    }

    /**
     * redpacketId goes to the server as given. The Object type means the caller learns only
     * success or failure, not a typed payload.
     */
    @SuppressLint("CheckResult")
    @Override
    public void pointsExchange(String redpacketId, final OnResponseCallback<Object> callback) {
        RetrofitUtil.getInstance().getServer().pointsExchangeRedPacket(redpacketId)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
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
