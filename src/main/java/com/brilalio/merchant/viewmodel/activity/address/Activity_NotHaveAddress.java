/*
 * Shown when no delivery address is set; it clears the stored address id and marks the user as
 * logged in. From here the user can pick an address in NewAddressActivity or exit the app. The
 * user can also browse shops: with both location permissions held, the saved coordinates are sent
 * to getShopByLocation, which stores the returned shop id and opens the main screen. Without them,
 * Activity_AddressLocationSetting is opened to ask for permission.
 */
package com.brilalio.merchant.viewmodel.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.baidu.mapapi.model.LatLng;
import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityNotHaveAddressBinding;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.mvvp.presenter.SettingPresenter;
import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.NetworkErrorHelper;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.address.new_address.NewAddressActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 收货地址设置
 */
public class Activity_NotHaveAddress extends BaseActivity<SettingPresenter, ActivityNotHaveAddressBinding> {

    @Override
    protected int setLayout() {
        return R.layout.activity_not_have_address;
    }

    @Override
    protected SettingPresenter setViewModel() {
        return ViewModelProviders.of(this).get(SettingPresenter.class);
    }

    @Override
    protected void initWidget() {
        // Runs each time the screen is created, so any earlier address choice is dropped.
        sharePreferenceUtil.setCurrentAddressId("");
        sharePreferenceUtil.setIsLoginIn(true);
        // The back button is hidden, so the user leaves only through the exit button or one of the
        // two actions.
        mBinding.managerAddTop.llLeft.setVisibility(View.INVISIBLE);
        mBinding.managerAddTop.title.setText("温馨提示");
        mBinding.managerAddTop.tvRight.setText("退出");
        mBinding.setMyClick(this);

        MyStatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_available_add://选择可用地址
                Bundle bundle = new Bundle();
                bundle.putBoolean("aBoolean", false);
                bundle.putBoolean("isDefaultAddress", true);
                // The launch context is the activity that ModernStackUtils.ActivityCounter holds
                // as active, not necessarily this one.
                IntentDispose.startActivity(ModernStackUtils.ActivityCounter.activeActivity, NewAddressActivity.class,
                        bundle);
                break;
            case R.id.ll_left:
                //隐藏了不用这里
                finish();
                break;
            case R.id.ll_right:
                //退出
                AppManager.getAppManager().AppExit(this, sharePreferenceUtil);
                break;
            case R.id.tv_strolling_around:
                // Both coarse and fine location must be granted. If only one is held, the user is
                // still sent to the permission screen.
                if (XXPermissions.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION")) {
                    // The coordinates are whatever was last saved in preferences; no new location
                    // fix is requested here.
                    LatLng latLng = new LatLng(sharePreferenceUtil.getLatitude(), sharePreferenceUtil.getLongitude());
                    getShopByLocation(latLng);
                } else {
                    //申请位置权限
                    IntentDispose.startActivity(this, Activity_AddressLocationSetting.class);
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void getShopByLocation(LatLng latLng) {
        RequestServer.getShopByLocation(latLng, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity r) throws Exception {
                // Any response reaching onSuccess opens the main screen, but the shop id is stored
                // only on the success code; content that is not a String throws
                // ClassCastException.
                if (r.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    String id = (String) r.getContent();
                    SharePreferenceUtil.getInstense().setCurrentShopId(id);
                }
                gotoMainActivity();
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                // On failure only a message is shown, and the user stays on this screen.
                ToastUtils.show(NetworkErrorHelper.getFriendlyMessage(e));
            }
        });
    }

    public void gotoMainActivity() {
        // Other tracked activities are closed and the "noLoginToMain" event is posted before
        // MainActivity starts. This screen then finishes itself.
        com.brilalio.merchant.base.AppManager.getAppManager().finishOthersActivity(Activity_NotHaveAddress.class);
        //发送 noLoginToMain 事件
        LiveEventBus.get().with("noLoginToMain").post(true);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

}
