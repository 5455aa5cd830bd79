/*
 * Loads one page of wallet trading records by choosing one of four account API list requests from
 * a tab number, then sends the reply to the caller's callback. The chosen request runs on the IO
 * scheduler and answers on the Android main thread.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.fragment.my_wallect.MyWallectContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyWalletModel implements MyWallectContract.Model {
    @Override
    public void loadProducts(int tag, int pageIndex, int PageSize, OnResponseCallback onResponseCallback) {
        // Because the chain ends in a plain else, every path assigns a request, so observable is
        // never null when it is subscribed.
        Observable observable =null;
        if(tag==0){
             observable = RetrofitUtil.getInstance().getAccountApiServer().orderTradingRecordPages(pageIndex,PageSize);
        }else if(tag==1){
             observable = RetrofitUtil.getInstance().getAccountApiServer().rechargeTradingRecordPages(pageIndex,PageSize);
        }else if(tag==2){
            // Only this branch needs a shop, and it reads getCurrentShopId, not the
            // getApiCurrentShopId the other models use.
            observable = RetrofitUtil.getInstance().getAccountApiServer().rechargeTradingRecordShopYue(pageIndex,PageSize, SharePreferenceUtil.getInstense().getCurrentShopId());
        }else {
             observable =  RetrofitUtil.getInstance().getAccountApiServer().orderRefundTradingRecordPages(pageIndex,PageSize);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity responseEntity) throws Exception {
                        onResponseCallback.onSuccess(responseEntity);
                    }

                    @Override
                    protected void onFailure(Throwable e,boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
}
