// Stand-in for the Baidu Location SDK (not served): the place this device "is" at. LocationClient
// reports it and GeoCoder / PoiSearch answer with its names. Read from system properties
// (stub.location.lat, .lng, .province, .city, .district, .street, .type); a test may also set the
// fields. The default is the code's own fallback point in its service city.
package com.baidu.location;

public final class LocationSetting {
    public static double latitude = Double.parseDouble(System.getProperty("stub.location.lat", "20.037424"));
    public static double longitude = Double.parseDouble(System.getProperty("stub.location.lng", "110.330462"));
    public static String province = System.getProperty("stub.location.province", "海南省");
    public static String city = System.getProperty("stub.location.city", "海口市");
    public static String district = System.getProperty("stub.location.district", "");
    public static String street = System.getProperty("stub.location.street", "");
    /** The location type reported with a fix (161: network fix; 167: no location permission). */
    public static int locType = Integer.parseInt(System.getProperty("stub.location.type", "161"));

    private LocationSetting() {
    }

    public static String address() {
        return province + city + district + street;
    }
}
