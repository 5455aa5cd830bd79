/*
 * Holds one advertisement: image URL, detail URL, a jump type string, and width and height as
 * ints.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ShopAdBean implements Serializable {
    private String adId;
    private String adImgUrl;
    private String detailUrl;
    private int height;
    private String jumpType;
    private int width;
}
