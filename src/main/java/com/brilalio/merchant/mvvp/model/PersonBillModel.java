/*
 * Serves two independent account requests: fetching a merchant bill from a given start time
 * string, and unbinding WeChat from the account. Each runs on RxJava's IO scheduler, delivers on
 * the Android main thread, and relays the result unchanged to the caller's callback. The two
 * methods share no state.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.person.MerchantBillInfoBean;
import com.brilalio.merchant.mvvp.contract.PersonBillContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PersonBillModel implements PersonBillContract.Model {
    @Override
    public void getMerchantBill(String mStartTime, final OnResponseCallback onResponseCallback) {
        // mStartTime is forwarded as is, so its format must already match what getMerchantBill
        // expects. The bill body is typed as MerchantBillInfoBean.
        RetrofitUtil.getInstance().getServer().getMerchantBill(mStartTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MerchantBillInfoBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<MerchantBillInfoBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void unbindWeChat(final OnResponseCallback onResponseCallback) {
        // Unlike the bill request, this call goes through the account API server. It takes no
        // arguments, so nothing in this method names the account to unbind.
        RetrofitUtil.getInstance().getAccountApiServer().unbindWeChat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {

                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });
    }
}
