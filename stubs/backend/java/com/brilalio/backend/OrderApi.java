package com.brilalio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend server, area "orders" (the app's OrderApiServer).
 */
final class OrderApi {
    private OrderApi() {
    }

    static void register(Router r) {
        registerOrderFollowUp(r);
        registerOrderConfirm(r);
    }

    // ---------------------------------------------------------------------------------------
    // Order list, detail, pay methods, cancel, product cancel, refund (after-sale), evaluation:
    // jobs J21 to J24 (OrderListActivity, OrderFragment, OrderDetailActivity, OrderPayActivity,
    // OrderProductCancelChooseActivity, OrderRefundChooseGoods/OrderRefund, AfterSaleService).
    // ---------------------------------------------------------------------------------------

    /** Minutes an unpaid order may wait for payment. */
    static final long PAY_MINUTES = 30;

    private static void registerOrderFollowUp(Router r) {
        r.get("customer/common/currentDateTime", req -> Reply.ok(System.currentTimeMillis()));
        r.get("customer/order/order/list", OrderApi::list);
        r.get("customer/order/order/detail/{orderNo}", OrderApi::detail);
        r.get("customer/order/order/orderPayMethodVOList", OrderApi::payMethods);
        r.post("customer/order/order/{orderNo}/cancel", OrderApi::cancel);
        r.post("customer/order/order/{orderNo}/cancelTimeoutUnpaidOrder", OrderApi::cancelTimeout);
        r.get("customer/order/order/productCancel/check", OrderApi::productCancelCheck);
        r.get("customer/order/order/productCancel/cancelableProducts", OrderApi::cancelableProducts);
        r.post("customer/order/order/productCancel/preview", OrderApi::productCancelPreview);
        r.post("customer/order/order/productCancel", OrderApi::productCancel);
        r.get("customer/order/deliveryOrder/refundAbleProductNum", OrderApi::refundableProducts);
        r.post("customer/order/order/listReturnCause", req -> Reply.ok(returnCauses()));
        r.post("customer/order/order/refundOrderByMerchant", OrderApi::refund);
        r.get("customer/order/order/refundOrders", OrderApi::refundList);
        r.post("customer/order/deliveryOrder/oneMoreOrder", OrderApi::oneMoreDeliveryOrder);
        r.get("customer/order/order/getConvertSelfPickupToDeliveryInfo", OrderApi::convertInfo);
        r.post("customer/order/order/convertSelfPickupToDelivery", OrderApi::convertToDelivery);
        r.get("customer/account/newEvaluationConfig/listAll", req -> Reply.ok(req.store.evaluationConfig));
        r.post("customer/order/evaluationRecord", OrderApi::evaluate);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The time as the app reads order times: milliseconds, as a string (null stays null). */
    static String millis(String time) throws Exception {
        return time == null ? null : String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime());
    }

    /** Millis at which an unpaid order expires. */
    static long expireAt(Store.Order o) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.orderTime).getTime() + PAY_MINUTES * 60_000;
    }

    /** ?status=(""|unpaid|undeliveredUniteUnreceived|unevaluated)&keyword=&pageIndex=&pageSize= : newest first. */
    private static Reply list(Request req) throws Exception {
        Store.User user = req.user();
        String status = req.param("status");
        String keyword = req.param("keyword");
        int page = Integer.parseInt(req.param("pageIndex") == null ? "0" : req.param("pageIndex"));
        int size = Integer.parseInt(req.param("pageSize") == null ? "20" : req.param("pageSize"));
        List<Store.Order> found = new ArrayList<>();
        for (Store.Order o : req.store.orders) {
            if (o.userId != user.id || !matches(o, status) || !mentions(req.store, o, keyword)) {
                continue;
            }
            found.add(o);
        }
        found.sort((a, b) -> b.orderTime.compareTo(a.orderTime));
        List<Object> pageList = new ArrayList<>();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
            pageList.add(orderInfo(req.store, found.get(i)));
        }
        return Reply.ok(pageList);
    }

    static boolean matches(Store.Order o, String status) {
        if (status == null || status.isEmpty()) {
            return true;
        }
        switch (status) {
            case "unpaid":
                return "1".equals(o.orderStatus);
            case "undeliveredUniteUnreceived":
                return "2".equals(o.orderStatus) || "3".equals(o.orderStatus) || "6".equals(o.orderStatus);
            case "unevaluated":
                return "5".equals(o.orderStatus) && "0".equals(o.evaluationStatus);
            default:
                return status.equals(o.orderStatus);
        }
    }

    private static boolean mentions(Store store, Store.Order o, String keyword) {
        if (keyword == null || keyword.isEmpty() || o.orderNo.contains(keyword)) {
            return true;
        }
        for (Store.OrderLine l : o.lines) {
            if (store.goodsOfSpec(l.specificationId).name.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static Reply detail(Request req) throws Exception {
        Store.Order o = req.store.order(req.user(), req.pathParam("orderNo"));
        if (o == null) {
            return Reply.fail(Reply.ERROR, "订单不存在");
        }
        return Reply.ok(orderInfo(req.store, o));
    }

    /** The order as the app's bean OrderInfo, with one delivery order (DeliveryOrderBean). */
    static Map<String, Object> orderInfo(Store store, Store.Order o) throws Exception {
        List<Object> products = new ArrayList<>();
        for (Store.OrderLine l : o.lines) {
            products.add(product(store, o, l, l.quantity));
        }
        String productPrice = Store.money(Store.productPrice(o));
        String payablePrice = Store.money(Store.payablePrice(o));
        Map<String, Object> delivery = Reply.map(
                "orderId", o.orderNo, "orderNo", o.orderNo, "deliveryNo", o.orderNo + "01",
                "productPrice", productPrice, "payablePrice", payablePrice,
                "orderStatus", o.orderStatus, "paymentStatus", o.paymentStatus,
                "evaluationStatus", o.evaluationStatus, "type", o.deliveryType, "shopId", o.shopId,
                "merchantId", o.userId, "orderProductSnapshotList", products,
                "appointDeliveryStartTime", millis(o.appointDeliveryStartTime),
                "appointDeliveryEndTime", millis(o.appointDeliveryEndTime),
                "deliverymanId", o.deliverymanId, "deliverymanName", o.deliverymanName,
                "deliverymanTelephone", o.deliverymanTelephone);
        List<Object> deliveries = new ArrayList<>();
        deliveries.add(delivery);
        BigDecimal refunded = BigDecimal.ZERO;
        for (Store.Refund rf : o.refunds) {
            refunded = refunded.add(rf.amount);
        }
        return Reply.map(
                "id", o.orderNo, "orderId", o.orderNo, "orderNo", o.orderNo, "shopId", String.valueOf(o.shopId),
                "orderStatus", o.orderStatus, "paymentStatus", o.paymentStatus, "payMethod", o.payMethod,
                "orderTime", millis(o.orderTime), "payTime", millis(o.payTime), "expireTime", String.valueOf(expireAt(o)),
                "productPrice", productPrice, "payablePrice", payablePrice,
                "shippingPrice", o.shippingPrice.doubleValue(), "refundPrice", refunded.doubleValue(),
                "redPacketAmount", 0, "pointDeductionPrice", 0,
                "evaluationStatus", o.evaluationStatus, "type", o.deliveryType, "orderSource", "APP",
                "consigneeName", o.consigneeName, "consigneeTelephone", o.consigneeTelephone,
                "consigneeAddress", o.consigneeAddress, "remark", o.remark,
                "appointDeliveryStartTime", millis(o.appointDeliveryStartTime),
                "appointDeliveryEndTime", millis(o.appointDeliveryEndTime),
                "orderProductSnapshotList", products, "deliveryOrderList", deliveries);
    }

    /** One line as the app's bean OrderProduct, with purchasedNum = num. */
    private static Map<String, Object> product(Store store, Store.Order o, Store.OrderLine l, BigDecimal num) {
        Store.Goods g = store.goodsOfSpec(l.specificationId);
        Store.Spec s = Store.spec(g, l.specificationId);
        return Reply.map(
                "id", o.orderNo + "-" + l.specificationId, "productId", String.valueOf(g.id),
                "productName", g.name, "productPreviewImageURL", g.productPreviewImageURL,
                "specificationId", String.valueOf(s.id), "specificationName", s.specificationName,
                "specificationUnitPrice", l.unitPrice.doubleValue(), "unit", s.unit,
                "purchasedNum", num.stripTrailingZeros().toPlainString(),
                "cancelableNum", l.quantity.subtract(l.cancelled).stripTrailingZeros().toPlainString(),
                "refundNum", l.refunded.add(l.cancelled).stripTrailingZeros().toPlainString(),
                "orderStatus", o.orderStatus, "providerId", 0, "selectedFlag", false,
                // unit weight in kg (OrderDetailActivity sums it): the seed keeps no weights
                "weight", "0");
    }

    /** ?orderNo= : content List&lt;MembershipPayBean&gt;; the balance item asks to recharge when short. */
    private static Reply payMethods(Request req) {
        Store.User user = req.user();
        Store.Order o = req.store.order(user, req.param("orderNo"));
        if (o == null) {
            return Reply.fail(Reply.ERROR, "订单不存在");
        }
        if (!"1".equals(o.orderStatus)) {
            return Reply.fail(93, "订单已支付或已取消");
        }
        List<Object> list = new ArrayList<>();
        list.add(Reply.map("key", "yue", "name", "余额支付", "currentBalance", user.balance.doubleValue(),
                "showRecharge", user.balance.compareTo(Store.payablePrice(o)) < 0));
        list.add(Reply.map("key", "weixin", "name", "微信支付"));
        list.add(Reply.map("key", "ali", "name", "支付宝支付"));
        list.add(Reply.map("key", "aliums", "name", "支付宝（银商）"));
        list.add(Reply.map("key", "uac", "name", "云闪付"));
        list.add(Reply.map("key", "cod", "name", "货到付款"));
        return Reply.ok(list);
    }

    /** Whole-order cancel: an unpaid order is closed, a paid one not yet delivering is refunded to the balance. */
    private static Reply cancel(Request req) {
        Store.User user = req.user();
        Store.Order o = req.store.order(user, req.pathParam("orderNo"));
        if (o == null) {
            return Reply.fail(Reply.ERROR, "订单不存在");
        }
        if ("0".equals(o.orderStatus)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "订单已取消，请勿重复取消");
        }
        if (!"1".equals(o.orderStatus) && !"2".equals(o.orderStatus) && !"6".equals(o.orderStatus)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "订单已发货，不能取消");
        }
        if ("1".equals(o.paymentStatus) && "yue".equals(o.payMethod)) {
            user.balance = user.balance.add(Store.payablePrice(o));
        }
        for (Store.OrderLine l : o.lines) {
            l.cancelled = l.quantity;
        }
        o.orderStatus = "0";
        return Reply.ok("订单已取消");
    }

    private static Reply cancelTimeout(Request req) throws Exception {
        Store.Order o = req.store.order(req.user(), req.pathParam("orderNo"));
        if (o == null || !"1".equals(o.orderStatus)) {
            return Reply.fail(Reply.ERROR, "订单不存在或已支付");
        }
        if (System.currentTimeMillis() < expireAt(o)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "订单未超时");
        }
        o.orderStatus = "0";
        return Reply.ok(null);
    }

    private static boolean cancelable(Store.Order o) {
        return "1".equals(o.paymentStatus) && ("2".equals(o.orderStatus) || "6".equals(o.orderStatus));
    }

    /** ?merchantId=&orderNo= : content ProductCancelCheckBean. */
    private static Reply productCancelCheck(Request req) {
        Store.Order o = req.store.order(req.user(), req.param("orderNo"));
        if (o == null) {
            return Reply.fail(Reply.ERROR, "订单不存在");
        }
        int open = 0;
        for (Store.OrderLine l : o.lines) {
            open += l.quantity.compareTo(l.cancelled) > 0 ? 1 : 0;
        }
        boolean can = cancelable(o) && open > 0;
        return Reply.ok(Reply.map("canCancel", can, "canWholeCancel", can,
                "cannotCancelReason", can ? null : "订单已发货或已取消，不能取消商品"));
    }

    /** ?merchantId=&orderNo= : content ArrayList&lt;OrderProduct&gt;, the lines not yet cancelled. */
    private static Reply cancelableProducts(Request req) {
        Store.Order o = req.store.order(req.user(), req.param("orderNo"));
        if (o == null || !cancelable(o)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "订单不能取消商品");
        }
        List<Object> list = new ArrayList<>();
        for (Store.OrderLine l : o.lines) {
            if (l.quantity.compareTo(l.cancelled) > 0) {
                list.add(product(req.store, o, l, l.quantity.subtract(l.cancelled)));
            }
        }
        return Reply.ok(list);
    }

    /** The open lines named in the body ProductCancelRequestVO {orderNo, specificationIdList}, or null. */
    private static List<Store.OrderLine> chosenLines(Store.Order o, JsonObject body) {
        JsonArray ids = body.getAsJsonArray("specificationIdList");
        if (ids == null || ids.size() == 0) {
            return null;
        }
        List<Store.OrderLine> chosen = new ArrayList<>();
        for (JsonElement id : ids) {
            for (Store.OrderLine l : o.lines) {
                if (l.specificationId == id.getAsLong() && l.quantity.compareTo(l.cancelled) > 0) {
                    chosen.add(l);
                }
            }
        }
        return chosen.size() == ids.size() ? chosen : null;
    }

    /** Content ProductCancelPreviewBean: asks to confirm when the whole order would be cancelled. */
    private static Reply productCancelPreview(Request req) {
        JsonObject body = req.body();
        Store.Order o = req.store.order(req.user(), body.has("orderNo") ? body.get("orderNo").getAsString() : null);
        List<Store.OrderLine> chosen = o == null || !cancelable(o) ? null : chosenLines(o, body);
        if (chosen == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "所选商品不能取消");
        }
        BigDecimal amount = BigDecimal.ZERO;
        int open = 0;
        for (Store.OrderLine l : o.lines) {
            open += l.quantity.compareTo(l.cancelled) > 0 ? 1 : 0;
        }
        for (Store.OrderLine l : chosen) {
            amount = amount.add(l.unitPrice.multiply(l.quantity.subtract(l.cancelled)));
        }
        boolean whole = chosen.size() == open;
        return Reply.ok(Reply.map("needConfirm", whole,
                "confirmMessage", whole ? "所选为订单全部商品，取消后整单将被取消，退款¥" + Store.money(amount.add(o.shippingPrice)) : null,
                "shippingPrice", o.shippingPrice.doubleValue()));
    }

    /** Cancels the chosen lines; their amount goes back to the balance for a balance payment. */
    private static Reply productCancel(Request req) {
        Store.User user = req.user();
        JsonObject body = req.body();
        Store.Order o = req.store.order(user, body.has("orderNo") ? body.get("orderNo").getAsString() : null);
        List<Store.OrderLine> chosen = o == null || !cancelable(o) ? null : chosenLines(o, body);
        if (chosen == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "所选商品不能取消");
        }
        BigDecimal amount = BigDecimal.ZERO;
        for (Store.OrderLine l : chosen) {
            amount = amount.add(l.unitPrice.multiply(l.quantity.subtract(l.cancelled)));
            l.cancelled = l.quantity;
        }
        if (Store.productPrice(o).signum() == 0) {
            amount = amount.add(o.shippingPrice);
            o.orderStatus = "0";
        }
        if ("yue".equals(o.payMethod)) {
            user.balance = user.balance.add(amount);
        }
        return Reply.ok("商品已取消，退款¥" + Store.money(amount) + "将原路退回");
    }

    private static Store.Order orderOfDelivery(Request req, String deliveryNo) {
        if (deliveryNo == null || deliveryNo.length() < 3) {
            return null;
        }
        return req.store.order(req.user(), deliveryNo.substring(0, deliveryNo.length() - 2));
    }

    /** ?deliveryNo= : content ArrayList&lt;OrderProduct&gt; with purchasedNum = what can still be returned. */
    private static Reply refundableProducts(Request req) {
        Store.Order o = orderOfDelivery(req, req.param("deliveryNo"));
        if (o == null) {
            return Reply.fail(Reply.ERROR, "配送单不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.OrderLine l : o.lines) {
            list.add(product(req.store, o, l, l.quantity.subtract(l.cancelled).subtract(l.refunded)));
        }
        return Reply.ok(list);
    }

    private static List<Object> returnCauses() {
        List<Object> list = new ArrayList<>();
        list.add(Reply.map("id", "1", "returnCauseNo", "1", "returnCauseDescription", "商品质量问题", "isNeedImage", "0"));
        list.add(Reply.map("id", "2", "returnCauseNo", "2", "returnCauseDescription", "商品少发漏发", "isNeedImage", "0"));
        list.add(Reply.map("id", "3", "returnCauseNo", "3", "returnCauseDescription", "不想要了", "isNeedImage", "0"));
        return list;
    }

    /** Body RefundOrderApplicationVO: a return of delivered goods, within what is left to return. */
    private static Reply refund(Request req) {
        JsonObject body = req.body();
        Store.Order o = orderOfDelivery(req, body.has("deliveryNo") ? body.get("deliveryNo").getAsString() : null);
        if (o == null || !("4".equals(o.orderStatus) || "5".equals(o.orderStatus) || "2".equals(o.orderStatus) || "3".equals(o.orderStatus))) {
            return Reply.fail(Reply.BUSINESS_ERROR, "该订单不能申请售后");
        }
        JsonArray items = body.getAsJsonArray("refundOrderProductSnapshotList");
        if (items == null || items.size() == 0) {
            return Reply.fail(Reply.BUSINESS_ERROR, "请选择退货商品");
        }
        Store.Refund rf = new Store.Refund();
        rf.amount = BigDecimal.ZERO;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            long specId = item.get("specificationId").getAsLong();
            BigDecimal num = new BigDecimal(item.get("refundNum").getAsString());
            Store.OrderLine line = null;
            for (Store.OrderLine l : o.lines) {
                line = l.specificationId == specId ? l : line;
            }
            if (line == null || num.signum() <= 0 || num.compareTo(line.quantity.subtract(line.cancelled).subtract(line.refunded)) > 0) {
                return Reply.fail(Reply.BUSINESS_ERROR, "退货数量超过可退数量");
            }
            rf.quantities.put(specId, num);
            rf.amount = rf.amount.add(line.unitPrice.multiply(num));
        }
        for (Map.Entry<Long, BigDecimal> q : rf.quantities.entrySet()) {
            for (Store.OrderLine l : o.lines) {
                if (l.specificationId == q.getKey()) {
                    l.refunded = l.refunded.add(q.getValue());
                }
            }
        }
        rf.refundNo = "R" + req.store.nextId();
        rf.type = body.has("type") ? body.get("type").getAsString() : "1";
        rf.reason = body.has("returnCause") ? body.get("returnCause").getAsString() : null;
        rf.remark = body.has("description") ? body.get("description").getAsString() : null;
        rf.applyTime = now();
        o.refunds.add(rf);
        return Reply.ok("申请已提交");
    }

    /** ?pageIndex=&pageSize= : content ArrayList&lt;RefundOrderApplicationVO&gt;, newest first. */
    private static Reply refundList(Request req) throws Exception {
        Store.User user = req.user();
        List<Object> list = new ArrayList<>();
        for (Store.Order o : req.store.orders) {
            if (o.userId != user.id) {
                continue;
            }
            for (Store.Refund rf : o.refunds) {
                List<Object> items = new ArrayList<>();
                for (Map.Entry<Long, BigDecimal> q : rf.quantities.entrySet()) {
                    for (Store.OrderLine l : o.lines) {
                        if (l.specificationId == q.getKey()) {
                            Map<String, Object> p = product(req.store, o, l, q.getValue());
                            p.put("refundNum", q.getValue().stripTrailingZeros().toPlainString());
                            p.put("refundOrderNo", rf.refundNo);
                            items.add(p);
                        }
                    }
                }
                list.add(0, Reply.map("orderNo", o.orderNo, "deliveryNo", o.orderNo + "01", "type", rf.type,
                        "status", rf.status, "returnCause", rf.reason, "description", rf.remark,
                        "timestamp", millis(rf.applyTime), "amount", Store.money(rf.amount), "refundPrice", Store.money(rf.amount),
                        "payMethod", o.payMethod, "refundOrderProductSnapshotList", items));
            }
        }
        int page = Integer.parseInt(req.param("pageIndex") == null ? "0" : req.param("pageIndex"));
        int size = Integer.parseInt(req.param("pageSize") == null ? "10" : req.param("pageSize"));
        return Reply.ok(new ArrayList<>(list.subList(Math.min(list.size(), page * size), Math.min(list.size(), (page + 1) * size))));
    }

    /**
     * ?deliveryNo=&shopId= : puts the goods of the delivery order back into the user's cart of the
     * shop (onto a line already there), at least the minimum purchase. Goods the shop no longer
     * sells or short of stock stay out: code 98 naming them.
     */
    private static Reply oneMoreDeliveryOrder(Request req) {
        Store.User user = req.user();
        Store.Order o = orderOfDelivery(req, req.param("deliveryNo"));
        if (o == null) {
            return Reply.fail(Reply.ERROR, "配送单不存在");
        }
        Long shopId = Store.id(req.param("shopId")) != null ? Store.id(req.param("shopId")) : o.shopId;
        List<String> left = new ArrayList<>();
        for (Store.OrderLine l : o.lines) {
            Store.Goods g = req.store.goodsOfSpec(l.specificationId);
            Store.Spec s = Store.spec(g, l.specificationId);
            Store.CartLine found = null;
            for (Store.CartLine line : req.store.cartLines(user, shopId)) {
                found = line.specificationId == l.specificationId ? line : found;
            }
            int quantity = (found == null ? 0 : found.quantity) + Math.max(l.quantity.intValue(), s.minPurchasingQuantity);
            if (!Store.soldIn(g, shopId) || quantity > s.stock) {
                left.add(g.name);
                continue;
            }
            if (found == null) {
                found = new Store.CartLine();
                found.id = req.store.nextId();
                found.userId = user.id;
                found.shopId = shopId;
                found.specificationId = l.specificationId;
                found.checked = true;
                req.store.cart.add(found);
            }
            found.quantity = quantity;
        }
        if (!left.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, String.join("、", left) + "已下架或库存不足，未加入购物车");
        }
        return Reply.ok(null);
    }

    /** A paid self-pickup order not yet picked up (OrderManageUtils.isShowHelpSelfPickupToDelivery). */
    private static Store.Order convertible(Request req, String orderNo) {
        Store.Order o = req.store.order(req.user(), orderNo);
        return o != null && "1".equals(o.deliveryType) && "1".equals(o.paymentStatus)
                && !"0".equals(o.orderStatus) && !"5".equals(o.orderStatus) ? o : null;
    }

    /**
     * ?merchantId=&orderNo=&addressId= : content OrderConfirmRes.OrderConfirmInfo for delivering a
     * self-pickup order: the address named (else the default one), its goods in one group with
     * the delivery days.
     */
    private static Reply convertInfo(Request req) {
        Store.User user = req.user();
        Store.Order o = convertible(req, req.param("orderNo"));
        if (o == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "该订单不能转为配送");
        }
        List<Object> products = new ArrayList<>();
        for (Store.OrderLine l : o.lines) {
            Store.Goods g = req.store.goodsOfSpec(l.specificationId);
            Store.Spec s = Store.spec(g, l.specificationId);
            products.add(Reply.map("id", o.orderNo + "-" + s.id, "productName", g.name,
                    "productPreviewImageURL", g.productPreviewImageURL, "quantity", l.quantity.intValue(),
                    "actualQuantity", l.quantity.stripTrailingZeros().toPlainString(), "specificationName", s.specificationName,
                    "specificationPrice", Store.money(l.unitPrice), "specificationUnit", s.unit,
                    "specificationId", String.valueOf(s.id), "type", "normal"));
        }
        Store.Address address = orderAddress(req.store, user, req.param("addressId"));
        return Reply.ok(Reply.map(
                "defaultDeliveryAddress", address == null ? null : AddressShopApi.address(req.store, address, user),
                "latestProductInfoList", products,
                "orderConfirmReservationGroupList", java.util.Collections.singletonList(Reply.map(
                        "warehouseType", 1, "customerConfirmOrderProductsList", products, "appointDayVOS", appointDays()))));
    }

    /** Body ConvertSelfPickupToDeliveryRequestVO: the order is delivered to the address from now on. */
    private static Reply convertToDelivery(Request req) {
        JsonObject body = req.body();
        Store.Order o = convertible(req, req.bodyText("orderNo"));
        if (o == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "该订单不能转为配送");
        }
        Store.Address address = req.store.address(req.user(), req.bodyText("addressId"));
        if (address == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "请选择配送地址");
        }
        JsonElement time = body.get("appointTime");
        if (time == null || !time.isJsonObject() || !time.getAsJsonObject().has("appointDeliveryStartTime")) {
            return Reply.fail(Reply.BUSINESS_ERROR, "请选择预约送达时间");
        }
        o.deliveryType = "0";
        o.consigneeName = address.consigneeName;
        o.consigneeTelephone = address.consigneeTelephone;
        o.consigneeAddress = address.consigneeAddress;
        return Reply.ok(null);
    }

    /** Body EvaluationRecordRequest: marks a completed order evaluated. */
    private static Reply evaluate(Request req) {
        Store.Order o = req.store.order(req.user(), req.bodyText("orderNo"));
        if (o == null || !"5".equals(o.orderStatus) || !"0".equals(o.evaluationStatus)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "该订单不能评价");
        }
        o.evaluationStatus = "1";
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------------------------------
    // Order confirmation and creation from the cart: job J20 (OrderConfirmActivity).
    // ---------------------------------------------------------------------------------------

    private static void registerOrderConfirm(Router r) {
        r.get("customer/order/order/orderConfirmFromShoppingCartWithMultigroupReservation/{cartids}", OrderApi::confirmInfo);
        r.get("customer/order/order/orderConfirmFromShoppingCart/checkGift/{shoppingCartProductIds}", req -> {
            req.user();
            return Reply.ok(null);
        });
        r.post("customer/order/order/orderFromShoppingCartWithMultigroupReservation", OrderApi::createFromCart);
    }

    /** The user's cart lines named by the ids (comma separated line ids), in the cart's order. */
    private static List<Store.CartLine> cartLines(Request req, Store.User user, String ids) {
        List<String> wanted = java.util.Arrays.asList(String.valueOf(ids).split(","));
        List<Store.CartLine> found = new ArrayList<>();
        for (Store.CartLine line : req.store.cart) {
            if (line.userId == user.id && wanted.contains(String.valueOf(line.id))) {
                found.add(line);
            }
        }
        return found;
    }

    /** The address named, else the user's default one, else the first; null when the user has none. */
    static Store.Address orderAddress(Store store, Store.User user, String addressId) {
        Store.Address named = addressId == null ? null : store.address(user, addressId);
        if (named != null) {
            return named;
        }
        Store.Address first = null;
        for (Store.Address a : store.addresses) {
            if (a.userId == user.id && (first == null || "1".equals(a.defaultFlag) && !"1".equals(first.defaultFlag))) {
                first = a;
            }
        }
        return first;
    }

    /** Delivery days from tomorrow on, two slots a day (bean AppointDay / AvailableTime). */
    static List<Object> appointDays() {
        List<Object> days = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String[][] slots = {{"08:00", "12:00"}, {"14:00", "18:00"}};
        for (int d = 1; d <= 2; d++) {
            String date = day.format(new Date(System.currentTimeMillis() + d * 86_400_000L));
            List<Object> times = new ArrayList<>();
            for (int i = 0; i < slots.length; i++) {
                times.add(Reply.map("id", (long) (d * 10 + i), "name", slots[i][0] + "-" + slots[i][1],
                        "appointDeliveryStartTime", date + " " + slots[i][0] + ":00",
                        "appointDeliveryEndTime", date + " " + slots[i][1] + ":00"));
            }
            days.add(Reply.map("date", date, "availableTime", times));
        }
        return days;
    }

    /**
     * {cartids}?quantity=&shopId=&addressId= : content OrderConfirmRes.OrderConfirmInfo: the named
     * cart lines, the delivery address, one reservation group with its delivery days, the user's
     * red packets not used nor expired (the app checks their minimum) and the user's points. No
     * line left: code 98.
     */
    private static Reply confirmInfo(Request req) {
        Store.User user = req.user();
        List<Store.CartLine> lines = cartLines(req, user, req.pathParam("cartids"));
        if (lines.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "购物车商品已变化，请返回购物车重新选择");
        }
        List<Object> products = new ArrayList<>();
        for (Store.CartLine line : lines) {
            Store.Goods g = req.store.goodsOfSpec(line.specificationId);
            Store.Spec s = Store.spec(g, line.specificationId);
            products.add(Reply.map("id", String.valueOf(line.id), "productName", g.name,
                    "productPreviewImageURL", g.productPreviewImageURL, "quantity", line.quantity,
                    "actualQuantity", String.valueOf(line.quantity), "specificationName", s.specificationName,
                    "specificationPrice", Store.money(CartApi.price(req.store, line)), "specificationUnit", s.unit,
                    "specificationId", String.valueOf(s.id), "type", "normal"));
        }
        List<Object> packets = new ArrayList<>();
        for (Store.RedPacket p : CartApi.redPackets(req.store, user)) {
            packets.add(Reply.map("id", String.valueOf(p.id), "redPacketName", p.name, "amount", Store.money(p.amount),
                    "amountCondition", Store.money(p.minOrderAmount), "expiryDate", p.expireTime));
        }
        Store.Address address = orderAddress(req.store, user, req.param("addressId"));
        return Reply.ok(Reply.map(
                "defaultDeliveryAddress", address == null ? null : AddressShopApi.address(req.store, address, user),
                "latestProductInfoList", products,
                "orderConfirmReservationGroupList", java.util.Collections.singletonList(Reply.map(
                        "warehouseType", 1, "customerConfirmOrderProductsList", products, "appointDayVOS", appointDays())),
                "merchantRedPackets", packets,
                "points", user.points,
                "trustReceiveFlag", 0, "shoppingReceiptFlag", 0, "displayProductUnitPriceFlag", 0));
    }

    /**
     * Body PostOrder: makes an unpaid order of the named cart lines for the address and delivery
     * time, takes the red packet and points off, takes the stock and empties those cart lines.
     * Content CreateOrderResult. Lines gone, no address, no time, stock short, a packet not usable
     * or more points than held: code 98 with the reason.
     */
    private static Reply createFromCart(Request req) {
        Store.User user = req.user();
        JsonObject body = req.body();
        List<Store.CartLine> lines = cartLines(req, user, req.bodyText("shoppingCartProductIds"));
        Store.Address address = req.store.address(user, req.bodyText("addressId"));
        if (lines.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "购物车商品已变化，请返回购物车重新选择");
        }
        if (address == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "请选择收货地址");
        }
        JsonElement groups = body.get("specificationAppointDeliveryTimeDTOList");
        if (groups == null || !groups.isJsonArray() || groups.getAsJsonArray().size() == 0) {
            return Reply.fail(Reply.BUSINESS_ERROR, "请选择预约送达时间");
        }
        for (JsonElement g : groups.getAsJsonArray()) {
            if (!g.getAsJsonObject().has("appointDeliveryStartTime")) {
                return Reply.fail(Reply.BUSINESS_ERROR, "请选择预约送达时间");
            }
        }
        for (Store.CartLine line : lines) {
            Store.Goods g = req.store.goodsOfSpec(line.specificationId);
            if (line.quantity > Store.spec(g, line.specificationId).stock) {
                return Reply.fail(Reply.BUSINESS_ERROR, g.name + "库存不足");
            }
        }
        BigDecimal productPrice = CartApi.amount(req.store, lines);
        Store.RedPacket packet = null;
        String packetId = req.bodyText("merchantRedPacketId");
        if (packetId != null) {
            for (Store.RedPacket p : CartApi.usableRedPackets(req.store, user, productPrice)) {
                packet = packetId.equals(String.valueOf(p.id)) ? p : packet;
            }
            if (packet == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "红包不可用");
            }
        }
        BigDecimal points = req.bodyText("points") == null ? BigDecimal.ZERO : new BigDecimal(req.bodyText("points"));
        if (points.compareTo(BigDecimal.valueOf(user.points)) > 0) {
            return Reply.fail(Reply.BUSINESS_ERROR, "积分不足");
        }
        Store.Order o = new Store.Order();
        o.orderNo = "SO" + req.store.nextId();
        o.userId = user.id;
        o.shopId = lines.get(0).shopId;
        o.orderStatus = "1";
        o.paymentStatus = "0";
        o.orderTime = now();
        o.deliveryType = "0";
        o.consigneeName = address.consigneeName;
        o.consigneeTelephone = address.consigneeTelephone;
        o.consigneeAddress = address.consigneeAddress;
        o.remark = req.bodyText("remark");
        JsonObject time = groups.getAsJsonArray().get(0).getAsJsonObject();
        o.appointDeliveryStartTime = time.get("appointDeliveryStartTime").getAsString();
        o.appointDeliveryEndTime = time.get("appointDeliveryEndTime").getAsString();
        o.discount = points.add(packet == null ? BigDecimal.ZERO : packet.amount);
        for (Store.CartLine line : lines) {
            Store.OrderLine l = new Store.OrderLine();
            l.specificationId = line.specificationId;
            l.quantity = BigDecimal.valueOf(line.quantity);
            l.unitPrice = CartApi.price(req.store, line);
            o.lines.add(l);
            Store.spec(req.store.goodsOfSpec(line.specificationId), line.specificationId).stock -= line.quantity;
        }
        if (packet != null) {
            packet.used = true;
        }
        user.points -= points.doubleValue();
        req.store.cart.removeAll(lines);
        req.store.orders.add(o);
        return Reply.ok(Reply.map("orderNo", o.orderNo, "payablePrice", Store.money(Store.payablePrice(o)),
                "productPrice", Store.money(productPrice), "shippingPrice", o.shippingPrice.doubleValue()));
    }
}
