// Stand-in for JPush (cn.jpush.android, not served): there is no push server here. The device never
// registers (empty registration id), push counts as running, and alias calls go nowhere (no alias
// result is ever reported).
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    /** The broadcast JPush sends its receiver (JPushMessageReceiver) and the notification's extras in it. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    /**
     * Always false here, whereas JPush reports true after push has been stopped.
     */
    public static boolean isPushStopped(Context context) {
        return false;
    }

    public static void resumePush(Context context) {
    }
}
