/*
 * Routes the user after login according to their address state, and shows one shared prompt asking
 * them to create a delivery address. Constructing a helper clears the stored current address id
 * and name. gotoMainActivity starts the main screen from the wrapped Activity and finishes it
 * unless setNotFinish(true) was called first. The static dialog works on
 * ModernStackUtils.ActivityCounter.activeActivity rather than on any instance.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.baidu.mapapi.model.LatLng;
import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.dialog.other.MyCustomEnsureDialog;
import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.NetworkErrorHelper;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.WelcomeActivity;
import com.brilalio.merchant.viewmodel.activity.address.Activity_NotHaveAddress;
import com.brilalio.merchant.viewmodel.activity.address.new_address.NewAddressActivity;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

/**
 * 登录后根据地址情况做出相应处理
 */
public class LoginAddressCheckHelper {
    private Activity activity;
    /**
     * When true, gotoMainActivity leaves the wrapped Activity open; it defaults to false, so the
     * Activity is finished.
     */
    private boolean notFinish;

    public void setNotFinish(final boolean notFinish) {
        this.notFinish = notFinish;
    }

    public LoginAddressCheckHelper(Activity activity) {
        SharePreferenceUtil.getInstense().setCurrentAddressId("");
        SharePreferenceUtil.getInstense().setCurrentAddressName("");
        this.activity = activity;
    }

    /**
     * Opens Activity_NotHaveAddress with the open animation and always finishes the activity;
     * notFinish is not consulted here.
     */
    public void checkJumpToMainActivity() {
        IntentDispose.startActivity(activity, Activity_NotHaveAddress.class);
        activity.finish();
    }

    /**
     * Stores the returned content as the current shop id and only then moves on to the main
     * screen; on failure it shows a friendly error toast and stays on the current screen.
     */
    private void getShopByLocation(LatLng mLatlng) {
        RequestServer.getShopByLocation(mLatlng, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                String content = (String) response.getContent();
                SharePreferenceUtil.getInstense().setCurrentShopId(content);

                //找到当前门店则跳转首页
                gotoMainActivity();
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtils.show(NetworkErrorHelper.getFriendlyMessage(e));
            }
        });

    }

    public void gotoMainActivity() {
        Intent intent = new Intent(activity, MainActivity.class);
        // REORDER_TO_FRONT brings an already running MainActivity forward instead of stacking a
        // second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        if (!notFinish) {
            activity.finish();
        }
    }

    //弹窗避免重复弹出使用
    private static MyCustomEnsureDialog addressNotCreateDialog;

    public static void showAddressNotCreateDialog(String message) {
        // No prompt is shown while the welcome screen is in front.
        if (ModernStackUtils.ActivityCounter.activeActivity instanceof WelcomeActivity) {
            return;
        }
        // A dialog that is already showing wins and the call returns; a hidden one is dismissed
        // and replaced by a new dialog bound to the current activity.
        if (ObjectUtils.isNotEmpty(addressNotCreateDialog)) {
            if (addressNotCreateDialog.isShowing()) {
                return;
            }
            addressNotCreateDialog.dismiss();
        }
        // An empty message falls back to the default create-address prompt.
        if (ObjectUtils.isEmpty(message)) {
            message = "为了提供优质的购物体验，您需要创建一个收货地址才可以下单";
        }

        //自定义dialog
        addressNotCreateDialog = new MyCustomEnsureDialog(ModernStackUtils.ActivityCounter.activeActivity, false).builder()
                .setGravity(Gravity.CENTER).setTitle("温馨提示", ModernStackUtils.ActivityCounter.activeActivity.getResources().getColor(R.color.app_color_textView))
                .setSubCenterTitle(message, ModernStackUtils.ActivityCounter.activeActivity.getResources()
                        .getColor(R.color.app_color_textView));
        addressNotCreateDialog
                .setCancelable(false)
                .setNegativeButton("取消", v -> {
                    addressNotCreateDialog.dismiss();
                })
                .setPositiveButton("确认", v -> {
                    //新建地址
                    if (ObjectUtils.isNotEmpty(addressNotCreateDialog)) {
                        addressNotCreateDialog.dismiss();
                    }
                    // Opens the new-address screen with aBoolean false and isDefaultAddress true
                    // through the NEW_TASK overload, from whichever activity is active when the
                    // button is tapped.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("aBoolean", false);
                    bundle.putBoolean("isDefaultAddress", true);
                    IntentDispose.startActivity(ModernStackUtils.ActivityCounter.activeActivity, NewAddressActivity.class, bundle);
                }).show();
    }
}
