/*
 * Wraps the home screen's backend calls. Each method gets a service from RetrofitUtil's singleton,
 * runs the request on the io scheduler, receives results on the Android main thread, and passes
 * success and failure unchanged to the caller's OnResponseCallback. No fields are kept, so the
 * methods can be called in any order. The cart totals use getOrderApiServer() and every other call
 * uses getServer().
 */
package com.brilalio.merchant.viewmodel;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.StockSubscribeRes;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页
 */
public class MainModel {

    /**
     * Holds no fields, so creating an instance sets nothing up.
     */
    public MainModel() {
    }

    /**
     * Subscribes with a raw BaseObserver and a raw callback, so the ResponseEntity handed on has
     * no declared body type and callers cast the payload themselves.
     */
    public void getShoppingCardCount(String shopId, final OnResponseCallback onResponseCallback) {
        // Nothing is sent until subscribe runs at the end of the chain. subscribeOn moves that
        // work off the calling thread, and observeOn makes both callbacks below run on the main
        // thread, so callers may update views directly.
        RetrofitUtil.getInstance().getServer().getShoppingCardCount(shopId)
                .subscribeOn(Schedulers.io())// 在io线程运行
                .observeOn(AndroidSchedulers.mainThread())// 在主线程运行
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity o) throws Exception {
                        // Hands over the whole ResponseEntity rather than unwrapping it, leaving
                        // the reading of its contents to the callback.
                        onResponseCallback.onSuccess(o);
                    }

                    @Override
                    protected void onFailure(Throwable exception, boolean isNetWorkError) throws Exception {
                        // The exception and the isNetWorkError flag are forwarded exactly as
                        // BaseObserver supplied them.
                        onResponseCallback.onFailure(exception, isNetWorkError);
                    }
                });

    }

    /**
     * The only method here typed end to end: ShopCartNumAndAmountBean runs through both
     * BaseObserver and the callback, so the caller gets a ResponseEntity<ShopCartNumAndAmountBean>
     * with no cast.
     */
    public void getShoppingCartTotalNumberAndAmount(String shopId, final OnResponseCallback<ShopCartNumAndAmountBean> onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().getShoppingCartTotalNumberAndAmount(shopId)
                .subscribeOn(Schedulers.io())// 在io线程运行
                .observeOn(AndroidSchedulers.mainThread())// 在主线程运行
                .subscribe(new BaseObserver<ShopCartNumAndAmountBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ShopCartNumAndAmountBean> o) throws Exception {
                        onResponseCallback.onSuccess(o);
                    }

                    @Override
                    protected void onFailure(Throwable exception, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(exception, isNetWorkError);
                    }
                });

    }

    /**
     * Takes no shop id. The observer is typed to StockSubscribeRes, but the callback is raw, so
     * the type is lost when the result reaches the caller.
     */
    public void getStockSubscribeList(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getStockSubscribeList()
                .subscribeOn(Schedulers.io())// 在io线程运行
                .observeOn(AndroidSchedulers.mainThread())// 在主线程运行
                .subscribe(new BaseObserver<StockSubscribeRes>() {
                    @Override
                    protected void onSuccess(ResponseEntity<StockSubscribeRes> o) throws Exception {
                        onResponseCallback.onSuccess(o);
                    }

                    @Override
                    protected void onFailure(Throwable exception, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(exception, isNetWorkError);
                    }
                });

    }

    /**
     * 获取最新版本信息
     */
    public void getVersion(final OnResponseCallback onResponseCallback) {
        // The current time in milliseconds, converted to a String, is the only argument, so each
        // call sends a different value; a reading of 1234 ms would be sent as "1234".
        RetrofitUtil.getInstance().getServer().getVersion(System.currentTimeMillis() + "")
                .subscribeOn(Schedulers.io())// 在io线程运行
                .observeOn(AndroidSchedulers.mainThread())// 在主线程运行
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity o) throws Exception {
                        onResponseCallback.onSuccess(o);
                    }

                    @Override
                    protected void onFailure(Throwable exception, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(exception, isNetWorkError);
                    }
                });
    }

    // 获取商品详情
    public void getProductInfo(String productId, String shopId, final OnResponseCallback onResponseCallback) {
        // productId and shopId reach the server in that order, and the result comes back through
        // the same raw, untyped callback pattern as the other calls.
        RetrofitUtil.getInstance().getServer().getProductInfo(productId, shopId)
                .subscribeOn(Schedulers.io())// 在io线程运行
                .observeOn(AndroidSchedulers.mainThread())// 在主线程运行
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity o) throws Exception {
                        onResponseCallback.onSuccess(o);
                    }

                    @Override
                    protected void onFailure(Throwable exception, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(exception, isNetWorkError);
                    }
                });
    }
}
