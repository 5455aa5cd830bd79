package com.brilalio.backend;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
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

    /** ?shopId= : content ArrayList&lt;ShopCartRes.ShopCartInfo&gt;. */
    private static Reply list(Request req) {
        Store.User user = req.user();
        List<Object> list = new ArrayList<>();
        for (Store.CartLine line : req.store.cartLines(user, shop(req, user))) {
            Store.Goods g = req.store.goodsOfSpec(line.specificationId);
            Store.Spec s = Store.spec(g, line.specificationId);
            list.add(Reply.map(
                    "id", String.valueOf(line.id),
                    "productId", String.valueOf(g.id),
                    "productName", g.name,
                    "productPreviewImageURL", g.productPreviewImageURL,
                    "specificationId", String.valueOf(s.id),
                    "specificationName", s.specificationName,
                    "specificationPrice", Store.money(s.price),
                    "specificationUnit", s.unit,
                    "oriPrice", Store.money(s.oriPrice),
                    "lastPrice", Store.money(s.price),
                    "quantity", String.valueOf(line.quantity),
                    "quantityStr", String.valueOf(line.quantity),
                    "minPurchasingQuantity", s.minPurchasingQuantity,
                    "stockQuantity", String.valueOf(s.stock),
                    "isOutOfStock", s.stock > 0 ? 0 : 1,
                    "available", "1",
                    "checkStatus", line.checked));
        }
        return Reply.ok(list);
    }

    /** Price x quantity of the lines. */
    private static BigDecimal amount(Store store, List<Store.CartLine> lines) {
        BigDecimal amount = BigDecimal.ZERO;
        for (Store.CartLine line : lines) {
            Store.Spec s = Store.spec(store.goodsOfSpec(line.specificationId), line.specificationId);
            amount = amount.add(s.price.multiply(BigDecimal.valueOf(line.quantity)));
        }
        return amount;
    }

    /**
     * ?shopId= : content ShopCartNumAndAmountBean: the number of cart lines, and the amount of the
     * checked lines (price x quantity).
     */
    private static Reply totals(Request req) {
        Store.User user = req.user();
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
     * cart (a new line is checked; quantity 0 removes the line). Content UpdateCartProductBean.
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
        Store.Spec s = Store.spec(g, specId);
        if (quantity > 0 && quantity < s.minPurchasingQuantity) {
            return Reply.fail(Reply.BUSINESS_ERROR, "最少购买" + s.minPurchasingQuantity + s.unit);
        }
        if (quantity > s.stock) {
            return Reply.fail(Reply.BUSINESS_ERROR, "库存不足，最多可购买" + s.stock + s.unit);
        }
        Store.CartLine found = null;
        for (Store.CartLine line : req.store.cartLines(user, shopId)) {
            if (line.specificationId == specId) {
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

    /** The user's red packets not used, not expired, whose minimum the amount reaches. */
    static List<Store.RedPacket> usableRedPackets(Store store, Store.User user, BigDecimal amount) {
        List<Store.RedPacket> found = new ArrayList<>();
        String now = OrderApi.now();
        for (Store.RedPacket p : store.redPackets) {
            if (p.userId == user.id && !p.used && p.expireTime.compareTo(now) > 0 && p.minOrderAmount.compareTo(amount) <= 0) {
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
}
