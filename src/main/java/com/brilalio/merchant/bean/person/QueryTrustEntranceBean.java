package com.brilalio.merchant.bean.person;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryTrustEntranceBean implements Serializable {
    private String loginUserId;
}
