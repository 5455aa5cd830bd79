package com.brilalio.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;

/**
 * Stand-in for the shop's backend server, area "account": login (SMS code and password; the app's
 * AccountApiServer, LoginModel), registration, password reset and WeChat binding. A login answers
 * a token that later calls send as the header "Authorization". The SMS code is the seed's smsCode;
 * it works once, after it was asked for. The signature "s" the app sends is not checked.
 */
final class AccountApi {
    /** The app's code for a WeChat account bound to no merchant (LoginViewModel.wxLogin). */
    private static final int WECHAT_NOT_BOUND = 90;

    private AccountApi() {
    }

    static void register(Router r) {
        r.get("customer/account/merchant/getLoginMsgCode", AccountApi::getLoginMsgCode);
        r.post("customer/account/merchant/merchantOfLoginMsg", AccountApi::loginBySmsCode);
        r.post("customer/account/merchant/loginByPassword", AccountApi::loginByPassword);
        r.get("customer/account/merchant/regMsgCode", AccountApi::getRegisterMsgCode);
        r.post("customer/account/merchant", AccountApi::registerMerchant);
        r.get("customer/account/merchant/getForgetPwdMsgCode", AccountApi::getForgetPwdMsgCode);
        r.post("customer/account/merchant/forgetPassword", AccountApi::forgetPassword);
        r.get("customer/account/merchant/merchantOfWeChatLogin", AccountApi::weChatLogin);
        r.get("customer/account/merchant/getBindWeChatMsgCode", AccountApi::getBindWeChatMsgCode);
        r.get("customer/account/merchant/bindWeChat", AccountApi::bindWeChat);
        r.get("customer/account/merchant/unbindWeChat", AccountApi::unbindWeChat);
        registerPersonInfo(r);
    }

    /** ?telephone=&s= : "sends" the SMS code, also to a number not yet registered (content ErrorMerchantPO on 403). */
    private static Reply getLoginMsgCode(Request req) {
        String telephone = trimmed(req.param("telephone"));
        Store.User user = req.store.userByPhone(telephone);
        if (user != null && user.disabled) {
            return blocked(user);
        }
        req.store.smsSent.put(telephone, req.store.smsCode);
        return Reply.ok(null);
    }

    /** Body LoginParamsBean {telephone, msgCode, ...}: content LoginResultBean; a number not yet registered signs up. */
    private static Reply loginBySmsCode(Request req) {
        String telephone = trimmed(req.bodyText("telephone"));
        Store.User user = req.store.userByPhone(telephone);
        if (user != null && user.disabled) {
            return blocked(user);
        }
        if (!codeMatches(req, telephone, req.bodyText("msgCode"))) {
            return Reply.fail(Reply.ERROR, "验证码错误");
        }
        return loggedIn(req, user != null ? user : newUser(req.store, telephone));
    }

    /** Body LoginParamsBean {telephone, loginPass, ...}: content LoginResultBean. */
    private static Reply loginByPassword(Request req) {
        Store.User user = req.store.userByPhone(req.bodyText("telephone"));
        if (user == null || user.password == null || !user.password.equals(req.bodyText("loginPass"))) {
            return Reply.fail(Reply.ERROR, "账号或密码错误");
        }
        if (user.disabled) {
            return blocked(user);
        }
        return loggedIn(req, user);
    }

