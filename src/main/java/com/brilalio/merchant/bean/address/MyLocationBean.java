/*
 * Holds a location reply nested as result, then location, then lat and lng doubles. The two outer
 * levels stay null until set, so readers check both before reaching the coordinates.
 */
package com.brilalio.merchant.bean.address;

import java.io.Serializable;

import lombok.Data;

@Data
public class MyLocationBean implements Serializable {
    private ResultBean result;

    @Data
    public static class ResultBean implements Serializable {
        private LocationBean location;

        @Data
        public static class LocationBean implements Serializable {
            private double lat;
            private double lng;
        }
    }
}
