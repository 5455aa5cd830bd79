/*
 * Has no fields, so @Data yields only equals, hashCode and toString.
 */
package com.brilalio.merchant.bean.person;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProcurementDetailsBean implements Serializable {
}
