/*
 * Fetches the stock-subscription product list through the account API service. The request runs on
 * an I/O thread and the answer is delivered on the main thread. The class inherits
 * ShopCatManageModel's cart and subscription calls and adds only this list request.
 */
package com.brilalio.merchant.viewmodel.fragment.stock_subscribe;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.viewmodel.base.ShopCatManageModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StockSubscribeModel extends ShopCatManageModel implements StockSubscribeContact.Model {
    @Override
    public void loadStockSubscribeList(String arriveFlag,String shopId, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance()
                .getAccountApiServer()
                .subscribeProductList(arriveFlag,shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<StockSubscribeBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<StockSubscribeBean>> responseEntity) throws Exception {
                        // The whole response is passed on without checking its code, so the
                        // callback decides what success means.
                        onResponseCallback.onSuccess(responseEntity);
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                        // Failures are forwarded with the network-error flag unchanged.
                        onResponseCallback.onFailure(throwable, isNetWorkError);
                    }
                });
    }


}
