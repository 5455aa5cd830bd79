/*
 * Issues four product-page requests and forwards each raw ResponseEntity to an untyped
 * OnResponseCallback. Every method subscribes on the IO scheduler and observes on the Android main
 * thread. BaseObserver and the callback are raw types here, so the caller must cast the payload
 * itself, and a wrong cast only shows up where the value is used. The class keeps no state, and
 * product and shop ids always come from the caller rather than from preferences.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoodsDetailModel {

    /**
     * isActivity, productId and apiCurrentShopId go to the account API unchanged; nothing is
     * checked here.
     */
    public void getWxShortLink(boolean isActivity, String productId, String apiCurrentShopId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().getWxShortLink(isActivity,productId,apiCurrentShopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity responseEntity) throws Exception {
                        onResponseCallback.onSuccess(responseEntity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Takes the same arguments and follows the same flow as getWxShortLink, but calls
     * getMiniQrProductDetail on the account API.
     */
    public void getMiniQrProductDetail(boolean isActivity, String productId, String apiCurrentShopId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().getMiniQrProductDetail(isActivity,productId,apiCurrentShopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity responseEntity) throws Exception {
                        onResponseCallback.onSuccess(responseEntity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Needs only the product id, and goes to the product API server instead of the account one.
     */
    public void getExtraInfoProductDetail(String productId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer().getExtraInfoProductDetail(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity responseEntity) throws Exception {
                        onResponseCallback.onSuccess(responseEntity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Sends the shop id given by the caller, not the stored current shop.
     */
    public void getQuestionList(String shopId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().getQuestionList(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity responseEntity) throws Exception {
                        onResponseCallback.onSuccess(responseEntity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
}
