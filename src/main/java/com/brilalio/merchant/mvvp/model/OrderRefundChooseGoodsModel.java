/*
 * Asks the order API for the refundable product quantity of one order and relays the result to the
 * caller's callback. The request runs on RxJava's IO scheduler and the result is delivered on the
 * Android main thread.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.mvvp.contract.OrderRefundChooseGoodsContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderRefundChooseGoodsModel implements OrderRefundChooseGoodsContract.Model {

    @Override
    public void getRefundableNum(String mOrderNum, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().getRefundAbleProductNum(mOrderNum).subscribeOn(Schedulers.io())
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
