package com.brilalio.backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend server, area "home and promotions": the home page's module
 * template (bulletins, flash sale, group purchase, new and hot goods), the flash sale's goods (jobs
 * J10, J11) and the full-gift events with their goods (J19).
 */
final class HomePromotionApi {
    private HomePromotionApi() {
    }

    static void register(Router r) {
        r.get("customer/product/simplifiedIndexTemplate", HomePromotionApi::indexTemplate);
        r.get("customer/product/product/activity", HomePromotionApi::flashOfShop);
        r.get("customer/product/product/activityProduct/{activityProductId}", HomePromotionApi::activityProduct);
        r.get("customer/order/giftWithPurchaseActivity/getGiftWithPurchaseActivityList", HomePromotionApi::giftActivities);
        r.get("customer/order/giftWithPurchaseActivity/getGiftWithPurchaseActivity", HomePromotionApi::giftActivity);
        r.get("customer/order/giftWithPurchaseActivity/calculatedGiftTerms", HomePromotionApi::giftTerms);
        r.get("customer/product/product/getProductByActivityId", HomePromotionApi::giftActivityGoods);
        r.get("customer/product/indexTab/{dataUrl}", HomePromotionApi::zoneTabGoods);
    }

    /**
     * ?shopId= (no login needed): the home modules in order, each {name, content}: "banner" (the
     * home's banners, their imageUrl and detailUrl on this server), the ad modules (ad_l, ad_lr,
     * ad_llr, ad_lrr), "news" (the first 10 bulletins of the shop), "flash" (the running flash
     * sale, FlashProduct) and "groupPurchase" (the running group purchase, GroupPurchaseProduct),
     * "new" and "hot" (the goods of the zones new_product and hot_sale, as Product); a module
     * without data is left out.
     */
    private static Reply indexTemplate(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        List<Object> modules = new ArrayList<>();
        List<Object> banners = new ArrayList<>();
        for (Map<String, Object> b : req.store.homeBanners) {
            Map<String, Object> banner = new java.util.LinkedHashMap<>(b);
            banner.replaceAll((k, v) -> k.endsWith("Url") ? req.store.baseUrl + v : v);
            banners.add(banner);
        }
        if (!banners.isEmpty()) {
            modules.add(Reply.map("name", "banner", "content", banners));
        }
        modules.addAll(req.store.homeAds);
        List<Object> news = ProductApi.newsShown(req.store, shopId);
        if (!news.isEmpty()) {
            modules.add(Reply.map("name", "news", "content", ProductApi.page(news, "1", "10")));
        }
        Store.FlashSale sale = runningSale(req.store, shopId);
        if (sale != null) {
            modules.add(Reply.map("name", "flash", "content", flashProduct(req.store, sale, sale.items)));
        }
        for (Store.GroupBuying gb : req.store.groupBuyings) {
            long left = leftMillis(gb.endTime);
            if (left > 0 && gb.shopIds.contains(shopId)) {
                List<Object> details = new ArrayList<>();
                for (Store.GroupItem item : gb.details) {
                    Store.Goods g = req.store.goodsOfSpec(item.specificationId);
                    Store.Spec s = Store.spec(g, item.specificationId);
                    details.add(Reply.map("id", String.valueOf(item.id), "groupBuyingId", String.valueOf(gb.id),
                            "cityProductName", g.name, "citySpecificationName", s.specificationName,
                            "brandName", g.brandName, "productPreviewImageURL", g.productPreviewImageURL,
                            "price", Store.money(item.price), "originPrice", Store.money(s.price),
                            "maxPurchaseNum", String.valueOf(item.maxPurchaseNum), "openUpNum", String.valueOf(item.openUpNum),
                            "addUpPurchaseNum", String.valueOf(item.addUpPurchaseNum)));
                }
                modules.add(Reply.map("name", "groupPurchase", "content",
                        Reply.map("leftTime", left, "code", gb.code, "details", details)));
                break;
            }
        }
        String[][] zones = {{"new", "new_product"}, {"hot", "hot_sale"}};
        for (String[] zone : zones) {
            List<Object> goods = new ArrayList<>();
            for (Store.Goods g : req.store.goods) {
                if (Store.soldIn(g, shopId) && g.promotionZones.contains(zone[1])) {
                    goods.add(ProductApi.product(req.store, g, req.userOrNull(), shopId));
                }
            }
            if (!goods.isEmpty()) {
                modules.add(Reply.map("name", zone[0], "content", goods));
            }
        }
        return Reply.ok(modules);
    }

