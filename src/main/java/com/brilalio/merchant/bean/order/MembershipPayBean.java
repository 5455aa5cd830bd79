/*
 * Holds a membership payment option: key, name, current balance and a showRecharge flag.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class MembershipPayBean implements Serializable {
    private double currentBalance;
    private String key;
    private String name;
    private boolean showRecharge;
}
