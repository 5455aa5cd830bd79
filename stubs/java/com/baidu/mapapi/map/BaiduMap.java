// Stand-in for the Baidu Map SDK (not served): the map's state (centre, zoom, my location,
// overlays, info window, gestures) without drawing; status changes are reported to the listener on
// the main thread as a finished move.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    /** Reason reported for a move made by the app. */
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus(new LatLng(LocationSetting.latitude, LocationSetting.longitude), 12f);
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private InfoWindow infoWindow;
    private OnMapStatusChangeListener statusListener;
    private OnMapTouchListener touchListener;

    BaiduMap() {
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /**
     * Moves at once and posts start, change and finish together, where the SDK animates the move
     * and reports it as it goes.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    private void apply(MapStatusUpdate update) {
        if (update == null) return;
        final MapStatus status = new MapStatus(update.target != null ? update.target : mapStatus.target,
                update.zoom != null ? update.zoom : mapStatus.zoom);
        mapStatus = status;
        main.post(() -> {
            OnMapStatusChangeListener listener = statusListener;
            if (listener == null) return;
            listener.onMapStatusChangeStart(status);
            listener.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        });
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    /**
     * Only kept here: nothing is shown and the window's click listener is never called, whereas
     * the SDK draws the window and calls it on a tap.
     */
    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    void dispatchTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
    }

    void clear() {
        overlays.clear();
        infoWindow = null;
        myLocationData = null;
        myLocationEnabled = false;
    }
}
