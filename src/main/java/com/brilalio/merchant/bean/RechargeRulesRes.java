/*
 * Wraps the list of RechargeRules options under content.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class RechargeRulesRes implements Serializable {
    private ArrayList<RechargeRules> content;
}