    /** The home's tabs after the recommendation tab (IndexTabBean): one per zone, url "indexTab/{type}". */
    static List<Object> zoneTabs() {
        List<Object> tabs = new ArrayList<>();
        tabs.add(Reply.map("name", "热销", "url", "indexTab/hotSale", "bannerUrl", ""));
        tabs.add(Reply.map("name", "新品", "url", "indexTab/newProduct", "bannerUrl", ""));
        return tabs;
    }

    /** {hotSale|newProduct}?shopId=&page=&limit= : ArrayList&lt;Product&gt;, a page of the zone's goods in the shop. */
    private static Reply zoneTabGoods(Request req) {
        String type = req.pathParam("dataUrl");
        String zone = "hotSale".equals(type) ? "hot_sale" : "newProduct".equals(type) ? "new_product" : null;
        if (zone == null) {
            return Reply.fail(Reply.ERROR, "标签不存在");
        }
        Long shopId = Store.id(req.param("shopId"));
        List<Object> goods = new ArrayList<>();
        for (Store.Goods g : req.store.goods) {
            if (Store.soldIn(g, shopId) && g.promotionZones.contains(zone)) {
                goods.add(ProductApi.product(req.store, g, req.userOrNull(), shopId));
            }
        }
        return Reply.ok(ProductApi.page(goods, req.param("page"), req.param("limit")));
    }

    /** product/list's ?promotionZone= : the goods is in the zone, or no zone is asked for. */
    static boolean inZone(Store.Goods g, String promotionZone) {
        return promotionZone == null || promotionZone.isEmpty() || g.promotionZones.contains(promotionZone);
    }

    /** The running full-gift event of the shop that holds the specification; 0 when none. */
    static long giftActivityId(Store store, Long shopId, long specificationId) {
        for (Store.GiftActivity a : runningGifts(store, shopId)) {
            if (a.specificationIds.contains(specificationId)) {
                return a.id;
            }
        }
        return 0;
    }

    private static List<Store.GiftActivity> runningGifts(Store store, Long shopId) {
        List<Store.GiftActivity> running = new ArrayList<>();
        for (Store.GiftActivity a : store.giftActivities) {
            if (leftMillis(a.endTime) > 0 && leftMillis(a.startTime) <= 0 && a.shopIds.contains(shopId)) {
                running.add(a);
            }
        }
        return running;
    }

    private static Store.GiftActivity runningGift(Request req) {
        Long id = Store.id(req.param("activityId"));
        for (Store.GiftActivity a : runningGifts(req.store, Store.id(req.param("shopId")))) {
            if (id != null && a.id == id) {
                return a;
            }
        }
        return null;
    }

    private static Map<String, Object> giftBean(Store.GiftActivity a, Long shopId) {
        return Reply.map("id", String.valueOf(a.id), "activityName", a.activityName, "activityCode", a.activityCode,
                "giftSpecificationId", a.giftSpecificationId, "amountCondition", a.amountCondition.doubleValue(),
                "skuNumCondition", a.skuNumCondition, "giftNum", a.giftNum, "startTime", a.startTime,
                "endTime", a.endTime, "shopId", String.valueOf(shopId));
    }

