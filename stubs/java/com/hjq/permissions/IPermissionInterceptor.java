// Stand-in for XXPermissions (com.hjq.permissions, not served): the hook an app interceptor (the
// app's PermissionInterceptor) implements to explain a request before the system asks.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    /**
     * Starts the system request. An interceptor may first explain why (e.g. a dialog) and then call
     * {@code IPermissionInterceptor.super.launchPermissionRequest(...)}.
     */
    default void launchPermissionRequest(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, permissions, callback);
    }
}
