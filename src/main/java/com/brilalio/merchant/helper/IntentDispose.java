/*
 * Central navigation helpers that build Intents and start screens: plain starts, login routing and
 * the find-similar flow. The login entry points open the one-click login screen only when
 * JVerificationInterface reports both a successful init and that verification is enabled;
 * otherwise they open the regular login screen. The find-similar entry points branch on
 * GlobalConfig.FIND_SIMILAR_USE_NAME_SEARCH. When it is set, they turn a product name into a
 * keyword and open a search result list; otherwise they pass the product id to a similar-product
 * list. The cart-row and id/name variants lead into the same three list openers, and each opener
 * returns without doing anything on a null context or an empty key.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.brilalio.merchant.R;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.viewmodel.activity.GoodsListByKeyActivity;
import com.brilalio.merchant.viewmodel.activity.goods.GoodsSearchLastResultActivity;
import com.brilalio.merchant.viewmodel.activity.goods.SecondGoodsSearchResultActivity;
import com.brilalio.merchant.viewmodel.activity.login.Activity_OneClickLogin;
import com.brilalio.merchant.viewmodel.login.NewLoginActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IntentDispose {
    /**
     * Starts the target with the app's open enter/exit animation. overridePendingTransition is
     * called right after startActivity so it applies to this launch, which is why this overload
     * takes an Activity.
     */
    public static void startActivity(Activity context, Class<?> clazz) {

        context.startActivity(new Intent(context, clazz));
        context.overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
    }

    /**
     * Sets FLAG_ACTIVITY_NEW_TASK unconditionally, so the call also works from a non-Activity
     * Context; a null bundle simply starts the screen without extras.
     */
    public static void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The caller's onActivityResult receives requestCode; no transition or task flags are set
     * here, so the target opens in the caller's task.
     */
    public static void startActivityForResult(Activity activity, Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same routing as starNewLoginActivity, but first posts true on the "noLoginToMain"
     * LiveEventBus channel, so observers of that key are notified before the login screen is
     * started.
     */
    public static void starLoginActivity(Context context) {

        LiveEventBus.get().with("noLoginToMain").post(true);
        if (JVerificationInterface.isInitSuccess() && JVerificationInterface.checkVerifyEnable(context)) {
            Intent intent = new Intent(context, Activity_OneClickLogin.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, NewLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void starNewLoginActivity(Context context) {
        if (JVerificationInterface.isInitSuccess() && JVerificationInterface.checkVerifyEnable(context)) {
            Intent intent = new Intent(context, Activity_OneClickLogin.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, NewLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK discards the existing back stack before the login screen
     * opens, and both branches tag the launch with the "type" extra "401".
     */
    public static void starLoginTokenOutActivity(Context context) {
        if (JVerificationInterface.isInitSuccess() && JVerificationInterface.checkVerifyEnable(context)) {
            Intent intent = new Intent(context, Activity_OneClickLogin.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("type", "401");
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, NewLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("type", "401");
            context.startActivity(intent);
        }
    }

    /**
     * The request runs on an IO thread and results are delivered on the main thread, so callback
     * code may touch views; both BaseObserver callbacks are forwarded unchanged, and
     * onResponseCallback must not be null.
     */
    public static void loginTokenVerify(String token, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().loginTokenVerify(token)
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
     * 找相似统一搜索词：优先商品名称，否则全称。
     */
    public static String findSimilarSearchKeyword(ProductInfo goods) {
        // A null goods yields "", which navigateFindSimilar treats as having no keyword and
        // answers with false.
        if (goods == null) {
            return "";
        }
        // The emptiness check looks at the untrimmed value, so a whitespace-only productName
        // passes it and returns "" after trim instead of falling back to getName().
        if (!TextUtils.isEmpty(goods.getProductName())) {
            return goods.getProductName().trim();
        }
        if (!TextUtils.isEmpty(goods.getName())) {
            return goods.getName().trim();
        }
        return "";
    }

    /**
     * The keyword is trimmed again, and a null or empty keywordSource defaults to 找相似; the start
     * goes through the NEW_TASK overload, so any Context works.
     */
    public static void openMergedSearchProductList(Context context, String keyword, String keywordSource) {
        if (context == null || TextUtils.isEmpty(keyword)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("listType", "search");
        bundle.putString("sa_tag", "搜索列表");
        bundle.putString("key", keyword.trim());
        bundle.putString("keyword_source", TextUtils.isEmpty(keywordSource) ? "找相似" : keywordSource);
        startActivity(context, SecondGoodsSearchResultActivity.class, bundle);
    }

    /**
     * Builds the same bundle as openMergedSearchProductList; only the target differs,
     * GoodsSearchLastResultActivity, for calls made from a search result page.
     */
    public static void openMergedSearchProductListLastResult(Context context, String keyword, String keywordSource) {
        if (context == null || TextUtils.isEmpty(keyword)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("listType", "search");
        bundle.putString("sa_tag", "搜索列表");
        bundle.putString("key", keyword.trim());
        bundle.putString("keyword_source", TextUtils.isEmpty(keywordSource) ? "找相似" : keywordSource);
        startActivity(context, GoodsSearchLastResultActivity.class, bundle);
    }

    /**
     * Legacy find-similar list keyed by product id; a null saTag becomes "" so the sa_tag extra is
     * never null.
     */
    private static void openLegacySimilarProductList(Context context, String productIdList, String saTag,
                                                     boolean lastResultPage) {
        if (context == null || TextUtils.isEmpty(productIdList)) {
            return;
        }
        if (saTag == null) {
            saTag = "";
        }
        // On the last-result page the bundle overload is used, which always adds NEW_TASK.
        // Otherwise the intent is built here, so NEW_TASK is added only when context is not an
        // Activity and the list stays in the caller's task.
        if (lastResultPage) {
            Bundle bundle = new Bundle();
            bundle.putString("listType", "similarProduct");
            bundle.putString("sa_tag", saTag);
            bundle.putString("productIdList", productIdList);
            startActivity(context, GoodsSearchLastResultActivity.class, bundle);
        } else {
            Intent intent = new Intent(context, GoodsListByKeyActivity.class);
            intent.putExtra("listType", "similarProduct");
            intent.putExtra("productIdList", productIdList);
            intent.putExtra("sa_tag", saTag);
            if (context instanceof Activity) {
                ((Activity) context).startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 找相似统一入口：按 {@link GlobalConfig#FIND_SIMILAR_USE_NAME_SEARCH} 选择按名称搜索或按 productId 打开旧列表。
     *
     * @param lastResultPage 是否在搜索结果页（GoodsSearchLastResultActivity）中打开
     * @param searchKeyword 若非 null 则优先作为搜索关键词（去首尾空格）；否则用 {@link #findSimilarSearchKeyword}
     */
    public static boolean navigateFindSimilar(Context context, ProductInfo goods, boolean lastResultPage,
                                              String searchKeyword) {
        // Example: searchKeyword "  milk " gives key "milk"; a null searchKeyword with an empty
        // productName and name "Milk 1L" gives "Milk 1L". A non-null but blank searchKeyword trims
        // to "" and returns false without falling back to the product.
        if (GlobalConfig.FIND_SIMILAR_USE_NAME_SEARCH) {
            String key = searchKeyword != null
                    ? searchKeyword.trim()
                    : findSimilarSearchKeyword(goods);
            if (TextUtils.isEmpty(key)) {
                return false;
            }
            if (lastResultPage) {
                openMergedSearchProductListLastResult(context, key, "找相似");
            } else {
                openMergedSearchProductList(context, key, "找相似");
            }
            // true means a screen was requested, but the opener still skips the start if context
            // is null.
            return true;
        }
        // In id mode searchKeyword is ignored and the legacy list receives an empty sa_tag.
        if (goods == null || TextUtils.isEmpty(goods.getProductId())) {
            return false;
        }
        openLegacySimilarProductList(context, goods.getProductId(), "", lastResultPage);
        return true;
    }

    /**
     * 仅有 productId / productName 时的找相似入口（如购物车行）。
     */
    public static boolean navigateFindSimilarByProductIdAndName(Context context, String productId, String productName,
                                                                boolean lastResultPage, String legacySaTag) {
        // Name mode uses productName alone, with no fallback to another name; id mode passes
        // legacySaTag through, with null becoming "".
        if (GlobalConfig.FIND_SIMILAR_USE_NAME_SEARCH) {
            String key = TextUtils.isEmpty(productName) ? "" : productName.trim();
            if (TextUtils.isEmpty(key)) {
                return false;
            }
            if (lastResultPage) {
                openMergedSearchProductListLastResult(context, key, "找相似");
            } else {
                openMergedSearchProductList(context, key, "找相似");
            }
            return true;
        }
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        openLegacySimilarProductList(context, productId, legacySaTag == null ? "" : legacySaTag, lastResultPage);
        return true;
    }

    /**
     * Cart rows always use the non-last-result list and pass 购物车 as the legacy sa_tag; a null row
     * returns false before anything else is checked.
     */
    public static boolean navigateFindSimilarFromCartRow(Context context, ShopCartRes.ShopCartInfo row) {
        if (row == null) {
            return false;
        }
        return navigateFindSimilarByProductIdAndName(context, row.getProductId(), row.getProductName(), false, "购物车");
    }
}
