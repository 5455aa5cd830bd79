/*
 * Asks for location permission and then picks a shop for the device's saved coordinates before
 * opening the main screen. Tapping the apply button checks the system location service and
 * requests permission. A grant sets isPermissionApply and starts the location client. When a
 * "getBDLocationLive" event then arrives, the saved latitude and longitude are sent to
 * getShopByLocation, which stores the returned shop id and calls gotoMainActivity. A refusal
 * stores shop id "1" and opens the main screen at once.
 */
package com.brilalio.merchant.viewmodel.activity.address;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.baidu.mapapi.model.LatLng;
import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityAddressLocationSettingBinding;
import com.brilalio.merchant.mvvp.presenter.SettingPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.NetworkErrorHelper;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.location.BDLocationUtils;
import com.brilalio.merchant.utils.permission.LocationPermissionUtils;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 地址位置信息设置
 */
public class Activity_AddressLocationSetting extends BaseActivity<SettingPresenter, ActivityAddressLocationSettingBinding> {
    /**
     * 权限是否被赋予
     */
    private boolean isPermissionApply;
    /**
     * Created in initWidget; its client is started only after a grant in locationApplyClick and
     * stopped in onDestroy.
     */
    private BDLocationUtils bdLocationUtils;

    @Override
    protected SettingPresenter setViewModel() {
        return ViewModelProviders.of(this).get(SettingPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_address_location_setting;
    }

    @Override
    protected void initWidget() {
        bdLocationUtils = new BDLocationUtils(this);
        mBinding.managerAddTop.title.setText("位置信息权限");
        mBinding.managerAddTop.llRight.setVisibility(View.INVISIBLE);
        mBinding.managerAddTop.tvRight.setText("退出");
        mBinding.setMyClick(this);
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        LiveEventBus.get().with("getBDLocationLive", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noLogin) {
                // Events that arrive without a grant from this screen are ignored, and clearing
                // the flag after the first lookup stops later location events from sending repeat
                // requests and navigations.
                if (isPermissionApply) {
                    // The coordinates come from preferences, not from the event; its Boolean value
                    // is not read.
                    LatLng latLng = new LatLng(sharePreferenceUtil.getLatitude(), sharePreferenceUtil.getLongitude());
                    getShopByLocation(latLng);
                    isPermissionApply = false;
                }
            }
        });
    }

    private void getShopByLocation(LatLng latLng) {
        RequestServer.getShopByLocation(latLng, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity r) throws Exception {
                // Any response reaching onSuccess leads to the main screen, but the stored shop id
                // changes only on the success code; the content is cast to String, so another type
                // throws ClassCastException.
                if (r.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    String id = (String) r.getContent();
                    SharePreferenceUtil.getInstense().setCurrentShopId(id);
                }
                gotoMainActivity();
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                // On failure the user only sees a message and stays here, so the apply button can
                // be tapped again.
                ToastUtils.show(NetworkErrorHelper.getFriendlyMessage(e));
            }
        });
    }


    public void  gotoMainActivity(){
        // All other tracked activities are closed first and this one is finished last, so the new
        // MainActivity is left as the screen the user sees.
        AppManager.getAppManager().finishOthersActivity(Activity_AddressLocationSetting.class);
        Intent intent = new Intent(Activity_AddressLocationSetting.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_location_apply:
                //申请位置权限

                locationApplyClick();

                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                //退出
                sharePreferenceUtil.setCurrentShopId("");
                AppManager.getAppManager().AppExit(this, sharePreferenceUtil);
                break;
            default:
                break;
        }
        // Runs after the switch for every click, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 检查手机系统的定位服务是否开启
     */
    public boolean isLocServiceEnable()
    {
        // Stays 0 only on the KitKat-and-later path, where the setting is read into it before the
        // check.
        int locationMode = 0;
        String locationProviders;
        // From KitKat on, the LOCATION_MODE setting decides, and a missing setting counts as off;
        // older systems count any non-empty list of allowed providers as on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                //判断定位服务是否开启
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            	return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            //判断是否有允许的定位提供者
            locationProviders = Settings.Secure.getString(getContentResolver(), "location_providers_allowed");
            return !BaseUtil.isEmpty(locationProviders);
        }
    }
    private void locationApplyClick(){
        // This only shows a message; the permission request below still runs whether or not the
        // service is on.
        if(!isLocServiceEnable()){
            showToast("请开启手机定位");
        }
        LocationPermissionUtils.requirePermission(this, new LocationPermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted() {
                isPermissionApply = true;
                bdLocationUtils.mLocationClient.start();
            }
            @Override
            public void onNotGranted() {
                // Without permission, shop id "1" is stored so the main screen still has a shop to
                // show.
                SharePreferenceUtil.getInstense().setCurrentShopId("1");
                gotoMainActivity();
            }
            @Override
            public void onDenied() {
                SharePreferenceUtil.getInstense().setCurrentShopId("1");
                gotoMainActivity();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the client only while both location permissions are held, matching the fact that
        // it is started only after a grant.
        if (XXPermissions.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION")) {
            bdLocationUtils.mLocationClient.stop();
        }
    }
}
