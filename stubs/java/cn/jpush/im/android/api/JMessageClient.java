// Stand-in for JMessage (cn.jpush.im, not served): there is no IM server here, so register and
// login answer (on the main thread) with NOT_AVAILABLE.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.api.BasicCallback;

public final class JMessageClient {
    public static final int NOT_AVAILABLE = -1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JMessageClient() {
    }

    public static void register(String userName, String password, BasicCallback callback) {
        answer(callback);
    }

    public static void login(String userName, String password, BasicCallback callback) {
        answer(callback);
    }

    private static void answer(final BasicCallback callback) {
        if (callback != null) MAIN.post(() -> callback.gotResult(NOT_AVAILABLE, "IM service is not available"));
    }
}
