/*
 * Carries a MerchantData payload as a BaseBean, with Lombok-generated getter and setter.
 */
package com.brilalio.merchant.bean.merchant;

import com.brilalio.merchant.bean.BaseBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MerchantDataRes extends BaseBean {

    private MerchantData content;

    @Override
    public String toString() {
        // Prints content alone, without calling super.toString().
        return "MerchantDataRes{content=" + content + "}";
    }

}
