/*
 * A serializable group of GroupPurchaseProductBean details with a code and a long leftTime that
 * defaults to 0.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class GroupPurchaseProduct implements Serializable {
    private long leftTime;
    private String code;
    private ArrayList<GroupPurchaseProductBean> details;
}
