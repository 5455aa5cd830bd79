package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GroupPurchaseProduct implements Serializable {
    private long leftTime;
    private String code;
    private List<GroupPurchaseProductBean> details;
}
