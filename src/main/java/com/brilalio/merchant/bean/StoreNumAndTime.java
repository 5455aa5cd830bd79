/*
 * Pairs a stock number with a fastest delivery time, both as strings.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class StoreNumAndTime implements Serializable {
    private String fastestDeliveryTime;
    private String stockNum;
}
