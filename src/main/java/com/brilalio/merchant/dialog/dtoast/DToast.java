/*
 * Creates window toasts and cancels them through DovaToast's shared registry.
 */
package com.brilalio.merchant.dialog.dtoast;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.brilalio.merchant.dialog.dtoast.inner.ActivityToast;
import com.brilalio.merchant.dialog.dtoast.inner.DovaToast;
import com.brilalio.merchant.dialog.dtoast.inner.IToast;

/**
 * Entry point of the window toasts: make() builds one for the context's activity window.
 */
public class DToast {

    public static IToast make(Context context) {
        Context c = context;
        // Unwraps wrapper contexts until an Activity appears. The loop stops when a wrapper is its
        // own base, which prevents endless looping. A null base also ends the loop, since null is
        // not a ContextWrapper.
        while (!(c instanceof Activity) && c instanceof ContextWrapper
                && ((ContextWrapper) c).getBaseContext() != c) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        // If no Activity is found, the context passed in is used as is.
        return new ActivityToast(c instanceof Activity ? c : context);
    }

    /** Cancels every toast showing. */
    public static void cancel() {
        DovaToast.cancelAll();
    }

    /** Cancels the toasts attached to this activity, e.g. before it is destroyed. */
    public static void cancelActivityToast(Activity activity) {
        // DovaToast.cancel matches toasts by their stored context, so only toasts built with this
        // same activity are removed.
        DovaToast.cancel(activity);
    }
}
