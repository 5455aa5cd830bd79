// Stand-in for the Baidu Map SDK (not served): which map gestures are on.
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean overlookingGestures = true;
    boolean rotateGestures = true;
    boolean zoomGestures = true;
    boolean scrollGestures = true;

    UiSettings() {
    }

    /**
     * The flags change nothing here, since no gesture moves this map.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        overlookingGestures = enabled;
        rotateGestures = enabled;
        zoomGestures = enabled;
        scrollGestures = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }
}
