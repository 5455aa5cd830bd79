/*
 * Serializable Lombok holder for the bank account used for transfer recharges: account name,
 * opening bank, account number and merchant phone number.
 */
package com.brilalio.merchant.bean.payment;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 充值转账银行账户信息bean
 */
@Data
public class RechargeTransactionsAccountBean implements Serializable {
    //开户名
    private String cmbOpeningName;
    //开户银行
    private String cmbOpeningBank;
    //银行账号
    private String cmbAccount;
    //商户手机号码
    private String merchantPhoneNum;

    public RechargeTransactionsAccountBean() {
    }

}
