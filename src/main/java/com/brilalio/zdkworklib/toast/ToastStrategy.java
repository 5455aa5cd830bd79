/*
 * Supplies the IToast used for each message; a subclass can return a differently styled toast.
 */
package com.brilalio.zdkworklib.toast;

import android.app.Application;

import com.brilalio.zdkworklib.toast.config.IToast;

/**
 * Makes the toasts that ToastUtils shows; the app may override createToast to style them.
 */
public class ToastStrategy {

    public IToast createToast(Application application) {
        return new CustomToast(application);
    }
}
