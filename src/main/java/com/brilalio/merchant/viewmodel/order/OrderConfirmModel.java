/*
 * Sends the order-confirmation requests: cart confirmation info, gift and self-pickup checks,
 * group-buy confirmation and ordering, normal ordering, delivery times and placement position.
 * Each method takes one request from a RetrofitUtil API server, runs it on the io scheduler,
 * delivers it on the Android main thread and hands the BaseObserver result unchanged to the
 * caller's OnResponseCallback. The class holds no fields, so calls are independent and ordering
 * between them is left to the caller. Each method returns at once, and its result arrives later
 * through the callback.
 */
package com.brilalio.merchant.viewmodel.order;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.PostOrder;
import com.brilalio.merchant.bean.order.CheckSelfPickProductsRespVO;
import com.brilalio.merchant.bean.requestparam.UpdatePutPlaceRequestVO;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderConfirmModel {
    /**
     * The four strings go to the order API server exactly as given, with no checks here. The
     * callback is raw, so the response body reaches it untyped.
     */
    public void getOrderConfirmInfoFromShoppingCart(String cartids, String quantity, String shopId, String addressId, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().getOrderConfirmInfoFromShoppingCart(cartids, quantity, shopId, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    // Runs on the main thread because of observeOn above, so the callback may
                    // update views directly. A null callback throws here when the result arrives.
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is forwarded exactly as BaseObserver set it. This class
                        // adds no retry or mapping of errors.
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
    //检查购物车有赠品
    public void checkShoppingCartGift(String cartids, String shopId, OnResponseCallback onResponseCallback) {
        // Uses the same pipeline as the method above but sends only the cart ids and the shop id.
        RetrofitUtil.getInstance().getOrderApiServer().checkShoppingCartGift(cartids, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
    //检查购物车自提商品
    public void checkSelfPickProducts(String cartids, String shopId, OnResponseCallback<CheckSelfPickProductsRespVO> onResponseCallback) {
        // This is the only method here with a typed callback. BaseObserver and OnResponseCallback
        // both carry CheckSelfPickProductsRespVO, so the caller receives that type without a cast.
        RetrofitUtil.getInstance().getOrderApiServer().checkSelfPickProducts(cartids, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckSelfPickProductsRespVO>() {

                    @Override
                    protected void onSuccess(ResponseEntity<CheckSelfPickProductsRespVO> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }




    //确定拼团 但未支付
    public void confirmOrderFromGroupPurchase(String cartids, String purchaseNum, String shopId, OnResponseCallback onResponseCallback) {
        // Takes purchaseNum as a string like the other arguments and sends all three to the order
        // API server.
        RetrofitUtil.getInstance().getOrderApiServer().confirmOrderFromGroupPurchase(cartids, purchaseNum, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }


//拼团下单
    public void createOrderFromGroupBuying(PostOrder params, OnResponseCallback onResponseCallback) {
        // Sends the whole PostOrder object in one request. The endpoint differs from createOrder
        // below, but the result handling is identical.
        RetrofitUtil.getInstance().getOrderApiServer().createOrderFromGroupBuying(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }


    public void createOrder(PostOrder params, OnResponseCallback onResponseCallback) {
        // Makes the same request as OrderPayModel.createOrder: both send the PostOrder to the
        // order API server's createOrder.
        RetrofitUtil.getInstance().getOrderApiServer().createOrder(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
    public void getAvailableTimeByAddressId(String addressId, String productPrice,
                                     String shoppingCartProductIds, String shopId, OnResponseCallback onResponseCallback) {
        // The four strings, including productPrice as text, are passed in the order the API method
        // declares. Swapping two of them would still compile and would send wrong values.
        RetrofitUtil.getInstance().getOrderApiServer().getAvailableTimeByAddressId(addressId, productPrice, shoppingCartProductIds, shopId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
    
    /**
     * 修改商家地址放置位置
     */
    public void updatePlacementPosition(UpdatePutPlaceRequestVO updatePutPlaceRequestVO, OnResponseCallback onResponseCallback) {
        // Unlike the other methods here, this one uses the account API server rather than the
        // order API server.
        RetrofitUtil.getInstance().getAccountApiServer().updatePlacementPosition(updatePutPlaceRequestVO).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }
                    
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
