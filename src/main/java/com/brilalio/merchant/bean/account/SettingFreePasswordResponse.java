/*
 * Lombok data holder with no-arg and all-field constructors; the all-args constructor takes the
 * six fields in declaration order.
 */
package com.brilalio.merchant.bean.account;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SettingFreePasswordResponse {
    private int id;

    private int merchantId;

    private  double amount;

    private String password;

    private int payNonPasswordFlag;

    private  double ratio;
}
