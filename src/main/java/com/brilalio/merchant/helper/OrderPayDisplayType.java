/*
 * Maps payment method codes to a display icon resource and to a Chinese display label through two
 * independent string switches. Both use the same code strings, but their sets differ: codes such
 * as 'cod_weixin', 'ali_pingan_bank' or 'qrcode' have a label yet fall to the default icon.
 * Unknown codes get the Alipay icon and the label '其他'.
 */
package com.brilalio.merchant.helper;

import com.brilalio.merchant.R;

public class OrderPayDisplayType {
    /**
     * These constants hold the same text as the matching case labels, so callers can compare codes
     * without repeating literals.
     */
    public final static String mybank_pay = "mybank_pay";
    public final static String cod = "cod";

    /**
     * Switching on a String needs a non-null code, since a null throws NullPointerException.
     * Several provider-specific codes share one brand icon, e.g. 'lkl_ali_pay' and 'aliums' both
     * give the Alipay drawable.
     */
    public static int imaResource(String istatus) {
        switch (istatus) {
            case "ali":
            case "lcsf_alipay":
            case "lcsf_alipay_scan":
            case "lkl_ali_pay":
            case "aliums":
            case "aliums_dhjt_scan":
                return R.drawable.pay_alipay; //支付宝
            case "weixin":
            case "lkl_wx_pay":
            case "lcsf":
            case "company":
            case "weixin_dhjt_scan":
            case "weixinums":
            case "weixin_pingan_bank":
                return R.drawable.pay_weipay; // 微信
            case "yue":
                return R.drawable.pay_wallet; // 钱包
            case "uac":
                return R.mipmap.ic_yunshanfu; // 云闪付
            case "on_behalf_pay":
                return R.mipmap.ic_payment_on_behalf;
            case "cmb_wallet_pay":
                return R.drawable.pay_zs;//招商银行
            case "mybank_pay":
                return R.drawable.ic_ws_bank;//网商银行
            case "cod":
            case "cod_modify":
                return R.drawable.pay_cod;// 货到付款
            case "shop_yue":
                return R.mipmap.pay_shop_wallet;// 门店
            case "lkl_credit_pay":
                return R.mipmap.ic_lkl_baitiao; //拉卡拉
        }
        // Any code without a case, including an empty string, falls back to the Alipay icon.
        return R.drawable.pay_alipay;
    }

    public static String showPayDisplayType(String payDisplayType) {


        // Starts as the 'other' label so that codes without a case keep it.
        String type = "其他";

        // The code must be non-null for the same switch reason. Labels separate scan, transfer and
        // cash-on-delivery variants, e.g. 'cod_cash' and 'cash' get different labels, and 'ali'
        // reads as Alipay while 'lkl_ali_pay' reads as Alipay payment.
        switch (payDisplayType) {
            case "company":
                type = "企业支付";
                break;
            case "on_behalf_pay":
                type = "找人代付";
                break;
            case "lcsf":
            case "weixin":
            case "lkl_wx_pay":
            case "weixin_dhjt_scan":
            case "weixinums":
            case "weixin_pingan_bank":
                type = "微信支付";
                break;
            case "weixin_transfer":
                type = "微信转账";
                break;
            case "ali":
            case "aliums":
            case "ali_pingan_bank":
                type = "支付宝";
                break;
            case "ums_wallet_pay":
                type = "银联商务支付";
                break;
            case "aliums_dhjt_scan":
            case "lcsf_alipay":
            case "lcsf_alipay_scan":
            case "lkl_ali_pay":
                type = "支付宝支付";
                break;
            case "abc":
                type = "农行转账";
                break;
            case "icbc":
                type = "工行转账";
                break;
            case "psbc":
                type = "邮储转账";
                break;
            // 'cod_modify' shares the cash-on-delivery icon in imaResource but is labelled here as
            // a salesperson order change.
            case "cod_modify":
                type = "提交业务员改单";
                break;
            case "cod_weixin":
                type = "微信支付(货到付款)";
                break;
            case "cod_yue":
                type = "货到付款(余额)";
                break;
            case "cod_cash":
                type = "现金支付(货到付款)";
                break;
            case "cod_abc":
                type = "农行转账(货到付款)";
                break;
            case "cod_icbc":
                type = "工行转账(货到付款)";
                break;
            case "cod_psbc":
                type = "邮储转账(货到付款)";
                break;
            case "cod_ali":
                type = "支付宝支付(货到付款)";
                break;
            case "cod":
                type = "货到付款";
                break;
            case "yue":
                type = "平台余额支付";
                break;
            case "shop_yue":
                type = "门店余额支付";
                break;
            case "mybank_pay":
                type = "网商银行支付";
                break;
            case "ali_transfer": //支付宝转账
                type = "支付宝转账";
                break;
            case "uac": //云闪付
                type = "云闪付";
                break;
            case "qrcode":
                type = "扫码支付";
                break;
            case "cash":
                type = "现金支付";
                break;
            case "lkl_credit_pay": //拉卡拉白条支付
                type = "拉卡拉白条支付";
                break;
        }

        return type;
    }


}
