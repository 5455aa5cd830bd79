/*
 * A serializable pair of doubles, lat and lng, both 0.0 until set.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LatLngBean implements Serializable {
    private double lat;
    private double lng;
}
