/*
 * Holds a login user id together with name, phone and idCard strings.
 */
package com.brilalio.merchant.bean.person;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryTrustEntranceBean implements Serializable {
    private String loginUserId;
    private String name;
    private String phone;
    private String idCard;
}