    /** ?shopId= : List&lt;GiftWithPurchaseBeanActivity&gt;, the full-gift events running in the shop. */
    private static Reply giftActivities(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        List<Object> list = new ArrayList<>();
        for (Store.GiftActivity a : runningGifts(req.store, shopId)) {
            list.add(giftBean(a, shopId));
        }
        return Reply.ok(list);
    }

    /** ?activityId=&shopId= : GiftWithPurchaseActivityDetailsBean, the event with its gift specification. */
    private static Reply giftActivity(Request req) {
        Store.GiftActivity a = runningGift(req);
        if (a == null) {
            return Reply.fail(Reply.ERROR, "满赠活动已结束");
        }
        Map<String, Object> bean = giftBean(a, Store.id(req.param("shopId")));
        Store.Goods g = req.store.goodsOfSpec(a.giftSpecificationId);
        if (g != null) {
            Store.Spec s = Store.spec(g, a.giftSpecificationId);
            bean.put("cityProductSpecificationVO", Reply.map("id", String.valueOf(s.id), "productId", String.valueOf(g.id),
                    "specificationName", s.specificationName, "productName", g.name,
                    "productPreviewImageUrl", g.productPreviewImageURL, "price", s.price.doubleValue(), "unit", s.unit));
        }
        List<String> specIds = new ArrayList<>();
        for (Long id : a.specificationIds) {
            specIds.add(String.valueOf(id));
        }
        bean.put("specificationIds", specIds);
        bean.put("activityEffectiveRangeText", a.activityEffectiveRangeText);
        return Reply.ok(bean);
    }

    /**
     * ?activityId=&shopId= : CalculatedGiftTermsBean, what the caller's cart in the shop still lacks:
     * cartShopAmount the money, cartShopType the kinds of the event's goods (0 when reached).
     */
    private static Reply giftTerms(Request req) {
        Store.GiftActivity a = runningGift(req);
        if (a == null) {
            return Reply.fail(Reply.ERROR, "满赠活动已结束");
        }
        Long shopId = Store.id(req.param("shopId"));
        Store.User user = req.userOrNull();
        BigDecimal amount = BigDecimal.ZERO;
        int kinds = 0;
        for (Store.CartLine line : user == null ? new ArrayList<Store.CartLine>() : req.store.cartLines(user, shopId)) {
            if (a.specificationIds.contains(line.specificationId) && line.quantity > 0) {
                Store.Spec s = Store.spec(req.store.goodsOfSpec(line.specificationId), line.specificationId);
                amount = amount.add(s.price.multiply(BigDecimal.valueOf(line.quantity)));
                kinds++;
            }
        }
        Map<String, Object> bean = giftBean(a, shopId);
        bean.put("cartShopAmount", a.amountCondition.subtract(amount).max(BigDecimal.ZERO).doubleValue());
        bean.put("cartShopType", Math.max(0, a.skuNumCondition - kinds));
        return Reply.ok(bean);
    }

    /**
     * ?shopId=&activityId=&page=&limit= : {records: [ProductInfo]}, a page of the event's
     * specifications the shop sells; an event not running has none.
     */
    private static Reply giftActivityGoods(Request req) {
        Store.GiftActivity a = runningGift(req);
        Long shopId = Store.id(req.param("shopId"));
        List<Object> records = new ArrayList<>();
        for (Long specId : a == null ? new ArrayList<Long>() : a.specificationIds) {
            Store.Goods g = req.store.goodsOfSpec(specId);
            if (g != null && Store.soldIn(g, shopId)) {
                for (Object spec : (List<?>) ProductApi.product(req.store, g, req.userOrNull(), shopId).get("productSpecificationList")) {
                    if (String.valueOf(specId).equals(((Map<?, ?>) spec).get("id"))) {
                        records.add(spec);
                    }
                }
            }
        }
        return Reply.ok(Reply.map("records", ProductApi.page(records, req.param("page"), req.param("limit"))));
    }

