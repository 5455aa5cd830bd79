/*
 * Shows the permission's purpose as a toast before the permission library makes the system
 * request; the request itself is left to the interface's default behaviour.
 */
package com.brilalio.merchant.intercept.permission;

import android.app.Activity;

import com.brilalio.merchant.utils.CustomToast;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 申请权限前先告诉用户用途，再发起系统申请
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    private final String description;

    public PermissionInterceptor(String description) {
        this.description = description;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        // The toast is skipped when the text is missing or empty or the activity is finishing, but
        // the request below still runs in every case.
        if (description != null && !description.isEmpty() && activity != null && !activity.isFinishing()) {
            CustomToast.show(activity, description, 1);
        }
        IPermissionInterceptor.super.launchPermissionRequest(activity, permissions, callback);
    }
}
