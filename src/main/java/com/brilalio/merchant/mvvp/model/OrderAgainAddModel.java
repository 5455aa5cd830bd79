/*
 * Fetches one page of attached orders, filtered by a delivery time window and by consignee
 * address, name and telephone, and passes the OrderAgainAddBean response to the caller's callback.
 * The request runs on RxJava's IO scheduler and the result is delivered on the Android main
 * thread. The class keeps no state, so the caller drives paging through pageIndex.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.order.OrderAgainAddBean;
import com.brilalio.merchant.mvvp.contract.OrderAgainAddContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderAgainAddModel implements OrderAgainAddContract.Model {
    @Override
    public void getAttachedOrderPage(String appointDeliveryStartTime, String appointDeliveryEndTime, String consigneeAddress, String consigneeName, String consigneeTelephone, int pageIndex, final OnResponseCallback onResponseCallback) {
        // The last argument is fixed at 10, so only pageIndex changes between successive page
        // requests. The filter strings are forwarded without any checks here.
        RetrofitUtil.getInstance().getOrderApiServer().getAttachedOrderPage(appointDeliveryStartTime, appointDeliveryEndTime, consigneeAddress,consigneeName,consigneeTelephone, pageIndex,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderAgainAddBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<OrderAgainAddBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
