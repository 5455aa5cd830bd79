/*
 * Registers the wallet routes on the Router, and each handler reads or changes the shared
 * in-memory Store reached through the request. A recharge order starts unpaid with status "1", and
 * the channel endpoints hand out payment parameters only while it stays so. rechargePaid credits
 * the owner's balance with price plus gift and sets status "2", and only then does the order show
 * in the recharge trading records. Trading records and the monthly bill are worked out each time
 * from orders paid from the balance. A red packet's state comes from its used flag and its expiry
 * compared with the current time, and exchanging points takes the points, adds a packet and logs a
 * point record.
 */
package com.brilalio.backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend server, area "wallet and red packets": recharge tiers and
 * recharge orders, the wallet's trading records and monthly bill, the pay password (balance
 * payment and password-free enabling are in PaymentApi), red packets and points.
 *
 * Recharge orders are paid by a payment channel, which tells the server itself; the app only
 * gets payment parameters. The channel's notice is the one route here no app screen calls:
 * POST payment-channel/rechargeOrder/{orderNo}/paid (a test acting as the channel).
 */
final class WalletRedPacketApi {
    private WalletRedPacketApi() {
    }

    static void register(Router r) {
        r.get("customer/account/shopWallet/get", WalletRedPacketApi::shopWallet);
        r.get("customer/order/rechargeRules/list", WalletRedPacketApi::rechargeRules);
        r.post("customer/order/rechargeOrder", WalletRedPacketApi::createRechargeOrder);
        r.get("customer/order/rechargeOrder/detail/{orderNo}", WalletRedPacketApi::rechargeOrderDetail);
        r.get("customer/payment/rechargePayment/rechargePayMethodList", req -> Reply.ok(req.store.rechargePayMethods));
        r.get("customer/order/rechargeOrder/getRechargeTransactionsAccount", WalletRedPacketApi::transferAccount);
        for (String channel : new String[]{"aliPay", "aliPayUms", "aliPayLkl", "wxPayLkl/miniprogram"}) {
            r.post("customer/payment/rechargePayment/" + channel + "/{orderNo}", WalletRedPacketApi::channelOrderString);
        }
        r.post("customer/payment/rechargePayment/wxPay/{orderNo}", WalletRedPacketApi::wxPay);
        r.post("payment-channel/rechargeOrder/{orderNo}/paid", WalletRedPacketApi::rechargePaid);
        r.get("customer/account/merchant/myTradingRecord/orderTradingRecord", req -> page(req, orderRecords(req, false)));
        r.get("customer/account/merchant/myTradingRecord/orderRefundTradingRecord", req -> page(req, orderRecords(req, true)));
        r.get("customer/account/merchant/myTradingRecord/rechargeTradingRecord", req -> page(req, rechargeRecords(req)));
        r.get("customer/account/merchant/myTradingRecord/rechargeTradingRecordShopYue", req -> page(req, shopRechargeRecords(req)));
        r.get("customer/market/billControllerCustomer/getMerchantBill", WalletRedPacketApi::merchantBill);
        r.get("customer/account/wallet/get", WalletRedPacketApi::wallet);
        r.get("customer/account/wallet/sendMsgCode", WalletRedPacketApi::sendMsgCode);
        r.post("customer/account/wallet/updatePassword", WalletRedPacketApi::updatePassword);
        r.post("customer/account/wallet/freePassword/disable", WalletRedPacketApi::disableFreePassword);
        r.get("customer/payment/lklCredit/isEnableCreditPay", req -> Reply.ok(creditUser(req) != null));
        r.get("customer/payment/lklCredit/getUserCreditResult", WalletRedPacketApi::userCreditResult);
        r.post("customer/payment/lklCredit/queryTrustEntrance", WalletRedPacketApi::queryTrustEntrance);
        r.get("customer/account/merchantRedPacket/listRedPacket", req -> listRedPacket(req, req.param("status"), null));
        r.get("customer/account/merchantRedPacket/getMerchantIdAndProductIdCanUseRedPacketList", WalletRedPacketApi::goodsRedPackets);
        r.get("customer/account/redPacket/list", WalletRedPacketApi::exchangeRules);
        r.get("customer/account/merchantRedPacket/pointsExchangeRedPacket", WalletRedPacketApi::exchangeRedPacket);
        r.get("customer/account/pointRecord/list", WalletRedPacketApi::pointRecords);
    }

