// Stand-in for the Baidu Location SDK (not served): start() reports one fix on the main thread, at
// the place of LocationSetting, or type 167 when the app holds no location permission.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private final Runnable report = this::report;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void start() {
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stop() {
        main.removeCallbacks(report);
    }

    private void report() {
        boolean permitted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // The fix ignores option.coorType, so the LocationSetting point comes back unchanged
        // whatever coordinate system was asked for; the radius is fixed at 10 with GPS on and 40
        // without it.
        BDLocation location = permitted
                ? new BDLocation(LocationSetting.latitude, LocationSetting.longitude, LocationSetting.locType, option.openGps ? 10f : 40f)
                : new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 167, 0f);
        for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
    }
}
