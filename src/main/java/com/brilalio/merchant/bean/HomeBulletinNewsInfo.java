/*
 * A serializable record of six string fields, all null until set, with Lombok accessors.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class HomeBulletinNewsInfo implements Serializable {
    private String contentUrl;
    private String newsStartTime;
    private String previewImageUrl;
    private String redirectionUrl;
    private String title;
    private String id;
}
