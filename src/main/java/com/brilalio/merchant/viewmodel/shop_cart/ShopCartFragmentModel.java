/*
 * Issues the shopping-cart screen's network requests and hands each result to an
 * OnResponseCallback supplied by the caller. A few methods forward to RequestServer or to
 * getShoppingCartList. The rest build a Retrofit call on RetrofitUtil's order or product API,
 * subscribe on the IO scheduler and deliver on the Android main thread. They deliver through an
 * anonymous BaseObserver that relays onSuccess and onFailure unchanged. The class keeps no fields;
 * shop and merchant ids come from arguments or, in the two paging methods, from
 * SharePreferenceUtil at call time. Calls are independent and asynchronous, so no call order is
 * needed and replies may arrive in any order.
 */
package com.brilalio.merchant.viewmodel.shop_cart;

import com.brilalio.merchant.viewmodel.base.ShopCatManageModel;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.bean.shopcart.CheckedPriceAndRedPacketSummaryBean;
import com.brilalio.merchant.bean.shopcart.ShippingFeeMarkupBean;
import com.brilalio.merchant.bean.shopcart.ShoppingCartBatchUpdateCheckStatusBean;
import com.brilalio.merchant.bean.shopcart.ShoppingCartDeleteBean;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class ShopCartFragmentModel extends ShopCatManageModel {

    /**
     * Needs no setup, because each method builds its request from its own arguments or from
     * preferences read when it runs.
     */
    public ShopCartFragmentModel() {
    }

    /**
     * App参数配置（当前店铺）
     */
    public void getConfig(OnResponseCallback onResponseCallback) {
        // RequestServer makes this request and handles its threading; the callback is passed
        // through untouched.
        RequestServer.getConfig(onResponseCallback);
    }

    /**
     * 购物车列表
     */
    public void getShoppingCardList(String shopId, OnResponseCallback onResponseCallback) {
        // The Card spelling routes to getShoppingCartList below, so both names send the same
        // order-API request.
        getShoppingCartList(shopId, onResponseCallback);
    }

    /**
     * 购物车商品数量（角标）
     */
    public void getShoppingCardCount(String shopId, OnResponseCallback onResponseCallback) {
        // The badge count goes through RequestServer instead of a Retrofit chain built in this
        // class.
        RequestServer.getShoppingCardCount(shopId, onResponseCallback);
    }

    /**
     * 到货提醒订阅列表
     */
    public void getStockSubscribeList(OnResponseCallback onResponseCallback) {
        // Unlike the neighbouring cart calls, this request takes no shop id argument.
        RequestServer.getStockSubscribeList(onResponseCallback);
    }

    /**
     * 获取数据
     */
    public void getShoppingCartList(String shopId,OnResponseCallback onResponseCallback) {
        // The request runs on the IO scheduler and is observed on the main thread, so the callback
        // runs on the UI thread and may touch views. Every Retrofit chain below uses this same
        // pair of schedulers.
        RetrofitUtil.getInstance()
                .getOrderApiServer()
                .getShoppingCartList(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        // The entity is relayed as received; this method does not look at its code
                        // or content.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is forwarded as BaseObserver set it, so the caller can
                        // tell network failures from other errors.
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Fetches recommended products for a shop. recommendAmount is passed through as a string, and
     * the third and fourth request arguments are fixed to 1 and null here, so callers cannot vary
     * them.
     */
    public void getHomeRecommendProductList(String shopId, String recommendAmount, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance()
                .getProductApiServer()
                .getHomeRecommendProductList(shopId,recommendAmount,1,null)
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

    /**
     * 查询购物车商品对应的推荐商品
     */
    public void listRecommendProductByShoppingCart(String shopId,String recommendAmount, String citySpecificationIds, OnResponseCallback onResponseCallback) {
        // The specification ids go out as one string, formatted by the caller; nothing here splits
        // or checks it, unlike deleteCartById.
        RetrofitUtil.getInstance()
                .getProductApiServer()
                .listRecommendProductByShoppingCart(shopId,recommendAmount,citySpecificationIds)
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

    /**
     * The observer and callback are raw types, so the content reaches the caller untyped and must
     * be cast there.
     */
    public void recommendSpecificationRelation(String shopId,OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance()
                .getProductApiServer()
                .recommendSpecificationRelation(shopId)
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

    public void burialPointViewAddShoppingCart(String appType, String productId, String specificationId, String source,String appVersion,
                                               String shopId,OnResponseCallback onResponseCallback) {
        // Reports an add-to-cart view event through RequestServer; the six values are forwarded in
        // order with no checks.
        RequestServer.burialPointViewAddShoppingCart(appType, productId, specificationId, source, appVersion, shopId,onResponseCallback);
    }

    /**
     * 删除购物车商品
     */
    public void deleteCartById(String cartIds, OnResponseCallback onResponseCallback) {
        // Turns the comma-separated id string into a list of Longs for the request body. Example:
        // " 12, ,34" splits into " 12", " " and "34". Trimming gives "12", "" and "34", the empty
        // piece is skipped, and the body carries [12, 34].
        ShoppingCartDeleteBean shoppingCartDeleteBean = new ShoppingCartDeleteBean();
        List<Long> selectedProductIds = new ArrayList<>();
        // When BaseUtil.isEmpty reports cartIds empty, the list stays empty and the delete request
        // is still sent with no ids.
        if (!BaseUtil.isEmpty(cartIds)) {
            String[] split = cartIds.split(",");
            for (String id : split) {
                String cartId = id.trim();
                if (!BaseUtil.isEmpty(cartId)) {
                    // Long.parseLong throws NumberFormatException for a piece such as "a1". That
                    // exception leaves this method before any request is made, so the callback is
                    // never called.
                    selectedProductIds.add(Long.parseLong(cartId));
                }
            }
        }
        // Only the id list is set on the bean; no other field of ShoppingCartDeleteBean is filled
        // here.
        shoppingCartDeleteBean.setShoppingCartIds(selectedProductIds);
        RetrofitUtil.getInstance()
                .getOrderApiServer()
                .deleteCartById(shoppingCartDeleteBean)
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

    /**
     * Pages through recommended specifications for the given ids. page and limit are passed
     * straight through with no bounds check, and the callback is typed to a list of
     * StockSubscribeBean.
     */
    public void getListRecommendSpecification(String specificationIds, int page, int limit, OnResponseCallback<List<StockSubscribeBean>> onResponseCallback) {
        // Shop and merchant ids are read from preferences each time this runs, so a shop id saved
        // before the next page request is used by it.
        SharePreferenceUtil instense = SharePreferenceUtil.getInstense();
        RetrofitUtil.getInstance()
                .getProductApiServer()
                .getListRecommendSpecification(specificationIds,instense.getApiCurrentShopId(),instense.getMerchantId(),page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<StockSubscribeBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<StockSubscribeBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Same paging as getListRecommendSpecification but with no specification ids; shop and
     * merchant ids again come from preferences at call time.
     */
    public void getShipListSpecification(int page, int limit, OnResponseCallback<List<StockSubscribeBean>> onResponseCallback) {
        SharePreferenceUtil instense = SharePreferenceUtil.getInstense();
        RetrofitUtil.getInstance()
                .getProductApiServer()
                .getShipListSpecification(instense.getApiCurrentShopId(),instense.getMerchantId(),page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<StockSubscribeBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<StockSubscribeBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 去结算-预校验
     */
    public void preCheck(String shopId,String ids, OnResponseCallback onResponseCallback) {
        // Sends the shop id and the caller's ids string unchanged before checkout; any rejection
        // is read by the caller from the relayed response.
        RetrofitUtil.getInstance()
                .getOrderApiServer()
                .shoppingCartPreCheck(shopId,ids)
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

    /**
     * 换推荐
     * @param replacedShoppingCartId 需要替换掉的购物车id
     * @param recommendSpecificationId 推荐规格id
     */
    public void exchangePurchase(String replacedShoppingCartId, String recommendSpecificationId, OnResponseCallback onResponseCallback) {
        // Both ids are forwarded as strings, in the same order, to exchangePurchase; nothing here
        // checks that either one is non-empty.
        RetrofitUtil.getInstance()
                .getOrderApiServer()
                .exchangePurchase(replacedShoppingCartId, recommendSpecificationId)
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

    /**
     * 分享购物商品
     */
    public void shareShopCartProduct(String ids, OnResponseCallback onResponseCallback) {
        // The ids string is sent exactly as the caller built it.
        RetrofitUtil.getInstance()
                .getOrderApiServer()
                .shareShopCartProduct(ids)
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

    /**
     * Requests the price and red-packet summary for the given cart product ids; the typed callback
     * receives a CheckedPriceAndRedPacketSummaryBean.
     */
    public void checkedPriceAndRedPacketSummary(String shopId, String shoppingCartProductIds, OnResponseCallback<CheckedPriceAndRedPacketSummaryBean> onResponseCallback) {
        RetrofitUtil.getInstance()
                .getOrderApiServer()
                .checkedPriceAndRedPacketSummary(shopId, shoppingCartProductIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckedPriceAndRedPacketSummaryBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<CheckedPriceAndRedPacketSummaryBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Asks the order API for the shipping fee markup for a shop, a merchant and an optional
     * address, with a ShippingFeeMarkupBean result.
     */
    public void shippingFeeMarkup(String shopId, String merchantId,String addressId, OnResponseCallback<ShippingFeeMarkupBean> onResponseCallback) {
        // An empty address id becomes null, so the request carries null instead of an empty
        // string; a non-empty id is kept as it is.
        addressId = BaseUtil.isEmpty(addressId) ? null : addressId;
        RetrofitUtil.getInstance()
                .getOrderApiServer()
                .shippingFeeMarkup(shopId, merchantId, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShippingFeeMarkupBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ShippingFeeMarkupBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    public void batchUpdateCheckStatus(String ids, int checkStatus, OnResponseCallback onResponseCallback) {
        // The ids string and status go into a body bean unparsed, unlike deleteCartById, which
        // converts its ids to Longs first; checkStatus has no range check.
        ShoppingCartBatchUpdateCheckStatusBean bean = new ShoppingCartBatchUpdateCheckStatusBean();
        bean.setIds(ids);
        bean.setCheckStatus(checkStatus);
        RetrofitUtil.getInstance()
                .getOrderApiServer()
                .batchUpdateCheckStatus(bean)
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
}
