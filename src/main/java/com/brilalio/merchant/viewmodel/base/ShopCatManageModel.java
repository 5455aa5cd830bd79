/*
 * Wraps each backend call in one pattern: get the Retrofit service from the RetrofitUtil
 * singleton, run the request on the RxJava io scheduler, deliver the result on the Android main
 * thread, and pass it unchanged to the caller's OnResponseCallback. Success and failure both go
 * straight through a BaseObserver, so checking response codes, handling empty content and showing
 * toasts are left to the caller. The class holds no state, so calls may be made in any order and
 * each is an independent request. It uses four service accessors: order, product, account and the
 * general server.
 */
package com.brilalio.merchant.viewmodel.base;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.product.UpdateCartProductBean;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Callers such as the presenter keep one instance and pass a callback with each request. Each
 * callback argument is called without a null check when the response arrives, so it must not be
 * null.
 */
public class ShopCatManageModel {

    /**
     * Uses a raw BaseObserver, so the content type is not checked here. The caller's callback type
     * decides how the content is read; the presenter reads it as a list of cart entries.
     */
    public void getShoppingCartList(String shopId, final OnResponseCallback onResponseCallback) {
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) lets
        // the callbacks touch views or call LiveData.setValue directly.
        RetrofitUtil.getInstance().getOrderApiServer().getShoppingCartList(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity resp) throws Exception {
                        // Forwards the whole response, including non-success codes, so the caller
                        // must check the code itself.
                        onResponseCallback.onSuccess(resp);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Passes the network-error flag through untouched so the caller can tell
                        // transport failures from other errors.
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 新版：修改购物车
     */
    public void newUpdateShoppingCartProduct(PostAddToCart postAddToCart, final OnResponseCallback<UpdateCartProductBean> onResponseCallback) {
        // Sends only the specification id, quantity and activity code from postAddToCart. Its
        // other fields, such as the quote-page flag, stay on the client. postAddToCart is read
        // before the request starts, so it must not be null.
        RetrofitUtil.getInstance().getOrderApiServer()
                .newUpdateShoppingCartProduct(postAddToCart.getSpecificationId(), postAddToCart.getQuantity(),postAddToCart.getActivityCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateCartProductBean>() {


                    @Override
                    protected void onSuccess(ResponseEntity<UpdateCartProductBean> response) throws Exception {
                        // The typed observer lets the caller read an UpdateCartProductBean from
                        // getContent without a cast.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 添加收藏
     */
    public void addCollect(String productId, final OnResponseCallback onResponseCallback) {
        // Product-service call. The result is forwarded with no code check, so a rejected request
        // still reaches the caller's onSuccess.
        RetrofitUtil.getInstance().getProductApiServer()
                .addCollect(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {


                    @Override
                    protected void onSuccess(ResponseEntity resp) throws Exception {
                        onResponseCallback.onSuccess(resp);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 删除收藏
     */
    public void deleteCollectById(String productId, final OnResponseCallback onResponseCallback) {
        // Same shape as addCollect against the same product service, taking the same product id.
        RetrofitUtil.getInstance().getProductApiServer()
                .deleteCollectById(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {


                    @Override
                    protected void onSuccess(ResponseEntity resp) throws Exception {
                        onResponseCallback.onSuccess(resp);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 订阅库存
     */
    public void subscribeStock(String productId, String specificationId, final OnResponseCallback onResponseCallback) {
        // Account-service call. Both ids are sent as given, with no check here for empty values.
        RetrofitUtil.getInstance().getAccountApiServer()
                .subscribeStock(productId, specificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity resp) throws Exception {
                        onResponseCallback.onSuccess(resp);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    public void deleteProductFromSubscribe(String productIds, String specificationIds, final OnResponseCallback onResponseCallback) {
        // Passes the two id strings to the account service in the order received, with no
        // splitting or checking.
        RetrofitUtil.getInstance().getAccountApiServer()
                .deleteProductFromSubscribe(productIds, specificationIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity resp) throws Exception {
                        onResponseCallback.onSuccess(resp);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }


    /**
     * 获取库存订阅列表
     */
    public void getSubscribeStockUserList(final OnResponseCallback onResponseCallback) {
        // Takes no arguments. The request goes through the general server rather than one of the
        // per-domain services.
        RetrofitUtil.getInstance().getServer()
                .getStockSubscribeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity resp) throws Exception {
                        onResponseCallback.onSuccess(resp);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 获取购物车数量及金额
     */
    public void getShoppingCartTotalNumberAndAmount(String shopId, final OnResponseCallback<ShopCartNumAndAmountBean> onResponseCallback) {
        // Typed as ShopCartNumAndAmountBean so the caller can read the totals straight from
        // getContent.
        RetrofitUtil.getInstance().getOrderApiServer()
                .getShoppingCartTotalNumberAndAmount(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopCartNumAndAmountBean>() {

                    @Override
                    protected void onSuccess(ResponseEntity<ShopCartNumAndAmountBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 根据产品规格ID获取产品规格数量及当前价格
     */
    public void getSpecificationPrice(String specificationId, String merchantId, String purchaseNum, String addressId, String shopId, final OnResponseCallback<LowestPriceBean> onResponseCallback) {
        // All five values are plain strings passed by position, so their order here must match the
        // service method's parameter order. purchaseNum is sent as text, not as a number.
        RetrofitUtil.getInstance().getProductApiServer()
                .getSpecificationPrice(specificationId, merchantId, purchaseNum, addressId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LowestPriceBean>() {

                    @Override
                    protected void onSuccess(ResponseEntity<LowestPriceBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 获取产品详情
     */
    public void getProductInfo(String productId, String shopId, final OnResponseCallback onResponseCallback) {
        // Raw observer again, so the caller's callback type decides how the content is read; the
        // presenter reads it as a Product.
        RetrofitUtil.getInstance().getServer()
                .getProductInfo(productId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity resp) throws Exception {
                        onResponseCallback.onSuccess(resp);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
