/*
 * Turns the model's callbacks into LiveData updates, toasts, cached values in SharePreferenceUtil
 * and LiveEventBus posts for the cart, favourite and stock-subscription screens. The main path is
 * a cart quantity change. A per-specification in-flight set drops repeat submits. On success the
 * presenter stores the server's total for that specification, then calls getSpecificationPrice,
 * which refreshes the cached price and either asks listeners to reload the cart list or updates
 * the local cart and refreshes the totals. A rejected or failed change rolls the optimistic
 * quantity back and refreshes the totals. Callbacks arrive on the main thread, so the LiveData
 * fields are set with setValue.
 */
package com.brilalio.merchant.viewmodel.base;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ModifyCartNumBean;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.bean.StockSubscribeRes;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.product.UpdateCartProductBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.helper.CartQuantityCacheHelper;
import com.brilalio.merchant.mvvp.contract.ShopCarManageContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ShopCatManagePresenter extends BaseViewModel implements ShopCarManageContract.Presenter {

    /**
     * Emits the specification id and its new quantity after a successful update. It also emits the
     * previous quantity when a rollback actually changes productInfo and the specification id is
     * non-empty.
     */
    private final MutableLiveData<ModifyCartNumBean> newUpdateShoppingCartProductLive = new MutableLiveData<>();
    /**
     * Only ever set to true. It works as a refresh signal after a cart update succeeds, a
     * subscription is added or removed, or a rollback with no specification id changes
     * productInfo.
     */
    private final MutableLiveData<Boolean> productFromSubscribeLive = new MutableLiveData<>();
    /**
     * True after a favourite is added and false after one is removed, set only when the server
     * returns the success code.
     */
    private final MutableLiveData<Boolean> collectLive = new MutableLiveData<>();
    /**
     * Receives the totals content as returned, which may be null on a success code.
     */
    private MutableLiveData<ShopCartNumAndAmountBean> shoppingCartTotalNumberAndAmountLive = new MutableLiveData<>();
    /**
     * Carries the fetched Product so the view can open its detail page; it is set only on a
     * success code.
     */
    private final MutableLiveData<Product> jumpProductDetailLive = new MutableLiveData<>();
    /** 忽略同一 specificationId 的飞行中重复提交 */
    private final Set<String> cartUpdateInFlightSpecIds = Collections.synchronizedSet(new HashSet<>());
    /**
     * Single model instance; it holds no state, so sharing it across requests is fine.
     */
    private final ShopCatManageModel shopCatManageModel = new ShopCatManageModel();

    public MutableLiveData<ModifyCartNumBean> getNewUpdateShoppingCartProductLive() {
        return newUpdateShoppingCartProductLive;
    }

    public MutableLiveData<Boolean> getProductFromSubscribeLive() {
        return productFromSubscribeLive;
    }

    public MutableLiveData<Boolean> getCollectLive() {
        return collectLive;
    }

    public MutableLiveData<ShopCartNumAndAmountBean> getShoppingCartTotalNumberAndAmountLive() {
        return shoppingCartTotalNumberAndAmountLive;
    }

    public MutableLiveData<Product> getJumpProductDetailLive() {
        return jumpProductDetailLive;
    }

    /**
     * 该规格购物车修改请求是否仍在进行。
     */
    public boolean isCartUpdateInFlight(String specificationId) {
        // Empty ids are never added to the set, so requests for them always report not in flight.
        return !BaseUtil.isEmpty(specificationId) && cartUpdateInFlightSpecIds.contains(specificationId);
    }

    private void endCartUpdateInFlight(String specificationId) {
        // Matches the guard at the add site: empty ids were never added, so there is nothing to
        // remove.
        if (!BaseUtil.isEmpty(specificationId)) {
            cartUpdateInFlightSpecIds.remove(specificationId);
        }
    }

    @Override
    public void newUpdateShoppingCartProduct(PostAddToCart postAddToCart, String type, String shopCartId) {
        // Without productInfo and previousNum, a rollback has no view quantity to restore. It
        // still resets the cached quantity, treating the previous value as "0".
        newUpdateShoppingCartProduct(postAddToCart, type, shopCartId, null, null);
    }

    /**
     * @param productInfo 传入时：失败时回滚为 previousNum；成功时更新其购物车数量。连点由飞行集合拦截。
     */
    public void newUpdateShoppingCartProduct(PostAddToCart postAddToCart, String type, String shopCartId, ProductInfo productInfo, String previousNum) {
        // specId is captured once so the finally blocks below remove exactly the id that was
        // added, even if postAddToCart changes later.
        final String specId = postAddToCart != null ? postAddToCart.getSpecificationId() : null;
        // Set.add returns false when the id is already present, so a second tap is dropped. For
        // example, two quick taps on spec "A": the first adds "A" and proceeds, the second returns
        // here until a response removes "A". Empty ids skip the guard and are never deduplicated.
        if (!BaseUtil.isEmpty(specId) && !cartUpdateInFlightSpecIds.add(specId)) {
            return;
        }
        shopCatManageModel.newUpdateShoppingCartProduct(postAddToCart, new OnResponseCallback<UpdateCartProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<UpdateCartProductBean> response) throws Exception {
                // try/finally guarantees the in-flight mark is cleared even if any step below
                // throws.
                try {
                    if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                        UpdateCartProductBean updateCartProductBean = response.getContent();
                        // The server's total for this specification, not the requested quantity,
                        // is treated as the truth from here on.
                        String specificationTotalNumber = String.valueOf(updateCartProductBean.getSpecificationTotalNumber());//当前修改请求的商品规格对应接口合计数量
                        ModifyCartNumBean bean = new ModifyCartNumBean();
                        bean.setSpecificationId(postAddToCart.getSpecificationId());
                        bean.setNum(specificationTotalNumber);
                        bean.setShopCartId(shopCartId);
                        bean.setOnlyQuotePage(postAddToCart.getOnlyQuotePage());
                        if (productInfo != null) {
                            productInfo.setShoppingCartQuantity(specificationTotalNumber);
                        }
                        LowestPriceBean lowestPriceBean = new LowestPriceBean();
                        lowestPriceBean.setShoppingCartQuantity(specificationTotalNumber);
                        lowestPriceBean.setSpecificationId(postAddToCart.getSpecificationId());
                        lowestPriceBean.setOnlyUpdateShoppingCartQuantity(true);
                        // The cached entry is flagged as quantity-only. getSpecificationPrice then
                        // overwrites it with full price data and the flag set to false.
                        SharePreferenceUtil.getInstense().setOtherProductBeanInfo(lowestPriceBean, postAddToCart.getSpecificationId());
                        CartQuantityCacheHelper.markQuantityBridge(postAddToCart.getSpecificationId());
                        // Order matters: views get the new number first, then the price refresh
                        // runs with that same total, and it may reload the cart or refresh the
                        // totals.
                        newUpdateShoppingCartProductLive.setValue(bean);
                        productFromSubscribeLive.setValue(true);
                        getSpecificationPrice(postAddToCart.getSpecificationId(), specificationTotalNumber);
                        // Records a view-history entry keyed by shopCartId. addLookHistory skips
                        // it when the id is empty.
                        addLookHistory(shopCartId);

                        // A warning can come with a successful update; it is shown without undoing
                        // the change.
                        String warningMsg = updateCartProductBean.getWarningMsg();
                        if (!BaseUtil.isEmpty(warningMsg)) {
                            showToast(warningMsg);
                        }
                    } else {
                        // A non-success code is treated like a failure: show the server message,
                        // then restore the previous quantity.
                        showToast(response.getMessage());
                        rollbackOptimisticCartUpdate(postAddToCart.getSpecificationId(), productInfo, previousNum);
                    }
                } finally {
                    endCartUpdateInFlight(specId);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                try {
                    // Shows the throwable's message whether or not the network-error flag is set.
                    showToast(e.getMessage());
                    rollbackOptimisticCartUpdate(postAddToCart.getSpecificationId(), productInfo, previousNum);
                } finally {
                    endCartUpdateInFlight(specId);
                }
            }
        });
    }

    /**
     * 接口失败时回滚乐观更新。
     */
    private void rollbackOptimisticCartUpdate(String specId, ProductInfo productInfo, String previousShoppingQty) {
        // An empty previous value counts as "0", so a first add that fails ends with no cart
        // quantity.
        if (BaseUtil.isEmpty(previousShoppingQty)) {
            previousShoppingQty = "0";
        }
        boolean rolled = false;
        // Restores productInfo only when it differs. For example, previous "2" with productInfo
        // showing "3" is set back to "2" and rolled becomes true; if it already shows "2", nothing
        // changes.
        if (productInfo != null) {
            String current = productInfo.getShoppingCartQuantity();
            if (BaseUtil.isEmpty(current)) {
                current = "0";
            }
            if (!previousShoppingQty.equals(current)) {
                productInfo.setShoppingCartQuantity(previousShoppingQty);
                rolled = true;
            }
        }
        if (!BaseUtil.isEmpty(specId)) {
            // A quantity of "0" removes the cached entry instead of storing zero.
            if ("0".equals(previousShoppingQty)) {
                SharePreferenceUtil.getInstense().clearOtherProductBeanInfo(specId);
            } else {
                LowestPriceBean lowestPriceBean = new LowestPriceBean();
                lowestPriceBean.setShoppingCartQuantity(previousShoppingQty);
                lowestPriceBean.setSpecificationId(specId);
                lowestPriceBean.setOnlyUpdateShoppingCartQuantity(true);
                SharePreferenceUtil.getInstense().setOtherProductBeanInfo(lowestPriceBean, specId);
            }
            // The view is told only when productInfo actually changed, so a no-op rollback emits
            // nothing.
            if (rolled) {
                ModifyCartNumBean bean = new ModifyCartNumBean();
                bean.setSpecificationId(specId);
                bean.setNum(previousShoppingQty);
                newUpdateShoppingCartProductLive.setValue(bean);
            }
        } else if (rolled) {
            productFromSubscribeLive.setValue(true);
        }
        // Totals are refreshed on every rollback, whether or not anything changed, so the badge
        // matches the server again.
        getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());
    }

    @Override
    public void addCollect(String productId) {
        // On success, updates the local favourite set in ShopCarDataUtils before notifying
        // observers, so any reads they trigger see the new state.
        shopCatManageModel.addCollect(productId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ShopCarDataUtils.getInstance().addCollect(productId);
                    collectLive.setValue(true);
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void deleteCollectById(String productId) {
        // Mirror of addCollect: removes the product locally, then emits false.
        shopCatManageModel.deleteCollectById(productId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ShopCarDataUtils.getInstance().deleteCollectById(productId);
                    collectLive.setValue(false);
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void deleteProductFromSubscribe(String productId, String specificationId) {
        // Signals success without checking the response code, so a rejected delete still triggers
        // a refresh.
        shopCatManageModel.deleteProductFromSubscribe(productId, specificationId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity resp) throws Exception {
                productFromSubscribeLive.setValue(true);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void subscribeStock(String productId, String specificationId) {
        // On success, appends a bean with both ids to the list that getList returns for
        // "stockSubscribeList". Failures are ignored silently.
        shopCatManageModel.subscribeStock(productId, specificationId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity resp) throws Exception {
                if (resp.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    StockSubscribeBean stockSubscribeBean = new StockSubscribeBean();
                    stockSubscribeBean.setProductId(productId);
                    stockSubscribeBean.setSpecificationId(specificationId);
                    sharePreferenceUtil.getList(MyApplication.getContext(), "stockSubscribeList").add(stockSubscribeBean);
                    productFromSubscribeLive.setValue(true);
                } else {
                    // Shows the server message for 2000 ms through CustomToast rather than the
                    // base showToast.
                    CustomToast.show(MyApplication.getContext(), resp.getMessage(), 2000);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getStockSubscribeList() {
        // On a success code, replaces the stored "stockSubscribeList" with a copy of the records.
        // If records is null, it stores an empty list. Failures leave the stored list unchanged.
        shopCatManageModel.getSubscribeStockUserList(new OnResponseCallback<StockSubscribeRes>() {
            @Override
            public void onSuccess(ResponseEntity<StockSubscribeRes> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    StockSubscribeRes stockSubscribeRes = response.getContent();
                    ArrayList<StockSubscribeBean> dataArray = stockSubscribeRes.getRecords();
                    ArrayList<StockSubscribeBean> dataArrays = new ArrayList<>();
                    if (dataArray != null) {
                        dataArrays.addAll(dataArray);
                        sharePreferenceUtil.putList(MyApplication.getContext(), "stockSubscribeList", dataArrays);
                    } else {
                        sharePreferenceUtil.putList(MyApplication.getContext(), "stockSubscribeList", dataArrays);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getShoppingCardCount() {
        // Fetches the cart list for the current shop and hands it to CartQuantityCacheHelper.
        // Non-success codes and failures are ignored.
        shopCatManageModel.getShoppingCartList(sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<ArrayList<ShopCartRes.ShopCartInfo>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartRes.ShopCartInfo>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ArrayList<ShopCartRes.ShopCartInfo> shopCartList = response.getContent();
                    CartQuantityCacheHelper.onCartListFetchedFromServer(shopCartList);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    @Override
    public void getShoppingCartTotalNumberAndAmount(String shopId) {
        // On a success code, sets the LiveData even when the content is null. It syncs the cart
        // count only when the content is present, and posts the content, possibly null, on the
        // "ShopCartNumAndAmount" event.
        shopCatManageModel.getShoppingCartTotalNumberAndAmount(shopId, new OnResponseCallback<ShopCartNumAndAmountBean>() {
            @Override
            public void onSuccess(ResponseEntity<ShopCartNumAndAmountBean> response) throws Exception {
                if (response != null) {
                    if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                        ShopCartNumAndAmountBean shopCartNumAndAmountBean = response.getContent();
                        shoppingCartTotalNumberAndAmountLive.setValue(shopCartNumAndAmountBean);
                        if (shopCartNumAndAmountBean != null) {
                            ShopCarDataUtils.getInstance().syncShoppingCardCountFromTotal(shopCartNumAndAmountBean.getShoppingCartTotalNumber());
                        }
                        LiveEventBus.get().with("ShopCartNumAndAmount").post(shopCartNumAndAmountBean);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getSpecificationPrice(String specificationId, String purchaseNum) {
        // Requests price data for purchaseNum using the stored merchant, address and current shop
        // ids.
        shopCatManageModel.getSpecificationPrice(specificationId, sharePreferenceUtil.getMerchantId(), purchaseNum, sharePreferenceUtil.getCurrentAddressId(), sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<LowestPriceBean>() {
            @Override
            public void onSuccess(ResponseEntity<LowestPriceBean> response) throws Exception {
                if (response != null) {
                    if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                        LowestPriceBean lowestPriceBean = response.getContent();
                        // Overwrites the quantity in the returned bean with purchaseNum, the
                        // server total passed in after an update, and marks the bean as full price
                        // data.
                        lowestPriceBean.setShoppingCartQuantity(purchaseNum);
                        lowestPriceBean.setSpecificationId(specificationId);
                        lowestPriceBean.setOnlyUpdateShoppingCartQuantity(false);
                        SharePreferenceUtil.getInstense().setOtherProductBeanInfo(lowestPriceBean, specificationId);
                        // If the specification is not in the local cart list, listeners are asked
                        // to reload the whole list. Otherwise the local entry is updated in place
                        // and the totals are refreshed.
                        if (!ShopCarDataUtils.getInstance().specificationIsExitShopCart(specificationId)) {
                            LiveEventBus.get().with("RE_REQUEST_SHOPPING_CART_LIST").post(new Boolean(true));
                        } else {
                            ShopCarDataUtils.getInstance().updateShopCarInfoListBySpeId(MyApplication.getContext(), lowestPriceBean);
                            getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());
                        }
                        // Posted in both branches so price listeners always see the merged bean.
                        LiveEventBus.get().with("getSpecificationPrice").post(lowestPriceBean);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * The loading indicator is hidden in both callbacks, so it does not stay visible after an
     * error.
     */
    public void getProductInfo(String productId) {
        showLoading();
        shopCatManageModel.getProductInfo(productId, sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<Product>() {
            @Override
            public void onSuccess(ResponseEntity<Product> response) {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    jumpProductDetailLive.setValue(response.getContent());
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    public void addLookHistory(String productId) {
        // An empty id skips the request entirely.
        if (BaseUtil.isEmpty(productId)) return;
        // A background request whose result and errors are both ignored, so it never affects the
        // cart flow that calls it.
        RetrofitUtil.getInstance().getProductApiServer()
                .addLookHistory(SharePreferenceUtil
                        .getInstense().getApiCurrentShopId(), productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity resp) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }
}
