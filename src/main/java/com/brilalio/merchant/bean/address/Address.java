/*
 * Holds one delivery address: consignee name, phone and address, province through street names,
 * lat and lng strings, a default flag, a description, and the linked shop's id and name.
 * expireTime is a nullable Long, and relatedMutipleShop is a primitive flag that defaults to
 * false.
 */
package com.brilalio.merchant.bean.address;

import java.io.Serializable;

import lombok.Data;

@Data
public class Address implements Serializable {
    private String cityName;
    private String consigneeAddress;
    private String consigneeName;
    private String consigneeTelephone;
    private String defaultFlag;
    private String description;
    private String districtName;
    private Long expireTime;
    private String id;
    private String lat;
    private String lng;
    private String merchantName;
    private String provinceName;
    private String relatedShopId;
    private String relatedShopName;
    private String streetName;
    private boolean relatedMutipleShop;
}
