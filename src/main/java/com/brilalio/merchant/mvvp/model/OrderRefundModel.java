/*
 * Provides the two network steps of a merchant-initiated refund: loading the list of return causes
 * and submitting a RefundOrderApplicationVO. Both run on RxJava's IO scheduler, deliver on the
 * Android main thread, and pass BaseObserver's success or failure unchanged to a raw
 * OnResponseCallback. The class holds nothing between calls, so it does not check that the reasons
 * were loaded before a submit.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.order.RefundOrderApplicationVO;
import com.brilalio.merchant.mvvp.contract.OrderRefundContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderRefundModel implements OrderRefundContract.Model {
    @Override
    public void getRefundReasonList(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().getListReturnCause().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });

    }

    @Override
    public void refundOrderByMerchant(RefundOrderApplicationVO refundOrderApplication, final OnResponseCallback onResponseCallback) {
        // The application object is sent whole, as the caller built it, and no field of it is
        // validated here.
        RetrofitUtil.getInstance().getOrderApiServer().refundOrderByMerchant(refundOrderApplication).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
}
