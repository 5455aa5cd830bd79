/*
 * Requests coarse and fine location through XXPermissions and turns the outcome into calls on the
 * listener passed in. A PermissionInterceptor shows an explanation before the request. If both
 * permissions are granted, onGranted is called. A partial grant, or a denial the user may still
 * revisit, gives onNotGranted. A denial marked do-not-ask-again shows a toast and then calls
 * onDenied.
 */
package com.brilalio.merchant.utils.permission;

import android.app.Activity;

import com.brilalio.merchant.R;
import com.brilalio.merchant.intercept.permission.PermissionInterceptor;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * @Description: 定位权限申请工具类
 */
public class LocationPermissionUtils {
    private LocationPermissionUtils.OnPermissionListener onPermissionListener;
    public static void requirePermission(final Activity activity, final OnPermissionListener onPermissionListener) {
        XXPermissions permissions = XXPermissions.with(activity);
        permissions.permission(Permission.ACCESS_COARSE_LOCATION).permission(Permission.ACCESS_FINE_LOCATION);
        // The explanation text includes the app name read from resources at call time, so it
        // follows the app_name string.
        permissions.interceptor(new PermissionInterceptor("用于向你推荐附近你可能感兴趣的相关信息，包括但不限于内容、服务或用户等，以提升浏览体验，或帮助你更快捷的匹配"+activity.getResources().getString(R.string.app_name)+"的配送网点展示位置，不授权该权限不影响app正常使用。"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // allGranted is false when only one of the pair was granted, for example
                        // coarse but not fine; that is reported as onNotGranted.
                        if (allGranted) {
                            onPermissionListener.onGranted();
                        } else {
                            onPermissionListener.onNotGranted();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // The library's default handling runs first, and the listener is notified
                        // afterwards.
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        // doNotAskAgain marks a permanent denial, which is the only case that
                        // reaches onDenied.
                        if (doNotAskAgain) {
                            ToastUtils.show("权限被拒绝！！！");
                            onPermissionListener.onDenied();
                        } else {
                            onPermissionListener.onNotGranted();
                        }

                    }
                });
    }

    public void setOnPermissionListener(LocationPermissionUtils.OnPermissionListener onPermissionListener) {
        this.onPermissionListener = onPermissionListener;
    }

    public interface OnPermissionListener{
        void onGranted();
        void onDenied();
        void onNotGranted();
    }
}
