/*
 * Wraps the app's HTTP endpoints in static calls built on Retrofit and RxJava. A method takes one
 * of the service interfaces from the RetrofitUtil singleton and fills the request from its
 * arguments, and sometimes from a shop id stored in SharePreferenceUtil. It then runs the request
 * on the IO scheduler and receives the result on the Android main thread. Most methods hand the
 * ResponseEntity or the failure to the caller's OnResponseCallback through an anonymous
 * BaseObserver without changing it. A few reshape data on the way: the category paging call clears
 * a sentinel second-category id, the two search calls build their parameters from a query bean or
 * from multipart parts, and the stock-arrival preview turns a paged result into a plain product
 * list. No fields are kept, so the only shared state is the stored shop ids, which must be set
 * before the methods that read them are called.
 */
package com.brilalio.merchant.apiserver;

import com.baidu.mapapi.model.LatLng;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Banners;
import com.brilalio.merchant.bean.CreateRechargeOrderResult;
import com.brilalio.merchant.bean.HomeAdvertisementBean;
import com.brilalio.merchant.bean.HomeBase;
import com.brilalio.merchant.bean.HomeBulletinNewsInfo;
import com.brilalio.merchant.bean.MemberCenterBean;
import com.brilalio.merchant.bean.MyRedPacketInfo;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.StockSubscribeRes;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.bean.account.ShopWalletBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.bean.merchant.MerchantData;
import com.brilalio.merchant.bean.message.SystemMessageRes;
import com.brilalio.merchant.bean.order.ActiveDeliveryCardBean;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.order.MerchantPurchaseProductVO;
import com.brilalio.merchant.bean.order.MerchantPurchaseSpecificationListItem;
import com.brilalio.merchant.bean.person.CommonPageBean;
import com.brilalio.merchant.bean.product.UpdateCartProductBean;
import com.brilalio.merchant.bean.requestparam.ProductCategoryRequestVO;
import com.brilalio.merchant.bean.temquery.ProductListBySearchQueryBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every method here that issues a request repeats the same scheduler and observer chain, so a
 * change to threading or error delivery has to be made in each method separately.
 */
public class RequestServer {

