/*
 * Static helpers for user-facing actions: logout cleanup that keeps a few preferences, opening
 * goods details either with a fetched Product or by id, dialing customer service after a
 * confirmation, tinting part of a text, switching status-bar icon colour, showing at most one
 * account-restriction dialog, logging in to customer-service IM, and previewing a single image.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ServiceInfo;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.GoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.person.PhotoBrowserActivity;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

/**
 * 用户相关的通用操作：登出清理、打开商品详情、拨打客服电话、黑名单提示等
 */
public class UserHelper {

    /**
     * 退出登录：解绑推送别名，清空本地数据，但保留广告弹出时间、手机号和定位
     */
    public static void clearUserData(Context context, SharePreferenceUtil sharePreferenceUtil) {
        // Unbinding runs only for a logged-in user with a merchant id. The id is parsed to an int
        // for the push call, and a non-numeric id just logs the exception and skips the unbinding.
        if (sharePreferenceUtil.getIsLoginIn() && !TextUtils.isEmpty(sharePreferenceUtil.getMerchantId())) {
            try {
                JPushInterface.deleteAlias(context, Integer.parseInt(sharePreferenceUtil.getMerchantId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        sharePreferenceUtil.setIsLoginIn(false);
        // These three values are read before clearData wipes everything and written back
        // afterwards; swapping that order would lose them.
        String advertisementShowTime = sharePreferenceUtil.getAdvertisementShowTime();
        String phoneNum = sharePreferenceUtil.getPhoneNum();
        String latLng = sharePreferenceUtil.getLatLng();
        sharePreferenceUtil.clearData();
        sharePreferenceUtil.setAdvertisementShowTime(advertisementShowTime);
        sharePreferenceUtil.setPhoneNum(phoneNum);
        sharePreferenceUtil.setLatLng(latLng);
    }

    /**
     * 按 id 取商品，成功后打开商品详情
     */
    public static void getProductInfo(Context context, String productId, String source, String saTag) {
        getProductInfo(context, productId, source, saTag, false);
    }

    public static void getProductInfo(final Context context, String productId, final String source, final String saTag,
                                      final boolean isFromShoppingCart) {
        if (context == null || TextUtils.isEmpty(productId)) {
            return;
        }
        // The request is scoped to the shop id currently stored in preferences.
        RequestServer.getProductInfo(productId, SharePreferenceUtil.getInstense().getApiCurrentShopId(), new OnResponseCallback<Product>() {
            @Override
            public void onSuccess(ResponseEntity<Product> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && response.getContent() != null) {
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    // The full Product goes to the detail page, so the page can show it without
                    // loading it again.
                    intent.putExtra("info", response.getContent());
                    intent.putExtra("source", source);
                    intent.putExtra("sa_tag", saTag);
                    intent.putExtra("isFromShoppingCart", isFromShoppingCart);
                    if (!(context instanceof Activity)) {
                        // Starting an activity from a non-Activity context requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(response.getMessage())) {
                    CustomToast.show(context, response.getMessage(), 1);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    /**
     * 打开商品详情（按 id 加载），可带上要定位的规格
     */
    public static void jumpToProductDetails(Context context, String productId, String source, String specificationId) {
        jumpToProductDetails(context, productId, source, specificationId, false);
    }

    public static void jumpToProductDetails(Context context, String productId, String source, String specificationId,
                                            boolean isFromShoppingCart) {
        if (context == null || TextUtils.isEmpty(productId)) {
            return;
        }
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id", productId);
        // with a type the detail loads the goods by id (as a productDetail push opens it)
        intent.putExtra("type", "productDetail");
        intent.putExtra("source", source);
        // sa_tag reuses the source value here, unlike getProductInfo, which takes it separately.
        intent.putExtra("sa_tag", source);
        intent.putExtra("specificationId", specificationId);
        intent.putExtra("isFromShoppingCart", isFromShoppingCart);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 拨号界面
     */
    public static void callPhone(Activity activity, String phoneNum) {
        if (activity == null || TextUtils.isEmpty(phoneNum)) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        activity.startActivity(intent);
    }

    /**
     * 先确认再拨打客服电话
     */
    public static void showCallPhoneDailog(final Activity activity, final String phoneNum, View parent) {
        if (activity == null || TextUtils.isEmpty(phoneNum)) {
            return;
        }
        new AlertView("联系客服", phoneNum, "取消", new String[]{"呼叫"}, null, activity, AlertView.Style.Alert,
                (o, position) -> {
                    // Position 0 is the first entry in the others array, the call button; cancel
                    // takes no action.
                    if (position == 0) {
                        callPhone(activity, phoneNum);
                    }
                }).show();
    }

    /**
     * 前半段保持原色，后半段用 color 着色
     */
    public static void changeTextColor(TextView textView, String normalText, String colorText, int color) {
        SpannableString spannable = new SpannableString(normalText + colorText);
        // The colour span covers only the appended part. For "Total:" plus "¥12", characters 6 to
        // 9 are tinted.
        spannable.setSpan(new ForegroundColorSpan(color), normalText.length(), normalText.length() + colorText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * 状态栏图标深色（dark=true）或浅色
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            // LIGHT_STATUS_BAR draws dark icons on a light bar. LAYOUT_FULLSCREEN lets content
            // extend under the status bar in both modes. Each call replaces every system UI flag
            // on the decor view.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Shared across calls so that a dialog already showing blocks a second one.
     */
    private static AlertView blacklistDialog;

    /**
     * 账号受限（403）提示，同一时间只弹一个
     */
    public static void showBlacklistDialog(String message) {
        // The dialog is attached to whichever activity is currently active; a missing or finishing
        // activity, or an empty message, shows nothing.
        Activity activity = ModernStackUtils.ActivityCounter.activeActivity;
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(message)) {
            return;
        }
        if (blacklistDialog != null && blacklistDialog.isShowing()) {
            return;
        }
        blacklistDialog = new AlertView("温馨提示", message, null, new String[]{"知道了"}, null, activity,
                AlertView.Style.Alert, null);
        blacklistDialog.show();
    }

    /**
     * 登录客服 IM，成功后进入在线客服
     */
    public static void loginJmessage(final Activity activity, ServiceInfo serviceInfo, String phoneNum) {
        if (activity == null || serviceInfo == null || TextUtils.isEmpty(phoneNum)) {
            return;
        }
        JMessageClient.login(phoneNum, "YOUR_JMESSAGE_PASSWORD", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // A response code of 0 means the login succeeded, and only then is the
                // customer-service page opened.
                if (responseCode == 0) {
                    new CustomerServiceHelper().showCustomerWebViewActivity(activity);
                } else {
                    CustomToast.show(activity, "在线客服暂不可用", 1);
                }
            }
        });
    }

    /**
     * 查看大图
     */
    public static void startImgBrowse2(Activity activity, String imgUrl) {
        if (activity == null || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        // The preview gets a one-element array, so the starting index is 0.
        PhotoBrowserActivity.startPreview(activity, 0, new String[]{imgUrl}, new int[]{0}, false);
    }
}
