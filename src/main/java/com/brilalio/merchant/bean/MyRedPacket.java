/*
 * A serializable record whose fields, amounts included, are strings. It also has expand and select
 * booleans that start false and are read through isExpand and isSelect.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class MyRedPacket implements Serializable {
    private String amount;
    private String amountCondition;
    private String expiryDate;
    private String expiryDateFlag;
    private String id;
    private String redPacketName;
    private String shopId;
    private String type;
    private String typeRelationId;
    private String typeRelationText;
    private boolean expand;
    private boolean select;
}
