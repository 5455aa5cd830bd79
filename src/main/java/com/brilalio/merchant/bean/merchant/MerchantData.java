/*
 * Serializable bean holding a balance, a string map, a Merchant, level and experience values,
 * discount and account totals; Lombok @Data generates accessors, equals, hashCode and toString
 * over every field.
 */
package com.brilalio.merchant.bean.merchant;

import java.io.Serializable;
import java.util.HashMap;

import lombok.Data;

@Data
public class MerchantData implements Serializable {

    private double balance;

    private HashMap<String, String> list;

    private Merchant merchant;

    private String levelImageUrl;
    private String leagueAndCooperateUrl;

    private String currentLevelExperience;
    private String nextLevelExperience;

    private String level;

    private String discount;

    /**
     * Lombok drops the "is" prefix for a boolean field, so the accessors are isCheckin() and
     * setCheckin().
     */
    private boolean isCheckin;

    private String redPacketNum;
    private String expireTime;
    private String salesmanTelephone;

    private String nextLevelAccountTotal;
    private String upgradeNeedAccountTotal;
    private String currentLevelStartAccountTotal;
    private String nextLevelDiscount;
    private String currentLevelAccountTotal;
    private int vipCustomerAchievementFlag;
}
