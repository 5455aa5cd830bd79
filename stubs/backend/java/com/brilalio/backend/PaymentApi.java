package com.brilalio.backend;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the shop's backend server, area "payment" (the app's PaymentApiServer and the
 * wallet checks OrderPayActivity makes): balance payment with the pay password, cash on delivery,
 * and the third-party channels, which only hand out payment parameters: the SDKs or billing
 * stand-ins behind them answer unpaid, so those orders stay unpaid.
 */
final class PaymentApi {
    private PaymentApi() {
    }

    /** The key the app encrypts its pay-password payload with (OrderPayActivity: AesUtils). */
    private static final byte[] PAY_KEY = "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8);

    static void register(Router r) {
        r.get("customer/account/wallet/passwordIsEmpty", req -> Reply.ok(req.user().payPassword != null));
        r.post("customer/account/wallet/freePassword/enable", PaymentApi::enableFreePassword);
        r.get("customer/payment/orderPaymentOnBehalf/isPendingPayment/{orderNo}", req -> Reply.ok(false));
        r.get("customer/payment/orderPayment/isPayPasswordRequired/{orderNo}", PaymentApi::isPayPasswordRequired);
        r.post("customer/payment/orderPayment/yuePay/{orderNo}", PaymentApi::yuePay);
        r.post("customer/payment/orderPayment/yuePayFreePassword/{orderNo}", PaymentApi::yuePayFreePassword);
        r.post("customer/payment/orderPayment/codPay/{orderNo}", PaymentApi::codPay);
        r.post("customer/payment/orderPayment/wxPay/{orderNo}", PaymentApi::wxPay);
        r.post("customer/payment/orderPayment/aliPay/{orderNo}", PaymentApi::aliPay);
        r.post("customer/payment/orderPayment/aliPayUms/{orderNo}", PaymentApi::aliPay);
        r.post("customer/payment/orderPayment/netPayUac/{orderNo}", PaymentApi::aliPay);
    }

    private static Store.Order unpaid(Request req) {
        Store.Order o = req.store.order(req.user(), req.pathParam("orderNo"));
        return o != null && "1".equals(o.orderStatus) ? o : null;
    }

    /**
     * Whether the payload the app sent ({"password": MD5, "timestamp": ...} encrypted with AES/ECB)
     * carries the user's password. ECB encrypts each 16-byte block alone, so the blocks holding
     * '{"password":"&lt;md5&gt;","' are compared with that text encrypted here; nothing is decrypted.
     */
    static boolean passwordMatches(Store.User user, String secure) throws Exception {
        if (user.payPassword == null || secure == null) {
            return false;
        }
        byte[] prefix = ("{\"password\":\"" + user.payPassword + "\",\"").getBytes(StandardCharsets.UTF_8);
        int len = prefix.length / 16 * 16;
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(PAY_KEY, "AES"));
        byte[] expected = cipher.doFinal(Arrays.copyOf(prefix, len));
        byte[] sent = Base64.getDecoder().decode(secure);
        return sent.length > len && Arrays.equals(expected, Arrays.copyOf(sent, len));
    }

    /** 100 pays without password (password-free on), 99 asks for it. */
    private static Reply isPayPasswordRequired(Request req) {
        Store.User user = req.user();
        return user.freePassword ? Reply.ok(null) : Reply.fail(Reply.ERROR, "请输入支付密码");
    }

    private static Reply enableFreePassword(Request req) throws Exception {
        Store.User user = req.user();
        if (!passwordMatches(user, req.param("password"))) {
            return Reply.fail(Reply.ERROR, "支付密码错误");
        }
        user.freePassword = true;
        return Reply.ok(null);
    }

    private static Reply yuePay(Request req) throws Exception {
        if (!passwordMatches(req.user(), req.bodyText("secure"))) {
            return Reply.fail(Reply.ERROR, "支付密码错误");
        }
        return payFromBalance(req);
    }

    private static Reply yuePayFreePassword(Request req) {
        if (!req.user().freePassword) {
            return Reply.fail(Reply.ERROR, "未开启免密支付");
        }
        return payFromBalance(req);
    }

    private static Reply payFromBalance(Request req) {
        Store.User user = req.user();
        Store.Order o = unpaid(req);
        if (o == null) {
            return Reply.fail(Reply.ERROR, "订单已支付或已取消");
        }
        if (user.balance.compareTo(Store.payablePrice(o)) < 0) {
            return Reply.fail(Reply.BUSINESS_ERROR, "余额不足");
        }
        user.balance = user.balance.subtract(Store.payablePrice(o));
        o.paymentStatus = "1";
        o.orderStatus = "2";
        o.payMethod = "yue";
        o.payTime = OrderApi.now();
        return Reply.ok("支付成功");
    }

    private static Reply codPay(Request req) {
        Store.Order o = unpaid(req);
        if (o == null) {
            return Reply.fail(Reply.ERROR, "订单已支付或已取消");
        }
        o.orderStatus = "6";
        o.payMethod = "cod";
        return Reply.ok(null);
    }

    /** Content WXPaySuceryBean: prepay parameters for the order; the order stays unpaid. */
    private static Reply wxPay(Request req) {
        Store.Order o = unpaid(req);
        if (o == null) {
            return Reply.fail(Reply.ERROR, "订单已支付或已取消");
        }
        return Reply.ok(Reply.map("appid", "YOUR_WX_APP_ID", "partnerid", "0", "prepayid", "wx" + o.orderNo,
                "noncestr", o.orderNo, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "package", "Sign=WXPay", "sign", ""));
    }

    /** Content the channel's order string for the order; the order stays unpaid. */
    private static Reply aliPay(Request req) {
        Store.Order o = unpaid(req);
        if (o == null) {
            return Reply.fail(Reply.ERROR, "订单已支付或已取消");
        }
        return Reply.ok("out_trade_no=" + o.orderNo + "&total_amount=" + Store.money(Store.payablePrice(o)));
    }
}
