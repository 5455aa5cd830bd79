/*
 * Shows short custom toasts centered on screen through DToast, inflating lib_layout_toast and
 * putting the text into its tv_content_default view. Both show methods take the same steps in
 * order: guard, resolve the text, pick a duration, then build and show. cancelAll clears toasts
 * that are still visible when a page is torn down.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.brilalio.merchant.R;
import com.brilalio.merchant.dialog.dtoast.DToast;
import com.brilalio.merchant.utils.NetworkErrorHelper;

/**
 * 短暂悬浮框大全
 */
public class ToastUtils {

    /**
     * 在屏幕中央显示资源文字
     */
    public static void showUniversalMessage(Context mContext, int resourceIntId, int customTime) {
        if (mContext == null) {
            return;
        }
        String content = mContext.getResources().getString(resourceIntId);
        // A resource that resolves to an empty string shows nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Only the sign of customTime matters: any negative value gives 1000 ms, and everything
        // else, such as 0 or 5000, gives 1500 ms.
        int time = 1500;
        if (customTime < 0) {
            time = 1000;
        }
        DToast.make(mContext)
                .setView(View.inflate(mContext, R.layout.lib_layout_toast, null))
                .setText(R.id.tv_content_default, content)
                .setGravity(Gravity.CENTER, 0, 0)
                .setDuration(time)
                .showLong();
    }

    /**
     * 在屏幕中央显示文字，网络错误信息会转换为用户可读的提示
     */
    public static void showUniversalMessage(Context mContext, String message, int customTime) {
        // Blank text such as "   " is dropped after trimming, so only non-blank messages reach
        // NetworkErrorHelper.
        if (mContext == null || TextUtils.isEmpty(message.trim())) {
            return;
        }
        String safeMessage = NetworkErrorHelper.toUserMessage(message);
        int time = 1500;
        if (customTime < 0) {
            time = 1000;
        }
        DToast.make(mContext)
                .setView(View.inflate(mContext, R.layout.lib_layout_toast, null))
                .setText(R.id.tv_content_default, safeMessage)
                .setGravity(Gravity.CENTER, 0, 0)
                .setDuration(time)
                .showLong();
    }

    /**
     * 悬浮框一般有存在时间，到达存在时间上限后会自行消失<p><p>
     * 但是遇到页面销毁时机（比如Activity或Fragment的onDestroy时机），悬浮框不会自行消失，造成Window leak（窗体泄漏问题）<p>
     * 此时自行调用此方法消除
     * @param context 传入当前的上下文对象（context）
     *
     * 需要销毁界面的ToastUtils.cancelAll(this)，不需要销毁界面时则可以不调用
     */
    public static void cancelAll(Activity context) {
        DToast.cancel();
        DToast.cancelActivityToast(context);
    }

}
