/*
 * Fetches a user's merchant bill info from the Retrofit server. The request runs on the RxJava io
 * scheduler and its outcome is delivered on the Android main thread, so the callback can update
 * views directly.
 */
package com.brilalio.merchant.apiserver;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.person.MerchantBillInfoBean;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PersonBillRequestServer {
    public static void getMerchantBill(String userId, OnResponseCallback<MerchantBillInfoBean> onResponseCallback) {
        // Both result paths call onResponseCallback without a null check, so callers must pass a
        // non-null callback. The network-error flag from BaseObserver is passed on unchanged.
        RetrofitUtil.getInstance()
                .getServer()
                .getMerchantBill(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MerchantBillInfoBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<MerchantBillInfoBean> data) throws Exception {
                        onResponseCallback.onSuccess(data);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