    // --- recharge ---

    private static Reply rechargeRules(Request req) {
        req.user();
        List<Object> list = new ArrayList<>();
        for (Store.RechargeRule rule : req.store.rechargeRules) {
            list.add(Reply.map("id", String.valueOf(rule.id), "payablePrice", Store.money(rule.payablePrice),
                    "giftAmount", Store.money(rule.giftAmount), "previewImageUrl", req.store.baseUrl + "pictures/recharge-" + rule.id + ".png"));
        }
        return Reply.ok(list);
    }

    /** ?payablePrice=&amp;rechargeRuleId= : a tier's price gets its gift, a free amount none. */
    private static Reply createRechargeOrder(Request req) {
        Store.User user = req.user();
        BigDecimal price;
        try {
            price = new BigDecimal(req.param("payablePrice").trim());
        } catch (RuntimeException e) {
            price = BigDecimal.ZERO;
        }
        if (price.signum() <= 0) {
            return Reply.fail(Reply.BUSINESS_ERROR, "请输入正确的充值金额");
        }
        BigDecimal gift = BigDecimal.ZERO;
        Long ruleId = Store.id(req.param("rechargeRuleId"));
        for (Store.RechargeRule rule : req.store.rechargeRules) {
            if (ruleId != null && rule.id == ruleId && rule.payablePrice.compareTo(price) == 0) {
                gift = rule.giftAmount;
            }
        }
        Store.RechargeOrder o = new Store.RechargeOrder();
        o.orderNo = "R" + req.store.nextId();
        o.userId = user.id;
        o.payablePrice = price;
        o.giftAmount = gift;
        o.createTime = OrderApi.now();
        req.store.rechargeOrders.add(o);
        return Reply.ok(Reply.map("orderNo", o.orderNo, "payablePrice", Store.money(price), "giftAmount", Store.money(gift)));
    }

    private static Store.RechargeOrder rechargeOrder(Request req, Store.User user) {
        for (Store.RechargeOrder o : req.store.rechargeOrders) {
            if (o.orderNo.equals(req.pathParam("orderNo")) && (user == null || o.userId == user.id)) {
                return o;
            }
        }
        return null;
    }

    private static Reply rechargeOrderDetail(Request req) {
        Store.RechargeOrder o = rechargeOrder(req, req.user());
        return o == null ? Reply.fail(Reply.ERROR, "充值订单不存在") : Reply.ok(Reply.map("orderNo", o.orderNo, "status", o.status));
    }

    private static Reply transferAccount(Request req) {
        Store.User user = req.user();
        Map<String, Object> account = Reply.map("merchantPhoneNum", user.telephone);
        account.putAll(req.store.rechargeAccount);
        return Reply.ok(account);
    }

    /** The channel's order string for an unpaid recharge order; paying it is the channel's part. */
    private static Reply channelOrderString(Request req) {
        Store.RechargeOrder o = rechargeOrder(req, req.user());
        if (o == null || !"1".equals(o.status)) {
            return Reply.fail(Reply.ERROR, "充值订单已支付或不存在");
        }
        return Reply.ok("out_trade_no=" + o.orderNo + "&total_amount=" + Store.money(o.payablePrice));
    }

