/*
 * Holds a password string alongside a timestamp string.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class WalletPassword implements Serializable {
    private String password;
    private String timestamp;
}
