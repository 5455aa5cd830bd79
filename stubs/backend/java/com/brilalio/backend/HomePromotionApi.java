package com.brilalio.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend server, area "home and promotions": the home page's module
 * template (bulletins, flash sale, group purchase) and the flash sale's goods (jobs J10, J11).
 */
final class HomePromotionApi {
    private HomePromotionApi() {
    }

    static void register(Router r) {
        r.get("customer/product/simplifiedIndexTemplate", HomePromotionApi::indexTemplate);
        r.get("customer/product/product/activity", HomePromotionApi::flashOfShop);
        r.get("customer/product/product/activityProduct/{activityProductId}", HomePromotionApi::activityProduct);
    }

    /**
     * ?shopId= (no login needed): the home modules in order, each {name, content}: "news" (the
     * first 10 bulletins of the shop), "flash" (the running flash sale, FlashProduct) and
     * "groupPurchase" (the running group purchase, GroupPurchaseProduct); a module without data is left out.
     */
    private static Reply indexTemplate(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        List<Object> modules = new ArrayList<>();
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
        return Reply.ok(modules);
    }

    /** ?shopId= : content FlashProduct, the flash sale running in the shop with all its goods. */
    private static Reply flashOfShop(Request req) {
        Store.FlashSale sale = runningSale(req.store, Store.id(req.param("shopId")));
        if (sale == null) {
            return Reply.fail(Reply.ERROR, "暂无秒杀活动");
        }
        return Reply.ok(flashProduct(req.store, sale, sale.items));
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
