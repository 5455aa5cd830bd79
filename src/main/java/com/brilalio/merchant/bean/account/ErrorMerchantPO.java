/*
 * Serializable Lombok data holder carrying a single telephone string, with generated accessors.
 */
package com.brilalio.merchant.bean.account;

import java.io.Serializable;

import lombok.Data;

@Data
public class ErrorMerchantPO implements Serializable {
    private String telephone;
}
