/*
 * Wraps two network calls for home tab products: fetching one page of a tab's product list through
 * the product API, and sending a product-view tracking event through RequestServer. Results are
 * not read here and go straight to the caller's OnResponseCallback.
 */
package com.brilalio.merchant.viewmodel.fragment.home_children;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeChildrenFragmentOtherModel {


    //获取主页tab商品列表
    public void getHomeTabCommonProductList(String type, String currentShopId, Integer pageNum, Integer limitNum, final OnResponseCallback onResponseCallback) {
        // The request is subscribed on the RxJava io scheduler, and BaseObserver's callbacks are
        // delivered on the Android main thread, so the caller may update views from them.
        RetrofitUtil.getInstance().getProductApiServer().getHomeTabCommonProductList(type, currentShopId, pageNum,limitNum)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                            onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failures are forwarded with the network-error flag unchanged, and
                        // onResponseCallback must not be null on either path.
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    //商品浏览埋点
    public void burialPointViewAddShoppingCart(String type, String productId, String productSpecId , String source, String appVersion , String shopId, final OnResponseCallback onResponseCallback){
        RequestServer.burialPointViewAddShoppingCart(type,productId,productSpecId,source,appVersion,shopId,onResponseCallback);
    }
}
