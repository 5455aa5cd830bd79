/*
 * Serializable data holder; Lombok @Data generates getters, setters, equals, hashCode and toString
 * for every field below.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class FlashProduct implements Serializable {
    private String id;
    private String beginTime;
    private String endTime;
    /**
     * Primitive long, so it reads as zero rather than null when never set.
     */
    private long leftTime;
    private String provinceId;
    private String cityId;
    private String code;
    private String bannerUrl;
    private String name;
    private int productType;
    private ArrayList<FlashProductInfo> list;
}
