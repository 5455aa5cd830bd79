/*
 * Starts payments outside the app. Most methods open a WeChat mini program page through the WeChat
 * open SDK, passing the order number and the stored login token as query parameters. Page paths
 * come from config entries via Common.getConfigByKey, with a fixed fallback when the entry is
 * missing or empty. In debug builds (GlobalConfig.ISDEBUG) the mini program type comes from the
 * caller or the WXMiniProgramEnvironment preference; otherwise it is always the release type.
 * Other methods start Alipay through the UnifyPay plugin or Alipay URI schemes, and
 * isExistPaymentWay checks payment keys against a fixed list.
 */
package com.brilalio.merchant.model.usercase;

import android.content.Context;
import android.content.Intent;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 订单支付业务用例
 */
public class OrderPayUserCase {
    /**
     * App id passed to WXAPIFactory.createWXAPI by every WeChat launch in this class.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Shared instance, created on the first getInstense call and reused afterwards.
     */
    private static OrderPayUserCase payUserCase;

    public static OrderPayUserCase getInstense() {
        if (payUserCase == null) {
            synchronized (OrderPayUserCase.class) {
                payUserCase = new OrderPayUserCase();
            }
        }
        return payUserCase;
    }

    /**
     * 拉起微信小程序支付（umsPay）
     *
     * @param mOrderNo
     */
    public void WeixinPay(String mOrderNo, int mWxMiniProgramEnvironment) {
        // The path is the MINI_PROGRAM_UMSPAY_PAGES config value when that entry exists with a
        // non-empty value, else the built-in default page.
        String path = "";
        ConfigBean configBean = Common.getConfigByKey(SharePreferenceUtil.getInstense(),
                MyApplication.getContext(), "MINI_PROGRAM_UMSPAY_PAGES");
        if (ObjectUtils.isNotEmpty(configBean) && BaseUtil.isNotEmpty(configBean.getValue())) {
            path = configBean.getValue();
        } else {
            path = "/pages/umsPay/umsPay";
        }

        // A fresh IWXAPI is created on every call; nothing is cached between launches.
        final IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";  // 填小程序原始id
        // For example, the default path with order "A1" becomes
        // "/pages/umsPay/umsPay?orderNo=A1&token=" followed by the stored token.
        req.path = path + "?orderNo=" + mOrderNo + "&token=" + SharePreferenceUtil.getInstense().getToken();                       //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // The caller's environment applies only in debug builds; any other build forces the
        // release type, so the argument is ignored there.
        req.miniprogramType = GlobalConfig.ISDEBUG ? mWxMiniProgramEnvironment : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 拉起B2B小程序支付
     * @param mOrderNo
     */
    public void weixinB2BPay(String mOrderNo){
        //默认的小程序路径
        String path= "/packages-b2b/pages/b2BPay/b2BPay";
        //从配置中查找小程序路径
        ConfigBean configBean = Common.getConfigByKey(SharePreferenceUtil.getInstense(),
                MyApplication.getContext(), "MINI_PROGRAM_B2BPAY_PAGES");
        if (ObjectUtils.isNotEmpty(configBean) && BaseUtil.isNotEmpty(configBean.getValue())) {
            path = configBean.getValue();
        }

        // Unlike WeixinPay, the environment is read from preferences, defaulting to 2, and it is
        // used only in debug builds.
        int WxMiniProgramEnvironment =MyApplication.sp.getInt("WXMiniProgramEnvironment",2);
        final IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";  // 填小程序原始id
        req.path = path + "?orderNo=" + mOrderNo + "&token=" + SharePreferenceUtil.getInstense().getToken();
        req.miniprogramType = GlobalConfig.ISDEBUG?WxMiniProgramEnvironment:WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * The caller supplies both the mini program user name and the full path; no order number or
     * token is appended.
     */
    public static void customWxMiniProgram(String userName,String path){
        int WxMiniProgramEnvironment =MyApplication.sp.getInt("WXMiniProgramEnvironment",2);
        final IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path =path;
        req.miniprogramType = GlobalConfig.ISDEBUG?WxMiniProgramEnvironment:WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }


    /**
     * 平安银行拉起微信支付
     *
     * @param mOrderNo
     */
    public void wxPingAnBankPay(String mOrderNo, int mWxMiniProgramEnvironment) {
        // Uses a fixed page path with no config lookup, then appends the order number and token
        // like the other launches.
        final IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";  // 填小程序原始id
        req.path = "/pages/pingAnBankPay/pingAnBankPay?orderNo=" + mOrderNo +  "&token=" + SharePreferenceUtil.getInstense().getToken();                       //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = GlobalConfig.ISDEBUG ? mWxMiniProgramEnvironment : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 拉卡拉 拉起微信支付
     *
     * @param mOrderNo
     */
    public void WeixinPay2(String mOrderNo, int mWxMiniProgramEnvironment) {
        // Same flow as WeixinPay, but with the MINI_PROGRAM_LKLPAY_PAGES config key and its own
        // default page.
        String path = "";
        ConfigBean configBean = Common.getConfigByKey(SharePreferenceUtil.getInstense(),
                MyApplication.getContext(), "MINI_PROGRAM_LKLPAY_PAGES");
        if (ObjectUtils.isNotEmpty(configBean) && BaseUtil.isNotEmpty(configBean.getValue())) {
            path = configBean.getValue();
        } else {
            path = "/pages/lklPay/lklPay";
        }
        final IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";  // 填小程序原始id
        req.path = path + "?orderNo=" + mOrderNo + "&token=" + SharePreferenceUtil.getInstense().getToken();
        req.miniprogramType = GlobalConfig.ISDEBUG ? mWxMiniProgramEnvironment : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 拉起微信小程序支付
     */
    public void WeixinLklPay(String path, int mWxMiniProgramEnvironment) {
        // Targets a different mini program id and sends the caller's path unchanged, so any query
        // string must already be in it.
        final IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_LKL_MINI_PROGRAM_ORIGINAL_ID";  // 填小程序原始id
        req.path = path;                       //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = GlobalConfig.ISDEBUG
                ? mWxMiniProgramEnvironment
                : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }


    /**
     * 拉起银联支付宝支付
     *
     * @param parms
     */
    public void payAliPay(String parms) {
        // The caller's parameter string is passed unchanged as payData on channel "02".
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = parms;
        UnifyPayPlugin.getInstance(MyApplication.getContext()).sendPayRequest(msg);
    }

    /**
     * 平安银行调起支付宝支付
     *
     * @param qrCode
     */
    public void payAliPingAnBankPay(Context context, String qrCode) {
        // Parsing or launch failures (such as no app handling the scheme) are printed and
        // swallowed, so the caller gets no signal that payment did not start.
        try {
            String uri = "alipayqr://platformapi/startapp?saId=10000007&qrcode=" + qrCode;
            context.startActivity(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调起支付宝支付
     *
     * @param qrCode
     */
    public void payLcswAliPay(Context context, String qrCode) {
        // Same as the other Alipay launches but with the alipays scheme instead of alipayqr.
        try {
            String uri = "alipays://platformapi/startapp?saId=10000007&qrcode=" + qrCode;
            context.startActivity(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拉卡拉调起支付宝支付
     *
     * @param qrCode
     */
    public void payLKLAliPay(Context context, String qrCode) {
        // Builds the same alipayqr URI as payAliPingAnBankPay, with the same swallowing of
        // failures.
        try {
            String uri = "alipayqr://platformapi/startapp?saId=10000007&qrcode=" + qrCode;
            context.startActivity(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only for an exact, case-sensitive match with one of the listed keys. key must
     * be non-null since equals is called on it.
     */
    public static boolean isExistPaymentWay(String key) {
        if (key.equals("yue")
                || key.equals("shop_yue")
                || key.equals("company")
                || key.equals("mybank_pay")
                || key.equals("cod")
                || key.equals("cod_modify")
                || key.equals("ali")
                || key.equals("aliums")
                || key.equals("lkl_ali_pay")
                || key.equals("weixin")
                || key.equals("lkl_wx_pay")
                || key.equals("weixinums")
                || key.equals("lkl_credit_pay")
                || key.equals("on_behalf_pay")
                || key.equals("weixin_pingan_bank")
                || key.equals("uac")
                || key.equals("lcsf")
                || key.equals("lcsf_alipay")
                || key.equals("lcsf_alipay_scan")
                || key.equals("ali_pingan_bank")
                || key.equals("cmb_wallet_pay")) {
            return true;
        } else {
            return false;
        }
    }

}
