/*
 * Registers goods, category, home-tab, news and stock-subscription routes on the Router and
 * answers each from the in-memory Store, filtering goods by shop through Store.soldIn and paging
 * lists with page. The product method builds each goods map shared by several routes; cart
 * quantities, subscriptions, red-packet offsets and order counts are filled in only when a user is
 * passed, so callers without a login get zeros and false.
 */
package com.brilalio.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend server, area "goods": categories and goods of a shop, goods
 * detail with its specifications, and the merchant's stock-arrival subscriptions (the app's
 * ProductApiServer, ApiServer.getProductInfo / getStockSubscribeList).
 */
final class ProductApi {
    private ProductApi() {
    }

    static void register(Router r) {
        r.get("customer/product/product/get/{productId}", ProductApi::productGet);
        r.get("customer/product/productCategory/listCustomizeFirstLevelCategory", ProductApi::firstLevelCategories);
        r.get("customer/product/productCategory/providerProductCategory", ProductApi::firstLevelCategories);
        r.get("customer/account/subscribeStockUser/list", ProductApi::stockSubscribeList);
        r.get("customer/product/indexTab", ProductApi::indexTabs);
        r.get("customer/product/recommend/listRecommendProduct", ProductApi::homeRecommend);
        r.get("customer/market/news/list", ProductApi::newsList);
    }

    /** (no login needed): content ArrayList&lt;IndexTabBean&gt;, the home page's tabs; the first is the recommendation tab. */
    private static Reply indexTabs(Request req) {
        List<Object> list = new ArrayList<>();
        list.add(Reply.map("name", "推荐", "url", "", "bannerUrl", ""));
        list.addAll(HomePromotionApi.zoneTabs());
        return Reply.ok(list);
    }

    /**
     * ?shopId=&recommendAmount=&page=&limit= (no login needed): content ArrayList&lt;Product&gt;, one
     * page of the goods the shop sells (the home page's recommendation tab).
     */
    private static Reply homeRecommend(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        List<Object> all = new ArrayList<>();
        for (Store.Goods g : req.store.goods) {
            if (Store.soldIn(g, shopId)) {
                all.add(product(req.store, g, req.userOrNull(), shopId));
            }
        }
        return Reply.ok(page(all, req.param("page"), req.param("limit")));
    }

    /**
     * ?limit=&page=&id=&shopId= (no login needed): content ArrayList&lt;HomeBulletinNewsInfo&gt;, one page of
     * the bulletins shown in the shop, newest first.
     */
    private static Reply newsList(Request req) {
        return Reply.ok(page(newsShown(req.store, Store.id(req.param("shopId"))), req.param("page"), req.param("limit")));
    }

    /** The bulletins shown in the shop, newest first, as HomeBulletinNewsInfo. */
    static List<Object> newsShown(Store store, Long shopId) {
        List<Store.News> shown = new ArrayList<>();
        for (Store.News n : store.news) {
            if (n.shopIds.isEmpty() || (shopId != null && n.shopIds.contains(shopId))) {
                shown.add(n);
            }
        }
        shown.sort((a, b) -> b.newsStartTime.compareTo(a.newsStartTime));
        List<Object> list = new ArrayList<>();
        for (Store.News n : shown) {
            list.add(Reply.map("id", String.valueOf(n.id), "title", n.title, "contentUrl", n.contentUrl,
                    "redirectionUrl", n.redirectionUrl, "previewImageUrl", n.previewImageUrl,
                    "newsStartTime", n.newsStartTime));
        }
        return list;
    }

