package com.brilalio.backend;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the shop's backend server, area "cart": the merchant's cart lines per shop and
 * their totals (the app's OrderApiServer / ApiServer shoppingCart calls), and what the cart screen
 * asks on its way to checkout. The cart calls that carry no shopId act on the shop of the user's
 * last cart request.
 */
final class CartApi {
    private CartApi() {
    }

    static void register(Router r) {
        r.get("customer/order/shoppingCart/list", CartApi::list);
        r.get("customer/order/shoppingCart/getShoppingCartTotalNumberAndAmount", CartApi::totals);
        r.post("customer/order/shoppingCart/updateShoppingCartProduct", CartApi::update);
        r.post("customer/order/shoppingCart/delete", CartApi::delete);
        r.post("customer/order/shoppingCart/batchUpdateCheckStatus", CartApi::checkStatus);
        r.get("customer/order/shoppingCart/checkedPriceAndRedPacketSummary", CartApi::checkedSummary);
        r.get("customer/order/shoppingCart/preCheck", CartApi::preCheck);
        r.get("customer/order/shippingFee/markup", req -> Reply.ok(Reply.map("extraShippingAmount", 0, "hitMarkupArea", false)));
        r.get("customer/order/order/listMerchantPurchaseProductCount", req -> Reply.ok(new ArrayList<>()));
        r.get("customer/product/recommendByProduct/listRecommendProductByShoppingCart", CartApi::recommend);
        r.get("customer/product/recommendSpecificationRelation/listRecommendSpecification", req -> Reply.ok(new ArrayList<>()));
        r.get("customer/product/recommendSpecificationRelation/saveAction", req -> Reply.ok(null));
        r.get("customer/product/shippingPriceAddonSpecification/listSpecification", req -> Reply.ok(new ArrayList<>()));
        r.get("customer/product/product/specification/getPrice", CartApi::specificationPrice);
        r.get("customer/order/order/confirmOrderFromGroupBuying/{cartids}", CartApi::groupBuyConfirm);
        r.post("customer/order/order/orderFromGroupBuying", CartApi::groupBuyOrder);
    }

    /** The shop the request names, remembered as the user's cart shop; else the remembered one. */
    private static Long shop(Request req, Store.User user) {
        Long shopId = Store.id(req.param("shopId"));
        if (shopId != null) {
            req.store.cartShop.put(user.id, shopId);
            return shopId;
        }
        Long last = req.store.cartShop.get(user.id);
        return last != null ? last : req.store.defaultShop().id;
    }

    /**
     * ?shopId= : content ArrayList&lt;ShopCartRes.ShopCartInfo&gt;: the user's lines in the shop,
     * also those of goods the shop no longer sells (available "0"); isOutOfStock when the stock
     * is gone.
     */
    private static Reply list(Request req) {
        Store.User user = req.user();
        Long shopId = shop(req, user);
        List<Object> list = new ArrayList<>();
        for (Store.CartLine line : req.store.cart) {
            Store.Goods g = req.store.goodsOfSpec(line.specificationId);
            if (line.userId != user.id || line.shopId != shopId || g == null) {
                continue;
            }
            Store.Spec s = Store.spec(g, line.specificationId);
            list.add(Reply.map(
                    "id", String.valueOf(line.id),
                    "productId", String.valueOf(g.id),
                    "productName", g.name,
                    "productPreviewImageURL", g.productPreviewImageURL,
                    "specificationId", String.valueOf(s.id),
                    "specificationName", s.specificationName,
                    "specificationPrice", Store.money(price(req.store, line)),
                    "specificationUnit", s.unit,
                    "oriPrice", Store.money(s.oriPrice),
                    "lastPrice", Store.money(price(req.store, line)),
                    "activityCode", line.activityCode,
                    "quantity", String.valueOf(line.quantity),
                    "quantityStr", String.valueOf(line.quantity),
                    "minPurchasingQuantity", s.minPurchasingQuantity,
                    "stockQuantity", String.valueOf(s.stock),
                    "isOutOfStock", s.stock > 0 ? 0 : 1,
                    "available", Store.soldIn(g, shopId) ? "1" : "0",
                    "giftWithPurchaseActivityId", HomePromotionApi.giftActivityId(req.store, shopId, s.id),
                    "checkStatus", line.checked));
        }
        return Reply.ok(list);
    }

    /**
     * ?specificationId=&purchaseNum=&shopId= : content LowestPriceBean, the specification's price
     * at that quantity (the store has one price a specification) and per jin (weight in kg).
     */
    private static Reply specificationPrice(Request req) {
        req.user();
        Long specId = Store.id(req.param("specificationId"));
        Store.Goods g = specId == null ? null : req.store.goodsOfSpec(specId);
        if (g == null || !Store.soldIn(g, shop(req, req.user()))) {
            return Reply.fail(Reply.BUSINESS_ERROR, "该商品已下架");
        }
        Store.Spec s = Store.spec(g, specId);
        BigDecimal jin = new BigDecimal(s.weight).multiply(BigDecimal.valueOf(2));
        return Reply.ok(Reply.map(
                "specificationId", String.valueOf(s.id),
                "lowestPrice", s.price.doubleValue(),
                "pricePerJin", jin.signum() > 0 ? s.price.divide(jin, 2, BigDecimal.ROUND_HALF_UP).doubleValue() : 0,
                "quantityStr", req.param("purchaseNum"),
                "shoppingCartQuantityStr", req.param("purchaseNum"),
                "promotionZoneList", new ArrayList<>()));
    }

    /** The line's price: a flash purchase at the flash price while its sale runs, else the specification's. */
    static BigDecimal price(Store store, Store.CartLine line) {
        Store.FlashItem flash = line.activityCode == null ? null : HomePromotionApi.flashItem(store, line.activityCode, line.specificationId);
        return flash != null ? flash.activityPrice : Store.spec(store.goodsOfSpec(line.specificationId), line.specificationId).price;
    }

    /** Price x quantity of the lines. */
    static BigDecimal amount(Store store, List<Store.CartLine> lines) {
        BigDecimal amount = BigDecimal.ZERO;
        for (Store.CartLine line : lines) {
            amount = amount.add(price(store, line).multiply(BigDecimal.valueOf(line.quantity)));
        }
        return amount;
    }

    /**
     * ?shopId= : content ShopCartNumAndAmountBean: the number of cart lines, and the amount of the
     * checked lines (price x quantity); a guest (no login: the search and detail screens ask too)
     * has an empty cart.
     */
    private static Reply totals(Request req) {
        Store.User user = req.userOrNull();
        if (user == null) {
            return Reply.ok(Reply.map("shoppingCartTotalNumber", 0, "shoppingCartTotalAmount", BigDecimal.ZERO));
        }
        List<Store.CartLine> lines = req.store.cartLines(user, shop(req, user));
        List<Store.CartLine> checked = new ArrayList<>();
        for (Store.CartLine line : lines) {
            if (line.checked) {
                checked.add(line);
            }
        }
        return Reply.ok(Reply.map(
                "shoppingCartTotalNumber", lines.size(),
                "shoppingCartTotalAmount", new BigDecimal(Store.money(amount(req.store, checked)))));
    }

    /**
     * ?specificationId=&quantity=&activityCode= : sets the quantity of the specification in the
     * cart (a new line is checked; quantity 0 removes the line); with the code of a running flash
     * sale it is the flash line, apart from the normal one, up to the flash stock. Content
     * UpdateCartProductBean.
     */
    private static Reply update(Request req) {
        Store.User user = req.user();
        Long specId = Store.id(req.param("specificationId"));
        Long quantity = Store.id(req.param("quantity"));
        Store.Goods g = specId == null ? null : req.store.goodsOfSpec(specId);
        Long shopId = shop(req, user);
        if (g == null || quantity == null || quantity < 0 || !Store.soldIn(g, shopId)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "该商品已下架");
        }
        String activityCode = req.param("activityCode");
        activityCode = activityCode == null || activityCode.isEmpty() ? null : activityCode;
        Store.FlashItem flash = activityCode == null ? null : HomePromotionApi.flashItem(req.store, activityCode, specId);
        if (activityCode != null && flash == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "秒杀活动已结束");
        }
        Store.Spec s = Store.spec(g, specId);
        if (quantity > 0 && quantity < s.minPurchasingQuantity) {
            return Reply.fail(Reply.BUSINESS_ERROR, "最少购买" + s.minPurchasingQuantity + s.unit);
        }
        int stock = flash != null ? flash.stockNum : s.stock;
        if (quantity > stock) {
            return Reply.fail(Reply.BUSINESS_ERROR, "库存不足，最多可购买" + stock + s.unit);
        }
        Store.CartLine found = null;
        for (Store.CartLine line : req.store.cartLines(user, shopId)) {
            if (line.specificationId == specId && java.util.Objects.equals(line.activityCode, activityCode)) {
                found = line;
            }
        }
        if (quantity == 0) {
            req.store.cart.remove(found);
        } else if (found == null) {
            found = new Store.CartLine();
            found.id = req.store.nextId();
            found.userId = user.id;
            found.shopId = shopId;
            found.specificationId = specId;
            found.activityCode = activityCode;
            found.checked = true;
            req.store.cart.add(found);
        }
        if (quantity > 0) {
            found.quantity = quantity.intValue();
        }
        return Reply.ok(Reply.map(
                "id", quantity == 0 || found == null ? null : String.valueOf(found.id),
                "specificationTotalNumber", quantity));
    }

    /** The user's lines among the ids (line ids, comma separated or a JSON array). */
    private static List<Store.CartLine> lines(Request req, Store.User user, List<String> ids) {
        List<Store.CartLine> found = new ArrayList<>();
        for (Store.CartLine line : req.store.cart) {
            if (line.userId == user.id && ids.contains(String.valueOf(line.id))) {
                found.add(line);
            }
        }
        return found;
    }

    private static List<String> split(String ids) {
        return ids == null ? new ArrayList<>() : Arrays.asList(ids.split(","));
    }

    /** Body ShoppingCartDeleteBean {shoppingCartIds: [..]}: removes the lines. */
    private static Reply delete(Request req) {
        Store.User user = req.user();
        List<String> ids = new ArrayList<>();
        JsonElement array = req.body().get("shoppingCartIds");
        if (array != null && array.isJsonArray()) {
            for (JsonElement id : array.getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        }
        List<Store.CartLine> gone = lines(req, user, ids);
        if (gone.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "请选择要删除的商品");
        }
        req.store.cart.removeAll(gone);
        return Reply.ok(null);
    }

    /** Body ShoppingCartBatchUpdateCheckStatusBean {ids: "1,2", checkStatus: 0|1}. */
    private static Reply checkStatus(Request req) {
        Store.User user = req.user();
        String status = req.bodyText("checkStatus");
        for (Store.CartLine line : lines(req, user, split(req.bodyText("ids")))) {
            line.checked = "1".equals(status);
        }
        return Reply.ok(null);
    }

    /**
     * ?shopId=&shoppingCartProductIds= : content CheckedPriceAndRedPacketSummaryBean: the amount
     * of the named lines, the largest red packet the amount reaches, and the amount less it.
     */
    private static Reply checkedSummary(Request req) {
        Store.User user = req.user();
        BigDecimal price = amount(req.store, lines(req, user, split(req.param("shoppingCartProductIds"))));
        BigDecimal best = BigDecimal.ZERO;
        for (Store.RedPacket p : usableRedPackets(req.store, user, price)) {
            best = best.max(p.amount);
        }
        return Reply.ok(Reply.map(
                "productPrice", new BigDecimal(Store.money(price)),
                "maxAvailableRedPacketAmount", new BigDecimal(Store.money(best)),
                "redPacketOffsetProductPrice", new BigDecimal(Store.money(price.subtract(best).max(BigDecimal.ZERO)))));
    }

    /** The user's red packets not used and not expired (the order confirmation lists them). */
    static List<Store.RedPacket> redPackets(Store store, Store.User user) {
        List<Store.RedPacket> found = new ArrayList<>();
        String now = OrderApi.now();
        for (Store.RedPacket p : store.redPackets) {
            if (p.userId == user.id && !p.used && p.expireTime.compareTo(now) > 0) {
                found.add(p);
            }
        }
        return found;
    }

    /** The user's red packets not used, not expired, whose minimum the amount reaches. */
    static List<Store.RedPacket> usableRedPackets(Store store, Store.User user, BigDecimal amount) {
        List<Store.RedPacket> found = new ArrayList<>();
        for (Store.RedPacket p : redPackets(store, user)) {
            if (p.minOrderAmount.compareTo(amount) <= 0) {
                found.add(p);
            }
        }
        return found;
    }

    /**
     * ?shopId=&ids= (line ids) : content ShoppingCartPreCheckBean; the lines must still be sold
     * and in stock, else code 99 with the reason.
     */
    private static Reply preCheck(Request req) {
        Store.User user = req.user();
        Long shopId = shop(req, user);
        List<Store.CartLine> lines = lines(req, user, split(req.param("ids")));
        if (lines.isEmpty()) {
            return Reply.fail(Reply.ERROR, "请选择商品");
        }
        for (Store.CartLine line : lines) {
            Store.Goods g = req.store.goodsOfSpec(line.specificationId);
            Store.Spec s = Store.spec(g, line.specificationId);
            if (!Store.soldIn(g, shopId) || line.quantity > s.stock) {
                return Reply.fail(Reply.ERROR, g.name + "库存不足");
            }
        }
        return Reply.ok(Reply.map("bundlingSaleShoppingCartIdList", new ArrayList<>(), "slaveInfo", new ArrayList<>()));
    }

    /**
     * ?shopId=&recommendAmount=&citySpecificationIds= : content ArrayList&lt;Product&gt;: goods the
     * shop sells that are not in the cart yet, up to recommendAmount.
     */
    private static Reply recommend(Request req) {
        Store.User user = req.user();
        Long shopId = shop(req, user);
        List<String> inCart = split(req.param("citySpecificationIds"));
        Long max = Store.id(req.param("recommendAmount"));
        List<Object> list = new ArrayList<>();
        for (Store.Goods g : req.store.goods) {
            boolean carted = false;
            for (Store.Spec s : g.specs) {
                carted |= inCart.contains(String.valueOf(s.id));
            }
            if (Store.soldIn(g, shopId) && !carted && (max == null || list.size() < max)) {
                list.add(ProductApi.product(req.store, g, user, shopId));
            }
        }
        return Reply.ok(list);
    }

    /** The detail (id) of a group purchase running in the shop, or null. */
    private static Store.GroupItem groupItem(Store store, String detailId, Long shopId) {
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        for (Store.GroupBuying gb : store.groupBuyings) {
            for (Store.GroupItem item : gb.details) {
                if (String.valueOf(item.id).equals(detailId) && gb.shopIds.contains(shopId) && gb.endTime.compareTo(now) > 0) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Why the quantity of the group purchase detail can't be bought, or null. */
    private static String groupRefusal(Store.GroupItem item, Long num) {
        if (item == null) {
            return "该团购活动已结束";
        }
        if (num == null || num <= 0) {
            return "商品数量必须大于0";
        }
        if (item.addUpPurchaseNum + num > item.maxPurchaseNum) {
            return "团购剩余数量不足，最多可购买" + (item.maxPurchaseNum - item.addUpPurchaseNum);
        }
        return null;
    }

    /**
     * {cartids} (the group purchase detail id) ?purchaseNum=&shopId= : content
     * OrderConfirmRes.OrderConfirmInfo of the one goods at its group price, the delivery address,
     * one reservation group with its delivery days and the user's points (no red packet: those
     * go with cart orders). Ended, nothing or more than is left: code 98 with the reason.
     */
    private static Reply groupBuyConfirm(Request req) {
        Store.User user = req.user();
        Store.GroupItem item = groupItem(req.store, req.pathParam("cartids"), shop(req, user));
        Long num = Store.id(req.param("purchaseNum"));
        String refusal = groupRefusal(item, num);
        if (refusal != null) {
            return Reply.fail(Reply.BUSINESS_ERROR, refusal);
        }
        Store.Goods g = req.store.goodsOfSpec(item.specificationId);
        Store.Spec s = Store.spec(g, item.specificationId);
        List<Object> products = new ArrayList<>();
        products.add(Reply.map("id", String.valueOf(item.id), "productName", g.name,
                "productPreviewImageURL", g.productPreviewImageURL, "quantity", num,
                "actualQuantity", String.valueOf(num), "specificationName", s.specificationName,
                "specificationPrice", Store.money(item.price), "specificationUnit", s.unit,
                "specificationId", String.valueOf(s.id), "type", "normal"));
        Store.Address address = OrderApi.orderAddress(req.store, user, null);
        List<Object> days = OrderApi.appointDays();
        return Reply.ok(Reply.map(
                "defaultDeliveryAddress", address == null ? null : AddressShopApi.address(req.store, address, user),
                "latestProductInfoList", products,
                "orderConfirmReservationGroupList", Collections.singletonList(Reply.map(
                        "warehouseType", 1, "customerConfirmOrderProductsList", products, "appointDayVOS", days)),
                "availableAppointDay", days,
                "merchantRedPackets", new ArrayList<>(),
                "points", user.points,
                "trustReceiveFlag", 0, "shoppingReceiptFlag", 0, "displayProductUnitPriceFlag", 0));
    }

    /**
     * Body PostOrder (type "4", groupBuyingDetailId, purchaseNum, addressId, delivery time,
     * points): makes an unpaid order of the goods at the group price and counts the quantity as
     * bought in the group purchase. Content CreateOrderResult; a refusal is code 98 with the reason.
     */
    private static Reply groupBuyOrder(Request req) {
        Store.User user = req.user();
        Long shopId = Store.id(req.bodyText("shopId"));
        Store.GroupItem item = groupItem(req.store, req.bodyText("groupBuyingDetailId"), shopId);
        Long num = Store.id(req.bodyText("purchaseNum"));
        String refusal = groupRefusal(item, num);
        Store.Address address = req.store.address(user, req.bodyText("addressId"));
        JsonElement groups = req.body().get("specificationAppointDeliveryTimeDTOList");
        boolean timed = groups != null && groups.isJsonArray() && groups.getAsJsonArray().size() > 0;
        for (JsonElement g : timed ? groups.getAsJsonArray() : new com.google.gson.JsonArray()) {
            timed &= g.getAsJsonObject().has("appointDeliveryStartTime");
        }
        BigDecimal points = req.bodyText("points") == null ? BigDecimal.ZERO : new BigDecimal(req.bodyText("points"));
        if (refusal == null && address == null) {
            refusal = "请选择收货地址";
        } else if (refusal == null && !timed) {
            refusal = "请选择预约送达时间";
        } else if (refusal == null && points.compareTo(BigDecimal.valueOf(user.points)) > 0) {
            refusal = "积分不足";
        }
        if (refusal != null) {
            return Reply.fail(Reply.BUSINESS_ERROR, refusal);
        }
        Store.Order o = new Store.Order();
        o.orderNo = "SO" + req.store.nextId();
        o.userId = user.id;
        o.shopId = shopId;
        o.orderStatus = "1";
        o.paymentStatus = "0";
        o.orderTime = OrderApi.now();
        o.deliveryType = "0";
        o.consigneeName = address.consigneeName;
        o.consigneeTelephone = address.consigneeTelephone;
        o.consigneeAddress = address.consigneeAddress;
        o.remark = req.bodyText("remark");
        o.discount = points;
        Store.OrderLine l = new Store.OrderLine();
        l.specificationId = item.specificationId;
        l.quantity = BigDecimal.valueOf(num);
        l.unitPrice = item.price;
        o.lines.add(l);
        item.addUpPurchaseNum += num.intValue();
        user.points -= points.doubleValue();
        req.store.orders.add(o);
        return Reply.ok(Reply.map("orderNo", o.orderNo, "payablePrice", Store.money(Store.payablePrice(o)),
                "productPrice", Store.money(Store.productPrice(o)), "shippingPrice", o.shippingPrice.doubleValue()));
    }
}
