/*
 * Queries the credit entrance state through the payment API server. The request body and the login
 * user id both come from one QueryTrustEntranceBean, the call runs on an IO thread, and the
 * EntranceBean reply reaches the callback on the main thread.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.person.EntranceBean;
import com.brilalio.merchant.bean.person.QueryTrustEntranceBean;
import com.brilalio.merchant.mvvp.contract.CreditContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <p>
 * 描述 ：信用中心model
 */
public class CreditModel implements CreditContract.Model {
    /**
     * params.getLoginUserId() is read on the calling thread while the request is built, so a null
     * params throws a NullPointerException there, before any network work. The callback is
     * raw-typed, so its receiver sees an untyped entity.
     */
    @Override
    public void getQueryTrustEntrance(QueryTrustEntranceBean params, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getPaymentApiServer().queryTrustEntrance(params, params.getLoginUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EntranceBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<EntranceBean> entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }
}
