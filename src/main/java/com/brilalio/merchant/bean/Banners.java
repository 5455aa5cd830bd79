/*
 * A serializable record of string and number fields. showAd is a boxed Integer, so it stays null
 * when unset, unlike the int id.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class Banners implements Serializable {
    private String detailUrl;
    private int id;
    private String imageUrl;
    private String productIdList;
    private String type;
    private String bannerId;
    private Integer showAd;
}
