/*
 * Describes one recharge option: payable price and gift amount as strings, an image URL and a
 * selected flag.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RechargeRules implements Serializable {
    private String giftAmount;
    private String id;
    private String payablePrice;
    private boolean selected;
    private String previewImageUrl;
}
