/*
 * Helpers for map tasks: a great-circle distance in meters between two coordinates, deep-link
 * intents that open external navigation apps, a store-listing intent, and a pair of coordinate
 * conversions. isInstallByRead checks the package manager through the application context. Its
 * answer decides whether the two navigation launchers start anything, and which labels returnStr
 * writes. Beyond the radius constant, no state is shared between methods.
 */
package com.brilalio.merchant.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilalio.merchant.MyApplication;

public class AMapUtil {

    /**
     * Earth radius in kilometres; getDistance multiplies by 1000 afterwards to return meters.
     */
    private static final double EARTH_RADIUS = 6378.137;

    /**
     * 根据两点经纬度计算距离（米）
     * 地球半径 6378.137km
     *
     * @param longitude1
     * @param latitude1
     * @param longitude2
     * @param latitude2
     * @return
     */

    public static double getDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        // Haversine formula with longitude before latitude in the arguments; e.g. two points one
        // degree of latitude apart on one meridian give a = 0.017453 rad, 2·asin(sin(a/2)) =
        // 0.017453, times 6378.137 km ≈ 111.32 km, returned as about 111319 m.
        double Lat1;
        Lat1 = rad(latitude1);
        double Lat2;
        Lat2 = rad(latitude2);
        double a;
        a = Lat1 - Lat2;
        double SJ1;
        SJ1 = rad(longitude1) - rad(longitude2);
        double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(Lat1) * Math.cos(Lat2) * Math.pow(Math.sin(SJ1 / 2), 2)));
        distance = distance * EARTH_RADIUS;
        distance = distance * 1000;
        return distance;
    }


    public static void goToNaviActivity(Context mContext, String sourceApplication, String poiname, String lat, String lon, String dev, String style) {
        // Only lat and lon reach the URI; when the package is absent the call returns without any
        // feedback, unlike goToNaviActivity1.
        if (isInstallByRead("com.autonavi.minimap")) {
            Intent intent = new Intent();
            intent.setPackage("com.autonavi.minimap");
            StringBuffer stringBuffer = new StringBuffer("amapuri://route/plan/").append("?&sname=我的位置")
                    .append("&dlat=")
                    .append(lat)
                    .append("&dlon=")
                    .append(lon)
                    .append("&dname=")

                    .append("&dev=0&t=0");
            intent.setData(Uri.parse(stringBuffer.toString()));
            mContext.startActivity(intent);
        }

    }

    /**
     * 启动百度地图导航
     */
    public static void goToNaviActivity1(Context mContext, String lat, String lon) {
        // Any exception thrown while building or starting the intent is caught and ignored, so the
        // caller gets no signal of failure.
        try {
            if (isInstallByRead("com.baidu.BaiduMap")) {
                Intent intent = new Intent();
                intent.setPackage("com.baidu.BaiduMap");
                // The destination is written as "lat,lon", so callers must pass latitude first.
                StringBuffer stringBuffer = new StringBuffer("baidumap://map/direction?")
                        .append("region=")
                        .append("&destination=")
                        .append(lat)
                        .append(",")
                        .append(lon);
                intent.setData(Uri.parse(stringBuffer.toString()));
                mContext.startActivity(intent);
            } else {
                Toast.makeText(mContext, "请安装百度地图", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }

    }


    /**
     * An empty appPkg returns at once; a non-empty marketPkg pins the intent to that store app,
     * otherwise the system resolves any handler.
     */
    public void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);

            // NEW_TASK lets a non-activity context, such as the application context, start the
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        double[] bd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        // The result array holds longitude at index 0 and latitude at index 1, matching the
        // argument order.
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    /**
     * Arguments come latitude first, but the returned array still holds longitude at index 0 and
     * latitude at index 1.
     */
    private double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }

    //获取到可用的地图
    public static String[] returnStr(String[] strings) {
        // Writes into the caller's array in place, so it needs length at least 3; index 2 gets a
        // fixed label without any install check.
        if (isInstallByRead("com.autonavi.minimap")) {
            strings[0] = "高德地图";
        } else {
            strings[0] = "高德地图(未安装)";
        }
        if (isInstallByRead("com.baidu.BaiduMap")) {
            strings[1] = "百度地图";
        } else {
            strings[1] = "百度地图(未安装)";
        }
        strings[2] = "腾讯地图";
        return strings;
    }

    public static boolean isInstallByRead(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which becomes
            // false; MyApplication.getContext() must already be set.
            MyApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
}
