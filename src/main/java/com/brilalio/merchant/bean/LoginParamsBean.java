/*
 * A serializable set of eight string fields, all null until set, filled through Lombok-generated
 * setters.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoginParamsBean implements Serializable {
    private String deviceTokens;
    private String telephone;
    private String deviceType;
    private String loginPass;
    private String loginToken;
    private String msgCode;
    private String password;
    private String pushAccount;
}
