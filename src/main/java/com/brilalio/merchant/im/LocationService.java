package com.brilalio.merchant.im;

/**
 * 定位服务的共享实例（MyApplication.locationService）；定位由各页面通过 BDLocationUtils 发起
 */
public class LocationService {
}