    /**
     * ?code=&pageIndex=&pageSize= (FlashGoodsListActivity): content FlashProduct, the running flash
     * sale of that code with one page of its goods.
     */
    private static Reply flashOfShop(Request req) {
        Store.FlashSale sale = runningSale(req.store, req.param("code"));
        if (sale == null) {
            return Reply.fail(Reply.ERROR, "暂无秒杀活动");
        }
        List<Object> items = new ArrayList<>(sale.items);
        List<Store.FlashItem> page = new ArrayList<>();
        for (Object item : ProductApi.page(items, req.param("pageIndex"), req.param("pageSize"))) {
            page.add((Store.FlashItem) item);
        }
        return Reply.ok(flashProduct(req.store, sale, page));
    }

    /** The item of the specification in the running flash sale of that code (the cart's activityCode), or null. */
    static Store.FlashItem flashItem(Store store, String code, long specificationId) {
        Store.FlashSale sale = runningSale(store, code);
        for (Store.FlashItem item : sale == null ? new ArrayList<Store.FlashItem>() : sale.items) {
            if (item.specificationId == specificationId) {
                return item;
            }
        }
        return null;
    }

    /** Content FlashProduct whose list holds only this activity product. */
    private static Reply activityProduct(Request req) {
        Long id = Store.id(req.pathParam("activityProductId"));
        for (Store.FlashSale sale : req.store.flashSales) {
            for (Store.FlashItem item : sale.items) {
                if (id != null && item.id == id) {
                    List<Store.FlashItem> one = new ArrayList<>();
                    one.add(item);
                    return Reply.ok(flashProduct(req.store, sale, one));
                }
            }
        }
        return Reply.fail(Reply.ERROR, "活动商品不存在");
    }

    private static Store.FlashSale runningSale(Store store, String code) {
        for (Store.FlashSale sale : store.flashSales) {
            if (leftMillis(sale.endTime) > 0 && leftMillis(sale.beginTime) <= 0 && sale.code.equals(code)) {
                return sale;
            }
        }
        return null;
    }

    private static Store.FlashSale runningSale(Store store, Long shopId) {
        for (Store.FlashSale sale : store.flashSales) {
            if (leftMillis(sale.endTime) > 0 && leftMillis(sale.beginTime) <= 0 && sale.shopIds.contains(shopId)) {
                return sale;
            }
        }
        return null;
    }

    private static Map<String, Object> flashProduct(Store store, Store.FlashSale sale, List<Store.FlashItem> items) {
        List<Object> list = new ArrayList<>();
        for (Store.FlashItem item : items) {
            Store.Goods g = store.goodsOfSpec(item.specificationId);
            Store.Spec s = Store.spec(g, item.specificationId);
            list.add(Reply.map("id", String.valueOf(item.id), "activityId", String.valueOf(sale.id), "activityCode", sale.code,
                    "productId", String.valueOf(g.id), "productName", g.name, "brandName", g.brandName,
                    "productPreviewImageURL", g.productPreviewImageURL, "description", g.description,
                    "specificationId", String.valueOf(s.id), "specificationName", s.specificationName, "unit", s.unit,
                    "activityPrice", item.activityPrice.doubleValue(), "specialPrice", Store.money(item.activityPrice),
                    "originalPrice", s.price.doubleValue(), "stockNum", String.valueOf(item.stockNum)));
        }
        return Reply.map("id", String.valueOf(sale.id), "code", sale.code, "name", sale.name,
                "beginTime", sale.beginTime, "endTime", sale.endTime, "leftTime", leftMillis(sale.endTime),
                "productType", sale.productType, "list", list);
    }

    /** Millis from now to the time (yyyyMMddHHmmss); negative when past. */
    private static long leftMillis(String time) {
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss").parse(time).getTime() - System.currentTimeMillis();
        } catch (Exception e) {
            return -1;
        }
    }
}
