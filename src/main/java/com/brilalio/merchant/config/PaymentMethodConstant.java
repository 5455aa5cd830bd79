/*
 * Payment method codes held as string constants, which are implicitly public, static and final
 * because they are interface fields. Every value is a distinct lowercase string, so a given code
 * matches at most one constant.
 */
package com.brilalio.merchant.config;

/**
 *
 * @Description: 支付方式变量
 */
public interface PaymentMethodConstant {
    /**
     * 公司记账支付方式编码
     */
    String COMPANY = "company";
    /**
     * 货到付款支付方式编码
     */
    String COD = "cod";
    /**
     * 货到付款支付方式编码，支持修改支付方式
     */
    String COD_MODIFY = "cod_modify";
    /**
     * 余额支付
     */
    String SHOP_YUE = "shop_yue";
    /**
     * 联动优势转账，结算页面首页展示用
     */
    String LCSF = "lcsf";
    /**
     * 微信支付方式编码
     */
    String WEIXIN = "weixin";

    /**
     * Differs from WEIXIN only by a suffix, so an equality check against one never matches the
     * other.
     */
    String WEIXINUMS="weixinums";
    /**
     * 支付宝支付方式编码
     */
    String LCSF_ALIPAY = "lcsf_alipay";
    /**
     * 支付宝扫码支付方式编码
     */
    String LCSF_ALIPAY_SCAN = "lcsf_alipay_scan";

    /**
     * 支付宝码支付
     */
    String ALI = "ali";

    /**
     * A startsWith(ALI) test would match this value and ALI_PING_AN_BANK as well as ALI itself.
     */
    String ALIUMS = "aliums";

    /**
     * 卡券余额支付
     */
    String YUE = "yue";
    /**
     * 拉卡拉支付-支付宝支付
     */
    String LKL_ALI_PAY = "lkl_ali_pay";
    /**
     * 代客下单
     */
    String ON_BEHALF_PAY_KEY = "on_behalf_pay";
    /**
     * 拉卡拉支付－微信支付
     */
    String LKL_WX_PAY = "lkl_wx_pay";
    /**
     * 拉卡拉信用支付
     */
    String LKL_CREDIT_PAY = "lkl_credit_pay";
    /**
     * 网商银行支付
     */
    String MYBANK_PAY = "mybank_pay";

    /**
     * 平安银行支付
     */
    String ALI_PING_AN_BANK="ali_pingan_bank";

    /**
     * 平安银行微信支付
     */
    String WX_PAY_PING_AN_BANK="weixin_pingan_bank";

    String YUN_SHAN_FU="uac";
    /**
     * 招行钱包支付(招行APP支付)
     */
    String CMB_WALLET_PAY="cmb_wallet_pay";
}
