// Stand-in for JCore (cn.jiguang.api, not served): whether the push SDK may collect data; kept only.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