    /**
     * Loads the unpaged product list of one category group. The group, root and second category
     * ids come from the request object, whose getters are called directly, so it must not be null.
     * The shop id is read from the stored API current shop id at call time, so it follows whatever
     * shop was last saved there.
     */
    public static void getListByGroupId(ProductCategoryRequestVO productCategory,final OnResponseCallback onResponseCallback) {
        // subscribeOn puts the network call on RxJava's IO scheduler and observeOn delivers the
        // result on the Android main thread, so the callback may update views directly. The
        // request starts as soon as subscribe is reached, and this method keeps no handle with
        // which to cancel it.
        RetrofitUtil.getInstance().getProductApiServer()
                .getListByGroupId(productCategory.getGroupId(), SharePreferenceUtil.getInstense().getApiCurrentShopId(),productCategory.getRootCategoryId(),productCategory.getSecondCategoryId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    // The raw BaseObserver type means the entity reaches the callback without a
                    // content type, so the caller has to know this endpoint's content shape and
                    // cast it itself.
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    // The error and the isNetWorkError flag supplied by BaseObserver are passed on
                    // unchanged; nothing here retries or substitutes a fallback.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Paged variant of the group listing. It also sends the page, limit and provider id taken from
     * the request object.
     */
    public static void getPageListByGroupId(ProductCategoryRequestVO productCategory,final OnResponseCallback onResponseCallback) {
        // When the second category id equals the string form of
        // GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID, it is replaced by null before the request is
        // built, so that value is never sent as a filter.
        if(ObjectUtils.isNotEmpty(productCategory) && String.valueOf(GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID).equals(productCategory.getSecondCategoryId())){
            // This writes to the caller's object, so if the same request object is reused for the
            // next page the field stays null rather than returning to the sentinel.
            productCategory.setSecondCategoryId(null);
        }

        // Argument order matters: the stored shop id sits second, between the group id and the
        // root category id, and page, limit and provider id follow the two category ids.
        RetrofitUtil.getInstance().getProductApiServer()
                .getPageListByGroupId(productCategory.getGroupId(), SharePreferenceUtil.getInstense().getApiCurrentShopId(),productCategory.getRootCategoryId(),productCategory.getSecondCategoryId(),productCategory.getPage(),productCategory.getLimit(),productCategory.getProviderId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }



    /**
     * Fetches payment details for an order number through the order service. The order number is
     * passed as given, and the untyped entity goes straight to the callback.
     */
    public static void getPayInfo(String orderNo ,final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer()
                .getPayInfo(orderNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }






    /**
     * Requests a page of products similar to productId. The page size is fixed at the string "20",
     * so callers choose only the page index. The shop id is the caller's argument, not the stored
     * one.
     */
    public static void getSimilarProductList(String productId, String pageIndex, String shopId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer()
                .listSimilarProduct(productId,pageIndex,String.valueOf(20),shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    // The observer is raw again, so the caller gets an untyped entity and must
                    // know what this endpoint puts in its content.
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Requests recommended products for a product basic-info id in the given shop. It always asks
     * for 15 items, sent as the string "15" in the last argument position.
     */
    public static void listRecommendProduct(String productBasicInfoId, String currentShopId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer()
                .listRecommendProduct(productBasicInfoId,currentShopId,String.valueOf(15))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Loads bulletin news for a shop. All four strings are sent as given, with limit before page
     * and lastId before shopId. The observer is typed to an ArrayList of HomeBulletinNewsInfo, so
     * the callback receives that list as content.
     */
    public static void getBulletinNewsList(String limit, String page, String lastId,String shopId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .getBulletinNewsList(limit,page,lastId,shopId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<HomeBulletinNewsInfo>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<HomeBulletinNewsInfo>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Marks an address as the default through the general server. The content is typed Object, so
     * no payload shape is fixed here.
     */
    public static void setDefaultAddress(String addressId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .setDefaultAddress(addressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Deletes an address by id. Like setDefaultAddress, it only relays the Object-typed entity or
     * the failure.
     */
    public static void deleteAddress(String addressId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .deleteAddress(addressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Looks up the shop id tied to an address; the content arrives as a String.
     */
    public static void getShopIdByAddressId(String addressId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .getShopIdByAddressId(addressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Sends the chosen shop id together with an address id to the account service. This method
     * stores neither value locally, so saving the shop id in preferences is left to the caller.
     */
    public static void relatedChooseShopIdByAddressId(String shopId, String addressId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .relatedChooseShopIdByAddressId(shopId, addressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Lists shops for an address as SwitchShopBean entries from the account service.
     * getShopListByAddress calls a different account endpoint with the same argument and the same
     * result type, so the two are not interchangeable by signature alone.
     */
    public static void getShopIdListByAddressId(String addressId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .getShopIdListByAddressId(addressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SwitchShopBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<SwitchShopBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Asks the general server for available cities given a location string in whatever format the
     * caller builds; the entity is passed on untyped.
     */
    public static void getAvaliableCity(String location, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .getAvaliableCity(location)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Fetches promotion messages for a shop, filtered by the priority string; both values are sent
     * exactly as given.
     */
    public static void getPromotionMessage(String shopId, String priority, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .getPromotionMessage(shopId, priority)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * App参数配置 根据currentShopId查询
     */
    public static void getConfig(final OnResponseCallback onResponseCallback) {
        // Without a stored API current shop id the method returns before any request, and neither
        // callback method runs. A caller waiting for onSuccess or onFailure therefore never hears
        // back in that case.
        if(BaseUtil.isEmpty(SharePreferenceUtil.getInstense().getApiCurrentShopId())){
            return;
        }
        // The stored shop id checked above is the one sent, and the reply is typed as an ArrayList
        // of ConfigBean entries.
        RetrofitUtil.getInstance().getServer()
                .getConfig(SharePreferenceUtil.getInstense().getApiCurrentShopId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ConfigBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ConfigBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }



    /**
     * Loads a page of home recommendations. The shop id, recommend amount and page index come from
     * the caller, while the page size is GlobalConfig.RECOMMEND_LIMIT_NUM, so changing that
     * constant changes the size of every page this method requests.
     */
    public static void getHomeRecommendProductList(String shopId, String recommendAmount, Integer pageIndex,
                                                   final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer()
                .getHomeRecommendProductList(shopId,recommendAmount,pageIndex, GlobalConfig.RECOMMEND_LIMIT_NUM)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Fetches the home index content for a shop from the product service. The payload is typed
     * Object and is interpreted by the caller.
     */
    public static void getHomeIndexContent(String shopId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer()
                .getHomeIndexContent(shopId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Fetches base home data for a shop, typed as HomeBase. It takes the same single argument as
     * getHomeIndexContent but calls a separate product endpoint.
     */
    public static void getHomeIndexBaseData(String shopId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer()
                .getHomeIndexBaseData(shopId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HomeBase>() {
                    @Override
                    protected void onSuccess(ResponseEntity<HomeBase> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Updates a cart line. Only the specification id, quantity and activity code are taken from
     * PostAddToCart, so any other fields on that object are not sent. The callback is typed to
     * UpdateCartProductBean to match the observer, so no cast is needed.
     */
    public static void newUpdateShoppingCartProduct(PostAddToCart postAddToCart, final OnResponseCallback<UpdateCartProductBean> onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer()
                .newUpdateShoppingCartProduct(postAddToCart.getSpecificationId(), postAddToCart.getQuantity(), postAddToCart.getActivityCode())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateCartProductBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UpdateCartProductBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Reads the shopping cart count for a shop through the general server; the count arrives
     * inside an untyped entity.
     */
    public static void getShoppingCardCount(String shopId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .getShoppingCardCount(shopId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Loads the stock subscription list as a StockSubscribeRes. It takes no parameters, either
     * from the caller or from preferences.
     */
    public static void getStockSubscribeList(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .getStockSubscribeList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StockSubscribeRes>() {
                    @Override
                    protected void onSuccess(ResponseEntity<StockSubscribeRes> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }


    /**
     * Fetches one product's details for a product id and shop id through the general server, not
     * through the product service used by most product listings in this class.
     */
    public static void getProductInfo(String productId,String shopId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .getProductInfo(productId,shopId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * The only call in this class that goes through the payment service: it requests company-pay
     * data for an order number.
     */
    public static void getCompanyPay(String orderNo, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getPaymentApiServer()
                .getCompanyPay(orderNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }


    /**
     * Shorter overload that sends a null priority; every other argument is forwarded unchanged to
     * the full version.
     */
    public static void getSystemListMessages( String shopId,  String readflag,  String subscribeId,
                                              String page,  String limit,  final OnResponseCallback onResponseCallback){
        getSystemListMessages(shopId,readflag,subscribeId,page,limit,null,  onResponseCallback);
    }

    /**
     * Loads a page of system messages from the account service. Shop, read flag, subscribe id,
     * page and limit are sent as strings in that order, with priority last. Priority is null when
     * the short overload is used.
     */
    public static void getSystemListMessages(String shopId, String readflag, String subscribeId,
                                              String page, String limit, String priority, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .getSystemListMessages(shopId,readflag,subscribeId,page,limit,priority)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SystemMessageRes>() {
                    @Override
                    protected void onSuccess(ResponseEntity<SystemMessageRes> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Loads MemberCenterBean data from the account service. No arguments are sent, and the stored
     * shop ids are not read.
     */
    public static void getMyInfo(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .getMyInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MemberCenterBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<MemberCenterBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }


    /**
     * Fetches advertisement details by advertisement id as a HomeAdvertisementBean.
     */
    public static void getAdvDetails(String advId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .getAdvDetails(advId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HomeAdvertisementBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<HomeAdvertisementBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Uses a separate endpoint from getAdvDetails but returns the same HomeAdvertisementBean
     * result, keyed by the id given.
     */
    public static void getOriginallyAdvDetails(String id, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .getOriginallyAdvDetails(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HomeAdvertisementBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<HomeAdvertisementBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Marks a message as read without a callback. Both observer methods are empty, so success and
     * failure are dropped and callers learn nothing of the outcome.
     */
    public static void updateReaded(String messageId) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .updateReaded(messageId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * Loads merchant-related data with no arguments; the untyped entity goes to the callback.
     */
    public static void getMerchantRelatedData(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer()
                .getMerchantRelatedData()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Fetches the shop wallet as a ShopWalletBean. Unlike the other methods here that read
     * preferences, it uses getCurrentShopId rather than getApiCurrentShopId, so the wallet follows
     * that value even where the two stored ids differ.
     */
    public static void getShopAmount(OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .getShopWallet(SharePreferenceUtil.getInstense().getCurrentShopId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopWalletBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ShopWalletBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Lists recently purchased products for a shop from the order service, relaying the untyped
     * entity.
     */
    public static void getListRecentpurChaseProducts(String shopId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer()
                .getListRecentpurChaseProducts(shopId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Fetches a report for a product basic-info id from the product service; the content is
     * untyped.
     */
    public static void getReport(String productBasicInfoId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getProductApiServer()
                .getReport(productBasicInfoId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }


    /**
     * Sends the latitude and longitude fields of the LatLng as numbers and returns SwitchShopBean
     * entries. The location must not be null, because its fields are read directly.
     */
    public static void getShopListByLocation(LatLng location,final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .getShopListByLocation(location.latitude, location.longitude)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SwitchShopBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<SwitchShopBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Sends the same coordinates as strings via String.valueOf, so a latitude of 31.25 is sent as
     * "31.25". The reply is a single String rather than a list.
     */
    public static void getShopByLocation(LatLng location,final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .getShopByLocation(String.valueOf(location.latitude), String.valueOf(location.longitude))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * 获取用户地址列表
     */
    public static void getAddressList(final OnResponseCallback onResponseCallback) {
        // Loads the address list as an ArrayList of Address; no shop or address id is sent.
        RetrofitUtil.getInstance().getServer()
                .getAddressList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Address>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<Address>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Lists shops for an address id and returns SwitchShopBean entries, like
     * getShopIdListByAddressId, but through a separate account endpoint.
     */
    public static void getShopListByAddress(String addressId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .getShopListByAddress(addressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SwitchShopBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<SwitchShopBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Loads one Address by its id from the account service.
     */
    public static void getAddressByAddressid(String addressId, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .getAddressByAddressid(addressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Address>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Address> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * 新增收货地址/更新收货地址
     */
    public static void updateDeliveryAddress(Address address, final OnResponseCallback onResponseCallback) {
        // The whole Address object is handed to the account service call, so the request carries
        // whatever fields the caller set; this method neither checks nor changes them.
        RetrofitUtil.getInstance()
                .getAccountApiServer()
                .updateDeliveryAddress(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 获取订单确认信息
     */
    public static void getOrderConfirmInfoFromShoppingCart(String cartIds, String quantitys, String shopId, String addressId, final OnResponseCallback onResponseCallback) {
        // Requests order-confirmation data for cart items. Cart ids and quantities arrive as
        // single strings built by the caller, together with the shop and address ids, and their
        // format is not checked here.
        RetrofitUtil.getInstance().getOrderApiServer()
                .getOrderConfirmInfoFromShoppingCart(cartIds, quantitys, shopId, addressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Requests an SMS code for a telephone number and message type through the account service;
     * the reply content is typed Object.
     */
    public static void getTelephoneChangeMsgCode(String telephone, String msgType, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .getTelephoneChangeMsgCode(telephone, msgType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }



    /**
     * Sends the new telephone number with the SMS type and code exactly as given; no local check
     * of the code happens here.
     */
    public static void updateUserTelephone(String telephone, String smsType, String smsCode, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .updateUserTelephone(telephone, smsType, smsCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }


    /**
     * Sends a head image URL to the account service and receives MerchantData in return.
     */
    public static void updateMerchantProfile(String wxHeadImgURL, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer()
                .updateMerchantProfile(wxHeadImgURL)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MerchantData>() {
                    @Override
                    protected void onSuccess(ResponseEntity<MerchantData> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Re-adds an ordinary (non-delivery) order's items to the cart.
     */
    public static void oneMoreOrder(String orderNo, String shopId, final OnResponseCallback onResponseCallback) {
        // Delegates to the full overload with isDeliveryOrder set to false.
        oneMoreOrder(orderNo, false, shopId, onResponseCallback);
    }

    /**
     * Re-orders from an existing order number in a shop, choosing between two order-service
     * endpoints according to isDeliveryOrder.
     */
    public static void oneMoreOrder(String orderNo,boolean isDeliveryOrder,String shopId, final OnResponseCallback onResponseCallback) {
        // Both endpoints return Observable<ResponseEntity<Object>>, which lets one variable hold
        // either and one subscription chain serve both cases.
        Observable<ResponseEntity<Object>> call;
        // True selects the delivery-order endpoint; false, which the three-argument overload
        // always passes, selects the ordinary one.
        if (isDeliveryOrder) {
            call =  RetrofitUtil.getInstance().getOrderApiServer()
                    .oneMoreDeliveryOrder(orderNo,shopId);
        } else {
            call =  RetrofitUtil.getInstance().getOrderApiServer()
                    .oneMoreOrder(orderNo,shopId);
        }

        // The scheduling and forwarding below are shared by both branches, so the callback cannot
        // tell which endpoint produced the response.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    public static void burialPointViewAddShoppingCart(String appType, String productId, String specificationId, String source,
                                                      String appVersion, String shopId,
                                                      final OnResponseCallback onResponseCallback) {
    }

    public static void openAppRecord( String shopId,
                                                      final OnResponseCallback onResponseCallback) {
    }


    /**
     * Creates a recharge order from a money amount and an id, both strings passed as given. The
     * result is typed as CreateRechargeOrderResult.
     */
    public static void createRechargeOrder(String money, String id, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance()
                .getServer()
                .createRechargeOrder(money,id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CreateRechargeOrderResult>() {
                    @Override
                    protected void onSuccess(ResponseEntity<CreateRechargeOrderResult> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * Lists banners for a shop and position, returned as a List of Banners.
     */
    public static void listBanner(String shopId, String position, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance()
                .getServer()
                .listBanner(shopId,position)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Banners>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Banners>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    /**
     * 获取商家可用红包列表
     */
    public static void getMerchantIdAndProductIdCanUseRedPacketList(String merchantId, String pageIndex, String pageSize, String productId, String shopId, final OnResponseCallback onResponseCallback) {
        // Pages through red packets usable for a merchant and product in a shop. The page index
        // and size are strings chosen by the caller, unlike the fixed sizes in the similar and
        // recommended product calls.
        RetrofitUtil.getInstance()
                .getAccountApiServer()
                .getMerchantIdAndProductIdCanUseRedPacketList(merchantId, pageIndex, pageSize, productId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyRedPacketInfo>() {
                    @Override
                    protected void onSuccess(ResponseEntity<MyRedPacketInfo> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });


    }

    /**
     * 获取商家可用红包数量
     */
    public static void getTheNumberOfMerchantRedPacket(String merchantId, String shopId, final OnResponseCallback onResponseCallback) {
        // Counts red packets for a merchant in a shop. The count arrives as a String, so callers
        // must parse it if they need a number.
        RetrofitUtil.getInstance()
                .getAccountApiServer()
                .getTheNumberOfMerchantRedPacket(merchantId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Takes no arguments and returns MerchantPurchaseProductVO entries. The callback is typed to
     * match the observer, so no cast is needed.
     */
    public static void listMerchantPurchaseProductCount( final OnResponseCallback<List<MerchantPurchaseProductVO>> onResponseCallback) {
        RetrofitUtil.getInstance()
                .getOrderApiServer()
                .listMerchantPurchaseProductCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MerchantPurchaseProductVO>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<MerchantPurchaseProductVO>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Loads purchase specification items for a shop as an ArrayList of
     * MerchantPurchaseSpecificationListItem.
     */
    public static void listMerchantPurchaseSpecificationList(String shopId, final OnResponseCallback<ArrayList<MerchantPurchaseSpecificationListItem>> onResponseCallback) {
        RetrofitUtil.getInstance()
                .getOrderApiServer()
                .listMerchantPurchaseSpecificationList(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<MerchantPurchaseSpecificationListItem>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<MerchantPurchaseSpecificationListItem>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }





    /***
     * 商品到货首页预览
     */
    public static void stockArrivedHomePreviewPage(String merchantId, String shopId, String firstCategoryIds, int limit, final OnResponseCallback<ArrayList<Product>> onResponseCallback) {
        // Calls the paged stock-arrival endpoint with the caller's merchant id, shop id,
        // first-category ids and limit. The fixed arguments 0, true and 1 sit between them, so
        // this preview always requests with those values.
        RetrofitUtil.getInstance()
                .getOrderApiServer()
                .stockArrivedPageListAll(merchantId, shopId, firstCategoryIds,0, true,1, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPageBean<Product>>() {
                    // The observer is typed to the paged CommonPageBean, but the callback expects
                    // a plain product list, so the entity is rebuilt below before it is handed on.
                    @Override
                    protected void onSuccess(ResponseEntity<CommonPageBean<Product>> responseEntity) throws Exception {
                        // The list starts empty so the callback never receives null content.
                        ArrayList<Product> products = new ArrayList<>();
                        // Records are copied only when the entity exists, its code equals
                        // RESPONSE_SUCCESS_CODE, and both content and records are non-null. For
                        // example, a success with three records yields a list of three, while an
                        // error code yields an empty list.
                        if (responseEntity != null && responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && responseEntity.getContent() != null && responseEntity.getContent().getRecords() != null) {
                            products.addAll(responseEntity.getContent().getRecords());
                        }
                        // A new entity is built because the content type changes from a page to a
                        // list; nothing from the page object other than its records is carried
                        // over.
                        ResponseEntity<ArrayList<Product>> entity = new ResponseEntity<>();
                        // Code and message are copied when present, so the caller can still see a
                        // server error even though onSuccess is the method called.
                        if (responseEntity != null) {
                            entity.setCode(responseEntity.getCode());
                            entity.setMessage(responseEntity.getMessage());
                        }
                        entity.setContent(products);
                        // onSuccess is called here for non-success codes as well, so the callback
                        // must check the code rather than assume the list holds results.
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
    /**
     * Marks stock-arrival products as read for a merchant and shop. productIds is a single string
     * from the caller, and the reply content is an Integer.
     */
    public static void stockArrivedMarkRead(String merchantId, String shopId, String productIds, final OnResponseCallback<Integer> onResponseCallback) {
                RetrofitUtil.getInstance()
                .getOrderApiServer()
                        .stockArrivedMarkRead(merchantId,shopId,productIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Integer> responseEntity) throws Exception {
                        onResponseCallback.onSuccess(responseEntity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Runs a keyword or filter search. The query bean is unpacked into separate values, which are
     * passed to the product service in a fixed order, so adding a filter needs both a bean getter
     * and a matching service argument in the same position.
     */
    public static void getListBySearch(ProductListBySearchQueryBean productListBySearchQueryBean, OnResponseCallback<ArrayList<Product>> onResponseCallback) {
        String shopId = productListBySearchQueryBean.getShopId();
        String pageIdx = productListBySearchQueryBean.getPageIndex();
        String pageSize = productListBySearchQueryBean.getPageSize();
        String keyword = productListBySearchQueryBean.getKeyword();
        String bannerId = productListBySearchQueryBean.getBannerId();
        String ids = productListBySearchQueryBean.getProductIds();
        String specids = productListBySearchQueryBean.getSpecificationIds();
        // explode defaults to "true" and is overridden by the bean's record key whenever that key
        // is non-null, even when the key is an empty string.
        String explode = "true";
        if(productListBySearchQueryBean.getRecordKey() != null){
            explode = productListBySearchQueryBean.getRecordKey();
        }
        String typeIds = productListBySearchQueryBean.getSecondCategoryIds();
        String SaleSortDirection = productListBySearchQueryBean.getSaleSortDirection();
        String priceSortDirection = productListBySearchQueryBean.getPriceSortDirection();
        // The extra sort parameters come from the bean as a map and are passed as they are,
        // without the null-to-empty replacement that listByImage applies.
        Map<String, String> stockArrivalsProductOrder = productListBySearchQueryBean.salesSortQueryParams();
        // Twelve values go out in this order: shop, page index, page size, keyword, banner id,
        // product ids, specification ids, explode, second category ids, sale sort, price sort and
        // the sort map.
        RetrofitUtil.getInstance().getProductApiServer().getListBySearch(
                 shopId,
                 pageIdx,
                 pageSize,
                 keyword,
                 bannerId,
                 ids,
                 specids,
                 explode,
                 typeIds,
                 SaleSortDirection,
                 priceSortDirection,
                 stockArrivalsProductOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Product>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<Product>> response) throws Exception {
                        onResponseCallback.onSuccess(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }


    /**
     * Lists active delivery cards for a merchant as ActiveDeliveryCardBean entries and relays them
     * unchanged.
     */
    public static void getActiveDeliveryCards(String merchantId, OnResponseCallback<ArrayList<ActiveDeliveryCardBean>> onResponseCallback) {
        RetrofitUtil.getInstance()
                .getOrderApiServer()
                .getActiveDeliveryCards(merchantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ActiveDeliveryCardBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ActiveDeliveryCardBean>> responseEntity) throws Exception {
                        onResponseCallback.onSuccess(responseEntity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 根据图片搜索商品列表
     */

    public static void listByImage(String shopId,int pageIndex, String pageSize, File image, String priceSortDirection,Map<String, String> stockArrivalsProductOrder, OnResponseCallback<ArrayList<Product>> onResponseCallback) {
        // Each text field becomes its own text/plain part so it can travel in the same multipart
        // request as the image; shopId and pageSize are sent as given.
        RequestBody shopIdBody = RequestBody.create(MediaType.parse("text/plain"), shopId);
        // The int page index is turned into text, so 2 is sent as "2".
        RequestBody pageIndexBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(pageIndex));
        RequestBody pageSizeBody = RequestBody.create(MediaType.parse("text/plain"), pageSize);
        // The image body carries the media type image/jpeg. OkHttp reads the file's bytes when the
        // request body is written on the IO thread, so the file has to stay in place until then.
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), image);
        // The form field name is "image" and the part uses the file's own name, so renaming the
        // field here changes what the request sends.
        MultipartBody.Part multipart = MultipartBody.Part.createFormData("image", image.getName(), imageBody);
        // A null sort map is replaced with an empty HashMap, so the service call always receives a
        // map object.
        if(stockArrivalsProductOrder == null){
            stockArrivalsProductOrder = new HashMap<>();
        }
        // priceSortDirection and the sort map are passed as ordinary arguments alongside the
        // multipart parts, while the shop id, page index, page size and image travel as parts.
        RetrofitUtil.getInstance()
                .getProductApiServer()
                .listByImage(shopIdBody, pageIndexBody, pageSizeBody,priceSortDirection,stockArrivalsProductOrder, multipart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Product>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<Product>> responseEntity) throws Exception {
                        onResponseCallback.onSuccess(responseEntity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }







}
