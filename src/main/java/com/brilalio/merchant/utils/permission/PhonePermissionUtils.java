/*
 * Asks for CALL_PHONE with an explanation and, once it is granted, opens the dialer with the given
 * number filled in. No listener is involved. A temporary denial does nothing, and a permanent
 * denial only shows a toast.
 */
package com.brilalio.merchant.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brilalio.merchant.intercept.permission.PermissionInterceptor;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * @Description: 电话权限申请工具类
 */
public class PhonePermissionUtils {
    public static void requirePermission(final Activity activity,final String telephone) {
        XXPermissions permissions = XXPermissions.with(activity);
        permissions.permission(Permission.CALL_PHONE).interceptor(new PermissionInterceptor("开启访问电话权限用于联系客服，更好的提供功能体验"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // The dialer opens only when the request is fully granted; any other grant
                        // result is ignored.
                        if (allGranted) {
                            toCall(activity,telephone);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        // A denial the user can still revisit produces no feedback at all.
                        if (doNotAskAgain) {
                            ToastUtils.show("权限被拒绝！！！");
                        }
                    }
                });
    }



    private static void toCall(Activity activity,String phoneNum){
        // ACTION_DIAL only fills in the number, so the user still presses call. The number is
        // concatenated as-is, so a null telephone becomes "tel:null".
        Intent intentPhone = new Intent(
                Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // NEW_TASK starts the dialer in its own task rather than on top of the calling activity's
        // stack.
        intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intentPhone);

    }
}
