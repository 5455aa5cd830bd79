// Stand-in for the Baidu Map SDK (not served): something drawn on the map (kept in the map's list).
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap map;

    Overlay() {
    }

    public void remove() {
        if (map != null) map.removeOverlay(this);
        map = null;
    }
}
