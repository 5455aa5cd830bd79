/*
 * Holds one red packet: its amount, amountCondition, exchangePoint and id, all strings.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RedPacket implements Serializable {
    private String amount;
    private String amountCondition;
    private String exchangePoint;
    private String id;
}
