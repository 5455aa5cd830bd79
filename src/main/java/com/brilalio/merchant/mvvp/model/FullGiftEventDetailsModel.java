/*
 * Fetches gift-with-purchase activities, their details, computed gift terms and the products tied
 * to an activity, and hands each server reply to the caller's OnResponseCallback. Every method
 * builds a Retrofit request, runs it on RxJava's IO scheduler and delivers the result on the
 * Android main thread, so callbacks can update views directly. The class holds no state. Three of
 * the four methods read the current shop id from SharePreferenceUtil at call time, while the
 * product list takes its shop id from the query bean. The calls are independent and can be made in
 * any order.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.ErpResponseEntity;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.product.CalculatedGiftTermsBean;
import com.brilalio.merchant.bean.shopcart.GiftWithPurchaseActivityDetailsBean;
import com.brilalio.merchant.bean.shopcart.GiftWithPurchaseBeanActivity;
import com.brilalio.merchant.bean.temquery.ProductSpecificationQueryBean;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FullGiftEventDetailsModel {
    /**
     * Pages through the products of one activity. Shop id, activity id, page and limit all come
     * from the bean, so the caller must fill it before calling; a null bean throws a
     * NullPointerException here, before any request is sent.
     */
    public void getProductSpecificationList(ProductSpecificationQueryBean productSpecificationQueryBean, OnResponseCallback<ErpResponseEntity<ArrayList<ProductInfo>>> onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer().getProductByActivityId(productSpecificationQueryBean.getShopId(), productSpecificationQueryBean.getActivityId(), productSpecificationQueryBean.getPage(), productSpecificationQueryBean.getLimit())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ErpResponseEntity<ArrayList<ProductInfo>>>() {
                    // BaseObserver decides which hook runs. This one passes the whole
                    // ResponseEntity through untouched, so the caller has to unwrap the
                    // ErpResponseEntity list itself.
                    @Override
                    protected void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<ProductInfo>>> login) throws Exception {
                        onResponseCallback.onSuccess(login);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });

    }

    /**
     * Lists the activities for the shop id stored as the current API shop. Changing that stored id
     * before the call changes the shop id that is sent.
     */
    public void getGiftWithPurchaseActivityList(OnResponseCallback<List<GiftWithPurchaseBeanActivity>> onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().getGiftWithPurchaseActivityList(SharePreferenceUtil.getInstense().getApiCurrentShopId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GiftWithPurchaseBeanActivity>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<GiftWithPurchaseBeanActivity>> login) throws Exception {
                        onResponseCallback.onSuccess(login);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Requests one activity's details, sending the given activity id together with the stored
     * current shop id.
     */
    public void getGiftWithPurchaseActivityDetails(String activityId, OnResponseCallback<GiftWithPurchaseActivityDetailsBean> onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().getGiftWithPurchaseActivityDetails(activityId, SharePreferenceUtil.getInstense().getApiCurrentShopId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GiftWithPurchaseActivityDetailsBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<GiftWithPurchaseActivityDetailsBean> login) throws Exception {
                        onResponseCallback.onSuccess(login);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Asks the order API for the calculated gift terms of an activity for the stored current shop;
     * the result arrives as a CalculatedGiftTermsBean inside the ResponseEntity.
     */
    public void calculatedGiftTerms(String activityId, OnResponseCallback<CalculatedGiftTermsBean> onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().calculatedGiftTerms(activityId,SharePreferenceUtil.getInstense().getApiCurrentShopId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CalculatedGiftTermsBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<CalculatedGiftTermsBean> login) throws Exception {
                        onResponseCallback.onSuccess(login);
                    }

                    // Failures, including those flagged by isNetWorkError, go straight to the
                    // caller with no retry.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }



}
