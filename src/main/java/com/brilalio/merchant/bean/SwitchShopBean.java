/*
 * Holds one shop to switch to: id, name, an address split into province, city, district and
 * street, and lat and lng as strings.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SwitchShopBean implements Serializable {
    private String address;
    private String cityName;
    private String districtName;
    private String id;
    private String lat;
    private String lng;
    private String name;
    private String provinceName;
    private String streetName;
}