    /** Page (from 1) of the list; no page or limit given: the whole list. */
    static List<Object> page(List<Object> all, String page, String limit) {
        if (page == null || limit == null || page.isEmpty() || limit.isEmpty()) {
            return all;
        }
        int size = Integer.parseInt(limit);
        int from = Math.min(all.size(), (Integer.parseInt(page) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** ?shopId= : content Product, with the caller's cart quantities when logged in. */
    private static Reply productGet(Request req) {
        Store.Goods g = req.store.goods(Store.id(req.pathParam("productId")));
        Long shopId = Store.id(req.param("shopId"));
        if (g == null || !Store.soldIn(g, shopId)) {
            return Reply.fail(Reply.ERROR, "该商品已下架");
        }
        return Reply.ok(product(req.store, g, req.userOrNull(), shopId));
    }

    /**
     * ?merchantId=&shopId=&providerId= (no login needed): content ArrayList&lt;CategoriesByGroupBean&gt;,
     * the categories and groups holding goods the shop sells (given a provider: of that provider).
     */
    private static Reply firstLevelCategories(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        Long providerId = Store.id(req.param("providerId"));
        List<Object> list = new ArrayList<>();
        for (Store.Category c : req.store.categories) {
            List<Object> groups = new ArrayList<>();
            for (Store.Group group : c.groups) {
                if (sellsIn(req.store, shopId, providerId, c.id, group.id)) {
                    groups.add(Reply.map("id", group.id, "name", group.name, "iconUrl", group.iconUrl));
                }
            }
            if (!groups.isEmpty()) {
                list.add(Reply.map("id", c.id, "name", c.name, "previewImageURL", c.previewImageURL, "groups", groups));
            }
        }
        return Reply.ok(list);
    }

    private static boolean sellsIn(Store store, Long shopId, Long providerId, long categoryId, long groupId) {
        for (Store.Goods g : store.goods) {
            if (g.categoryId == categoryId && g.groupId == groupId && Store.soldIn(g, shopId)
                    && (providerId == null || g.providerId == providerId)) {
                return true;
            }
        }
        return false;
    }

    /** Content StockSubscribeRes {records: [StockSubscribeBean]}: the caller's subscriptions. */
    private static Reply stockSubscribeList(Request req) {
        Store.User user = req.user();
        List<Object> records = new ArrayList<>();
        for (Store.StockSubscription sub : req.store.stockSubscriptions) {
            Store.Goods g = req.store.goodsOfSpec(sub.specificationId);
            if (sub.userId != user.id || g == null) {
                continue;
            }
            Store.Spec s = Store.spec(g, sub.specificationId);
            records.add(Reply.map(
                    "productId", g.id,
                    "productName", g.name,
                    "productPreviewImageURL", g.productPreviewImageURL,
                    "specificationId", String.valueOf(s.id),
                    "specificationName", s.specificationName,
                    "price", Store.money(s.price),
                    "oriPrice", Store.money(s.oriPrice),
                    "redPacketAmountOffsetPrice", redPacketOffset(req.store, user, s.price),
                    "unit", s.unit,
                    "minPurchasingQuantity", s.minPurchasingQuantity,
                    "isOutOfStock", s.stock > 0 ? 0 : 1,
                    "available", "1"));
        }
        return Reply.ok(Reply.map("records", records));
    }

    /** The price less the largest red packet of the user it reaches; 0 when none does. */
    private static BigDecimal redPacketOffset(Store store, Store.User user, BigDecimal price) {
        BigDecimal best = BigDecimal.ZERO;
        for (Store.RedPacket p : user == null ? new ArrayList<Store.RedPacket>() : CartApi.usableRedPackets(store, user, price)) {
            best = best.max(p.amount);
        }
        return best.signum() > 0 ? new BigDecimal(Store.money(price.subtract(best).max(BigDecimal.ZERO))) : BigDecimal.ZERO;
    }

    /** The price of one jin (half a kilogram) of the specification, from its weight in kilograms. */
    private static String pricePerJin(Store.Spec s) {
        return Store.money(s.price.divide(new BigDecimal(s.weight).multiply(BigDecimal.valueOf(2)), 2, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * The goods as the app's bean.Product (with whether it is the user's favourite and how often
     * the user ordered it); the specifications as bean.ProductInfo.
     */
    static Map<String, Object> product(Store store, Store.Goods g, Store.User user, Long shopId) {
        String categoryName = null;
        for (Store.Category c : store.categories) {
            if (c.id == g.categoryId) {
                categoryName = c.name;
            }
        }
        List<Object> specs = new ArrayList<>();
        for (Store.Spec s : g.specs) {
            int inCart = 0;
            boolean subscribed = false;
            if (user != null) {
                for (Store.StockSubscription sub : store.stockSubscriptions) {
                    subscribed |= sub.userId == user.id && sub.specificationId == s.id;
                }
                for (Store.CartLine line : store.cartLines(user, shopId)) {
                    if (line.specificationId == s.id) {
                        inCart = line.quantity;
                    }
                }
            }
            specs.add(Reply.map(
                    "id", String.valueOf(s.id),
                    "productId", String.valueOf(g.id),
                    "productName", g.name,
                    "name", s.specificationName,
                    "specificationName", s.specificationName,
                    "price", Store.money(s.price),
                    "oriPrice", Store.money(s.oriPrice),
                    "redPacketAmountOffsetPrice", redPacketOffset(store, user, s.price),
                    "unit", s.unit,
                    "weight", s.weight,
                    "pricePerJin", pricePerJin(s),
                    "subUnit", "斤",
                    "minPurchasingQuantity", s.minPurchasingQuantity,
                    "isOutOfStock", s.stock > 0 ? 0 : 1,
                    "quantity", String.valueOf(s.stock),
                    "shoppingCartQuantity", String.valueOf(inCart),
                    "hasSubscribe", subscribed,
                    "giftWithPurchaseActivityId", HomePromotionApi.giftActivityId(store, shopId, s.id),
                    "productPreviewImageURL", g.productPreviewImageURL,
                    "providerId", g.providerId,
                    "providerShortName", g.providerShortName));
        }
        int ordered = 0;
        for (Store.Order o : store.orders) {
            for (Store.OrderLine line : o.lines) {
                if (user != null && o.userId == user.id && !"0".equals(o.orderStatus) && store.goodsOfSpec(line.specificationId) == g) {
                    ordered++;
                }
            }
        }
        return Reply.map(
                "id", String.valueOf(g.id),
                "productBasicInfoId", String.valueOf(g.id),
                "name", g.name,
                "categoryId", g.categoryId,
                "categoryName", categoryName,
                "brandName", g.brandName,
                "description", g.description,
                "productPreviewImageURL", g.productPreviewImageURL,
                "productDetailImageURLs", g.productPreviewImageURL,
                "productDescriptionImageURLs", g.productPreviewImageURL,
                "isCollection", CategorySearchApi.favourite(store, user, g.id) ? "1" : "0",
                "orderProductSnapshotCount", ordered,
                "multiSpecification", g.specs.size() > 1,
                "productSpecificationList", specs);
    }
}
