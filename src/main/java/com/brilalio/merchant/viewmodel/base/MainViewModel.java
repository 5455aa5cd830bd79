/*
 * View model whose constructor does start-up work. It clears stale cart-quantity cache; then, for
 * a logged-in user with a token, it loads the cart and the stock subscription list. For any
 * logged-in user it binds the push alias if that is not yet done and resumes push if it was
 * stopped. Finally it flags a version check. Cart loading is a chain: the cart list feeds
 * CartQuantityCacheHelper, then the total endpoint updates ShopCarDataUtils and posts an event.
 * Results reach screens through LiveEventBus events, stored preferences and the inherited toast
 * channel.
 */
package com.brilalio.merchant.viewmodel.base;

import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.bean.StockSubscribeRes;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.helper.CartQuantityCacheHelper;
import com.brilalio.merchant.mvvp.model.HomeFragmentModel;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.MainModel;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

public class MainViewModel extends BaseViewModel {
    private MutableLiveData<String> versionCodeLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isVersionUpdate = new MutableLiveData<>();//升级
    private ArrayList<String> collectProductList = new ArrayList<>();

    /**
     * Two hours in milliseconds: 2 × 60 × 60 × 1000 = 7,200,000.
     */
    public static final Long TWO_HOUR = 2 * 60 * 60 * 1000l;

    private MainModel model = new MainModel();
    private HomeFragmentModel homeFragmentModel = new HomeFragmentModel();

    /**
     * Read once when the model is built, after the base constructor has set sharePreferenceUtil; a
     * later login or logout is not seen by this field.
     */
    private boolean isLoginIn = sharePreferenceUtil.getIsLoginIn();

    public MainViewModel() {
        /*冷启动：清除过期的数量缓存*/
        CartQuantityCacheHelper.onColdStartClearStaleQuantityCache();

        // Runs after the cold-start cache clear, so the cart list fetched here lands in an
        // already-cleared cache.
        if (!BaseUtil.isEmpty(sharePreferenceUtil.getToken()) && isLoginIn) {
            getShoppingCardCount();
            getStockSubscribeList();
        }

        if (isLoginIn){
            // 判断极光推送别名是否绑定成功，没绑定成功
            if (!sharePreferenceUtil.getJPushAliasIsSuccese() && !sharePreferenceUtil.getMerchantId().equals("")) {
                // Binding runs only while the alias is not marked bound and the merchant id is
                // non-empty; the id must be numeric, since Integer.parseInt throws otherwise.
                // JPush's setAlias gets it as the int sequence number, with the alias built from a
                // fixed prefix plus the stored phone number.
                JPushInterface.setAlias(MyApplication.getContext(), Integer.parseInt(sharePreferenceUtil.getMerchantId()), "dpy" + sharePreferenceUtil.getPhoneNum());
            }
            if (JPushInterface.isPushStopped(MyApplication.getContext())) {
                JPushInterface.resumePush(MyApplication.getContext());
            }
        }

        // LiveData keeps this value, so an observer attached later still receives true.
        isVersionUpdate.setValue(true);
    }

    public MutableLiveData<Boolean> getIsVersionUpdate() {
        return isVersionUpdate;
    }

    public void getShoppingCardCount() {
        model.getShoppingCardCount(sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<ArrayList<ShopCartRes.ShopCartInfo>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartRes.ShopCartInfo>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {// 成功
                    // The cart list is cached before the total request starts, so the total is
                    // fetched only after a successful list fetch.
                    CartQuantityCacheHelper.onCartListFetchedFromServer(response.getContent());
                    // 购物车角标以 getShoppingCartTotalNumberAndAmount 接口为准
                    getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());
                }
            }

            // Failures are dropped here; nothing updates cart state or shows a message.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    /**
     * 购物车：数量与金额
     */
    public void getShoppingCartTotalNumberAndAmount(String shopId) {
        model.getShoppingCartTotalNumberAndAmount(shopId, new OnResponseCallback<ShopCartNumAndAmountBean>() {
            @Override
            public void onSuccess(ResponseEntity<ShopCartNumAndAmountBean> response) throws Exception {
                if (response != null && response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ShopCartNumAndAmountBean data = response.getContent();
                    if (data != null) {
                        // The count is synced before the event posts, so subscribers that read
                        // ShopCarDataUtils see the new total; a success with null content still
                        // posts, carrying null.
                        ShopCarDataUtils.getInstance().syncShoppingCardCountFromTotal(data.getShoppingCartTotalNumber());
                    }
                    LiveEventBus.get().with("ShopCartNumAndAmount").post(data);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    public void getConfig() {
        homeFragmentModel.getConfig(new OnResponseCallback<ArrayList<ConfigBean>>() {

            @Override
            public void onSuccess(ResponseEntity<ArrayList<ConfigBean>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {// 成功
                    // The list is wrapped in ConfigBeanRes because resetConfigListData takes that
                    // type alongside the raw response.
                    ConfigBeanRes configRes = new ConfigBeanRes();
                    configRes.setContent(response.getContent());
                    ShopCarDataUtils.getInstance().resetConfigListData(configRes, response, sharePreferenceUtil);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    public void getStockSubscribeList() {
        model.getStockSubscribeList(new OnResponseCallback<StockSubscribeRes>() {
            @Override
            public void onSuccess(ResponseEntity<StockSubscribeRes> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ArrayList<StockSubscribeBean> resultList = response.getContent().getRecords();
                    // Null records are stored as an empty list, so the saved key is always
                    // overwritten and no earlier list survives.
                    if (resultList != null) {
                        sharePreferenceUtil.putList(null, "stockSubscribeList", resultList);
                    } else {
                        sharePreferenceUtil.putList(null, "stockSubscribeList", new ArrayList<StockSubscribeBean>());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    public void getProductInfo(String productId) {
        model.getProductInfo(productId, sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<Product>() {
            @Override
            public void onSuccess(ResponseEntity<Product> response) throws Exception {
                // A success with null content does nothing; an error code shows the server
                // message, and a network failure shows the exception message through
                // showToast(String).
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if (response.getContent() != null) {
                        LiveEventBus.get().with("mainActivity_goToProductDetail").post(response.getContent());
                    }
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

    public void doQueryAndLoadNewPatch() {
        APPLogger.e("patchlog", "****************************是否发生请求");
        // 距上次查询时间间隔达到两小时，记录本次查询时间
        Long intervalTime = getIntervalTime();
        // Only the timestamp is recorded here; e.g. with a stored time T, now at T+7,200,000 gives
        // exactly TWO_HOUR and passes, while T+7,199,999 does not.
        if (intervalTime >= TWO_HOUR) {
            APPLogger.e("patchlog", "****************************发生请求");
            sharePreferenceUtil.setLastQueryAndLoadNewPatchTime(System.currentTimeMillis());  //存储此次查询更新时间
        }
    }

    private Long getIntervalTime() {
        APPLogger.e("patchlog", "****************************获取间隔时间");
        Long lastQueryAndLoadNewPatchTime = sharePreferenceUtil.getLastQueryAndLoadNewPatchTime();
        // Both Longs unbox for the subtraction, giving the milliseconds since the stored time.
        Long elapsedTime = System.currentTimeMillis() - lastQueryAndLoadNewPatchTime;
        return elapsedTime;
    }

}
