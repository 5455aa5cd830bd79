/*
 * Holds one trading record: a double amount with its sign string, content, time, a type with its
 * icon URL, and the order number.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class TradingRecord implements Serializable {
    private double amount;
    private String amountSymbol;
    private String content;
    private String tradingDateTime;
    private String type;
    private String typeIconUrl;
    private String orderNo;
}
