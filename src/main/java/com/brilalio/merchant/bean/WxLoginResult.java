/*
 * Adds the string fields headimgurl, nickname and unionid to what ResponseEntity carries.
 */
package com.brilalio.merchant.bean;

import com.brilalio.merchant.base.ResponseEntity;

import java.io.Serializable;

import lombok.Data;

@Data
public class WxLoginResult extends ResponseEntity implements Serializable {
    private String headimgurl;
    private String nickname;
    private String unionid;
}
