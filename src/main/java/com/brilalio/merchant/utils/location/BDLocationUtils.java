package com.brilalio.merchant.utils.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.brilalio.merchant.utils.SharePreferenceUtil;

/**
 * 百度定位：页面调用 mLocationClient.start()/stop()；每次定位成功把坐标（BD09）存入偏好设置，
 * 供按位置找店铺、地址使用
 */
public class BDLocationUtils {

    public LocationClient mLocationClient;

    public BDLocationUtils(Context context) {
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new MyLocationListener());
    }

    private static class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 162..172 are permission/service failures; 0 coordinates are no fix
            if (location == null || (location.getLocType() >= 162 && location.getLocType() <= 172)
                    || (location.getLatitude() == 0 && location.getLongitude() == 0)) {
                return;
            }
            SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstense();
            sharePreferenceUtil.setLatitude((float) location.getLatitude());
            sharePreferenceUtil.setLongitude((float) location.getLongitude());
            sharePreferenceUtil.setLatLng(location.getLatitude() + "," + location.getLongitude());
        }
    }
}
