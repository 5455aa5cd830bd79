/*
 * Pages system message lists and marks messages read, either by subscription or one at a time. It
 * also loads order, product and activity-product details. Calls go to four Retrofit services from
 * the RetrofitUtil singleton: account, order, general server and product. Each call runs on
 * RxJava's IO scheduler with results delivered on the Android main thread, and every method
 * forwards the typed ResponseEntity, or the error and network flag, unchanged to the caller's
 * callback. Only requestMessageList has logic of its own, picking one of two argument sets for the
 * same list endpoint.
 */
package com.brilalio.merchant.mvvp.model;

import android.annotation.SuppressLint;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.FlashProduct;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.message.SystemMessageRes;
import com.brilalio.merchant.mvvp.contract.SystemMessageContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 系统消息model实现类
 *
 */
public class SystemMessageModel implements SystemMessageContract.Model {

    /**
     * Chooses one of two argument sets for getSystemListMessages from subscribeId and listType.
     * Page values are sent as decimal strings, so pageNumber 1 and pageSize 20 become "1" and
     * "20".
     */
    @SuppressLint("CheckResult")
    @Override
    public void requestMessageList(String shopId, long subscribeId, String listType, int pageNumber, int pageSize,
                                   OnResponseCallback<SystemMessageRes> callback) {
        // Both conditions must hold. subscribeId 0 with listType "PROMOTION_UNREAD_MESSAGE" takes
        // this branch, while subscribeId 0 with any other listType falls to the else branch and
        // sends "0" as the subscription id. Calling equals on the literal means a null listType
        // also goes to the else branch instead of throwing.
        if (subscribeId == 0 && "PROMOTION_UNREAD_MESSAGE".equals(listType)) {//查询未读促销消息
            // In this branch the second argument is the fixed string "0", the subscription id
            // argument is null and the last argument is the fixed string "2".
            RetrofitUtil.getInstance().getAccountApiServer().getSystemListMessages(shopId, "0",
                    null, String.valueOf(pageNumber), String.valueOf(pageSize), "2")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<SystemMessageRes>() {
                        @Override
                        protected void onSuccess(ResponseEntity<SystemMessageRes> baseResponse) throws Exception {
                            callback.onSuccess(baseResponse);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            callback.onFailure(e, isNetWorkError);
                        }
                    });
        } else {//按订阅id查询消息
            // Fills the other argument slots compared with the first call: the second and last
            // arguments are null, and subscribeId is sent as its decimal string, e.g. 42 becomes
            // "42".
            RetrofitUtil.getInstance().getAccountApiServer().getSystemListMessages(shopId, null,
                    String.valueOf(subscribeId), String.valueOf(pageNumber), String.valueOf(pageSize), null)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<SystemMessageRes>() {
                        @Override
                        protected void onSuccess(ResponseEntity<SystemMessageRes> baseResponse) throws Exception {
                            callback.onSuccess(baseResponse);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            callback.onFailure(e, isNetWorkError);
                        }
                    });
        }
    }

    /**
     * ueId and subscribeId are forwarded to updateReadedBySubscribeId unchanged. Unlike in
     * requestMessageList, subscribeId is already a String here, so no conversion happens.
     */
    @SuppressLint("CheckResult")
    @Override
    public void updateReadedBySubscribe(String ueId, String subscribeId, OnResponseCallback<Object> callback) {
        RetrofitUtil.getInstance().getAccountApiServer().updateReadedBySubscribeId(ueId, subscribeId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> baseResponse) throws Exception {
                        callback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Marks a single message by messageId through the service's updateReaded call. The response is
     * typed Object, so only success or failure reaches the caller in a useful form.
     */
    @SuppressLint("CheckResult")
    @Override
    public void updateMessageRead(String messageId, OnResponseCallback<Object> callback) {
        RetrofitUtil.getInstance().getAccountApiServer().updateReaded(messageId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> baseResponse) throws Exception {
                        callback.onSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Order details come from the order service's getPayInfo endpoint and arrive parsed into
     * OrderInfo.
     */
    @SuppressLint("CheckResult")
    @Override
    public void requestOrderDetail(String orderId, OnResponseCallback<OrderInfo> callback) {
        RetrofitUtil.getInstance().getOrderApiServer().getPayInfo(orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderInfo>() {
                    @Override
                    protected void onSuccess(ResponseEntity<OrderInfo> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The product lookup needs both productNo and supplierId, passed in that order to the general
     * server's getProductInfo.
     */
    @SuppressLint("CheckResult")
    @Override
    public void requestProductInfo(String productNo, String supplierId, OnResponseCallback<Product> callback) {
        RetrofitUtil.getInstance().getServer().getProductInfo(productNo, supplierId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Product>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Product> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Activity products are fetched by activityId from the product service and parsed into
     * FlashProduct.
     */
    @SuppressLint("CheckResult")
    @Override
    public void requestActivityProductDetail(String activityId, OnResponseCallback<FlashProduct> callback) {
        RetrofitUtil.getInstance().getProductApiServer().getActivityProductDetail(activityId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FlashProduct>() {
                    @Override
                    protected void onSuccess(ResponseEntity<FlashProduct> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

}
