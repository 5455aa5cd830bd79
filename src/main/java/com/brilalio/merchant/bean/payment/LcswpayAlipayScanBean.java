/*
 * Serializable Lombok holder for the reply to starting a scan payment: attached data, signature,
 * merchant number, QR code address and terminal trace number.
 */
package com.brilalio.merchant.bean.payment;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 发起扫码支付返回数据bean
 */
@Data
public class LcswpayAlipayScanBean implements Serializable {
    //附加参数
    private String attach;
    //签名
    private String key_sign;
    //商户号
    private String merchant_no;
    //支付二维码地址
    private String qr_url;
    //终端流水号
    private String terminal_trace;

    public LcswpayAlipayScanBean() {
    }

}
