/*
 * Shows at most one toast at a time for the whole app. init stores the application and the
 * strategy once; show may be called from any thread because the work is posted to the main looper,
 * where the previous toast is cancelled and a new one is built, filled and shown. An optional
 * layout id styles every toast.
 */
package com.brilalio.zdkworklib.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;

import com.brilalio.zdkworklib.toast.config.IToast;

/**
 * App-wide toast: init once with the application and a strategy, then show text from any
 * thread. A new toast replaces the one on screen.
 */
public class ToastUtils {

    /**
     * Text longer than 20 characters gets the long duration, e.g. 25 characters show long and 20
     * show short.
     */
    private static final int LONG_TEXT = 20;
    /**
     * current is read and written only in runnables on this handler, so all access is on the main
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;
    private static ToastStrategy strategy;
    /**
     * 0 means no custom layout, so the strategy's toast keeps its default view.
     */
    private static int layoutId;
    private static IToast current;

    public static void init(Application app, ToastStrategy toastStrategy) {
        application = app;
        strategy = toastStrategy;
    }

    /** Layout of every toast; its first TextView shows the text. */
    public static void setView(@LayoutRes int id) {
        layoutId = id;
    }

    /** Shows the text; empty text or a call before init shows nothing. */
    public static void show(CharSequence text) {
        if (application == null || TextUtils.isEmpty(text)) {
            return;
        }
        // Posting keeps the order of calls, so the last message shown stays on screen.
        MAIN.post(() -> {
            // Cancelling first removes the old toast together with its pending hide timer.
            if (current != null) {
                current.cancel();
            }
            current = strategy.createToast(application);
            if (layoutId != 0) {
                // A fresh view is inflated for each toast, since a view can't be shared between
                // toasts.
                current.setView(LayoutInflater.from(application).inflate(layoutId, null));
            }
            current.setText(text);
            // The duration is chosen from the text length, not by the caller.
            current.setLongDuration(text.length() > LONG_TEXT);
            current.show();
        });
    }
}
