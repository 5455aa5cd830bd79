// Stand-in for the Baidu Map SDK (not served): a point to describe.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;
    int pageNum;
    int pageSize = 10;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public ReverseGeoCodeOption pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
