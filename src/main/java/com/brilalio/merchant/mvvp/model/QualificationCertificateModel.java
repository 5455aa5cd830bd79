/*
 * Loads the list of certificate entries from the general server and hands the
 * List<PlatformBodyBean> response to a typed callback. The request runs on RxJava's IO scheduler
 * and the result is delivered on the Android main thread.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.person.PlatformBodyBean;
import com.brilalio.merchant.mvvp.contract.QualificationCertificateContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class QualificationCertificateModel implements QualificationCertificateContract.Model {
    @Override
    public void getCertificateList(final OnResponseCallback<List<PlatformBodyBean>> onResponseCallback) {
        // Because the callback is typed, the caller can read the list without casting. Success and
        // failure come straight from BaseObserver, with no filtering here.
        RetrofitUtil.getInstance().getServer().getCertificateList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PlatformBodyBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<PlatformBodyBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
