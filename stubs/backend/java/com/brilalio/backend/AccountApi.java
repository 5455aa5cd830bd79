package com.brilalio.backend;

import java.util.Map;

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
        registerPersonInfo(r);
    }

    /** ?telephone=&s= : "sends" the SMS code (content ErrorMerchantPO on 403). */
    private static Reply getLoginMsgCode(Request req) {
        String telephone = req.param("telephone");
        Store.User user = req.store.userByPhone(telephone == null ? "" : telephone.trim());
        if (user == null) {
            return Reply.fail(Reply.ERROR, "该手机号未注册");
        }
        if (user.disabled) {
            return blocked(user);
        }
        req.store.smsSent.put(user.telephone, req.store.smsCode);
        return Reply.ok(null);
    }

    /** Body LoginParamsBean {telephone, msgCode, ...}: content LoginResultBean. */
    private static Reply loginBySmsCode(Request req) {
        Store.User user = req.store.userByPhone(req.bodyText("telephone"));
        String code = req.bodyText("msgCode");
        if (user == null) {
            return Reply.fail(Reply.ERROR, "该手机号未注册");
        }
        if (user.disabled) {
            return blocked(user);
        }
        String sent = req.store.smsSent.get(user.telephone);
        if (sent == null || !sent.equals(code)) {
            return Reply.fail(Reply.ERROR, "验证码错误");
        }
        req.store.smsSent.remove(user.telephone);
        return loggedIn(req, user);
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
        Long userId = req.store.wechatOpenIds.get(String.valueOf(req.param("openId")));
        Store.User user = null;
        for (Store.User u : req.store.users) {
            if (userId != null && u.id == userId) {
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
        req.store.wechatOpenIds.values().remove(user.id);
        req.store.wechatOpenIds.put(openId, user.id);
        return loggedIn(req, user);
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
                "disabled", user.disabled);
    }

    // --- person info for the Mine tab and settings (J29, J30) ---

    private static void registerPersonInfo(Router r) {
        r.get("customer/account/merchant/relatedData", AccountApi::relatedData);
        r.post("customer/account/merchant/merchantLogOut", AccountApi::merchantLogOut);
    }

    /** Content MerchantData: the caller, wallet balance and the count of unused red packets. */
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
                "list", new java.util.HashMap<String, String>()));
    }

    /** Cancels the caller's account (settings, "注销"): it and its tokens are gone, so it cannot log in again. */
    private static Reply merchantLogOut(Request req) {
        Store.User user = req.user();
        req.store.tokens.values().removeIf(id -> id == user.id);
        req.store.users.remove(user);
        return Reply.ok(null);
    }
}
