// Stand-in for Umeng Share (com.umeng.socialize, not served): third-party sign-in is not available
// here. doOauthVerify / getPlatformInfo report onStart then onError(NotAvailableException);
// deleteOauth reports onComplete (nothing is authorised); all on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, listener);
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        MAIN.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, 1, Collections.<String, String>emptyMap());
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    private static void fail(final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        MAIN.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, 0, new NotAvailableException("third-party sign-in is not available"));
        });
    }
}
