// Stand-in for the Baidu Map SDK (not served): order of place search answers.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    comprehensive, distance_from_near_to_far
}
