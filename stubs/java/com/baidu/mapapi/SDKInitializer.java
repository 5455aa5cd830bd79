// Stand-in for the Baidu Map SDK (not served): keeps the application context the map classes use.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Stored but never read here, unlike the SDK, where it sets the coordinate system of points
     * passed in and out.
     */
    public static void setCoordType(CoordType coordType) {
        SDKInitializer.coordType = coordType;
    }

    /** The stand-in's own accessor: the initialised context, or else the running application. */
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("SDKInitializer.initialize was not called", e);
            }
        }
        return context;
    }
}
