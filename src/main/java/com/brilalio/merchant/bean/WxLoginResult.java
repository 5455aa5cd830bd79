package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WxLoginResult implements Serializable {
    private String headimgurl;
    private String nickname;
    private String unionid;
}