    /** ?telephone=&s= : the code for a number not yet registered. */
    private static Reply getRegisterMsgCode(Request req) {
        String telephone = trimmed(req.param("telephone"));
        if (req.store.userByPhone(telephone) != null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "该手机号已注册，请直接登录");
        }
        req.store.smsSent.put(telephone, req.store.smsCode);
        return Reply.ok(null);
    }

    /** Body LoginParamsBean {telephone, msgCode, ...}: a new merchant, logged in (LoginResultBean). */
    private static Reply registerMerchant(Request req) {
        String telephone = trimmed(req.bodyText("telephone"));
        if (req.store.userByPhone(telephone) != null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "该手机号已注册，请直接登录");
        }
        if (!codeMatches(req, telephone, req.bodyText("msgCode"))) {
            return Reply.fail(Reply.ERROR, "验证码错误");
        }
        return loggedIn(req, newUser(req.store, telephone));
    }

    /** ?telephone=&s= : the code for resetting the password of a registered number. */
    private static Reply getForgetPwdMsgCode(Request req) {
        Store.User user = req.store.userByPhone(trimmed(req.param("telephone")));
        if (user == null) {
            return Reply.fail(Reply.ERROR, "该手机号未注册");
        }
        req.store.smsSent.put(user.telephone, req.store.smsCode);
        return Reply.ok(null);
    }

    /** Body LoginParamsBean {telephone, msgCode, password}: sets the new password. */
    private static Reply forgetPassword(Request req) {
        Store.User user = req.store.userByPhone(trimmed(req.bodyText("telephone")));
        String password = req.bodyText("password");
        if (user == null) {
            return Reply.fail(Reply.ERROR, "该手机号未注册");
        }
        if (password == null || password.length() < 6) {
            return Reply.fail(Reply.ERROR, "密码不能小于6位数");
        }
        if (!codeMatches(req, user.telephone, req.bodyText("msgCode"))) {
            return Reply.fail(Reply.ERROR, "验证码错误");
        }
        user.password = password;
        return Reply.ok(null);
    }

    /** ?openId=&... : login of the merchant bound to this WeChat account; code 90 when none is. */
    private static Reply weChatLogin(Request req) {
        Store.User user = null;
        for (Store.User u : req.store.users) {
            if (u.wxOpenId != null && u.wxOpenId.equals(req.param("openId"))) {
                user = u;
            }
        }
        if (user == null) {
            return Reply.fail(WECHAT_NOT_BOUND, "该微信未绑定手机号");
        }
        if (user.disabled) {
            return blocked(user);
        }
        return loggedIn(req, user);
    }

    /** ?telephone=&s= : the code for binding WeChat to this number. */
    private static Reply getBindWeChatMsgCode(Request req) {
        String telephone = trimmed(req.param("telephone"));
        Store.User user = req.store.userByPhone(telephone);
        if (user != null && user.disabled) {
            return blocked(user);
        }
        req.store.smsSent.put(telephone, req.store.smsCode);
        return Reply.ok(null);
    }

    /**
     * ?openId=&nickName=&headImgURL=&telephone=&msgCode=&shopId=&pushAccount=&unionId= : binds the
     * WeChat account to the merchant of this number (a new merchant when the number has none) and
     * logs it in (LoginResultBean).
     */
    private static Reply bindWeChat(Request req) {
        String telephone = trimmed(req.param("telephone"));
        String openId = req.param("openId");
        if (openId == null || openId.isEmpty()) {
            return Reply.fail(Reply.ERROR, "微信授权信息缺失");
        }
        if (!codeMatches(req, telephone, req.param("msgCode"))) {
            return Reply.fail(Reply.ERROR, "验证码错误");
        }
        Store.User user = req.store.userByPhone(telephone);
        if (user == null) {
            user = newUser(req.store, telephone);
        }
        if (user.disabled) {
            return blocked(user);
        }
        for (Store.User u : req.store.users) {
            if (openId.equals(u.wxOpenId)) {
                unbind(u);
            }
        }
        user.wxOpenId = openId;
        user.wxNickName = req.param("nickName");
        user.wxHeadImgURL = req.param("headImgURL");
        return loggedIn(req, user);
    }

    /** The caller's WeChat account is no longer bound. */
    private static Reply unbindWeChat(Request req) {
        unbind(req.user());
        return Reply.ok(null);
    }

    private static void unbind(Store.User user) {
        user.wxOpenId = null;
        user.wxNickName = null;
        user.wxHeadImgURL = null;
    }

    /** The code last asked for this number; used up when it matches. */
    private static boolean codeMatches(Request req, String telephone, String code) {
        String sent = req.store.smsSent.get(telephone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        req.store.smsSent.remove(telephone);
        return true;
    }

    private static Store.User newUser(Store store, String telephone) {
        Store.User user = new Store.User();
        user.id = store.nextId();
        user.telephone = telephone;
        store.users.add(user);
        return user;
    }

    private static String trimmed(String text) {
        return text == null ? "" : text.trim();
    }

    private static Reply blocked(Store.User user) {
        return Reply.fail(Reply.FORBIDDEN, "您的账号已被停用，请联系客服", Reply.map("telephone", user.telephone));
    }

    private static Reply loggedIn(Request req, Store.User user) {
        return Reply.ok(Reply.map(
                "token", req.store.newToken(user),
                "telephone", user.telephone,
                "merchant", merchant(user)));
    }

    /** The user as the app's bean.merchant.Merchant (no password). */
    static Map<String, Object> merchant(Store.User user) {
        return Reply.map(
                "id", user.id,
                "merchantName", user.merchantName,
                "contactPersonName", user.contactPersonName,
                "telephone", user.telephone,
                "points", user.points,
                "disabled", user.disabled,
                "wxOpenId", user.wxOpenId,
                "wxNickName", user.wxNickName,
                "wxHeadImgURL", user.wxHeadImgURL);
    }

    // --- person info for the Mine tab and settings (J29, J30) ---

    private static void registerPersonInfo(Router r) {
        r.get("customer/account/merchant/relatedData", AccountApi::relatedData);
        r.post("customer/account/merchant/updateMerchantProfile", AccountApi::updateMerchantProfile);
        r.post("customer/account/merchant/merchantLogOut", AccountApi::merchantLogOut);
        r.get("customer/account/merchant/getMyExperienceDetail", AccountApi::experienceDetail);
        r.get("customer/account/merchantTelephone/getTelephoneChangeMsgCode", AccountApi::telephoneChangeMsgCode);
        r.post("customer/account/merchantTelephone/updateUserTelephone", AccountApi::updateUserTelephone);
    }

    /**
     * Content VipExperienceDetailBean: a growth record per paid order (source "2") and paid
     * recharge (source "1"), one experience point a yuan, and the running total per day.
     */
    private static Reply experienceDetail(Request req) {
        Store.User user = req.user();
        TreeMap<String, Object[]> paid = new TreeMap<>();
        for (Store.Order o : req.store.orders) {
            if (o.userId == user.id && "1".equals(o.paymentStatus) && !"0".equals(o.orderStatus) && o.payTime != null) {
                paid.put(o.payTime + o.orderNo, new Object[]{o.payTime, "2", Store.payablePrice(o), o.orderNo});
            }
        }
        for (Store.RechargeOrder o : req.store.rechargeOrders) {
            if (o.userId == user.id && "2".equals(o.status) && o.payTime != null) {
                paid.put(o.payTime + o.orderNo, new Object[]{o.payTime, "1", o.payablePrice, o.orderNo});
            }
        }
        List<Object> records = new ArrayList<>();
        Map<String, Integer> perDay = new LinkedHashMap<>();
        int total = 0;
        for (Object[] p : paid.values()) {
            String time = (String) p[0];
            int growth = ((BigDecimal) p[2]).intValue();
            total += growth;
            records.add(0, Reply.map("merchantId", user.id, "growthValue", String.valueOf(growth),
                    "createDateTime", time.replaceAll("[^0-9]", ""), "orderNo", p[3], "experienceSource", p[1]));
            perDay.put(time.substring(0, 10), total);
        }
        List<Object> snapshot = new ArrayList<>();
        for (Map.Entry<String, Integer> e : perDay.entrySet()) {
            snapshot.add(Reply.map("date", e.getKey(), "experience", e.getValue()));
        }
        return Reply.ok(Reply.map("experienceGrowthRecord", records, "merchantExperienceSnapshot", snapshot));
    }

    /** Users who passed the "old" step of a phone change (the code sent to their present number). */
    private static final Map<Store, Set<Long>> OLD_PHONE_CHECKED =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** ?telephone=&msgType=old|new : the code to the present number, or to a new one no merchant has. */
    private static Reply telephoneChangeMsgCode(Request req) {
        Store.User user = req.user();
        String telephone = trimmed(req.param("telephone"));
        if ("old".equals(req.param("msgType")) && !telephone.equals(user.telephone)) {
            return Reply.fail(Reply.ERROR, "原手机号不正确");
        }
        if ("new".equals(req.param("msgType")) && req.store.userByPhone(telephone) != null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "该手机号已注册");
        }
        req.store.smsSent.put(telephone, req.store.smsCode);
        return Reply.ok(null);
    }

    /** ?telephone=&msgType=&msgCode= : "old" checks the present number's code; "new" then moves the account to the new number. */
    private static Reply updateUserTelephone(Request req) {
        Store.User user = req.user();
        String telephone = trimmed(req.param("telephone"));
        Set<Long> checked = OLD_PHONE_CHECKED.computeIfAbsent(req.store, s -> new HashSet<>());
        boolean old = "old".equals(req.param("msgType"));
        if (old ? !telephone.equals(user.telephone) : !checked.contains(user.id) || req.store.userByPhone(telephone) != null) {
            return Reply.fail(Reply.ERROR, old ? "原手机号不正确" : "请先验证原手机号");
        }
        if (!codeMatches(req, telephone, req.param("msgCode"))) {
            return Reply.fail(Reply.ERROR, "验证码错误");
        }
        if (old) {
            checked.add(user.id);
        } else {
            checked.remove(user.id);
            user.telephone = telephone;
        }
        return Reply.ok(null);
    }

    /** Content MerchantData: the caller, wallet balance, the count of unused red packets and of its orders. */
    private static Reply relatedData(Request req) {
        Store.User user = req.user();
        int redPackets = 0;
        for (Store.RedPacket p : req.store.redPackets) {
            if (p.userId == user.id && !p.used) {
                redPackets++;
            }
        }
        return Reply.ok(Reply.map(
                "merchant", merchant(user),
                "balance", user.balance,
                "redPacketNum", String.valueOf(redPackets),
                "list", orderCounts(req.store, user)));
    }

    /** ?wxHeadImgURL= : the caller's head image is this address (settings, 修改头像); content MerchantData. */
    private static Reply updateMerchantProfile(Request req) {
        req.user().wxHeadImgURL = req.param("wxHeadImgURL");
        return relatedData(req);
    }

    /**
     * The user's orders per list of the order screen (status as OrderApi's list takes it), and
     * its after-sale applications waiting for review ("afterSaleService").
     */
    private static Map<String, String> orderCounts(Store store, Store.User user) {
        Map<String, String> counts = new LinkedHashMap<>();
        int afterSale = 0;
        for (String status : new String[]{"unpaid", "undeliveredUniteUnreceived", "unevaluated"}) {
            int n = 0;
            for (Store.Order o : store.orders) {
                n += o.userId == user.id && OrderApi.matches(o, status) ? 1 : 0;
            }
            counts.put(status, String.valueOf(n));
        }
        for (Store.Order o : store.orders) {
            for (Store.Refund r : o.refunds) {
                afterSale += o.userId == user.id && "0".equals(r.status) ? 1 : 0;
            }
        }
        counts.put("afterSaleService", String.valueOf(afterSale));
        return counts;
    }

    /** Cancels the caller's account (settings, "注销"): it and its tokens are gone, so it cannot log in again. */
    private static Reply merchantLogOut(Request req) {
        Store.User user = req.user();
        req.store.tokens.values().removeIf(id -> id == user.id);
        req.store.users.remove(user);
        return Reply.ok(null);
    }
}
