/*
 * Launches one of three map apps with a driving route to a destination given in BD09 coordinates;
 * two of the launchers first convert to GCJ-02 through bd09ToGcj02. Each launcher builds an
 * app-specific URI, and start() pins the intent to that app's package.
 */
package com.brilalio.merchant.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 调起手机上的地图应用导航到目的地（坐标为百度 BD09；高德、腾讯使用 GCJ02，先换算）
 */
public class GpsMapUtils {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static void openBaiDuMap(Activity activity, double lat, double lng, String name) {
        String uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(name)
                + "&coord_type=bd09ll&mode=driving&src=" + activity.getPackageName();
        start(activity, uri, "com.baidu.BaiduMap");
    }

    public static void openGaoDeMap(Activity activity, double lat, double lng, String name) {
        double[] gcj = bd09ToGcj02(lat, lng);
        String uri = "amapuri://route/plan/?sourceApplication=" + activity.getPackageName() + "&dlat=" + gcj[0] + "&dlon=" + gcj[1]
                + "&dname=" + Uri.encode(name) + "&dev=0&t=0";
        start(activity, uri, "com.autonavi.minimap");
    }

    public static void openTencentMap(Activity activity, double lat, double lng, String name) {
        double[] gcj = bd09ToGcj02(lat, lng);
        String uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + gcj[0] + "," + gcj[1];
        start(activity, uri, "com.tencent.map");
    }

    /**
     * setPackage keeps the system from offering another app for the URI; when the target app is
     * absent, startActivity throws and the user gets a toast instead.
     */
    private static void start(Activity activity, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            CustomToast.show(activity, "未安装该地图应用", 1);
        }
    }

    /**
     * 百度坐标转火星坐标，返回 {lat, lng}
     */
    private static double[] bd09ToGcj02(double bdLat, double bdLng) {
        // Trace: an input of lat 0.006, lng 0.0065 gives x = y = 0, so z = 0 and the result is {0,
        // 0}; the output is rebuilt from radius z and angle theta as {lat, lng}.
        double x = bdLng - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
