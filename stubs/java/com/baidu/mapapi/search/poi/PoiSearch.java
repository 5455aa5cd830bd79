// Stand-in for the Baidu Map SDK (not served): no place data here, so a nearby search answers (on
// the main thread) with one place named after the keyword at the searched point, in the city of
// LocationSetting.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Radius and sort type are ignored, where the SDK keeps answers within the radius in that
     * order.
     */
    public boolean searchNearby(PoiNearbySearchOption option) {
        final List<PoiInfo> places = new ArrayList<>();
        if (option.keyword != null && !option.keyword.trim().isEmpty() && option.location != null && option.pageCapacity > 0) {
            PoiInfo place = new PoiInfo();
            place.name = option.keyword.trim();
            place.city = LocationSetting.city;
            place.address = LocationSetting.address() + place.name;
            place.location = option.location;
            places.add(place);
        }
        final PoiResult result = new PoiResult(places);
        if (places.isEmpty()) result.error = PoiResult.ERRORNO.RESULT_NOT_FOUND;
        main.post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
        return true;
    }

    /**
     * Empty here; the SDK frees the search in destroy.
     */
    public void destroy() {
    }
}
