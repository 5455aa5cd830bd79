package com.brilalio.merchant.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brilalio.zdkworklib.toast.ToastUtils;

import java.util.Objects;

/**
 * <p> 描述：Toast 工具，新的Toast覆盖显示上一个Toast的内容<br>
 * <p>
 */
public class CustomToast {
    private static Toast toast;
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable run = new Runnable() {
        public void run() {
            toast.cancel();
        }
    };

    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    private static void toast(Context ctx, CharSequence s, int duration) {
        // Cancelling the pending hide first keeps a newer message from being hidden by an older
        // timer.
        handler.removeCallbacks(run);
        // LENGTH_SHORT and LENGTH_LONG both map to 1000 ms; any other value is taken as a delay in
        // milliseconds.
        duration = (duration == LENGTH_SHORT || duration == LENGTH_LONG) ? 1000 : duration;
        // One shared Toast is reused so a new message replaces the visible one instead of
        // queueing.
        if (toast != null) {
            toast.setText(s);
        } else {
            // 可以使用context.getApplicationContext()以避免内存泄露
            toast = Toast.makeText(ctx, s, Toast.LENGTH_SHORT);
        }
        handler.postDelayed(run, duration);
        toast.show();
    }

    /**
     * 显示 Toast
     *
     * @param ctx      上下文
     * @param s        字符串
     * @param duration 未使用
     * @throws NullPointerException the ctx may be null
     */
    public static void show(Context ctx, CharSequence s, int duration) throws NullPointerException {
        Objects.requireNonNull(ctx, "The ctx is null!");
        if(s!=null){
            // The duration argument is ignored; text passes through NetworkErrorHelper before
            // display, and null is forwarded as null.
            ToastUtils.show(NetworkErrorHelper.toUserMessage(s.toString()));
        }else{
            ToastUtils.show(NetworkErrorHelper.toUserMessage(null));
        }
    }

    /**
     * 显示 Toast
     *
     * @param ctx      上下文
     * @param resId    字符串的id值
     * @param duration 未使用
     * @throws NullPointerException the ctx may be null
     */
    public static void show(Context ctx, int resId, int duration) throws NullPointerException {
        Objects.requireNonNull(ctx, "The ctx is null!");
        String s = ctx.getResources().getString(resId);
        // This overload shows the resource string directly, without the NetworkErrorHelper
        // mapping.
        ToastUtils.show(s);
    }

}
