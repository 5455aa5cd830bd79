/*
 * Provides a lazily created shared instance with a price-visibility check, and a static jump that
 * opens a goods list from an advertisement id. The jump fetches the advertisement's details,
 * copies them into a Banners object, and hands that single banner to the banner jump helper.
 * Because the class is public and constructible, layouts can also bind a fresh instance.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Banners;
import com.brilalio.merchant.bean.HomeAdvertisementBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品展示相关的判断与跳转（也作为商品规格行布局的绑定变量）
 */
public class GoodsManageUtils {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile GoodsManageUtils instance;

    public GoodsManageUtils() {
    }

    public static GoodsManageUtils getInstance() {
        // The unsynchronized first check skips locking once the instance exists; the second check
        // stops two threads that both passed the first from each creating an instance.
        if (instance == null) {
            synchronized (GoodsManageUtils.class) {
                if (instance == null) {
                    instance = new GoodsManageUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 已登录且调味品同购价是大于 0 的数值时显示同购价
     */
    public boolean isShowCondimentSamePurchasePrice(double condimentSamePurchasePrice, SharePreferenceUtil sharePreferenceUtil) {
        // Null preferences, a logged-out user, or a price of 0, a negative price or NaN all give
        // false.
        return sharePreferenceUtil != null && sharePreferenceUtil.getIsLoginIn() && condimentSamePurchasePrice > 0;
    }

    /**
     * 广告跳商品列表：按广告 id 取广告详情，再按横幅的跳转规则打开
     */
    public static void gotoGoodsListActivityByAdvId(final Activity activity, String advId, final String source) {
        if (activity == null || TextUtils.isEmpty(advId)) {
            return;
        }
        RequestServer.getAdvDetails(advId, new OnResponseCallback<HomeAdvertisementBean>() {
            @Override
            public void onSuccess(ResponseEntity<HomeAdvertisementBean> responseEntity) throws Exception {
                // A success code with empty content falls through to the message branch, which
                // toasts only if the server sent a message.
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && responseEntity.getContent() != null) {
                    List<Banners> bannersList = new ArrayList<>();
                    // HomeAdvertisementBean becomes a Banners by same-name field copying, so only
                    // fields whose JSON names match carry over.
                    bannersList.add(DataHelper.modelAconvertoB(responseEntity.getContent(), Banners.class));
                    // The list holds one element, so index 0 selects the banner just built.
                    PaymentBannerLoadHelper.bannerSkipWebView(activity, 0, bannersList, source);
                } else if (!TextUtils.isEmpty(responseEntity.getMessage())) {
                    CustomToast.show(activity, responseEntity.getMessage(), 1);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }
}
