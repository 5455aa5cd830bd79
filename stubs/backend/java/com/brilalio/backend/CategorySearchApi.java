package com.brilalio.backend;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the shop's backend server, area "category, search and goods detail": the category
 * tab (the merchant's categories in the order they saved, a group's goods page by page), the
 * cuisine (merchant type) and brand areas with the ones the merchant follows, goods
 * search by keyword / product ids, search tags, similar and recommended goods, the merchant's
 * favourites, browse record, often-bought goods and stock-arrival subscriptions.
 */
final class CategorySearchApi {
    private CategorySearchApi() {
    }

    /** What this area keeps per store: category order, favourites and browse record per user. */
    private static final class State {
        final Map<Long, List<Long>> categoryOrder = new HashMap<>();
        final Map<Long, Set<Long>> favourites = new HashMap<>();
        final Map<Long, List<Long>> browsed = new HashMap<>();
        /** keyword -> times searched (searches sent with recordKey other than "false") */
        final Map<String, Integer> searched = new HashMap<>();
        /** the merchant types (cuisine areas) and brands each user follows */
        final Map<Long, Set<Long>> followedTypes = new HashMap<>();
        final Map<Long, Set<Long>> followedBrands = new HashMap<>();
    }

    private static final Map<Store, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private static State state(Store store) {
        return STATES.computeIfAbsent(store, s -> new State());
    }

    static void register(Router r) {
        r.get("customer/product/productCategory/listCustomizeCategory", CategorySearchApi::customizeCategories);
        r.post("customer/account/merchantCategoryRelationship/saveOrUpdate", CategorySearchApi::saveCategoryOrder);
        r.get("customer/product/product/page/{groupId}", CategorySearchApi::groupPage);
        r.get("customer/product/product/list", CategorySearchApi::search);
        r.get("customer/product/product/listSearchTag", CategorySearchApi::searchTags);
        r.get("customer/product/productHotKeyword/list", CategorySearchApi::hotKeywords);
        r.get("customer/product/product/listSimilarProduct", CategorySearchApi::similar);
        r.post("customer/product/recommendByProduct/listRecommendProduct", CategorySearchApi::similar);
        r.post("customer/product/productBrowseRecord/insert", CategorySearchApi::browse);
        r.get("customer/product/product/listMerchantBrowseProduct", CategorySearchApi::browsedList);
        r.post("customer/product/product/collectionProduct/{productId}", CategorySearchApi::addFavourite);
        r.delete("customer/product/product/collectionProduct/{productId}", CategorySearchApi::deleteFavourite);
        r.get("customer/product/product/collectionProduct", CategorySearchApi::favouriteList);
        r.get("customer/product/product/listOftenBuyProduct", CategorySearchApi::oftenBought);
        r.get("customer/product/productCategory/listFirstCategory", CategorySearchApi::firstCategories);
        r.post("customer/account/subscribeStockUser/save", CategorySearchApi::subscribe);
        r.post("customer/account/subscribeStockUser/batchDelete", CategorySearchApi::unsubscribe);
        r.get("customer/account/subscribeStockUser/subscribeProductList", CategorySearchApi::subscribedGoods);
        r.get("customer/product/merchantTypes", CategorySearchApi::merchantTypes);
        r.get("customer/product/productBrand/list", CategorySearchApi::brands);
        r.get("customer/product/merchantTypeCollection/merchantTypeList", req -> followed(req, true, null, false));
        r.post("customer/product/merchantTypeCollection/addMerchantType",
                req -> followed(req, true, idOf(req, "productMerchantTypeId"), true));
        r.post("customer/product/merchantTypeCollection/deleteMerchantType",
                req -> followed(req, true, idOf(req, "productMerchantTypeId"), false));
        r.get("customer/product/merchantBrandCollection/merchantBrandList", req -> followed(req, false, null, false));
        r.post("customer/product/merchantBrandCollection/addMerchantBrand", req -> followed(req, false, idOf(req, "brandId"), true));
        r.post("customer/product/merchantBrandCollection/deleteMerchantBrand", req -> followed(req, false, idOf(req, "brandId"), false));
        r.get("customer/product/productCuisineCategory/listCuisineCategory", CategorySearchApi::cuisineCategories);
        r.get("customer/product/productCuisineCategory/listCuisineProduct", CategorySearchApi::cuisineGoods);
        r.get("customer/product/product/cityBrandProductList", CategorySearchApi::brandGoods);
        r.get("customer/product/product/cityCategoryProductList", CategorySearchApi::merchantTypeGoods);
    }

