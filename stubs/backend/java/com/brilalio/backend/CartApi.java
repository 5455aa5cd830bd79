package com.brilalio.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the shop's backend server, area "cart": the merchant's cart lines per shop and
 * their totals (the app's OrderApiServer / ApiServer shoppingCart calls).
 */
final class CartApi {
    private CartApi() {
    }

    static void register(Router r) {
        r.get("customer/order/shoppingCart/list", CartApi::list);
        r.get("customer/order/shoppingCart/getShoppingCartTotalNumberAndAmount", CartApi::totals);
    }

    /** ?shopId= : content ArrayList&lt;ShopCartRes.ShopCartInfo&gt;. */
    private static Reply list(Request req) {
        Store.User user = req.user();
        List<Object> list = new ArrayList<>();
        for (Store.CartLine line : req.store.cartLines(user, Store.id(req.param("shopId")))) {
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

    /**
     * ?shopId= : content ShopCartNumAndAmountBean: the number of cart lines, and the amount of the
     * checked lines (price x quantity).
     */
    private static Reply totals(Request req) {
        Store.User user = req.user();
        List<Store.CartLine> lines = req.store.cartLines(user, Store.id(req.param("shopId")));
        BigDecimal amount = BigDecimal.ZERO;
        for (Store.CartLine line : lines) {
            if (line.checked) {
                Store.Spec s = Store.spec(req.store.goodsOfSpec(line.specificationId), line.specificationId);
                amount = amount.add(s.price.multiply(BigDecimal.valueOf(line.quantity)));
            }
        }
        return Reply.ok(Reply.map(
                "shoppingCartTotalNumber", lines.size(),
                "shoppingCartTotalAmount", new BigDecimal(Store.money(amount))));
    }
}