    private static Reply wxPay(Request req) {
        Store.RechargeOrder o = rechargeOrder(req, req.user());
        if (o == null || !"1".equals(o.status)) {
            return Reply.fail(Reply.ERROR, "充值订单已支付或不存在");
        }
        // The sign is always empty, the partner id is fixed at "0" and the prepay id is built from
        // the order number rather than issued by WeChat Pay; WeChat's app SDK needs a prepay id
        // from WeChat Pay and parameters signed with the merchant key, so it would not start a
        // real payment with these.
        return Reply.ok(Reply.map("appid", "YOUR_WX_APP_ID", "partnerid", "0", "prepayid", "wx" + o.orderNo,
                "noncestr", o.orderNo, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "package", "Sign=WXPay", "sign", ""));
    }

    /** The channel's notice that the money came in: the wallet gets the price plus the gift. */
    private static Reply rechargePaid(Request req) {
        Store.RechargeOrder o = rechargeOrder(req, null);
        if (o == null || !"1".equals(o.status)) {
            return Reply.fail(Reply.ERROR, "充值订单已支付或不存在");
        }
        for (Store.User u : req.store.users) {
            if (u.id == o.userId) {
                u.balance = u.balance.add(o.payablePrice).add(o.giftAmount);
            }
        }
        o.status = "2";
        o.payTime = OrderApi.now();
        return Reply.ok(null);
    }

    // --- the shop's wallet: what was paid in at one shop ---

    private static List<Store.ShopRecharge> shopRecharges(Request req) {
        Store.User user = req.user();
        Long shopId = Store.id(req.param("selectedCurrentShopId"));
        List<Store.ShopRecharge> list = new ArrayList<>();
        for (Store.ShopRecharge r : req.store.shopRecharges) {
            if (r.userId == user.id && shopId != null && r.shopId == shopId) {
                list.add(r);
            }
        }
        return list;
    }

    /** ?selectedCurrentShopId= : content ShopWalletBean, the sum paid in at that shop. */
    private static Reply shopWallet(Request req) {
        BigDecimal amount = BigDecimal.ZERO;
        for (Store.ShopRecharge r : shopRecharges(req)) {
            amount = amount.add(r.amount);
        }
        return Reply.ok(Reply.map("merchantId", req.user().id, "shopId", Store.id(req.param("selectedCurrentShopId")),
                "amount", amount.doubleValue()));
    }

