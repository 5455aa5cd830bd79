/*
 * Backs the shopping-cart screen: it loads the current shop's cart from the server through a
 * ShopCartFragmentModel, splits the entries into available and unavailable lists, and computes
 * totals and the select-all state from what is loaded. Results do not come back as return values:
 * they go out as events on LiveEventBus channels, mostly named "ShopCartFragment_...", and as
 * values saved through the inherited sharePreferenceUtil. Quantity edits, deletions, favorites and
 * stock subscriptions each call the server first, and their success handlers reload the cart list
 * or the stored cart count. Each reload replaces data and unAvailableData with new lists, while
 * calculatePrice, getShopcartSelect and getShopcartSelectNum read data and each entry's isSelect
 * flag as they stand at the time of the call.
 */
package com.brilalio.merchant.viewmodel.shop_cart;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.ModifyCartNumBean;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.bean.StockSubscribeRes;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.product.UpdateCartProductBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Description : 购物车列表
 **/

public class NewShopCartFragmentViewModel extends BaseViewModel {

    /**
     * Held only for its getter and setter. Nothing in this class fills it; getShoppingCardCount
     * writes the cart list straight to preferences instead.
     */
    private List<Serializable> shoppingCardProductList;
    /**
     * Cart entries whose available flag is anything other than "0", rebuilt on each successful
     * cart load. It stays null until the first load. The price, selection and local
     * quantity-update methods all work on this list.
     */
    private ArrayList<ShopCartRes.ShopCartInfo> data;
    /**
     * Entries whose available flag is exactly "0", split out by getShoppingCardList and replaced
     * on each successful load.
     */
    private ArrayList<ShopCartRes.ShopCartInfo> unAvailableData;
    /**
     * Set to true whenever a reload returns fewer entries than are currently held, or when
     * recommendations are fetched. It is only read through isLoadRecommend.
     */
    private boolean isLoadRecommend = true;
    /**
     * Last select-all state computed by calculatePrice, or forced to false when the cart comes
     * back empty. It is posted on ShopCartFragment_isSelectAll.
     */
    private boolean selectall;
    /**
     * Working copy of the stored "collectProductList". It is reloaded from preferences before each
     * change, so the stored list stays the source.
     */
    private List<Serializable> collectProductList;
    /**
     * Wraps the server calls this class makes, except the red-packet count, which goes through
     * RequestServer directly.
     */
    private ShopCartFragmentModel model;
    /**
     * Comma-joined specificationIds of all cart entries, available or not, rebuilt on each
     * non-empty load. A load that returns no entries leaves it as "".
     */
    private String ids = "";
    /**
     * Sent with each add-to-cart tracking call. It stays null until setCurrentVersion is called.
     */
    private String currentVersion;

    /**
     * Read by updataNum as a plain boolean, so it must hold a value before that method's success
     * handler runs.
     */
    private MutableLiveData<Boolean> adapterIsEnable = new MutableLiveData<>();

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public NewShopCartFragmentViewModel() {
        model = new ShopCartFragmentModel();
    }

