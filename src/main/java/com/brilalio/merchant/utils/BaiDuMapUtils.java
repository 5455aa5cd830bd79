/*
 * Constants for calls to Baidu's reverse-geocoding and coordinate-conversion web services; the
 * reverse-geocoding address carries the access key and needs the location appended.
 */
package com.brilalio.merchant.utils;

/**
 * 百度地理编码逆地理编码
 */
public class BaiDuMapUtils {
    //用户key
    public static final String baiDuKey = "YOUR_BAIDU_AK";
    //逆地理编码请求地址
    private  static final String POSITIONING_URL = "http://api.map.baidu.com/geocoder/v2/?ak="+ baiDuKey +"&output=json&pois=1&location=";
    private static final String POINT = "POINT";
    private static final String POLYGON = "POLYGON";
    public static final String geoconv = "http://api.map.baidu.com/geoconv/v1/?";
}