    private static List<Map<String, Object>> shopRechargeRecords(Request req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.ShopRecharge r : shopRecharges(req)) {
            list.add(Reply.map("type", "1", "content", "门店余额充值", "amount", r.amount.doubleValue(), "amountSymbol", "+",
                    "tradingDateTime", r.time));
        }
        return list;
    }

    // --- credit pay (the credit provider's entrance page is an outside service) ---

    /** The credit provider's page the entrance leads to (outside service; the app shows it in a web view). */
    private static final String CREDIT_ENTRANCE = "http://credit.shop.example/entrance";

    /** Applicants {name, phone, idCard} sent through queryTrustEntrance, per store and user. */
    private static final Map<Store, Map<Long, Map<String, Object>>> CREDIT_APPLICANTS =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The caller when credit pay is open to it (a credit line in the store), else null. */
    private static Store.User creditUser(Request req) {
        Store.User user = req.user();
        return user.creditLimit == null ? null : user;
    }

    /** ?loginUserId= : content UserCreditResultBean, the credit line less what credit-paid orders still owe. */
    private static Reply userCreditResult(Request req) {
        Store.User user = creditUser(req);
        if (user == null) {
            return Reply.fail(Reply.ERROR, "未开通信用支付");
        }
        BigDecimal available = user.creditLimit;
        for (Store.Order o : req.store.orders) {
            if (o.userId == user.id && "lkl_credit_pay".equals(o.payMethod) && !"0".equals(o.orderStatus)) {
                available = available.subtract(Store.payablePrice(o));
            }
        }
        return Reply.ok(Reply.map("availableLimit", Store.money(available.max(BigDecimal.ZERO)),
                "userLklCredit", Reply.map("userId", user.id, "creditLimit", user.creditLimit.intValue())));
    }

    /**
     * JSON body QueryTrustEntranceBean {loginUserId, name, phone, idCard} (or none, once applied),
     * ?loginUserId= : content EntranceBean, the provider's entrance for this applicant.
     */
    private static Reply queryTrustEntrance(Request req) throws Exception {
        Store.User user = creditUser(req);
        if (user == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "未开通信用支付");
        }
        Map<Long, Map<String, Object>> applicants = CREDIT_APPLICANTS.computeIfAbsent(req.store, s -> new java.util.HashMap<>());
        if (req.bodyText("name") != null) {
            if (req.bodyText("name").isEmpty() || req.bodyText("phone") == null || req.bodyText("idCard") == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "请填写完整信息");
            }
            applicants.put(user.id, Reply.map("name", req.bodyText("name"), "phone", req.bodyText("phone"), "idCard", req.bodyText("idCard")));
        }
        Map<String, Object> applicant = applicants.get(user.id);
        if (applicant == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "请先填写信用信息");
        }
        String enc = "UTF-8";
        return Reply.ok(Reply.map("url", CREDIT_ENTRANCE + "?loginUserId=" + user.id
                + "&name=" + java.net.URLEncoder.encode((String) applicant.get("name"), enc)
                + "&phone=" + java.net.URLEncoder.encode((String) applicant.get("phone"), enc)));
    }

    // --- trading records and bill ---

    /** What the order took from the balance when it was paid. */
    private static BigDecimal paidAmount(Store.Order o) {
        BigDecimal sum = o.shippingPrice.subtract(o.discount);
        for (Store.OrderLine l : o.lines) {
            sum = sum.add(l.unitPrice.multiply(l.quantity));
        }
        return sum.max(BigDecimal.ZERO);
    }

    /** What went back to the balance: all of it for a cancelled order, else the cancelled lines. */
    private static BigDecimal refundedAmount(Store.Order o) {
        return "0".equals(o.orderStatus) ? paidAmount(o) : paidAmount(o).subtract(Store.payablePrice(o)).max(BigDecimal.ZERO);
    }

    private static List<Store.Order> balanceOrders(Request req) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : req.store.orders) {
            if (o.userId == req.user().id && "1".equals(o.paymentStatus) && "yue".equals(o.payMethod)) {
                list.add(o);
            }
        }
        return list;
    }

    /** Payments from the balance, or what went back to it; newest first. */
    private static List<Map<String, Object>> orderRecords(Request req, boolean refunds) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Order o : balanceOrders(req)) {
            BigDecimal amount = refunds ? refundedAmount(o) : paidAmount(o);
            if (amount.signum() > 0) {
                list.add(Reply.map("orderNo", o.orderNo, "type", refunds ? "3" : "0",
                        "content", (refunds ? "订单退款 " : "订单支付 ") + o.orderNo,
                        "amount", amount.doubleValue(), "amountSymbol", refunds ? "+" : "-",
                        "tradingDateTime", o.payTime));
            }
        }
        return list;
    }

    private static List<Map<String, Object>> rechargeRecords(Request req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.RechargeOrder o : req.store.rechargeOrders) {
            if (o.userId == req.user().id && "2".equals(o.status)) {
                list.add(Reply.map("orderNo", o.orderNo, "type", "1",
                        "content", "充值 赠送¥" + Store.money(o.giftAmount),
                        "amount", o.payablePrice.add(o.giftAmount).doubleValue(), "amountSymbol", "+",
                        "tradingDateTime", o.payTime));
            }
        }
        return list;
    }

    /** ?pageIndex=&amp;pageSize= : content CommonPageBean, newest first. */
    private static Reply page(Request req, List<Map<String, Object>> all) {
        all.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("tradingDateTime"))).reversed());
        int index = Math.max(1, intParam(req, "pageIndex", 1));
        int size = Math.max(1, intParam(req, "pageSize", 20));
        int from = Math.min(all.size(), (index - 1) * size);
        return Reply.ok(Reply.map("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "total", all.size()));
    }

    private static int intParam(Request req, String name, int fallback) {
        Long value = Store.id(req.param(name));
        return value == null ? fallback : value.intValue();
    }

    /** ?month=yyyy-MM : what the balance paid for orders that month and what came back of them. */
    private static Reply merchantBill(Request req) {
        String month = req.param("month") == null ? "" : req.param("month");
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal refunded = BigDecimal.ZERO;
        for (Store.Order o : balanceOrders(req)) {
            if (o.payTime != null && o.payTime.startsWith(month)) {
                paid = paid.add(paidAmount(o));
                refunded = refunded.add(refundedAmount(o));
            }
        }
        return Reply.ok(Reply.map("sumPayablePrice", paid.doubleValue(), "sumRefundPrice", refunded.doubleValue()));
    }

    // --- pay password ---

    /** Content SettingFreePasswordResponse; the password itself is never sent back. */
    private static Reply wallet(Request req) {
        Store.User user = req.user();
        return Reply.ok(Reply.map("id", user.id, "merchantId", user.id, "amount", user.balance.doubleValue(),
                "payNonPasswordFlag", user.freePassword ? 1 : 0));
    }

    private static Reply sendMsgCode(Request req) {
        Store.User user = req.user();
        req.store.smsSent.put(user.telephone, req.store.smsCode);
        return Reply.ok(null);
    }

    /** ?msgCode=&amp;password= (MD5) : needs the code sent to the user's phone; the code is used up. */
    private static Reply updatePassword(Request req) {
        Store.User user = req.user();
        String sent = req.store.smsSent.get(user.telephone);
        if (sent == null || !sent.equals(req.param("msgCode"))) {
            return Reply.fail(Reply.BUSINESS_ERROR, "验证码错误");
        }
        if (req.param("password") == null || req.param("password").isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "请输入支付密码");
        }
        req.store.smsSent.remove(user.telephone);
        user.payPassword = req.param("password");
        return Reply.ok(null);
    }

    private static Reply disableFreePassword(Request req) throws Exception {
        Store.User user = req.user();
        if (!PaymentApi.passwordMatches(user, req.param("password"))) {
            return Reply.fail(Reply.ERROR, "支付密码错误");
        }
        user.freePassword = false;
        return Reply.ok(null);
    }

    // --- red packets and points ---

    /**
     * ?status= "0" to use, "1" used, "2" expired; pageIndex, pageSize : content MyRedPacketInfo.
     * For goods (goods detail: ?productId=&shopId=) only the packets to use for them in that shop.
     */
    private static Reply listRedPacket(Request req, String status, Store.Goods goods) {
        Store.User user = req.user();
        String shopId = req.param("shopId");
        String now = OrderApi.now();
        List<Map<String, Object>> records = new ArrayList<>();
        Map<String, String> shopNames = new java.util.HashMap<>();
        for (Store.RedPacket p : req.store.redPackets) {
            boolean expired = !p.used && p.expireTime.compareTo(now) < 0;
            String state = p.used ? "1" : expired ? "2" : "0";
            if (p.userId != user.id || !state.equals(status) || goods != null && !usableFor(p, goods, shopId)) {
                continue;
            }
            Store.Shop shop = req.store.shop(Store.id(p.shopId));
            if (shop != null) {
                shopNames.put(p.shopId, shop.name);
            }
            records.add(Reply.map("id", String.valueOf(p.id), "redPacketName", p.name, "amount", Store.money(p.amount),
                    "amountCondition", Store.money(p.minOrderAmount), "expiryDate", p.expireTime, "expiryDateFlag", state,
                    "shopId", p.shopId, "type", p.type, "typeRelationId", p.typeRelationId, "typeRelationText", p.typeRelationText));
        }
        int index = Math.max(1, intParam(req, "pageIndex", 1));
        int size = Math.max(1, intParam(req, "pageSize", 10));
        int from = Math.min(records.size(), (index - 1) * size);
        return Reply.ok(Reply.map("dict", Reply.map("redPacketShopMap", shopNames),
                "records", new ArrayList<>(records.subList(from, Math.min(records.size(), from + size))),
                "total", records.size()));
    }

    /** ?productId=&shopId=&pageIndex=&pageSize= (goods detail): the packets to use for the goods in the shop. */
    private static Reply goodsRedPackets(Request req) {
        Store.Goods goods = req.store.goods(Store.id(req.param("productId")));
        return goods == null ? Reply.fail(Reply.ERROR, "商品不存在") : listRedPacket(req, "0", goods);
    }

    /** A packet for every shop or this one, general ("0") or tied to these goods ("1"). */
    private static boolean usableFor(Store.RedPacket p, Store.Goods goods, String shopId) {
        return ("0".equals(p.shopId) || p.shopId.equals(shopId))
                && ("0".equals(p.type) || "1".equals(p.type) && String.valueOf(goods.id).equals(p.typeRelationId));
    }

    private static Reply exchangeRules(Request req) {
        req.user();
        List<Object> list = new ArrayList<>();
        for (Store.ExchangeRule rule : req.store.redPacketExchangeRules) {
            list.add(Reply.map("id", String.valueOf(rule.id), "amount", Store.money(rule.amount),
                    "amountCondition", Store.money(rule.minOrderAmount), "exchangePoint", String.valueOf(rule.exchangePoint)));
        }
        return Reply.ok(list);
    }

    /** ?redPacketId= : takes the points and gives the user a red packet valid validDays days. */
    private static Reply exchangeRedPacket(Request req) {
        Store.User user = req.user();
        Store.ExchangeRule rule = null;
        for (Store.ExchangeRule r : req.store.redPacketExchangeRules) {
            if (Long.valueOf(r.id).equals(Store.id(req.param("redPacketId")))) {
                rule = r;
            }
        }
        if (rule == null) {
            return Reply.fail(Reply.ERROR, "红包不存在");
        }
        if (user.points < rule.exchangePoint) {
            return Reply.fail(Reply.BUSINESS_ERROR, "积分不足");
        }
        user.points -= rule.exchangePoint;
        Store.RedPacket p = new Store.RedPacket();
        p.id = req.store.nextId();
        p.userId = user.id;
        p.name = rule.name;
        p.amount = rule.amount;
        p.minOrderAmount = rule.minOrderAmount;
        Calendar expire = Calendar.getInstance();
        expire.add(Calendar.DAY_OF_MONTH, rule.validDays);
        p.expireTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(expire.getTime());
        req.store.redPackets.add(p);
        Store.PointRecord record = new Store.PointRecord();
        record.userId = user.id;
        record.symbol = "-";
        record.amount = rule.exchangePoint;
        record.reasonTitle = "积分兑换";
        record.reasonDescription = "兑换" + Store.money(rule.amount) + "元红包";
        record.createDateTime = OrderApi.now();
        req.store.pointRecords.add(record);
        return Reply.ok(null);
    }

    /** ?page=&amp;limit= : the user's point changes, newest first. */
    private static Reply pointRecords(Request req) {
        Store.User user = req.user();
        List<Object> list = new ArrayList<>();
        for (int i = req.store.pointRecords.size() - 1; i >= 0; i--) {
            Store.PointRecord p = req.store.pointRecords.get(i);
            if (p.userId == user.id) {
                list.add(Reply.map("symbol", p.symbol, "amount", String.valueOf(p.amount), "reasonTitle", p.reasonTitle,
                        "reasonDescription", p.reasonDescription, "createDateTime", p.createDateTime));
            }
        }
        int page = Math.max(1, intParam(req, "page", 1));
        int limit = Math.max(1, intParam(req, "limit", 20));
        int from = Math.min(list.size(), (page - 1) * limit);
        return Reply.ok(new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit))));
    }
}
