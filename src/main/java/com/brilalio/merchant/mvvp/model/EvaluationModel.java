/*
 * Reads the evaluation settings and submits an evaluation record, each as one asynchronous
 * request. The settings come from the account API server and the record goes to the order API
 * server. In both cases the work runs on an IO thread, and the ResponseEntity reaches the caller's
 * callback on the Android main thread.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.evaluation.EvaluationBean;
import com.brilalio.merchant.bean.evaluation.EvaluationRecordRequest;
import com.brilalio.merchant.mvvp.contract.EvaluationContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <p>
 * 描述 ：商品评价
 */
public class EvaluationModel implements EvaluationContract.Model {

    /**
     * The reply is typed as EvaluationBean inside the observer, but the callback is raw, so the
     * code receiving it sees an untyped ResponseEntity.
     */
    @Override
    public void listAllNewEvaluationConfig(OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().listAllNewEvaluationConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EvaluationBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<EvaluationBean> entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * The request object is sent to the order server's evaluationRecord as given. The reply data
     * is typed only as Object, so the callback gets no specific payload type, and both outcomes go
     * straight to it.
     */
    @Override
    public void newEvaluationRecord(EvaluationRecordRequest request, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().evaluationRecord(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }
}
