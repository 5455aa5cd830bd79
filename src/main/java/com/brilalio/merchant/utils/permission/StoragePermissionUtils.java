/*
 * Requests read access to images, video and audio, plus CAMERA when isCamera is true, through
 * XXPermissions with an explanation interceptor. The outcome is mapped onto the listener passed
 * in. Full grant calls onGranted. A partial grant or a revisitable denial calls onNotGranted. A
 * permanent denial shows a toast and then calls onDenied.
 */
package com.brilalio.merchant.utils.permission;

import android.app.Activity;

import com.brilalio.merchant.intercept.permission.PermissionInterceptor;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * @Description: 储存权限、相册权限申请工具类
 */
public class StoragePermissionUtils {
    private OnPermissionListener onPermissionListener;
    public static void requirePermission(final Activity activity,final OnPermissionListener onPermissionListener, boolean isCamera) {
        XXPermissions permissions = XXPermissions.with(activity);
        // CAMERA is added before the media permissions, so the camera flow requests four
        // permissions and the other flow requests three.
        if (isCamera) {
            permissions.permission(Permission.CAMERA);
        }
        permissions.permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO);
        // isCamera also chooses which explanation the interceptor shows before the system dialog.
        String msg = isCamera ? "用于在添加，上传，分享，识别图片等场景中读取和写入相册和文件内容" : "开启访问系统相册权限用于展示，发送，分享，保存等，更好的提供功能体验";
        permissions.interceptor(new PermissionInterceptor(msg)).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                // If, for example, camera is granted but one media permission is not, allGranted
                // is false and the listener gets onNotGranted.
                if (allGranted) {
                    onPermissionListener.onGranted();
                } else {
                    onPermissionListener.onNotGranted();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                // Only a permanent denial reaches onDenied; the toast is shown before the listener
                // runs.
                if (doNotAskAgain) {
                    ToastUtils.show("权限被拒绝！！！");
                    onPermissionListener.onDenied();
                } else {
                    onPermissionListener.onNotGranted();
                }
            }
        });
    }

    public void setOnPermissionListener(OnPermissionListener onPermissionListener) {
        this.onPermissionListener = onPermissionListener;
    }

    public interface OnPermissionListener{
        void onGranted();
        void onDenied();
        void onNotGranted();
    }
}
