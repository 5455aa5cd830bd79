// Stand-in for Chinaums pay (com.chinaums.pppay, not served): billing is not available here. A pay
// request is answered as cancelled (code CANCELLED) on the main thread, to the context when it is a
// UnifyPayListener. Only a test may set testResultCode (e.g. "9000" for paid); the app never sets it.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnifyPayPlugin {
    public static final String CANCELLED = "6001";
    /** For tests only: the code the next answers carry instead of CANCELLED. */
    public static String testResultCode;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    private UnifyPayPlugin(Context context) {
        this.context = context;
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return new UnifyPayPlugin(context);
    }

    public void sendPayRequest(UnifyPayRequest request) {
        // No payment is started here, unlike the real plugin, which hands the request to a pay
        // app. When the context is not a UnifyPayListener, the request is dropped with no answer
        // at all.
        if (!(context instanceof UnifyPayListener)) return;
        final UnifyPayListener listener = (UnifyPayListener) context;
        final String code = testResultCode != null ? testResultCode : CANCELLED;
        MAIN.post(() -> listener.onResult(code, CANCELLED.equals(code) ? "支付已取消" : "支付结果" + code));
    }
}
