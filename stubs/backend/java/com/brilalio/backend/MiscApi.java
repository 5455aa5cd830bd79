package com.brilalio.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the shop's backend server, area "common": the app's configuration key/values
 * (ApiServer.getConfig: APP_FORCE_LOGIN, CUSTOMER_SERVICE_TELEPHONES, ...).
 */
final class MiscApi {
    private MiscApi() {
    }

    static void register(Router r) {
        r.get("customer/common/config/list", MiscApi::configList);
        registerMine(r);
    }

    /** ?shopId= (no login needed): content ArrayList&lt;ConfigBean&gt;, the shop's values over the common ones. */
    private static Reply configList(Request req) {
        Map<String, String> values = new LinkedHashMap<>(req.store.config);
        Store.Shop shop = req.store.shop(Store.id(req.param("shopId")));
        if (shop != null && shop.config != null) {
            values.putAll(shop.config);
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> e : values.entrySet()) {
            list.add(Reply.map("key", e.getKey(), "value", e.getValue()));
        }
        return Reply.ok(list);
    }

    // --- Mine tab services: new-product requests (J31) ---

    /** Requests sent through insertDemand, per store and user; kept while the store lives. */
    private static final Map<Store, Map<Long, List<Map<String, Object>>>> DEMANDS =
            Collections.synchronizedMap(new WeakHashMap<>());

    private static void registerMine(Router r) {
        r.get("customer/product/productCategory/0", MiscApi::productCategories);
        r.get("customer/product/newProductDemand/listDemand", MiscApi::listDemand);
        r.post("customer/product/newProductDemand/insertDemand", MiscApi::insertDemand);
        r.get("customer/order/order/listrecentpurchaseproducts", MiscApi::recentPurchases);
    }

    /** ?shopId= : content List&lt;Goods&gt; (id, name) of the store's first-level categories. */
    private static Reply productCategories(Request req) {
        List<Object> list = new ArrayList<>();
        for (Store.Category c : req.store.categories) {
            list.add(Reply.map("id", String.valueOf(c.id), "name", c.name, "previewImageURL", c.previewImageURL));
        }
        return Reply.ok(list);
    }

    private static List<Map<String, Object>> demands(Request req) {
        Store.User user = req.user();
        return DEMANDS.computeIfAbsent(req.store, s -> new LinkedHashMap<>())
                .computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    /** ?shopId= : content List&lt;QuarantineReportBean&gt;, each product the caller ordered in the shop (not cancelled), once. */
    private static Reply recentPurchases(Request req) {
        Store.User user = req.user();
        Long shopId = Store.id(req.param("shopId"));
        Map<Long, Object> products = new LinkedHashMap<>();
        for (Store.Order o : req.store.orders) {
            if (o.userId != user.id || "0".equals(o.orderStatus) || shopId != null && o.shopId != shopId) {
                continue;
            }
            for (Store.OrderLine line : o.lines) {
                Store.Goods g = req.store.goodsOfSpec(line.specificationId);
                if (g != null && !products.containsKey(g.id)) {
                    products.put(g.id, Reply.map("id", String.valueOf(g.id), "productBasicInfoId", String.valueOf(g.id),
                            "name", g.name, "productPreviewImageURL", g.productPreviewImageURL));
                }
            }
        }
        return Reply.ok(new ArrayList<>(products.values()));
    }

    /** ?shopId= : content ArrayList&lt;ProductNeedInfoBean&gt;, the caller's requests, newest first. */
    private static Reply listDemand(Request req) {
        List<Map<String, Object>> list = new ArrayList<>(demands(req));
        Collections.reverse(list);
        return Reply.ok(list);
    }

    /** JSON body {productName, categoryId, brandName, specificationName, barCode, monthlyConsumption, remark, imageUrl, shopId}. */
    private static Reply insertDemand(Request req) {
        String productName = req.bodyText("productName");
        Long categoryId = Store.id(req.bodyText("categoryId"));
        if (productName == null || productName.trim().isEmpty()) {
            return Reply.fail(Reply.ERROR, "商品名称不能为空");
        }
        String categoryName = null;
        for (Store.Category c : req.store.categories) {
            if (categoryId != null && c.id == categoryId) {
                categoryName = c.name;
            }
        }
        if (categoryName == null) {
            return Reply.fail(Reply.ERROR, "商品分类不存在");
        }
        demands(req).add(Reply.map(
                "productName", productName.trim(),
                "categoryName", categoryName,
                "brandName", req.bodyText("brandName"),
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "status", "0"));
        return Reply.ok(null);
    }
}
