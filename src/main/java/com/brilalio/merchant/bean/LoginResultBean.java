/*
 * A serializable holder of a Merchant object plus telephone and token strings.
 */
package com.brilalio.merchant.bean;

import com.brilalio.merchant.bean.merchant.Merchant;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoginResultBean implements Serializable {
    private Merchant merchant;
    private String telephone;
    private String token;
}