    /**
     * ?shopId=&keyword= : List&lt;MerchantTypeCategory&gt; (one, its subMerchantTypeList), the
     * merchant types (cuisine areas) with goods of the shop whose name holds the keyword.
     */
    private static Reply merchantTypes(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim();
        List<Object> types = new ArrayList<>();
        for (Store.Cuisine c : req.store.cuisines) {
            if (c.name.contains(keyword) && !cuisineGoods(req.store, c, null, shopId).isEmpty()) {
                types.add(Reply.map("id", String.valueOf(c.id), "name", c.name, "previewImageURL", c.previewImageURL));
            }
        }
        List<Object> list = new ArrayList<>();
        if (!types.isEmpty()) {
            list.add(Reply.map("subMerchantTypeList", types));
        }
        return Reply.ok(list);
    }

    /**
     * ?shopId=&keyword= : List&lt;BrandTypeCategory&gt; (one, its subBrandList), the brands of the
     * shop's goods whose name holds the keyword.
     */
    private static Reply brands(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim();
        List<Object> brands = new ArrayList<>();
        for (Store.Brand b : req.store.brands) {
            if (b.name.contains(keyword) && !brandGoods(req.store, b, null, shopId).isEmpty()) {
                brands.add(Reply.map("id", String.valueOf(b.id), "name", b.name, "previewImageURL", b.previewImageURL));
            }
        }
        List<Object> list = new ArrayList<>();
        if (!brands.isEmpty()) {
            list.add(Reply.map("groupName", "", "subBrandList", brands));
        }
        return Reply.ok(list);
    }

    /**
     * The merchant types (types true) or brands the caller follows, after following (follow true)
     * or leaving the one of the given id: List&lt;Goods&gt; {id, name, previewImageURL}.
     */
    private static Reply followed(Request req, boolean types, String idText, boolean follow) {
        Store.User user = req.user();
        Map<Long, Set<Long>> all = types ? state(req.store).followedTypes : state(req.store).followedBrands;
        Set<Long> ids = all.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
        if (idText != null) {
            Long id = Store.id(idText);
            boolean known = false;
            if (types) {
                for (Store.Cuisine c : req.store.cuisines) {
                    known |= id != null && c.id == id;
                }
            } else {
                for (Store.Brand b : req.store.brands) {
                    known |= id != null && b.id == id;
                }
            }
            if (!known) {
                return Reply.fail(Reply.ERROR, types ? "该类型不存在" : "该品牌不存在");
            }
            if (follow) {
                ids.add(id);
            } else {
                ids.remove(id);
            }
        }
        List<Object> list = new ArrayList<>();
        if (types) {
            for (Store.Cuisine c : req.store.cuisines) {
                if (ids.contains(c.id)) {
                    list.add(Reply.map("id", String.valueOf(c.id), "name", c.name, "previewImageURL", c.previewImageURL));
                }
            }
        } else {
            for (Store.Brand b : req.store.brands) {
                if (ids.contains(b.id)) {
                    list.add(Reply.map("id", String.valueOf(b.id), "name", b.name, "previewImageURL", b.previewImageURL));
                }
            }
        }
        return Reply.ok(list);
    }

    /** The id sent under the name, "" when none was sent (null stands for "list only"). */
    private static String idOf(Request req, String name) {
        return req.param(name) == null ? "" : req.param(name);
    }

