// Stand-in for JVerification one-click login (cn.jiguang.verifysdk, not served): the carrier service
// is not available here. Verification is never enabled, and every request answers (on the main
// thread) with NOT_AVAILABLE, so the app takes its SMS / password login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    /** Code of every answer: one-click login is not available. */
    public static final int NOT_AVAILABLE = -1;
    private static final String MESSAGE = "one-click login is not available";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, final RequestCallback<String> callback) {
        if (callback != null) MAIN.post(() -> callback.onResult(NOT_AVAILABLE, MESSAGE));
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        if (listener != null) MAIN.post(() -> listener.onResult(NOT_AVAILABLE, MESSAGE));
    }

    public static void getToken(Context context, int timeout, final VerifyListener listener) {
        if (listener != null) MAIN.post(() -> listener.onResult(NOT_AVAILABLE, MESSAGE, null));
    }

    /**
     * Both configs are discarded, whereas the SDK keeps them to style its authorisation page.
     */
    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        // No authorisation page opens here, so autoFinish has no effect and eventListener never
        // receives an event; only the NOT_AVAILABLE answer reaches the listener.
        if (listener != null) MAIN.post(() -> listener.onResult(NOT_AVAILABLE, MESSAGE, null));
    }

    public static void dismissLoginAuthActivity() {
    }
}
