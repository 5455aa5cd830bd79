/*
 * Requests a short share link from the account API server and hands it, with a title and text, to
 * HarmonyShareHelper.shareLink. There are two entry points: one keyed by share id and shop id, one
 * keyed by a mini page path. Both follow the same flow. They reject a missing or finishing
 * Activity, show a progress toast, run the request on the IO scheduler and handle the result on
 * the main thread. A response is used only if it is non-null, carries RESPONSE_SUCCESS_CODE and
 * has non-empty content. Otherwise an error toast is shown through showShareError, and no state is
 * kept between calls.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.HarmonyShareHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 鸿蒙：调用小程序短链生成接口，再通过系统分享面板分享 URL 与文案。
 */
public final class HarmonyMiniShortLinkShareHelper {

    /**
     * Fallback error text, shown when the request fails or the server returns no message.
     */
    public static final String MSG_GENERATE_LINK_FAILED = "【鸿蒙】生成分享链接失败，请稍后重试";

    /**
     * Private constructor: the class exposes only static methods and is never instantiated.
     */
    private HarmonyMiniShortLinkShareHelper() {
    }

    /**
     * Only isActivity, shareId and shopId are sent to the server; shareTitle and shareDesc are
     * captured by the observer and used only when the share sheet is opened.
     */
    public static void shareProductShortLink(
            Activity activity,
            boolean isActivity,
            String shareId,
            String shopId,
            String shareTitle,
            String shareDesc) {
        // A missing or finishing Activity gets neither a toast nor a request, so nothing is shown
        // over a closing screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CustomToast.show(activity, "正在生成分享链接…", Toast.LENGTH_SHORT);

        // subscribeOn moves the network call off the main thread, and observeOn brings both
        // callbacks back to it, which the toasts and share sheet need because they touch the UI.
        RetrofitUtil.getInstance().getAccountApiServer()
                .getWxShortLink(isActivity, shareId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                        // The checks short-circuit in order, so getCode and getContent are read
                        // only on a non-null entity; a success code with empty content still
                        // counts as a failure.
                        if (responseEntity != null
                                && responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE
                                && !TextUtils.isEmpty(responseEntity.getContent())) {
                            launchSystemShare(activity, shareTitle, shareDesc, responseEntity.getContent());
                        } else {
                            // A server message "x" is shown as "【鸿蒙】x"; a null entity or a null or
                            // empty message shows MSG_GENERATE_LINK_FAILED instead.
                            String msg = responseEntity != null ? responseEntity.getMessage() : null;
                            HarmonyShareHelper.showShareError(activity,
                                    TextUtils.isEmpty(msg) ? MSG_GENERATE_LINK_FAILED : "【鸿蒙】" + msg);
                        }
                    }

                    // Every failure reported here shows the same fixed fallback text, whether or
                    // not it was a network error.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        HarmonyShareHelper.showShareError(activity, MSG_GENERATE_LINK_FAILED);
                    }
                });
    }

    /**
     * 分享给小程序页：用小程序页面路径生成短链，再走鸿蒙系统分享。
     */
    public static void shareByMiniPagePath(
            Activity activity,
            String miniPagePath,
            String pageTitle,
            String shareTitle,
            String shareContent) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null or empty path is rejected before any toast or request.
        if (TextUtils.isEmpty(miniPagePath)) {
            HarmonyShareHelper.showShareError(activity, "【鸿蒙】分享路径无效");
            return;
        }
        // Strips all leading slashes, so "/pages/home" becomes "pages/home" and "///a" becomes
        // "a"; a path of only slashes such as "/" becomes empty and is caught by the next check.
        String path = miniPagePath.replaceFirst("^/+", "");
        if (TextUtils.isEmpty(path)) {
            HarmonyShareHelper.showShareError(activity, "【鸿蒙】分享路径无效");
            return;
        }
        CustomToast.show(activity, "正在生成分享链接…", Toast.LENGTH_SHORT);
        // An empty pageTitle becomes "分享". Only path and title go to generateWxShortLink;
        // shareTitle and shareContent are kept for the share sheet.
        String title = TextUtils.isEmpty(pageTitle) ? "分享" : pageTitle;

        RetrofitUtil.getInstance().getAccountApiServer()
                .generateWxShortLink(path, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                        if (responseEntity != null
                                && responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE
                                && !TextUtils.isEmpty(responseEntity.getContent())) {
                            launchSystemShare(activity, shareTitle, shareContent, responseEntity.getContent());
                        } else {
                            String msg = responseEntity != null ? responseEntity.getMessage() : null;
                            HarmonyShareHelper.showShareError(activity,
                                    TextUtils.isEmpty(msg) ? MSG_GENERATE_LINK_FAILED : "【鸿蒙】" + msg);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        HarmonyShareHelper.showShareError(activity, MSG_GENERATE_LINK_FAILED);
                    }
                });
    }

    /**
     * Any exception thrown while opening the share sheet is turned into an error toast here, so it
     * does not propagate out of the observer's onSuccess.
     */
    private static void launchSystemShare(
            Activity activity,
            String shareTitle,
            String shareContent,
            String shortLink) {
        try {
            HarmonyShareHelper.shareLink(activity, shareTitle, shareContent, shortLink);
        } catch (Exception e) {
            HarmonyShareHelper.showShareError(activity, "【鸿蒙】打开系统分享失败，请稍后重试");
        }
    }
}
