/*
 * Serializable Lombok data holder tying merchant and shop identifiers to a double amount.
 */
package com.brilalio.merchant.bean.account;

import java.io.Serializable;

import lombok.Data;

@Data
public class ShopWalletBean implements Serializable {
    private int   id;
    private int   merchantId;
    private int   shopId;
    private double amount;
}
