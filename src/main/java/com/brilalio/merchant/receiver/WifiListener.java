package com.brilalio.merchant.receiver;

import android.net.wifi.WifiInfo;

/**
 * Listener for wifi state changes. Unknow is called when the state matches none of the other
 * callbacks.
 */
public interface WifiListener {
    void onWifiClosed();//wifi已关闭

    void onWifiClosing();//wifi正在关闭

    void onWifiOpened();//wifi已打开

    void Unknow();//wifi未知状态

    void onWifiOpening();//wifi正在打开

    /**
     * wifi 已连接
     *
     * @param wifiInfo
     */
    void onWifiConnected(WifiInfo wifiInfo);
}