    /**
     * Saves the whole config list under "config", then copies selected keys into their own
     * preference entries. Keys that do not match are ignored, and a key that appears twice is
     * written twice, so the last occurrence wins. Network failures are dropped without feedback.
     */
    public void getConfig() {
        model.getConfig(new OnResponseCallback<ArrayList<ConfigBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ConfigBean>> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ConfigBeanRes response = new ConfigBeanRes();
                    response.setContent(responseEntity.getContent());
                    sharePreferenceUtil.saveObject(response, "config");
                    for (ConfigBean configBean : responseEntity.getContent()) {
                        if ("CUSTOMER_SERVICE_TELEPHONES".equals(configBean.getKey())) {
                            sharePreferenceUtil.setServicePhone(configBean.getValue());
                        }
                        // Only the exact text "false" turns this setting off. Any other value,
                        // including null, stores true.
                        if ("IS_DISPLAY_SLAVE_TRANSFER_QUANTITY".equals(configBean.getKey())) {
                            if ("false".equals(configBean.getValue())) {
                                sharePreferenceUtil.setReserveShipNum(false);
                            } else {
                                sharePreferenceUtil.setReserveShipNum(true);
                            }
                        }
                        if ("IS_SELFPICK_ORDER_ENABLE".equals(configBean.getKey())) {
                            sharePreferenceUtil.setKeySelfPick(configBean.getValue());
                        }
                        if ("APP_ONLINE_SERVICE_TYPE".equals(configBean.getKey())) {
                            sharePreferenceUtil.setAppOnlineServiceType(configBean.getValue());
                        }
                        if ("STOCK_OUT_ORDER_DELAY_DELIVERY_DATE".equals(configBean.getKey())){
                            sharePreferenceUtil.setMiniDays(configBean.getValue());
                        }
                        if ("ENABLE_SPECIAL_PRICE".equals(configBean.getKey())){
                            sharePreferenceUtil.setEnableSpecialPrice(configBean.getValue());
                        }
                        if ("MAX_PURCHASE_QUANTITY_OF_SPECIAL_PRICE_PRODUCT".equals(configBean.getKey())){
                            sharePreferenceUtil.setMaxPurchaseQuantitySpecialPriceProduct(configBean.getValue());
                        }
                        if ("UNLIMITED_PURCHASE_QUANTITY_SPECIAL_PRICE_PRODUCT".equals(configBean.getKey())){
                            sharePreferenceUtil.setUnlimitedPurchaseQuantitySpecialPriceProduct(configBean.getValue());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * Forwards only successful responses to the caller's callback, unchanged. On failure the
     * caller's callback is not called.
     */
    public void getTheNumberOfMerchantRedPacket(String status, String exclusive, OnResponseCallback onResponseCallback) {
        RequestServer.getTheNumberOfMerchantRedPacket(status,exclusive, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                onResponseCallback.onSuccess(responseEntity);
            }

            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * Reloads the current shop's cart and drives most of the screen state through events. At the
     * start it always posts that the delete button is visible, and at the end it hides it again if
     * both lists are null or empty. stopRefresh is posted after any response that reaches
     * onSuccess, whatever its code.
     */
    public void getShoppingCardList() {
        model.getShoppingCardList(sharePreferenceUtil.getCurrentShopId(), new OnResponseCallback<ArrayList<ShopCartRes.ShopCartInfo>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartRes.ShopCartInfo>> responseEntity) throws Exception {
                LiveEventBus.get().with("ShopCartFragment_deleteButtonIsShow").post(new Boolean(true));
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ArrayList<ShopCartRes.ShopCartInfo> content = responseEntity.getContent();
                    if (responseEntity != null) {
                        ids = "";
                        if (content != null && !content.isEmpty()) {
                            LiveEventBus.get().with("ShopCartFragment_isShowEmptyLayout").post(new Boolean(false));
                            sharePreferenceUtil.setHasShopCart(true);
                            // Compares against the previous load before data is replaced. For
                            // example, 5 held entries and 3 returned means items were removed, so
                            // recommendations are marked for reload.
                            if (data != null && data.size() > content.size()) {
                                //当前购物车list数据多于更新后的，触发加载推荐
                                isLoadRecommend = true;
                            }
                            // Each entry goes to exactly one list. For example, availability
                            // values "1", "0" and "1" give data two entries and unAvailableData
                            // one.
                            unAvailableData = new ArrayList<>();
                            data = new ArrayList<>();
                            for (ShopCartRes.ShopCartInfo info : content) {
                                if ("0".equals(info.getAvailable())) {
                                    unAvailableData.add(info);
                                } else {
                                    data.add(info);
                                }
                            }
                            // Builds ids from every returned entry, not only the available ones,
                            // and skips entries without a specificationId. For example,
                            // specification ids s1, null and s3 give "s1,s3".
                            for (ShopCartRes.ShopCartInfo info : content) {
                                if (null == info.getSpecificationId()) {
                                    continue;
                                }
                                if (ids.length() < 1) {
                                    ids = info.getSpecificationId();
                                } else {
                                    ids = ids + "," + info.getSpecificationId();
                                }
                            }
                        } else {
                            // On an empty cart both lists become new empty lists. The screen is
                            // given an empty list, a total of "0.00" and select-all off, and then
                            // general recommendations are requested.
                            if (data != null) {
                                data.clear();
                            }
                            data = new ArrayList<>();
                            unAvailableData = new ArrayList<>();
                            LiveEventBus.get().with("ShopCartFragment_shopCartListSetData").post(data);
                            sharePreferenceUtil.setHasShopCart(false);
                            if (data.isEmpty()) {
                                LiveEventBus.get().with("ShopCartFragment_isShowEmptyLayout").post(new Boolean(true));
                                selectall = false;
                                LiveEventBus.get().with("ShopCartFragment_isSelectAll").post(selectall);
                                LiveEventBus.get().with("ShopCartFragment_showTotalPrice").post(new String("0.00"));
                            }
                            isLoadRecommend = true;
                            loadRecommendProducts();
                        }
                        // Posted after both branches. On the empty-cart path the empty list is
                        // therefore posted twice.
                        LiveEventBus.get().with("ShopCartFragment_shopCartListSetData").post(data);
                        LiveEventBus.get().with("ShopCartFragment_initUnAvailableProduct").post(new Boolean(true));
                    } else {
                        isLoadRecommend = true;
                        loadRecommendProducts();
                        if (data.isEmpty() && unAvailableData.isEmpty()) {
                            LiveEventBus.get().with("ShopCartFragment_isShowEmptyLayout").post(new Boolean(true));
                        }
                    }
                } else {
                    isLoadRecommend = true;
                    loadRecommendProducts();
                }
                LiveEventBus.get().with("ShopCartFragment_stopRefresh").post(new Boolean(true));
                // Null counts as empty here, because onFailure never sets either list.
                if ((data == null || data.isEmpty()) && (unAvailableData == null || unAvailableData.isEmpty())) {
                    LiveEventBus.get().with("ShopCartFragment_deleteButtonIsShow").post(new Boolean(false));
                }
            }

            // A failed request shows the error and the empty layout. It leaves data and
            // unAvailableData as they were.
            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {
                showToast(body.getMessage());
                LiveEventBus.get().with("ShopCartFragment_isShowEmptyLayout").post(new Boolean(true));
            }
        });
    }

    /**
     * Fetches the shop's general recommendations with the literal "15" passed through as given. A
     * result is posted only when the code is a success; failures post nothing.
     */
    public void loadRecommendProducts() {
        model.getHomeRecommendProductList(sharePreferenceUtil.getCurrentShopId(), "15", new OnResponseCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Product>> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    LiveEventBus.get().with("ShopCartFragment_showRecommendList").post(responseEntity.getContent());
                }
            }

            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {
            }
        });
    }

    /**
     * Asks for recommendations based on the given cart ids. A non-success code or a failed request
     * falls back to loadRecommendProducts, so the screen still gets a list.
     */
    public void getShoppingCartRecommendProducts(String cartIds) {
        model.listRecommendProductByShoppingCart(sharePreferenceUtil.getCurrentShopId(), "15", cartIds, new OnResponseCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Product>> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {

                    // The listener receives both the products and the cart ids they were requested
                    // for, under the keys "ProductList" and "ids".
                    Map<String, Object> map = new HashMap<>();
                    map.put("ProductList", (ArrayList<Product>) responseEntity.getContent());
                    map.put("ids",cartIds);
                    LiveEventBus.get().with("ShopCartFragment_showShopCartRecommendList").post(map);
                } else {
                    loadRecommendProducts();
                }
            }

            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {
                loadRecommendProducts();
            }
        });
    }

    /**
     * Sends an add or change through the shared cart-update endpoint. The id argument does not
     * take part in the request.
     */
    public void addProductToShoppingCart(PostAddToCart addToCart, String id, String productId) {
        model.newUpdateShoppingCartProduct(addToCart, new OnResponseCallback<UpdateCartProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<UpdateCartProductBean> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    UpdateCartProductBean content = responseEntity.getContent();
                    // A quantity of "0" goes through the same endpoint but skips the reload,
                    // tracking and count update below.
                    if (!addToCart.getQuantity().equals("0")) {
                        //除去删除操作
                        getShoppingCardList();
                        // Records the add with the fixed quantity 2 rather than the quantity that
                        // was sent.
                        burialPointViewAddShoppingCart(productId, addToCart.getSpecificationId(), 2);
                        ModifyCartNumBean msg = new ModifyCartNumBean();
                        msg.setNum(content.getSpecificationTotalNumber() + "");
                        msg.setShopCartId(null);
                        LiveEventBus.get().with("ShopCartFragment_modifyNum").post(msg);
                    }
                    // The server's warning is shown for any successful response, including
                    // quantity "0".
                    if (!BaseUtil.isEmpty(content.getWarningMsg())) {
                        showToast(content.getWarningMsg());
                    }
                } else {
                    // Re-enables the buy window on both error paths so the user can try again.
                    showToast(responseEntity.getMessage());
                    LiveEventBus.get().with("ShopCartFragment_buyWindowIsEnable").post(new Boolean(true));
                }
            }

            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {
                showToast(body.getMessage());
                LiveEventBus.get().with("ShopCartFragment_buyWindowIsEnable").post(new Boolean(true));
            }
        });

    }

    /**
     * Updates one cart line from the quantity pop-up. A quantity of "0" is handled as a deletion.
     * Any other value is checked against the total the server reports back.
     */
    public void updateShoppingCartProduct(PostAddToCart addToCart, String shoppingCardId) {
        model.newUpdateShoppingCartProduct(addToCart, new OnResponseCallback<UpdateCartProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<UpdateCartProductBean> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    UpdateCartProductBean content = responseEntity.getContent();

                    if (!addToCart.getQuantity().equals("0")) {
                        //除去删除操作
                        String quantity;
                        // The server may accept less than was requested. For example, a request
                        // for "10" with a server total of 7 uses "7", shows the remaining stock in
                        // a toast and disables the add button; a request for "7" with a total of 7
                        // keeps "7" and enables it.
                        if (!addToCart.getQuantity().equals(content.getSpecificationTotalNumber() + "")) {
                            quantity = content.getSpecificationTotalNumber() + "";
                            showToast("超过数量范围，剩余库存为" + quantity);
                            LiveEventBus.get().with("ShopCartFragment_addNumClickable").post(new Boolean(false));
                        } else {
                            quantity = addToCart.getQuantity();
                            LiveEventBus.get().with("ShopCartFragment_addNumClickable").post(new Boolean(true));
                        }
                        ModifyCartNumBean msg = new ModifyCartNumBean();
                        msg.setNum(content.getSpecificationTotalNumber() + "");
                        msg.setShopCartId(shoppingCardId);
                        LiveEventBus.get().with("ShopCartFragment_modifyNum").post(msg);

                        // Patches the local entry and recomputes totals without a full reload, so
                        // the screen updates right away.
                        updateCartNumByPopWindown(shoppingCardId, quantity);
                        calculatePrice();
                    } else {
                        // Deletion path: it reloads the list, the count and the recommendations,
                        // and closes both pop-ups. The empty check below reads the lists as they
                        // stood before the reload it has just started.
                        LiveEventBus.get().with("ShopCartFragment_resetCartNumText").post(new Boolean(true));
                        showToast("从购物车中删除成功");
                        LiveEventBus.get().with("ShopCartFragment_setAdapterEnable").post(new Boolean(true));
                        getShoppingCardList();
                        if (data.isEmpty() && unAvailableData.isEmpty()) {
                            LiveEventBus.get().with("ShopCartFragment_isShowEmptyLayout").post(new Boolean(true));
                            sharePreferenceUtil.setHasShopCart(false);
                        }
                        getShoppingCardCount();
                        LiveEventBus.get().with("ShopCartFragment_shoppingCartRecommendNotify").post(new Boolean(true));
                        LiveEventBus.get().with("ShopCartFragment_setAdapterEnable").post(new Boolean(true));
                        LiveEventBus.get().with("ShopCartFragment_confirmWindowDismiss").post(new Boolean(true));
                        LiveEventBus.get().with("ShopCartFragment_inputWindowDismiss").post(new Boolean(true));
                    }
                    if (!BaseUtil.isEmpty(content.getWarningMsg())) {
                        showToast(content.getWarningMsg());
                    }
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {
                showToast(body.getMessage());
            }
        });
    }

    /**
     * Applies a typed quantity to chooseData. The local entry is overwritten with the server's
     * total only while adapterIsEnable holds false. The cart count is refreshed for any non-zero
     * quantity.
     */
    public void updataNum(PostAddToCart addToCart, String shoppingCardId, int count, ShopCartRes.ShopCartInfo chooseData) {
        model.newUpdateShoppingCartProduct(addToCart, new OnResponseCallback<UpdateCartProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<UpdateCartProductBean> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    UpdateCartProductBean content = responseEntity.getContent();
                    if (!addToCart.getQuantity().equals("0")) {
                        // The unboxing here throws if adapterIsEnable has never been given a
                        // value.
                        if (!adapterIsEnable.getValue()) {
                            chooseData.setQuantity(content.getSpecificationTotalNumber() + "");
                            LiveEventBus.get().with("ShopCartFragment_setAdapterEnable").post(new Boolean(true));
                            LiveEventBus.get().with("ShopCartFragment_shoppingCartNotify").post(new Boolean(true));
                            LiveEventBus.get().with("ShopCartFragment_resetIndex").post(new Boolean(true));
                            calculatePrice();
                        }
                        getShoppingCardCount();
                    }
                    if (!BaseUtil.isEmpty(content.getWarningMsg())) {
                        showToast(content.getWarningMsg());
                    }
                } else {

                    showToast(responseEntity.getMessage());
                }
                // These run after every response that reaches onSuccess, successful or not, so the
                // list is re-enabled and the input window closed. onFailure only re-enables the
                // list.
                LiveEventBus.get().with("ShopCartFragment_setAdapterEnable").post(new Boolean(true));
                LiveEventBus.get().with("ShopCartFragment_inputWindowDismiss").post(new Boolean(true));
            }

            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {
                LiveEventBus.get().with("ShopCartFragment_setAdapterEnable").post(new Boolean(true));
            }
        });
    }

    /**
     * Deletes a cart entry by id, then reloads the list, the cart count and the recommendations.
     */
    public void deleteCartById(String sid) {
        model.deleteCartById(sid, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                // The empty check below reads the lists before getShoppingCardList has replaced
                // them.
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    LiveEventBus.get().with("ShopCartFragment_resetCartNumText").post(new Boolean(true));
                    showToast("从购物车中删除成功");
                    LiveEventBus.get().with("ShopCartFragment_setAdapterEnable").post(new Boolean(true));
                    getShoppingCardList();
                    if (data.isEmpty() && unAvailableData.isEmpty()) {
                        LiveEventBus.get().with("ShopCartFragment_isShowEmptyLayout").post(new Boolean(true));
                        sharePreferenceUtil.setHasShopCart(false);
                    }
                    getShoppingCardCount();
                    LiveEventBus.get().with("ShopCartFragment_shoppingCartRecommendNotify").post(new Boolean(true));
                } else {
                    showToast(responseEntity.getMessage());
                }
                // Runs for both success and error codes, so the adapter is re-enabled and the
                // pop-ups closed either way.
                LiveEventBus.get().with("ShopCartFragment_setAdapterEnable").post(new Boolean(true));
                LiveEventBus.get().with("ShopCartFragment_confirmWindowDismiss").post(new Boolean(true));
                LiveEventBus.get().with("ShopCartFragment_inputWindowDismiss").post(new Boolean(true));
            }

            // On failure the input window is not dismissed, unlike the success handler.
            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {
                showToast(body.getMessage());
                LiveEventBus.get().with("ShopCartFragment_setAdapterEnable").post(new Boolean(true));
                LiveEventBus.get().with("ShopCartFragment_confirmWindowDismiss").post(new Boolean(true));
            }
        });
    }

    /**
     * Refreshes the total item count from the server and stores the raw cart list under
     * "shoppingCardProductList" before counting.
     */
    public void getShoppingCardCount() {
        model.getShoppingCardCount(sharePreferenceUtil.getCurrentShopId(), new OnResponseCallback<ArrayList<ShopCartRes.ShopCartInfo>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartRes.ShopCartInfo>> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ArrayList<ShopCartRes.ShopCartInfo> item = responseEntity.getContent();
                    sharePreferenceUtil.putList(null, "shoppingCardProductList", item);
                    int count = 0;
                    // A null or empty list stores and posts 0.
                    if (item == null || item.size() < 1) {
                        sharePreferenceUtil.setShoppingCardCount(0);
                        LiveEventBus.get().with("ShopCartFragment_showCartNum").post(new Integer(0));
                    } else {
                        // Sums quantities, not entries. For example, quantities "2", "3" and "1"
                        // give 6. Each quantity must parse as an int.
                        for (ShopCartRes.ShopCartInfo info : item) {
                            count += Integer.parseInt(info.getQuantity());
                        }
                        sharePreferenceUtil.setShoppingCardCount(count);
                        LiveEventBus.get().with("ShopCartFragment_showCartNum").post(new Integer(count));
                    }
                    // Both refresh events are posted for any successful response, including an
                    // empty cart.
                    LiveEventBus.get().with("ShopCartFragment_buyWindowReload").post(new Boolean(true));
                    LiveEventBus.get().with("ShopCartFragment_shoppingCartRecommendNotify").post(new Boolean(true));
                }
            }
            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {
            }
        });
    }

    /**
     * Asks the server for the count and amount of the given cart ids and posts its answer
     * unchanged. Only a failed request shows a message.
     */
    public void getShoppingCartTotalNumberAndAmount(String cartIds) {
        model.getShoppingCartTotalNumberAndAmount(cartIds, new OnResponseCallback<ShopCartNumAndAmountBean>() {
            @Override
            public void onSuccess(ResponseEntity<ShopCartNumAndAmountBean> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ShopCartNumAndAmountBean content = responseEntity.getContent();
                    LiveEventBus.get().with("ShopCartFragment_showServerTotalPrice1").post(content);
                }
            }
            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {
                showToast(body.getMessage());
            }
        });
    }

    /**
     * Sets the quantity on the first entry in data whose id matches, then posts a list refresh. An
     * empty id returns at once; no match changes nothing and posts nothing. data must be non-null.
     */
    private void updateCartNumByPopWindown(String shoppingCardId, String addCount) {
        if (BaseUtil.isEmpty(shoppingCardId)) {
            return;
        }
        for (ShopCartRes.ShopCartInfo info : data) {
            if (shoppingCardId.equals(info.getId())) {
                info.setQuantity(addCount);
                LiveEventBus.get().with("ShopCartFragment_shoppingCartNotify").post(new Boolean(true));
                break;
            }
        }
    }

    /**
     * Joins the ids of the selected available entries with commas. For example, selected ids "a"
     * and "c" give "a,c". Returns null when nothing is selected or data is null or empty.
     */
    public String getShopcartSelect() {
        StringBuffer sb = new StringBuffer();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect()) {
                    sb.append(data.get(i).getId());
                    sb.append(",");
                }
            }
        }
        // Every appended id is followed by a comma, so the last one is cut off here.
        if (sb.toString().endsWith(",")) {
            return sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            return null;
        }
    }

    /**
     * Counts selected entries in data only; unavailable entries are never counted.
     */
    public int getShopcartSelectNum() {
        int num = 0;
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect()) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * Sums price times quantity over the selected entries in data and posts the total, the item
     * count and the select-all state. These three events are re-posted after each entry, so
     * listeners end with the values after the last entry.
     */
    public void calculatePrice() {
        float pricingPrice = 0;
        int goodsNum = 0;
        BigDecimal newPrice = null;
        BigDecimal goodsNumNew = null;
        boolean isAllSelect = true;
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {

                // Example: two selected entries at 2.5 x 3 and 1.0 x 2 give pricingPrice 9.5 and
                // goodsNum 5, posted as "9.50" and "5".
                if (data.get(i).isSelect()) {

                    // String.valueOf on the price never gives an empty string, so in practice only
                    // an empty quantity leads to the error toast.
                    if (!BaseUtil.isEmpty(String.valueOf(data.get(i).getSpecificationPrice())) && !BaseUtil.isEmpty(data.get(i).getQuantity())) {
                        pricingPrice += (Float.valueOf((float) data.get(i).getSpecificationPrice()) * Integer.valueOf(data.get(i).getQuantity()));
                        goodsNum += Integer.valueOf(data.get(i).getQuantity());
                        // The float total goes into BigDecimal as its exact binary value and is
                        // rounded half-up to two places when posted.
                        newPrice = new BigDecimal(pricingPrice);
                        goodsNumNew = new BigDecimal(goodsNum);
                    } else {
                        showToast("获取数据错误，请稍后重试");
                    }

                } else {
                    // Stock is floored before the check. For example, 0.5 becomes 0, so an
                    // unselected entry with that stock does not clear select-all.
                    BigDecimal stockNum = new BigDecimal(data.get(i).getStockNum()).setScale(0, BigDecimal.ROUND_DOWN);
                    // unselected items that are available and in stock clear the select-all state
                    if (!"0".equals(data.get(i).getAvailable()) && Integer.parseInt(stockNum.toString()) >= 1) {
                        isAllSelect = false;
                    }
                }
                // newPrice is set whenever pricingPrice grows, so it is non-null when this branch
                // runs.
                if (pricingPrice > 0) {
                    LiveEventBus.get().with("ShopCartFragment_showTotalPrice").post(newPrice.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                    LiveEventBus.get().with("shopcart_fragment_quantity").post(String.valueOf(goodsNumNew));
                } else {
                    LiveEventBus.get().with("ShopCartFragment_showTotalPrice").post("0.00");
                    LiveEventBus.get().with("shopcart_fragment_quantity").post(String.valueOf(0));
                }
                // isAllSelect is never set back to true inside the loop. Once an unselected,
                // in-stock entry is seen, later posts stay false.
                if (isAllSelect) {
                    selectall = true;
                    LiveEventBus.get().with("ShopCartFragment_isSelectAll").post(selectall);
                } else {
                    selectall = false;
                    LiveEventBus.get().with("ShopCartFragment_isSelectAll").post(selectall);
                }
            }
            // Covers a cart where nothing selected adds to the price, so the screen still ends on
            // "0.00" and 0.
            if (data.size() > 0 && pricingPrice == 0) {
                LiveEventBus.get().with("ShopCartFragment_showTotalPrice").post("0.00");
                LiveEventBus.get().with("shopcart_fragment_quantity").post(String.valueOf(0));
            }
            LiveEventBus.get().with("ShopCartFragment_shoppingCartNotify").post(new Boolean(true));
        } else {
            // With no available entries the stored selectall is posted as it is, without being
            // recomputed.
            LiveEventBus.get().with("ShopCartFragment_isSelectAll").post(selectall);
            LiveEventBus.get().with("ShopCartFragment_showTotalPrice").post("0.00");
            LiveEventBus.get().with("shopcart_fragment_quantity").post(String.valueOf(0));
        }
    }

    /**
     * Removes a favorite on the server and then from the stored list.
     */
    public void deleteCollectById(String productId) {
        model.deleteCollectById(productId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Reloads the stored list first, so the change is based on the latest saved
                    // state.
                    collectProductList = sharePreferenceUtil.getList(null, "collectProductList");
                    if (collectProductList != null) {
                        Iterator iterator = collectProductList.iterator();
                        while (iterator.hasNext()) {
                            Serializable s = (Serializable) iterator.next();
                            // Only the first matching entry is removed, in case the id was stored
                            // twice.
                            if (s.equals(productId)) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    // Written back even when the stored list was null. The event is posted after
                    // the save, so listeners that read the list see the change.
                    sharePreferenceUtil.putList(null, "collectProductList", collectProductList);
                    LiveEventBus.get().with("ADD_DELECT_COLLECT").post(new Boolean(true));
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {
                showToast(body.getMessage());
            }
        });
    }

    /**
     * Reloads the stored collectProductList, appends to it and writes it back. A null or empty
     * list starts a new list first. Duplicates are not checked.
     */
    public void addCollect(String productId) {
        model.addCollect(productId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    collectProductList = sharePreferenceUtil.getList(null, "collectProductList");
                    if (BaseUtil.isEmptyList(collectProductList)) {
                        collectProductList = new ArrayList<>();
                    }
                    collectProductList.add(productId);
                    sharePreferenceUtil.putList(null, "collectProductList", collectProductList);
                    LiveEventBus.get().with("ADD_DELECT_COLLECT").post(new Boolean(true));
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {
                showToast(body.getMessage());
            }
        });
    }

    /**
     * Sends an add-to-cart tracking record with platform "android", the quantity as text,
     * currentVersion and the current shop id. Both outcomes are ignored.
     */
    public void burialPointViewAddShoppingCart(String productId, String specificationId, int quantity) {

        model.burialPointViewAddShoppingCart("android", productId, specificationId, quantity + "", currentVersion, sharePreferenceUtil.getCurrentShopId(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {

            }

            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * Subscribes to a stock notice on the server. On success it records the pair locally, then
     * refreshes from the server and reloads the cart.
     */
    public void subscribeStock(String productId, String specificationId) {

        model.subscribeStock(productId, specificationId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    StockSubscribeBean stockSubscribeBean = new StockSubscribeBean();
                    stockSubscribeBean.setProductId(productId);
                    stockSubscribeBean.setSpecificationId(specificationId);
                    // add is called on the result directly, so the stored list must already exist
                    // as a list.
                    List stockSubscribeList = sharePreferenceUtil.getList(null, "stockSubscribeList");
                    stockSubscribeList.add(stockSubscribeBean);
                    sharePreferenceUtil.putList(null, "stockSubscribeList", stockSubscribeList);
                    // Adds locally first so the subscription shows at once. getStockSubscribeList
                    // then overwrites the stored list with the server's records.
                    getStockSubscribeList();
                    getShoppingCardList();
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {
                showToast(body.getMessage());
            }
        });
    }

    /**
     * Unsubscribes on the server. The stored list is not edited here; the server refresh below
     * replaces it.
     */
    public void deleteProductFromSubscribe(String productId, String specificationId) {

        model.deleteProductFromSubscribe(productId, specificationId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    getStockSubscribeList();
                    getShoppingCardList();
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {
                showToast(body.getMessage());
            }
        });
    }

    /**
     * Replaces the stored "stockSubscribeList" with the server's records. Records that come back
     * null store an empty list. Failures keep the old list.
     */
    public void getStockSubscribeList() {
        model.getStockSubscribeList(new OnResponseCallback<StockSubscribeRes>() {
            @Override
            public void onSuccess(ResponseEntity<StockSubscribeRes> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // getContent must be non-null on a success code, because getRecords is called
                    // on it directly.
                    ArrayList<StockSubscribeBean> stockSubscribeList = responseEntity.getContent().getRecords();
                    List list = new ArrayList();
                    if (stockSubscribeList != null) {
                        list.addAll(stockSubscribeList);
                        sharePreferenceUtil.putList(null, "stockSubscribeList", list);
                    } else {
                        sharePreferenceUtil.putList(null, "stockSubscribeList", list);
                    }
                }
            }

            @Override
            public void onFailure(Throwable body, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * Returns the field itself, not a copy. Changes made by callers are seen by calculatePrice and
     * the selection methods.
     */
    public ArrayList<ShopCartRes.ShopCartInfo> getData() {
        return data;
    }

    /**
     * Replacing this list changes what the price, selection and local quantity-update methods
     * read, until the next cart load replaces it again.
     */
    public void setData(ArrayList<ShopCartRes.ShopCartInfo> data) {
        this.data = data;
    }

    public ArrayList<ShopCartRes.ShopCartInfo> getUnAvailableData() {
        return unAvailableData;
    }

    public void setUnAvailableData(ArrayList<ShopCartRes.ShopCartInfo> unAvailableData) {
        this.unAvailableData = unAvailableData;
    }

    public List<Serializable> getShoppingCardProductList() {
        return shoppingCardProductList;
    }

    public void setShoppingCardProductList(List<Serializable> shoppingCardProductList) {
        this.shoppingCardProductList = shoppingCardProductList;
    }

    /**
     * Only this getter reads the flag, and nothing in this class resets it to false.
     */
    public boolean isLoadRecommend() {
        return isLoadRecommend;
    }

    public void setLoadRecommend(boolean loadRecommend) {
        isLoadRecommend = loadRecommend;
    }

    public boolean isSelectall() {
        return selectall;
    }

    public void setSelectall(boolean selectall) {
        this.selectall = selectall;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    /**
     * Returns the LiveData instance that updataNum reads. Callers set its value through this
     * reference.
     */
    public MutableLiveData<Boolean> getAdapterIsEnable() {
        return adapterIsEnable;
    }

    public void setAdapterIsEnable(MutableLiveData<Boolean> adapterIsEnable) {
        this.adapterIsEnable = adapterIsEnable;
    }
}
