/*
 * Wraps one VipExperienceDetailBean under the field content.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class VipExperienceRes implements Serializable {
    private VipExperienceDetailBean content;
}
