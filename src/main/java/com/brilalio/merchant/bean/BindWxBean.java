/*
 * A serializable holder of five string fields, all null until set, with Lombok-generated
 * accessors.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BindWxBean implements Serializable {
    private String accessToken;
    private String headImgURL;
    private String nickName;
    private String openId;
    private String unionid;
}
