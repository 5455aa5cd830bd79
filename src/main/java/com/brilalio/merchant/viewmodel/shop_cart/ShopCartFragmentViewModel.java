/*
 * Shopping-cart view model that fetches the cart, splits it into sellable and unavailable lines,
 * works out prices, and loads recommendations, shipping markup and other cart-related server data.
 * Most calls go through the model, pass the current shop id from shared preferences, and report
 * results either on LiveEventBus channels named "ShopCartFragment_..." or on the MutableLiveData
 * fields exposed by getters. A typical refresh runs getShoppingCardList, which calls
 * refreshShopCartListData to rebuild data, unAvailableData and ids, then optionally loads
 * recommendations. calculatePrice then reprices lines from the original-price snapshot taken at
 * refresh and asks the server for a checked-items summary, using the local sum as fallback.
 * loadShippingFeeMarkup keeps its own cache keyed by shop, merchant and address, and reposts the
 * last bottom-price bean when the markup changes.
 */
package com.brilalio.merchant.viewmodel.shop_cart;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.order.MerchantPurchaseProductVO;
import com.brilalio.merchant.bean.shopcart.CheckedPriceAndRedPacketSummaryBean;
import com.brilalio.merchant.bean.shopcart.ShippingFeeMarkupBean;
import com.brilalio.merchant.bean.shopcart.ShopCartBottomPriceUiBean;
import com.brilalio.merchant.bean.shopcart.ShoppingCartPreCheckBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.dialog.other.MyCustomEnsureDialog;
import com.brilalio.merchant.helper.CartQuantityCacheHelper;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.GoodsManageUtils;
import com.brilalio.merchant.helper.MiniProductDetailShareHelper;
import com.brilalio.merchant.model.usercase.ShopCartUserCase;
import com.brilalio.merchant.mvvp.model.HomeFragmentModel;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ShopCartFragmentViewModel extends ShopCatManagePresenter {

    /**
     * Comma-joined specification ids of every fetched cart line, sellable or not; rebuilt from
     * empty on each refresh and used as the input for cart-based recommendations.
     */
    private String ids = "";

    private MutableLiveData<List<StockSubscribeBean>> listRecommendSpecificationLive = new MutableLiveData<>();
    private MutableLiveData<List<StockSubscribeBean>> shipListSpecificationLive = new MutableLiveData<>();

    public MutableLiveData<List<StockSubscribeBean>> getListRecommendSpecificationLive() {
        return listRecommendSpecificationLive;
    }

    public MutableLiveData<List<StockSubscribeBean>> getShipListSpecificationLive() {
        return shipListSpecificationLive;
    }

    public MutableLiveData<String> getSysConfigLive() {
        return sysConfigLive;
    }

    public MutableLiveData<ResponseEntity> getOneMoreOrderLive() {
        return oneMoreOrderLive;
    }

    /**
     * Receives the raw response of oneMoreOrder whatever its code; nothing is posted when the
     * request fails.
     */
    private MutableLiveData<ResponseEntity> oneMoreOrderLive = new MutableLiveData<>();
    private MutableLiveData<String> sysConfigLive = new MutableLiveData<>();

    /**
     * 运费加价金额
     */
    private BigDecimal extraShippingAmount = BigDecimal.ZERO;
    /** 最近一次已应用运费加价的「店铺|商户|地址」键 */
    private String markupCachedAddressKey = null;
    /**
     * True while a shipping-markup request is in flight; together with markupCachedAddressKey it
     * lets loadShippingFeeMarkup skip repeat requests for the same shop, merchant and address.
     */
    private boolean markupRequesting = false;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    private MyCustomEnsureDialog chooseAddressDialog;
    /**
     * Sent as-is with the add-to-cart tracking call, so it stays null until setCurrentVersion is
     * called.
     */
    private String currentVersion;
    public ShopCartUserCase getShopCartUserCase() {
        return shopCartUserCase;
    }


    private ShopCartFragmentModel model = new ShopCartFragmentModel();
    private ShopCartUserCase shopCartUserCase = new ShopCartUserCase();
    private HomeFragmentModel homeFragmentModel = new HomeFragmentModel();
    /**
     * Sellable cart lines in server order; calculatePrice, the checked-id builder and the
     * selection helpers all read this list, and refreshShopCartListData replaces it with a new
     * instance each time.
     */
    private ArrayList<ShopCartRes.ShopCartInfo> data;
    /**
     * Lines whose available flag is "0"; kept apart from data so they never count toward totals or
     * select-all.
     */
    private ArrayList<ShopCartRes.ShopCartInfo> unAvailableData;
    private List<Serializable> shoppingCardProductList; //弹框选中的商品
    /**
     * Last bean sent through postShopCartBottomPriceUi, kept so a shipping-markup change can
     * repost it without recomputing prices.
     */
    private ShopCartBottomPriceUiBean lastBottomPriceUiBean;

    /**
     * Loads the server configuration list, stores it through ShopCarDataUtils, then posts the
     * caller's key to sysConfigLive so the observer knows which request finished.
     */
    public void getConfig(String key) {
        homeFragmentModel.getConfig(new OnResponseCallback<ArrayList<ConfigBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ConfigBean>> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ConfigBeanRes configBeanRes = new ConfigBeanRes();
                    configBeanRes.setContent(responseEntity.getContent());
                    // Config must be stored before the key is posted, since observers of
                    // sysConfigLive read the refreshed config values.
                    ShopCarDataUtils.getInstance().resetConfigListData(configBeanRes, responseEntity, sharePreferenceUtil);
                    sysConfigLive.setValue(key);
                } else {
                    showToast(responseEntity.getMessage());
                    // Only the non-success and failure paths stop the pull-to-refresh indicator
                    // here; on success that is left to whoever reacts to sysConfigLive.
                    LiveEventBus.get().with("ShopCartFragment_stopRefresh").post(new Boolean(true));
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                LiveEventBus.get().with("ShopCartFragment_stopRefresh").post(new Boolean(true));
            }
        });
    }

    /**
     * Convenience overload that always notifies the list UI.
     */
    public void refreshShopCartListData(List<ShopCartRes.ShopCartInfo> shopCartInfoList, boolean isLoadRecommendProducts) {
        refreshShopCartListData(shopCartInfoList, isLoadRecommendProducts, true);
    }

    /**
     * Rebuilds local cart state from a server list: caches quantities, requests cart totals,
     * splits lines into sellable and unavailable ones, rebuilds ids, then notifies the list and
     * optionally loads recommendations. A null or empty list is treated as an empty cart.
     */
    public void refreshShopCartListData(List<ShopCartRes.ShopCartInfo> shopCartInfoList, boolean isLoadRecommendProducts, boolean notifyListUI) {
        // Quantities are cached before any filtering, so the cache sees unavailable lines too.
        CartQuantityCacheHelper.onCartListFetchedFromServer(shopCartInfoList);
        getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());

        // Reset before either branch so an empty cart leaves ids empty, which makes the
        // recommendation call fall back to home recommendations.
        ids = "";
        if (CollectionUtils.isEmpty(shopCartInfoList)) {  //没有购物车数据
            if (data != null) {
                data.clear();
            }
            // 确保data和unAvailableData都是空列表而不是null
            data = new ArrayList<>();
            // Both lists become empty instances rather than null, so getUnAvailableData and later
            // iterations do not have to deal with null after an empty refresh.
            unAvailableData = new ArrayList<>();
            // 清除购物车有数据的标记
            sharePreferenceUtil.setHasShopCart(false);
            if (data.isEmpty()) {
                // 显示空标识
                LiveEventBus.get().with("ShopCartFragment_isShowEmptyLayout").post(new Boolean(true));
                // This zeroed bean is posted directly, not through postShopCartBottomPriceUi, so
                // lastBottomPriceUiBean keeps whatever it held before.
                LiveEventBus.get().with("ShopCartFragment_bottomPriceUi").post(new ShopCartBottomPriceUiBean("0.00", "0.00", null));
            }
        } else {

            LiveEventBus.get().with("ShopCartFragment_isShowEmptyLayout").post(new Boolean(false));
            // 标记购物车里有数据
            sharePreferenceUtil.setHasShopCart(true);
            // 重置unAvailableData，避免重复添加之前的数据
            unAvailableData = new ArrayList<>();
            // Fresh lists on each refresh so lines from an earlier fetch are not carried over.
            data = new ArrayList<>();
            for (ShopCartRes.ShopCartInfo shopCartInfo : shopCartInfoList) {
                // Snapshot of the server price; calculatePrice may overwrite specificationPrice
                // with a lower combined-purchase price and uses this snapshot to restore it when
                // the condition no longer holds.
                shopCartInfo.setOriginalSpecificationPrice(shopCartInfo.getSpecificationPrice());
                // Only the exact string "0" marks a line unavailable; null or any other value
                // keeps it in data.
                if ("0".equals(shopCartInfo.getAvailable())) {
                    unAvailableData.add(shopCartInfo);
                } else {
                    data.add(shopCartInfo);
                }
            }
            // Iterates the full input list, so unavailable lines also contribute ids; lines with a
            // null specification id are skipped.
            for (ShopCartRes.ShopCartInfo shopCartInfo : shopCartInfoList) {
                if (shopCartInfo.getSpecificationId() == null)
                    continue;
                // Example: specification ids "11", null, "22" give ids "11,22", with no leading or
                // trailing comma.
                if (ids.length() < 1) {
                    ids = shopCartInfo.getSpecificationId();
                } else {
                    ids = ids + "," + shopCartInfo.getSpecificationId();
                }

            }
        }

        // Callers that refresh data silently pass false to update state without redrawing the
        // list.
        if (notifyListUI) {
            LiveEventBus.get().with("ShopCartFragment_shopCartListSetData").post(data);
            LiveEventBus.get().with("ShopCartFragment_initUnAvailableProduct").post(new Boolean(true));
        }

        // Uses the ids just built, so an empty cart leads to the home recommendation list.
        if (isLoadRecommendProducts) {
            getShoppingCartRecommendProducts(ids);
        }
    }

    /**
     * 查询购物车列表
     *
     * @param isLoadRecommendProducts 是否同时加载推荐商品
     */
    public void getShoppingCardList(final boolean isLoadRecommendProducts) {
        // Fetches the cart for the current shop; on success hands the list to
        // refreshShopCartListData.
        model.getShoppingCartList(sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<ArrayList<ShopCartRes.ShopCartInfo>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartRes.ShopCartInfo>> responseEntity) throws Exception {
                // The refresh indicator is stopped before the code check, so it stops even when
                // the server returns an error code.
                LiveEventBus.get().with("ShopCartFragment_stopRefresh").post(new Boolean(true));
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {

                    ArrayList<ShopCartRes.ShopCartInfo> shopCartResList = responseEntity.getContent();
                    // A non-success code leaves the current data and UI untouched.
                    refreshShopCartListData(shopCartResList, isLoadRecommendProducts);

                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                // On network or parsing failure the empty layout is shown regardless of what data
                // already holds.
                showToast(throwable.getMessage());
                LiveEventBus.get().with("ShopCartFragment_isShowEmptyLayout").post(new Boolean(true));
                LiveEventBus.get().with("ShopCartFragment_stopRefresh").post(new Boolean(true));

            }
        });
    }

    /**
     * 首页推荐商品
     */
    public void loadRecommendProducts() {
        // Home recommendations used when the cart gives no basis for its own; only a success
        // response is posted, and failures post nothing.
        model.getHomeRecommendProductList(sharePreferenceUtil.getApiCurrentShopId(), "15", new OnResponseCallback<ArrayList<Product>>() {


            @Override
            public void onSuccess(ResponseEntity<ArrayList<Product>> responseEntity) throws Exception {

                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    LiveEventBus.get().with("ShopCartFragment_showShopCartRecommendList").post(responseEntity.getContent()); //购物车为空显示推荐
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * 获取购物车推荐商品列表
     * @param ids 规格id,多个,号分割
     */
    public void getShoppingCartRecommendProducts(String ids) {
        // No specification ids means nothing to base cart recommendations on, so the home list is
        // used instead.
        if (BaseUtil.isEmpty(ids)) {
            loadRecommendProducts();
            return;
        }

        model.listRecommendProductByShoppingCart(sharePreferenceUtil.getApiCurrentShopId(),"15",ids,new OnResponseCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Product>> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ArrayList<Product> responseData = responseEntity.getContent();
                    // An empty cart-based result also falls back to the home list, so the
                    // recommendation area is filled when possible.
                    if (CollectionUtils.isNotEmpty(responseData)) {
                        LiveEventBus.get().with("ShopCartFragment_showShopCartRecommendList").post(responseData);
                    } else {
                        loadRecommendProducts();
                    }
                } else {
                    // A non-success code posts an empty list instead of falling back, while an
                    // outright failure posts nothing at all.
                    LiveEventBus.get().with("ShopCartFragment_showShopCartRecommendList").post(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {

            }
        });
    }

    private MutableLiveData<List<Product>> alWasBuyLive = new MutableLiveData<>();
    public MutableLiveData<List<Product>> getAlWasBuyLive() {
        return alWasBuyLive;
    }

    /**
     * 购物车推荐商品替换
     */
    public void recommendSpecificationRelation() {
        // Fires the request and ignores both the response and any failure.
        model.recommendSpecificationRelation(sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {

            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * 从购物车中删除
     * @param cartId 购物车id，多个用,号分割
     */
    public void deleteCartById(String cartId) {
        // Deletes one or more cart lines on the server, then mirrors the removal locally instead
        // of refetching the cart.
        model.deleteCartById(cartId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {

                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    showToast("从购物车中删除成功");
                    // Removes the same cart ids from the locally held cart through
                    // ShopCarDataUtils and returns what remains.
                    List<ShopCartRes.ShopCartInfo> shopCartResList = ShopCarDataUtils.getInstance().deleteShopCartListByCartIds(MyApplication.getContext(), cartId);
                    // Recommendations are reloaded only when the deletion empties the cart.
                    refreshShopCartListData(shopCartResList, CollectionUtils.isEmpty(shopCartResList));
                } else {
                    showToast(responseEntity.getMessage());
                }
                // Both popups are dismissed after any server reply, success or not.
                LiveEventBus.get().with("ShopCartFragment_confirmWindowDismiss").post(new Boolean(true));
                LiveEventBus.get().with("ShopCartFragment_inputWindowDismiss").post(new Boolean(true));
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                // On failure only the confirm window is dismissed; the input window stays open.
                showToast(throwable.getMessage());
                LiveEventBus.get().with("ShopCartFragment_confirmWindowDismiss").post(new Boolean(true));
            }
        });
    }

    /**
     * 再来一单
     * @param orderNumber 订单编号
     * @param isDeliveryOrder 是否是配送订单
     */
    public void oneMoreOrder(String orderNumber, boolean isDeliveryOrder) {
        // Requests a reorder of an earlier order for the current shop; the caller inspects the
        // response code through oneMoreOrderLive.
        RequestServer.oneMoreOrder(orderNumber, isDeliveryOrder, sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                oneMoreOrderLive.setValue(responseEntity);
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * Delegates to the use case with the current sellable list, which may still be null before the
     * first refresh.
     */
    public String getShopcartSelect() {
        return this.shopCartUserCase.getShopcartSelect(data);
    }

    public int getShopcartSelectNum() {
        return this.shopCartUserCase.getShopcartSelectNum(data);
    }

    public void calculatePrice() {
        calculatePrice(true);
    }

    /**
     * Reprices sellable lines, sums checked lines, posts count and select-all state, then posts
     * the bottom price from the server summary or, failing that, from the local sum. toList forces
     * a list redraw; a change in combined-purchase eligibility forces it as well.
     */
    public void calculatePrice(boolean toList) {
        double new_red_packet_price = 0;
        int total = 0;
        boolean isAllChecked = true;
        boolean markupChanged = false;
        if (CollectionUtils.isNotEmpty(data)) {
            // Read before it is recomputed below, so the two values can be compared to detect a
            // change in eligibility.
            boolean lastShowCondimentSamePurchasePrice = sharePreferenceUtil.getIsShowCondimentSamePurchasePrice();
            //看已经选中的商品中是否包含有调味品 有的话需要看是否满足调味品同购的限制，如果满足那么就需要显示同购价 这个操作只需要进行一次
            BigDecimal condimentExcludeDeliveryAmount = getData().stream()
                    .filter(item -> item.isCheckStatus() && item.getClassificationFirstId() == 3).map(item -> new BigDecimal(DecimalUtil.multiply(String.valueOf(item.getOriginalSpecificationPrice()), item.getQuantity()))).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            String condimentSamePurchaseMinimalPrice = Common.getConfigByKey(SharePreferenceUtil.getInstense(), MyApplication.getContext(), "CONDIMENT_SAME_PURCHASE_MINIMAL_PRICE").getValue();
            if (!BaseUtil.isEmpty(condimentSamePurchaseMinimalPrice) && DecimalUtil.compare(condimentExcludeDeliveryAmount.doubleValue(), Double.parseDouble(condimentSamePurchaseMinimalPrice)) >= 0) {
                sharePreferenceUtil.setIsShowCondimentSamePurchasePrice(true);
            } else {
                sharePreferenceUtil.setIsShowCondimentSamePurchasePrice(false);
            }
            //判断是不是状态发生了改变，如果状态改变就强制刷新数据
            //本地有记录上次是否显示调味品同购价
            if (lastShowCondimentSamePurchasePrice != sharePreferenceUtil.getIsShowCondimentSamePurchasePrice()) {
                markupChanged = true;
            }
            // Each line's specificationPrice is reset on every pass, either to the
            // combined-purchase price or back to the snapshot, so repeated calls do not stack
            // discounts.
            for (int i = 0; i < data.size(); i++) {
                ShopCartRes.ShopCartInfo shopCartInfo = data.get(i);
                //先对调味品进行状态的刷新，看是否满足同购的状态 满足就类似普通商品一样显示同购价
                //否则就看是否包含可用的同购价，如果包含就直接使用，如果不包含就使用之前记录的原本价格
                if (sharePreferenceUtil.getIsShowCondimentSamePurchasePrice() && GoodsManageUtils.getInstance().isShowCondimentSamePurchasePrice(shopCartInfo.getCondimentSamePurchasePrice(), SharePreferenceUtil.getInstense())) {
                    //在满足情况下去设置调味品同购价
                    double specificationPrice = shopCartInfo.getSpecificationPrice();
                    // The combined-purchase price replaces the current price only when it is
                    // strictly lower; an equal or higher value leaves the price as it is.
                    double condimentExcludeDelivery = shopCartInfo.getCondimentSamePurchasePrice();
                    //这里需要进行一次比较，比较同购价和现在的价格谁低就用谁
                    if (DecimalUtil.compare(condimentExcludeDelivery, specificationPrice) < 0) {
                        shopCartInfo.setSpecificationPrice(condimentExcludeDelivery);
                    }
                } else if (shopCartInfo.getOriginalSpecificationPrice() != 0) {
                    // A zero snapshot is treated as missing and the current price is left
                    // unchanged.
                    shopCartInfo.setSpecificationPrice(shopCartInfo.getOriginalSpecificationPrice());
                }
                // Only checked lines add to the local sum and count.
                if (shopCartInfo.isCheckStatus()) {
                    // Lines with a zero price or empty quantity are left out of both the sum and
                    // the count.
                    if (shopCartInfo.getSpecificationPrice() != 0 && !BaseUtil.isEmpty(shopCartInfo.getQuantity())) {
                        // Example: price 2.5 and quantity "4" add 10.0 to the sum and 4 to total;
                        // quantity must parse as an integer for the count.
                        new_red_packet_price = new_red_packet_price + Double.parseDouble(DecimalUtil.multiply(shopCartInfo.getSpecificationPrice() + "", shopCartInfo.getQuantity()));
                        total = total + Integer.parseInt(shopCartInfo.getQuantity());
                    }
                } else {
                    // An unchecked line clears select-all only if it is available and not out of
                    // stock, so unchecked out-of-stock lines do not stop the select-all box from
                    // showing checked.
                    if (!"0".equals(shopCartInfo.getAvailable()) && shopCartInfo.getIsOutOfStock()!=1) {
                        isAllChecked = false;
                    }
                }
            }
            // The redraw happens only with data present; an empty cart still posts the count,
            // select-all and bottom price below.
            if (toList || markupChanged) {
                //刷新列表数据
                LiveEventBus.get().with("ShopCartFragment_shoppingCartNotify").post(new Boolean(true));
            }
        }
        // With no lines the count is "0" and select-all stays true, since isAllChecked starts
        // true.
        LiveEventBus.get().with("shopcart_fragment_quantity").post(String.valueOf(total));//设置底部结算商品的数量
        LiveEventBus.get().with("ShopCartFragment_isSelectAll").post(isAllChecked);
        // Cart line ids, not specification ids, of checked lines in data order; these decide
        // whether the server summary is requested.
        final String checkedProductIds = buildCheckedShoppingCartProductIds();
        // Captured in a final local so the asynchronous callbacks below can use it as their
        // fallback.
        final double localFallbackProductTotal = new_red_packet_price;
        // Nothing checked, or no checked line with an id, skips the server call entirely.
        if (BaseUtil.isEmpty(checkedProductIds)) {
            //未选中商品时直接使用本地合计
            postShopCartBottomPriceUi(shopCartBottomPriceFromLocal(localFallbackProductTotal));
            return;
        }
        // Asks the server for the checked items' price and red-packet figures; any error code,
        // null content or failure falls back to the local sum.
        model.checkedPriceAndRedPacketSummary(sharePreferenceUtil.getApiCurrentShopId(), checkedProductIds, new OnResponseCallback<CheckedPriceAndRedPacketSummaryBean>() {
            @Override
            public void onSuccess(ResponseEntity<CheckedPriceAndRedPacketSummaryBean> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && responseEntity.getContent() != null) {
                    postShopCartBottomPriceUi(shopCartBottomPriceFromSummary(responseEntity.getContent()));
                } else {
                    postShopCartBottomPriceUi(shopCartBottomPriceFromLocal(localFallbackProductTotal));
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                postShopCartBottomPriceUi(shopCartBottomPriceFromLocal(localFallbackProductTotal));
            }
        });
    }

    /**
     * 按购物车 data 顺序拼接已选商品的 id，用,号分割。
     */
    private String buildCheckedShoppingCartProductIds() {
        // Null or empty data yields an empty string, which calculatePrice reads as nothing
        // checked.
        if (CollectionUtils.isEmpty(data)) {
            return "";
        }
        // Checked lines with an empty id are dropped before joining. Example: checked ids "a", ""
        // and "c" give "a,c".
        return data.stream()
                .filter(ShopCartRes.ShopCartInfo::isCheckStatus)
                .map(ShopCartRes.ShopCartInfo::getId)
                .filter(id -> !BaseUtil.isEmpty(id))
                .collect(Collectors.joining(","));
    }

    /**
     * Every computed bottom price goes through here so applyExtraShippingAmount can repost the
     * latest one.
     */
    private void postShopCartBottomPriceUi(ShopCartBottomPriceUiBean ui) {
        lastBottomPriceUiBean = ui;
        LiveEventBus.get().with("ShopCartFragment_bottomPriceUi").post(ui);
    }
    /** 运费加价金额，为空时返回 0 */
    public BigDecimal getExtraShippingAmount() {
        // Never returns null, so callers can add the amount without checking.
        return extraShippingAmount == null ? BigDecimal.ZERO : extraShippingAmount;
    }

    /**
     * Loads the extra shipping amount for the current shop, merchant and address, skipping the
     * request when the same key is already cached or already being fetched, unless forced.
     */
    public void loadShippingFeeMarkup(boolean forceReloadCartBottomPrice) {
        String shopId = sharePreferenceUtil.getApiCurrentShopId();
        String merchantId = sharePreferenceUtil.getMerchantId();
        // Without a shop or merchant no request is made and the amount is reset to zero under the
        // current key.
        if (BaseUtil.isEmpty(shopId) || BaseUtil.isEmpty(merchantId)) {
            applyExtraShippingAmount(BigDecimal.ZERO, buildMarkupAddressKey());
            return;
        }
        String key = buildMarkupAddressKey();
        // Cache hit: the key was applied by an earlier call and no request is running.
        if (!forceReloadCartBottomPrice && key.equals(markupCachedAddressKey) && !markupRequesting) {
            return;
        }
        // Same key already in flight and not forced, so a second request would only repeat it. A
        // different key, or a forced call, still starts a new request even while one is running.
        if (markupRequesting && !forceReloadCartBottomPrice && key.equals(markupCachedAddressKey)) {
            return;
        }
        // Set before the request; both callbacks clear it.
        markupRequesting = true;
        // The key is fixed at request time, so a reply is cached under the address it was asked
        // for even if the address changes before it arrives; when two requests overlap, the later
        // reply applied is the one kept.
        final String requestAddressKey = key;
        String addressId = sharePreferenceUtil.getCurrentAddressId();
        model.shippingFeeMarkup(shopId, merchantId, addressId, new OnResponseCallback<ShippingFeeMarkupBean>() {
            @Override
            public void onSuccess(ResponseEntity<ShippingFeeMarkupBean> responseEntity) throws Exception {
                markupRequesting = false;
                BigDecimal amount = BigDecimal.ZERO;
                // Any error code, null response, null content or null amount results in zero.
                if (responseEntity != null && responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && responseEntity.getContent() != null) {
                    ShippingFeeMarkupBean b = responseEntity.getContent();
                    if (b.getExtraShippingAmount() != null) {
                        amount = b.getExtraShippingAmount();
                    }
                }
                applyExtraShippingAmount(amount, requestAddressKey);
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                // Failure is cached as a zero markup for this key, so later unforced calls for the
                // same key do not retry.
                markupRequesting = false;
                applyExtraShippingAmount(BigDecimal.ZERO, requestAddressKey);
            }
        });
    }
    /**
     * 拼接「店铺|商户|地址」作为运费加价的缓存键
     */
    private String buildMarkupAddressKey() {
        String addrId = sharePreferenceUtil.getCurrentAddressId();
        String shopId = sharePreferenceUtil.getApiCurrentShopId();
        String merchantId = sharePreferenceUtil.getMerchantId();
        // Null parts become empty strings. Example: shop "S1", merchant null, address "A9" give
        // "S1||A9".
        return (shopId == null ? "" : shopId) + "|" + (merchantId == null ? "" : merchantId) + "|"
                + (addrId == null ? "" : addrId);
    }

    /**
     * Stores the markup and its key, and reposts the last bottom price when either differs from
     * what was stored.
     */
    private void applyExtraShippingAmount(BigDecimal newAmount, String addressKey) {
        if (newAmount == null) {
            newAmount = BigDecimal.ZERO;
        }
        // BigDecimal compareTo ignores scale, so 1.0 and 1.00 count as unchanged; a different key
        // alone marks a change.
        boolean changed = !(extraShippingAmount != null && newAmount.compareTo(extraShippingAmount) == 0
                && addressKey.equals(markupCachedAddressKey));
        extraShippingAmount = newAmount;
        markupCachedAddressKey = addressKey;
        // The bean itself carries no markup, so it is reposted unchanged to make the bottomPriceUi
        // observer run again; before any price has been posted nothing is sent.
        if (changed && lastBottomPriceUiBean != null) {
            LiveEventBus.get().with("ShopCartFragment_bottomPriceUi").post(lastBottomPriceUiBean);
        }
    }

    /** summary 不可用或未选商品时，用本地合计构造底部价格 */
    private ShopCartBottomPriceUiBean shopCartBottomPriceFromLocal(double localProductTotal) {
        // The same formatted local sum fills both the main and original-price slots, and no
        // red-packet amount is shown.
        String s = DataHelper.subZeroAndDot(localProductTotal, 2);
        return new ShopCartBottomPriceUiBean(s, s, null);
    }

    /** 由 summary 构造底部价格：红包抵扣后的商品价、商品原价，以及大于 0 时的最大可用红包金额 */
    private ShopCartBottomPriceUiBean shopCartBottomPriceFromSummary(
            CheckedPriceAndRedPacketSummaryBean summary) {
        // The main figure is the price after red-packet offset, and the second slot shows the
        // product price before it.
        String mainOriginal = formatSummaryBigDecimal(summary.getRedPacketOffsetProductPrice());
        String strikePrice = formatSummaryBigDecimal(summary.getProductPrice());
        String availableSuan = null;
        BigDecimal maxSuan = summary.getMaxAvailableRedPacketAmount();
        // A null, zero or negative maximum red-packet amount leaves the third slot null.
        if (maxSuan != null && maxSuan.compareTo(BigDecimal.ZERO) > 0) {
            availableSuan = DataHelper.subZeroAndDot(maxSuan.toPlainString(), 2);
        }
        return new ShopCartBottomPriceUiBean(mainOriginal, strikePrice, availableSuan);
    }

    private String formatSummaryBigDecimal(BigDecimal v) {
        // Missing summary fields show as "0.00" instead of failing.
        if (v == null) {
            return "0.00";
        }
        return DataHelper.subZeroAndDot(v.toPlainString(), 2);
    }

    /**
     * 批量更新商品勾选状态
     */
    public void batchUpdateCheckStatus(String ids, int checkStatus, OnResponseCallback callback) {
        // Empty ids return without calling the server or the given callback.
        if (BaseUtil.isEmpty(ids)) {
            return;
        }
        // A null callback is replaced with one that ignores both success and failure.
        model.batchUpdateCheckStatus(ids, checkStatus, callback != null ? callback : new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
            }
        });
    }

    public void burialPointViewAddShoppingCart(String productId, String specificationId, int source) {
        // Tracking call for add-to-cart views; the platform is fixed to "android", the source is
        // sent as a string, and the result is ignored.
        model.burialPointViewAddShoppingCart("android", productId, specificationId, source + "", currentVersion, sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
            }
        });
    }

    /**
     * Thin wrapper that forwards only successful replies to the caller's callback; failures never
     * reach it.
     */
    public void getTheNumberOfMerchantRedPacket(String merchantId, String shopId, OnResponseCallback onResponseCallback) {
        RequestServer.getTheNumberOfMerchantRedPacket(merchantId, shopId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                onResponseCallback.onSuccess(responseEntity);
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * Returns the live list, or a new empty list when data is null; that empty list is not stored,
     * so adding to it does not change the cart.
     */
    public ArrayList<ShopCartRes.ShopCartInfo> getData() {
        if (data != null) {
            return data;
        } else {
            // Keeps calls such as the stream in calculatePrice from having to deal with a null
            // list.
            return new ArrayList<>();
        }
    }

    public void setData(ArrayList<ShopCartRes.ShopCartInfo> data) {
        this.data = data;
    }

    /**
     * Unlike getData, this returns null until the first refresh.
     */
    public ArrayList<ShopCartRes.ShopCartInfo> getUnAvailableData() {
        return unAvailableData;
    }

    /**
     * Holds the items picked in a popup; this class only stores them for other callers.
     */
    public List<Serializable> getShoppingCardProductList() {
        return shoppingCardProductList;
    }

    public void setShoppingCardProductList(List<Serializable> shoppingCardProductList) {
        this.shoppingCardProductList = shoppingCardProductList;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    /**
     * 【货到推荐】推荐商品列表
     * @param specificationIds 规格id
     * @param page 页码
     */
    public void getListRecommendSpecification(String specificationIds, int page) {
        // Loading is shown before the request and hidden on every reply path, with an empty list
        // posted on error codes and failures so observers always get a value.
        showLoading();
        model.getListRecommendSpecification(specificationIds, page, 20, new OnResponseCallback<List<StockSubscribeBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<StockSubscribeBean>> responseEntity) throws Exception {
                hideLoading();
                // Content is posted as the server sent it, which may itself be null.
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    listRecommendSpecificationLive.setValue(responseEntity.getContent());
                } else {
                    listRecommendSpecificationLive.setValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                hideLoading();
                // Posting an empty list on failure lets the observer end its paging or loading
                // state the same way as for an empty page.
                listRecommendSpecificationLive.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * 【货到推荐】到货提醒列表
     * @param page 页码
     */
    public void getShipListSpecification(int page) {
        // Same loading and empty-list rules as getListRecommendSpecification, for the
        // arrival-reminder list.
        showLoading();
        model.getShipListSpecification(page, 20, new OnResponseCallback<List<StockSubscribeBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<StockSubscribeBean>> responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    shipListSpecificationLive.setValue(responseEntity.getContent());
                } else {
                    shipListSpecificationLive.setValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                hideLoading();
                shipListSpecificationLive.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * 提示先选择收货地址，确定后跳转到地址选择界面
     */
    private void showChooseAddressDialog() {
        // The dialog is built on whichever activity ModernStackUtils currently tracks as active,
        // not on an activity passed in by the caller.
        chooseAddressDialog = new MyCustomEnsureDialog(ModernStackUtils.ActivityCounter.activeActivity, false).builder()
                .setGravity(Gravity.CENTER)
                .setTitle("温馨提示", ModernStackUtils.ActivityCounter.activeActivity.getResources().getColor(R.color.app_color_textView))
                .setSubCenterTitle("请先选择收货地址", ModernStackUtils.ActivityCounter.activeActivity.getResources().getColor(R.color.app_color_textView))
                .setCancelable(false)
                .setNegativeButton("取消", view -> {
                    chooseAddressDialog.dismiss();
                })
                .setPositiveButton("确定", view -> {
                    // The confirm button dismisses the dialog, then opens address selection from
                    // the active activity.
                    if (ObjectUtils.isNotEmpty(chooseAddressDialog)) {
                        chooseAddressDialog.dismiss();
                    }
                    // 跳转到用户自己选择地址界面
                    Intent intent = new Intent(ModernStackUtils.ActivityCounter.activeActivity, ChooseAvaliableAddressActivity.class);
                    // The "type" extra tells the address screen why it was opened; the message
                    // extra is sent empty.
                    intent.putExtra("type", "ADDRESS_UNAVAILABLE");
                    intent.putExtra("message", "");
                    ModernStackUtils.ActivityCounter.activeActivity.startActivity(intent);
                });
        chooseAddressDialog.show();
    }

    /**
     * Receives the pre-check result only on a success code; other codes show a dialog or toast
     * instead of posting.
     */
    private MutableLiveData<ShoppingCartPreCheckBean> cartPreCheckLive = new MutableLiveData<>();

    public MutableLiveData<ShoppingCartPreCheckBean> getCartPreCheckLive() {
        return cartPreCheckLive;
    }

    /**
     * 商品可售校验
     * @param shopId 店铺id
     * @param productCartId 购物车商品id
     */
    public void preCheck(String shopId, String productCartId) {
        // Checks whether the given cart lines can be sold at the given shop, with loading shown
        // until a reply or failure.
        showLoading();
        model.preCheck(shopId, productCartId, new OnResponseCallback<ShoppingCartPreCheckBean>() {
            @Override
            public void onSuccess(ResponseEntity<ShoppingCartPreCheckBean> responseEntity) throws Exception {
                hideLoading();
                // Code 98 is the one branch that opens the address dialog; any other non-success
                // code just shows the server message.
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    cartPreCheckLive.setValue(responseEntity.getContent());
                } else if (98 == responseEntity.getCode()) {
                    // 地址不可用
                    showChooseAddressDialog();
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }

    private MutableLiveData<Boolean> exchangePurchaseLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> getExchangePurchaseLive() {
        return exchangePurchaseLive;
    }

    /**
     * 替换为收货到店商品
     * @param shoppingCartId 被替换的购物车id
     * @param specificationId 推荐的规格id
     */
    public void exchangePurchase(String shoppingCartId, String specificationId) {
        // Replaces a cart line with a recommended specification and then tells observers to
        // refresh.
        showLoading();
        model.exchangePurchase(shoppingCartId, specificationId, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> responseEntity) throws Exception {
                hideLoading();
                // True is posted before the code is checked and also on failure, so observers are
                // notified after every attempt whatever its result.
                exchangePurchaseLive.setValue(true);
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    showWindowToast("替换成功");
                } else {
                    showWindowToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                hideLoading();
                exchangePurchaseLive.setValue(true);
                showToast(throwable.getMessage());
            }
        });
    }

    private MutableLiveData<List<MerchantPurchaseProductVO>> listMerchantPurchaseProductCountLive = new MutableLiveData<>();
    public MutableLiveData<List<MerchantPurchaseProductVO>> getListMerchantPurchaseProductCountLive() {
        return listMerchantPurchaseProductCountLive;
    }

    /**
     * 查询商户购物车收货到店商品
     */
    public void listMerchantPurchaseProductCount() {
        // Publishes the merchant's receive-at-store product counts for the cart.
        RequestServer.listMerchantPurchaseProductCount(new OnResponseCallback<List<MerchantPurchaseProductVO>>() {
            @Override
            public void onSuccess(ResponseEntity<List<MerchantPurchaseProductVO>> responseEntity) throws Exception {
                // Only code 100 with a non-empty list is posted as is; every other reply and every
                // failure posts an empty list, so observers never receive null.
                if (100 == responseEntity.getCode() && CollectionUtils.isNotEmpty(responseEntity.getContent())) {
                    listMerchantPurchaseProductCountLive.setValue(responseEntity.getContent());
                } else {
                    listMerchantPurchaseProductCountLive.setValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                listMerchantPurchaseProductCountLive.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * 分享购物车中的商品
     */
    public void shareShopCartProduct(Activity activity, String shoppingCartIdsMsg) {
        // Requests share content for the given cart ids and passes it to the share helper together
        // with the caller's activity.
        showLoading();
        model.shareShopCartProduct(shoppingCartIdsMsg, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                hideLoading();
                // Only code 100 leads to sharing; the content string is handed over unchecked, and
                // any other code shows the server message.
                if (100 == responseEntity.getCode()) {
                    MiniProductDetailShareHelper.shopCartProductWxShare(activity, responseEntity.getContent());
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }

}
