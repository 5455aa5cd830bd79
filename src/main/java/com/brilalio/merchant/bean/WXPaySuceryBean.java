/*
 * Holds payment request fields as strings: appid, partnerid, prepayid, noncestr, timestamp and
 * sign.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WXPaySuceryBean implements Serializable {
    private String appid;
    private String noncestr;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;
}