    private static Store.Cuisine cuisine(Store store, String idText) {
        Long id = Store.id(idText);
        for (Store.Cuisine c : store.cuisines) {
            if (id != null && c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** The goods of the cuisine (of one of its categories, when given) sold in the shop. */
    private static List<Store.Goods> cuisineGoods(Store store, Store.Cuisine c, Long categoryId, Long shopId) {
        List<Store.Goods> found = new ArrayList<>();
        for (Store.CuisineCategory cc : c.categories) {
            if (categoryId != null && cc.id != categoryId) {
                continue;
            }
            for (Long id : cc.goodsIds) {
                Store.Goods g = store.goods(id);
                if (g != null && Store.soldIn(g, shopId) && !found.contains(g)) {
                    found.add(g);
                }
            }
        }
        return found;
    }

    /** ?cuisineId= : CuisineCategoryBean, the cuisine area and its categories. */
    private static Reply cuisineCategories(Request req) {
        Store.Cuisine c = cuisine(req.store, req.param("cuisineId"));
        if (c == null) {
            return Reply.fail(Reply.ERROR, "该专区不存在");
        }
        List<Object> categories = new ArrayList<>();
        for (Store.CuisineCategory cc : c.categories) {
            categories.add(Reply.map("id", String.valueOf(cc.id), "name", cc.name));
        }
        return Reply.ok(Reply.map("name", c.name, "description", c.description, "previewImageURL", c.previewImageURL,
                "productCuisineCategoryList", categories));
    }

    /**
     * ?cuisineId=&productCuisineCategoryId=&shopId= : List&lt;ProductSortHeadBean&gt;, the goods
     * of the cuisine category sold in the shop (the shape of a group page).
     */
    private static Reply cuisineGoods(Request req) {
        Store.Cuisine c = cuisine(req.store, req.param("cuisineId"));
        Long categoryId = Store.id(req.param("productCuisineCategoryId"));
        if (c == null || categoryId == null) {
            return Reply.fail(Reply.ERROR, "该专区不存在");
        }
        Long shopId = Store.id(req.param("shopId"));
        List<Object> list = new ArrayList<>();
        for (Store.Goods g : cuisineGoods(req.store, c, categoryId, shopId)) {
            list.add(sortHead(req, g, shopId));
        }
        return Reply.ok(list);
    }

    /**
     * ?shopId=&merchantTypeId=&merchantTypeName=&pageIndex=(from 0)&pageSize=&firstCategoryIds= :
     * ArrayList&lt;Product&gt;, one page of the merchant type's (cuisine's) goods of that first-level category.
     */
    private static Reply merchantTypeGoods(Request req) {
        Store.Cuisine c = cuisine(req.store, req.param("merchantTypeId"));
        if (c == null) {
            return Reply.fail(Reply.ERROR, "该专区不存在");
        }
        Long shopId = Store.id(req.param("shopId"));
        Long categoryId = Store.id(req.param("firstCategoryIds"));
        List<Store.Goods> found = new ArrayList<>();
        for (Store.Goods g : cuisineGoods(req.store, c, null, shopId)) {
            if (categoryId == null || g.categoryId == categoryId) {
                found.add(g);
            }
        }
        return Reply.ok(products(req, page(found, intParam(req, "pageIndex", 0), intParam(req, "pageSize", 20)), shopId));
    }

    /** The goods of the brand (of one first-level category, when given) sold in the shop. */
    private static List<Store.Goods> brandGoods(Store store, Store.Brand b, Long categoryId, Long shopId) {
        List<Store.Goods> found = new ArrayList<>();
        for (Store.Goods g : store.goods) {
            if (b.name.equals(g.brandName) && Store.soldIn(g, shopId) && (categoryId == null || g.categoryId == categoryId)) {
                found.add(g);
            }
        }
        return found;
    }

    /**
     * ?shopId=&brandId=&brandName=&pageIndex=(from 0)&pageSize=&firstCategoryIds= :
     * ArrayList&lt;Product&gt;, one page of the brand's goods.
     */
    private static Reply brandGoods(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        Long brandId = Store.id(req.param("brandId"));
        for (Store.Brand b : req.store.brands) {
            if (brandId != null && b.id == brandId) {
                List<Store.Goods> found = brandGoods(req.store, b, Store.id(req.param("firstCategoryIds")), shopId);
                return Reply.ok(products(req, page(found, intParam(req, "pageIndex", 0), intParam(req, "pageSize", 20)), shopId));
            }
        }
        return Reply.fail(Reply.ERROR, "该品牌不存在");
    }

    /**
     * ?merchantId=&shopId= : List&lt;CategoriesByGroupBean&gt;, the categories whose groups hold
     * goods of the shop, in the caller's saved order; groups carry their second categories (none
     * in the store).
     */
    private static Reply customizeCategories(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        Store.User user = req.userOrNull();
        List<Long> order = user == null ? null : state(req.store).categoryOrder.get(user.id);
        List<Store.Category> categories = new ArrayList<>(req.store.categories);
        if (order != null) {
            categories.sort((a, b) -> Integer.compare(rank(order, a.id), rank(order, b.id)));
        }
        List<Object> list = new ArrayList<>();
        for (Store.Category c : categories) {
            List<Object> groups = new ArrayList<>();
            for (Store.Group group : c.groups) {
                if (sells(req.store, shopId, c.id, group.id)) {
                    groups.add(Reply.map("id", String.valueOf(group.id), "name", group.name, "iconUrl", group.iconUrl,
                            "categorySecondList", new ArrayList<>()));
                }
            }
            if (!groups.isEmpty()) {
                list.add(Reply.map("id", String.valueOf(c.id), "name", c.name, "previewImageURL", c.previewImageURL, "groups", groups));
            }
        }
        return Reply.ok(list);
    }

    private static boolean sells(Store store, Long shopId, long categoryId, long groupId) {
        for (Store.Goods g : store.goods) {
            if (g.categoryId == categoryId && g.groupId == groupId && Store.soldIn(g, shopId)) {
                return true;
            }
        }
        return false;
    }

    private static int rank(List<Long> order, long id) {
        int i = order.indexOf(id);
        return i < 0 ? Integer.MAX_VALUE : i;
    }

    /** JSON body CategorySortInfoListBean {merchantId, categorySortInfoList: [{id, sortNo}]}. */
    private static Reply saveCategoryOrder(Request req) {
        Store.User user = req.user();
        List<long[]> sorted = new ArrayList<>();
        JsonElement list = req.body().get("categorySortInfoList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return Reply.fail(Reply.BUSINESS_ERROR, "排序不能为空");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            Long id = Store.id(e.getAsJsonObject().get("id").getAsString());
            Long sortNo = Store.id(e.getAsJsonObject().get("sortNo").getAsString());
            if (id == null || sortNo == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "排序数据有误");
            }
            sorted.add(new long[]{sortNo, id});
        }
        sorted.sort((a, b) -> Long.compare(a[0], b[0]));
        List<Long> order = new ArrayList<>();
        for (long[] pair : sorted) {
            order.add(pair[1]);
        }
        state(req.store).categoryOrder.put(user.id, order);
        return Reply.ok(null);
    }

    /**
     * {groupId} ?shopId=&rootCategoryId=&page=(from 1)&limit=&providerId= : List&lt;ProductSortHeadBean&gt;,
     * one page of the group's goods sold in the shop (given a provider: of that provider).
     */
    private static Reply groupPage(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        Long groupId = Store.id(req.pathParam("groupId"));
        Long rootId = Store.id(req.param("rootCategoryId"));
        Long providerId = Store.id(req.param("providerId"));
        int page = intParam(req, "page", 1);
        int limit = intParam(req, "limit", 20);
        List<Store.Goods> all = new ArrayList<>();
        for (Store.Goods g : req.store.goods) {
            if (groupId != null && g.groupId == groupId && (rootId == null || g.categoryId == rootId) && Store.soldIn(g, shopId)
                    && (providerId == null || g.providerId == providerId)) {
                all.add(g);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Store.Goods g : page(all, page - 1, limit)) {
            list.add(sortHead(req, g, shopId));
        }
        return Reply.ok(list);
    }

    /** A goods as ProductSortHeadBean: its specs in skuVOList. */
    private static Map<String, Object> sortHead(Request req, Store.Goods g, Long shopId) {
        Map<String, Object> p = ProductApi.product(req.store, g, req.userOrNull(), shopId);
        return Reply.map("id", String.valueOf(g.id), "name", g.name, "categoryId", (int) g.categoryId,
                "description", g.description, "previewImageURL", g.productPreviewImageURL,
                "skuVOList", p.get("productSpecificationList"));
    }

    /**
     * ?shopId=&pageIndex=(from 0)&pageSize=&keyword=&productIds= : ArrayList&lt;Product&gt;, the
     * shop's goods whose name, brand, category or group holds the keyword (and, given product
     * ids, only those).
     */
    private static Reply search(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim();
        Set<Long> ids = idSet(req.param("productIds"));
        if (!keyword.isEmpty() && !"false".equals(req.param("recordKey"))) {
            state(req.store).searched.merge(keyword, 1, Integer::sum);
        }
        List<Store.Goods> found = new ArrayList<>();
        for (Store.Goods g : req.store.goods) {
            if (Store.soldIn(g, shopId) && (ids.isEmpty() || ids.contains(g.id))
                    && (keyword.isEmpty() || words(req.store, g).contains(keyword))
                    && HomePromotionApi.inZone(g, req.param("promotionZone"))) {
                found.add(g);
            }
        }
        return Reply.ok(products(req, page(found, intParam(req, "pageIndex", 0), intParam(req, "pageSize", 20)), shopId));
    }

    /** ?shopId= : [{keyword}], the ten keywords searched most, most first. */
    private static Reply hotKeywords(Request req) {
        Map<String, Integer> searched = state(req.store).searched;
        List<String> keywords = new ArrayList<>(searched.keySet());
        keywords.sort((a, b) -> searched.get(b) - searched.get(a));
        List<Object> list = new ArrayList<>();
        for (String k : keywords.subList(0, Math.min(10, keywords.size()))) {
            list.add(Reply.map("keyword", k));
        }
        return Reply.ok(list);
    }

    /** The texts a keyword is looked up in: name, brand, category and group. */
    private static String words(Store store, Store.Goods g) {
        StringBuilder sb = new StringBuilder(g.name).append('|').append(g.brandName);
        for (Store.Category c : store.categories) {
            if (c.id == g.categoryId) {
                sb.append('|').append(c.name);
                for (Store.Group group : c.groups) {
                    if (group.id == g.groupId) {
                        sb.append('|').append(group.name);
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * ?shopId=&keyword= : List&lt;SearchTagBean&gt;, the brands (type 2) and groups (type 4) of the
     * goods the keyword finds, other than the keyword itself.
     */
    private static Reply searchTags(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim();
        Set<String> seen = new LinkedHashSet<>();
        List<Object> tags = new ArrayList<>();
        if (keyword.isEmpty()) {
            return Reply.ok(tags);
        }
        for (Store.Goods g : req.store.goods) {
            if (!Store.soldIn(g, shopId) || !words(req.store, g).contains(keyword)) {
                continue;
            }
            if (!keyword.equals(g.brandName) && seen.add("2" + g.brandName)) {
                tags.add(Reply.map("name", g.brandName, "value", g.brandName, "type", "2"));
            }
            for (Store.Category c : req.store.categories) {
                for (Store.Group group : c.groups) {
                    if (group.id == g.groupId && !keyword.equals(group.name) && seen.add("4" + group.name)) {
                        tags.add(Reply.map("name", group.name, "value", group.name, "type", "4", "iconUrl", group.iconUrl));
                    }
                }
            }
        }
        return Reply.ok(tags);
    }

    /**
     * ?productId= or ?productBasicInfoId=, &shopId=&pageIndex=&pageSize= : the other goods of the
     * same group (then of the same category) sold in the shop.
     */
    private static Reply similar(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        String idText = req.param("productId") != null ? req.param("productId") : req.param("productBasicInfoId");
        Set<Long> ids = idSet(idText);
        List<Store.Goods> sameGroup = new ArrayList<>();
        List<Store.Goods> sameCategory = new ArrayList<>();
        for (Long id : ids) {
            Store.Goods base = req.store.goods(id);
            if (base == null) {
                return Reply.fail(Reply.ERROR, "该商品已下架");
            }
            for (Store.Goods g : req.store.goods) {
                if (ids.contains(g.id) || !Store.soldIn(g, shopId) || sameGroup.contains(g) || sameCategory.contains(g)) {
                    continue;
                }
                if (g.groupId == base.groupId) {
                    sameGroup.add(g);
                } else if (g.categoryId == base.categoryId) {
                    sameCategory.add(g);
                }
            }
        }
        sameGroup.addAll(sameCategory);
        return Reply.ok(products(req, page(sameGroup, intParam(req, "pageIndex", 0), intParam(req, "pageSize", 20)), shopId));
    }

    /** ?shopId=&productId= : records that the caller looked at the goods (latest first, once). */
    private static Reply browse(Request req) {
        Store.User user = req.user();
        Store.Goods g = req.store.goods(Store.id(req.param("productId")));
        if (g == null) {
            return Reply.fail(Reply.ERROR, "该商品已下架");
        }
        List<Long> list = state(req.store).browsed.computeIfAbsent(user.id, k -> new ArrayList<>());
        list.remove(g.id);
        list.add(0, g.id);
        return Reply.ok(null);
    }

    private static Reply browsedList(Request req) {
        List<Long> ids = state(req.store).browsed.getOrDefault(req.user().id, Collections.emptyList());
        return Reply.ok(listOf(req, ids, 1));
    }

    private static Reply addFavourite(Request req) {
        Store.User user = req.user();
        Store.Goods g = req.store.goods(Store.id(req.pathParam("productId")));
        if (g == null) {
            return Reply.fail(Reply.ERROR, "该商品已下架");
        }
        state(req.store).favourites.computeIfAbsent(user.id, k -> new LinkedHashSet<>()).add(g.id);
        return Reply.ok(null);
    }

    private static Reply deleteFavourite(Request req) {
        Store.User user = req.user();
        Long id = Store.id(req.pathParam("productId"));
        Set<Long> set = state(req.store).favourites.get(user.id);
        if (id == null || set == null || !set.remove(id)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "该商品未收藏");
        }
        return Reply.ok(null);
    }

    /** ?shopId=&firstCategoryIds=&page=(from 1)&limit= : the caller's favourites. */
    private static Reply favouriteList(Request req) {
        Set<Long> set = state(req.store).favourites.getOrDefault(req.user().id, Collections.emptySet());
        return Reply.ok(listOf(req, new ArrayList<>(set), 1));
    }

    /** The goods of the caller's paid orders in the shop, most bought first. */
    private static Reply oftenBought(Request req) {
        return Reply.ok(listOf(req, oftenBoughtIds(req), 1));
    }

    private static List<Long> oftenBoughtIds(Request req) {
        Store.User user = req.user();
        Long shopId = Store.id(req.param("shopId"));
        Map<Long, BigDecimal> count = new HashMap<>();
        for (Store.Order o : req.store.orders) {
            if (o.userId != user.id || !"1".equals(o.paymentStatus) || (shopId != null && o.shopId != shopId)) {
                continue;
            }
            for (Store.OrderLine line : o.lines) {
                Store.Goods g = req.store.goodsOfSpec(line.specificationId);
                if (g != null) {
                    count.merge(g.id, line.quantity, BigDecimal::add);
                }
            }
        }
        List<Long> ids = new ArrayList<>(count.keySet());
        ids.sort((a, b) -> count.get(b).compareTo(count.get(a)));
        return ids;
    }

    /**
     * ?shopId=&merchantId=&listType=(oftenBuy, collection, browseRecord, stockArrived, or none)
     * : List&lt;Goods&gt;, the first-level categories of the goods on that list of the caller (of
     * all the shop's goods without a list type, or of a merchant type / brand given by
     * merchantTypeId / brandId), in category order.
     */
    private static Reply firstCategories(Request req) {
        Long shopId = Store.id(req.param("shopId"));
        String listType = req.param("listType") == null ? "" : req.param("listType");
        List<Long> ids = new ArrayList<>();
        switch (listType) {
            case "oftenBuy":
                ids = oftenBoughtIds(req);
                break;
            case "collection":
                ids.addAll(state(req.store).favourites.getOrDefault(req.user().id, Collections.emptySet()));
                break;
            case "browseRecord":
                ids.addAll(state(req.store).browsed.getOrDefault(req.user().id, Collections.emptyList()));
                break;
            case "stockArrived":
                for (Store.StockSubscription sub : req.store.stockSubscriptions) {
                    Store.Goods g = req.store.goodsOfSpec(sub.specificationId);
                    if (sub.userId == req.user().id && g != null && Store.spec(g, sub.specificationId).stock > 0) {
                        ids.add(g.id);
                    }
                }
                break;
            default:
                Store.Cuisine cuisine = cuisine(req.store, req.param("merchantTypeId"));
                Long brandId = Store.id(req.param("brandId"));
                for (Store.Goods g : req.store.goods) {
                    if ((cuisine == null || cuisineGoods(req.store, cuisine, null, null).contains(g))
                            && (brandId == null || brandOf(req.store, g) == brandId)) {
                        ids.add(g.id);
                    }
                }
        }
        Set<Long> used = new HashSet<>();
        for (Long id : ids) {
            Store.Goods g = req.store.goods(id);
            if (g != null && Store.soldIn(g, shopId)) {
                used.add(g.categoryId);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Store.Category c : req.store.categories) {
            if (used.contains(c.id)) {
                list.add(Reply.map("id", String.valueOf(c.id), "name", c.name));
            }
        }
        return Reply.ok(list);
    }

    private static long brandOf(Store store, Store.Goods g) {
        for (Store.Brand b : store.brands) {
            if (b.name.equals(g.brandName)) {
                return b.id;
            }
        }
        return -1;
    }

    /** Goods by id, kept to the shop and the first-level categories asked for, one page. */
    private static List<Object> listOf(Request req, List<Long> ids, int firstPage) {
        Long shopId = Store.id(req.param("shopId"));
        Set<Long> categories = idSet(req.param("firstCategoryIds"));
        List<Store.Goods> found = new ArrayList<>();
        for (Long id : ids) {
            Store.Goods g = req.store.goods(id);
            if (g != null && Store.soldIn(g, shopId) && (categories.isEmpty() || categories.contains(g.categoryId))) {
                found.add(g);
            }
        }
        return products(req, page(found, intParam(req, "page", firstPage) - firstPage, intParam(req, "limit", 20)), shopId);
    }

    /** ?productId=&specificationId= : subscribes the caller to the arrival of an out-of-stock spec. */
    private static Reply subscribe(Request req) {
        Store.User user = req.user();
        Long specId = Store.id(req.param("specificationId"));
        Store.Goods g = specId == null ? null : req.store.goodsOfSpec(specId);
        if (g == null) {
            return Reply.fail(Reply.ERROR, "该商品已下架");
        }
        if (Store.spec(g, specId).stock > 0) {
            return Reply.fail(Reply.BUSINESS_ERROR, "商品有货，无需订阅");
        }
        for (Store.StockSubscription sub : req.store.stockSubscriptions) {
            if (sub.userId == user.id && sub.specificationId == specId) {
                return Reply.ok(null);
            }
        }
        Store.StockSubscription sub = new Store.StockSubscription();
        sub.userId = user.id;
        sub.specificationId = specId;
        req.store.stockSubscriptions.add(sub);
        return Reply.ok(null);
    }

    /** ?productIds=&specificationIds= : removes the caller's subscriptions of those specs. */
    private static Reply unsubscribe(Request req) {
        Store.User user = req.user();
        Set<Long> specs = idSet(req.param("specificationIds"));
        req.store.stockSubscriptions.removeIf(sub -> sub.userId == user.id && specs.contains(sub.specificationId));
        return Reply.ok(null);
    }

    /**
     * ?arriveFlag=(1 arrived, 0 not yet)&shopId= : List&lt;StockSubscribeBean&gt;, the caller's
     * subscribed specs that are back in stock or still out.
     */
    private static Reply subscribedGoods(Request req) {
        Store.User user = req.user();
        boolean arrived = "1".equals(req.param("arriveFlag"));
        List<Object> list = new ArrayList<>();
        for (Store.StockSubscription sub : req.store.stockSubscriptions) {
            Store.Goods g = req.store.goodsOfSpec(sub.specificationId);
            if (sub.userId != user.id || g == null) {
                continue;
            }
            Store.Spec s = Store.spec(g, sub.specificationId);
            if ((s.stock > 0) != arrived) {
                continue;
            }
            list.add(Reply.map("productId", String.valueOf(g.id), "productName", g.name,
                    "productPreviewImageURL", g.productPreviewImageURL, "specificationId", String.valueOf(s.id),
                    "specificationName", s.specificationName, "price", Store.money(s.price),
                    "oriPrice", s.oriPrice.doubleValue(), "unit", s.unit, "minPurchasingQuantity", s.minPurchasingQuantity,
                    "isOutOfStock", s.stock > 0 ? 0 : 1, "available", "1"));
        }
        return Reply.ok(list);
    }

    private static List<Object> products(Request req, List<Store.Goods> goods, Long shopId) {
        List<Object> list = new ArrayList<>();
        for (Store.Goods g : goods) {
            list.add(ProductApi.product(req.store, g, req.userOrNull(), shopId));
        }
        return list;
    }

    /** Whether the goods is among the user's favourites (false for a guest). */
    static boolean favourite(Store store, Store.User user, long goodsId) {
        return user != null && state(store).favourites.getOrDefault(user.id, Collections.emptySet()).contains(goodsId);
    }

    private static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.max(0, index) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int intParam(Request req, String name, int absent) {
        Long v = Store.id(req.param(name));
        return v == null ? absent : v.intValue();
    }

    private static Set<Long> idSet(String text) {
        Set<Long> ids = new LinkedHashSet<>();
        if (text != null) {
            for (String part : Arrays.asList(text.split(","))) {
                Long id = Store.id(part);
                if (id != null) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }
}
