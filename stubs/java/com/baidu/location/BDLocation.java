// Stand-in for the Baidu Location SDK (not served): one location fix.
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;
    private int locType;
    private float radius;

    public BDLocation() {
    }

    BDLocation(double latitude, double longitude, int locType, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locType = locType;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public float getRadius() {
        return radius;
    }
}
