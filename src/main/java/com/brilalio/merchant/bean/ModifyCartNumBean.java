/*
 * A serializable set of four string fields, so even num is text rather than a number.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ModifyCartNumBean implements Serializable {
    private String num;
    private String specificationId;
    private String onlyQuotePage;
    private String shopCartId;
}
