// Stand-in for the Baidu Map SDK (not served): no address data here. geocode() finds only the city
// of LocationSetting (at its point; other places: RESULT_NOT_FOUND); reverseGeoCode() names the given
// point with LocationSetting's address and lists it as the one nearby place. Answers come on the
// main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        LatLng found = null;
        if (sameCity(option.city)) {
            found = new LatLng(LocationSetting.latitude, LocationSetting.longitude);
        }
        final GeoCodeResult result = new GeoCodeResult(found);
        main.post(() -> {
            if (listener != null) listener.onGetGeoCodeResult(result);
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
        detail.province = LocationSetting.province;
        detail.city = LocationSetting.city;
        detail.district = LocationSetting.district;
        detail.street = LocationSetting.street;
        List<PoiInfo> places = new ArrayList<>();
        if (option.location != null && option.pageSize > 0 && option.pageNum == 0) {
            PoiInfo place = new PoiInfo();
            place.name = LocationSetting.address();
            place.address = LocationSetting.address();
            place.city = LocationSetting.city;
            place.location = option.location;
            places.add(place);
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(
                option.location != null ? LocationSetting.address() : null, detail, places);
        if (option.location == null) result.error = ReverseGeoCodeResult.ERRORNO.RESULT_NOT_FOUND;
        main.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    /**
     * Empty here; the SDK frees the search in destroy.
     */
    public void destroy() {
    }

    private static String shortCity() {
        String city = LocationSetting.city;
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static boolean sameCity(String city) {
        return city != null && !city.trim().isEmpty() && (city.contains(shortCity()) || LocationSetting.city.contains(city.trim()));
    }
}
