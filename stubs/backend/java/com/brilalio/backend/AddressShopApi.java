package com.brilalio.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend server, area "addresses and shops": the merchant's delivery
 * addresses, and which shop serves a place (a shop delivers within deliveryRadiusKm of its
 * lat/lng). Used at app start and after login (WelcomeActivity, LoginViewModel,
 * LoginAddressCheckHelper), and by the address screens: adding, editing, deleting and choosing an
 * address, the shops near a point, and the served regions and delivery areas (made from the shops).
 */
final class AddressShopApi {
    private AddressShopApi() {
    }

    static void register(Router r) {
        r.get("customer/account/deliveryAddress/list", AddressShopApi::addressList);
        r.get("customer/account/deliveryAddress/get", AddressShopApi::addressGet);
        r.get("customer/account/merchantShop/getRelatedShopIdByAddress", AddressShopApi::relatedShopIdByAddress);
        r.get("customer/account/merchantShop/getShopListByAddress", AddressShopApi::shopListByAddress);
        r.get("customer/account/merchantShop/relateShopId", AddressShopApi::relateShopId);
        r.get("customer/account/userShop/getShopByLocation", AddressShopApi::shopByLocation);
        r.get("customer/account/merchantShop/getShopListByLocation", AddressShopApi::shopListByLocation);
        r.post("customer/account/deliveryAddress/insert", AddressShopApi::addressInsert);
        r.put("customer/account/deliveryAddress/update", AddressShopApi::addressUpdate);
        r.delete("customer/account/deliveryAddress/delete/{addressId}", AddressShopApi::addressDelete);
        r.post("customer/account/deliveryAddress/setDefault/{addressId}", AddressShopApi::addressSetDefault);
        r.get("customer/common/availableAreas/provincesAndCities", AddressShopApi::provincesAndCities);
        r.get("customer/common/availableAreas/{level}", AddressShopApi::regions);
        r.get("customer/common/distribution/listScopeByCityName", AddressShopApi::scopeByCityName);
    }

    /** Content ArrayList&lt;Address&gt;: the caller's addresses, the default one first. */
    private static Reply addressList(Request req) {
        Store.User user = req.user();
        List<Object> list = new ArrayList<>();
        for (Store.Address a : req.store.addresses) {
            if (a.userId == user.id) {
                if ("1".equals(a.defaultFlag)) {
                    list.add(0, address(req.store, a, user));
                } else {
                    list.add(address(req.store, a, user));
                }
            }
        }
        return Reply.ok(list);
    }

    /** ?addressId= : content Address. */
    private static Reply addressGet(Request req) {
        Store.User user = req.user();
        Store.Address a = req.store.address(user, req.param("addressId"));
        if (a == null) {
            return Reply.fail(Reply.ERROR, "收货地址不存在");
        }
        return Reply.ok(address(req.store, a, user));
    }

    /**
     * ?addressId= : content the id of the shop bound to the address as text; "0" when none is
     * bound yet; code 98 when no shop delivers there.
     */
    private static Reply relatedShopIdByAddress(Request req) {
        Store.User user = req.user();
        Store.Address a = req.store.address(user, req.param("addressId"));
        if (a == null) {
            return Reply.fail(Reply.ERROR, "收货地址不存在");
        }
        if (a.relatedShopId != null && req.store.shop(a.relatedShopId) != null) {
            return Reply.ok(String.valueOf(a.relatedShopId));
        }
        if (req.store.shopsCovering(a.lat, a.lng).isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "当前收货地址不在配送范围内，请重新选择");
        }
        return Reply.ok("0");
    }

    /** ?addressId= : content List&lt;SwitchShopBean&gt;, the shops delivering there, nearest first. */
    private static Reply shopListByAddress(Request req) {
        Store.User user = req.user();
        Store.Address a = req.store.address(user, req.param("addressId"));
        if (a == null) {
            return Reply.fail(Reply.ERROR, "收货地址不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.Shop s : req.store.shopsCovering(a.lat, a.lng)) {
            list.add(shop(s));
        }
        return Reply.ok(list);
    }

    /** ?shopId=&addressId= : binds the shop to the address when the shop delivers there. */
    private static Reply relateShopId(Request req) {
        Store.User user = req.user();
        Store.Address a = req.store.address(user, req.param("addressId"));
        Store.Shop s = req.store.shop(Store.id(req.param("shopId")));
        if (a == null || s == null) {
            return Reply.fail(Reply.ERROR, "收货地址或店铺不存在");
        }
        if (!req.store.shopsCovering(a.lat, a.lng).contains(s)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "该店铺不配送此收货地址");
        }
        a.relatedShopId = s.id;
        return Reply.ok(null);
    }

    /**
     * ?lat=&lng= (no login needed): content the id, as text, of the nearest shop delivering
     * there, or of the default shop when none does.
     */
    private static Reply shopByLocation(Request req) {
        double lat = parse(req.param("lat"));
        double lng = parse(req.param("lng"));
        List<Store.Shop> covering = req.store.shopsCovering(lat, lng);
        Store.Shop s = covering.isEmpty() ? req.store.defaultShop() : covering.get(0);
        return Reply.ok(String.valueOf(s.id));
    }

    /** ?lat=&lng= : content List&lt;SwitchShopBean&gt;, the shops delivering there, nearest first. */
    private static Reply shopListByLocation(Request req) {
        List<Object> list = new ArrayList<>();
        for (Store.Shop s : req.store.shopsCovering(parse(req.param("lat")), parse(req.param("lng")))) {
            list.add(shop(s));
        }
        return Reply.ok(list);
    }

    /** Body Address: a new address of the caller; the first one becomes the default. */
    private static Reply addressInsert(Request req) {
        Store.User user = req.user();
        Store.Address a = new Store.Address();
        String error = fill(req.store, a, req.body());
        if (error != null) {
            return Reply.fail(Reply.BUSINESS_ERROR, error);
        }
        a.id = req.store.nextId();
        a.userId = user.id;
        a.defaultFlag = "1";
        for (Store.Address other : req.store.addresses) {
            if (other.userId == user.id) {
                a.defaultFlag = "0";
            }
        }
        req.store.addresses.add(a);
        return Reply.fail(Reply.OK, "新增收货地址成功", String.valueOf(a.id));
    }

    /** Body Address with its id: the caller's address changed. */
    private static Reply addressUpdate(Request req) {
        Store.User user = req.user();
        JsonObject body = req.body();
        Store.Address a = req.store.address(user, body.has("id") ? body.get("id").getAsString() : null);
        if (a == null) {
            return Reply.fail(Reply.ERROR, "收货地址不存在");
        }
        Store.Address changed = new Store.Address();
        String error = fill(req.store, changed, body);
        if (error != null) {
            return Reply.fail(Reply.BUSINESS_ERROR, error);
        }
        changed.id = a.id;
        changed.userId = a.userId;
        changed.defaultFlag = a.defaultFlag;
        req.store.addresses.set(req.store.addresses.indexOf(a), changed);
        return Reply.fail(Reply.OK, "修改收货地址成功", null);
    }

    /** Fills the address from the app's Address JSON; the error text, or null when it is valid. */
    private static String fill(Store store, Store.Address a, JsonObject body) {
        a.consigneeName = text(body, "consigneeName");
        a.consigneeTelephone = text(body, "consigneeTelephone");
        a.consigneeAddress = text(body, "consigneeAddress");
        a.merchantName = text(body, "merchantName");
        a.description = text(body, "description");
        a.cityName = text(body, "cityName");
        if (isEmpty(a.consigneeName) || isEmpty(a.consigneeTelephone) || isEmpty(a.consigneeAddress)
                || isEmpty(text(body, "lat")) || isEmpty(text(body, "lng"))) {
            return "收货地址信息不完整";
        }
        a.lat = parse(text(body, "lat"));
        a.lng = parse(text(body, "lng"));
        List<Store.Shop> covering = store.shopsCovering(a.lat, a.lng);
        if (covering.isEmpty()) {
            return "当前收货地址不在配送范围内，请重新选择";
        }
        Store.Shop related = store.shop(Store.id(text(body, "relatedShopId")));
        if (related != null && !covering.contains(related)) {
            return "该店铺不配送此收货地址";
        }
        a.relatedShopId = related == null ? null : related.id;
        Store.Shop place = covering.get(0);
        a.provinceName = place.provinceName;
        a.cityName = isEmpty(a.cityName) ? place.cityName : a.cityName;
        a.districtName = place.districtName;
        a.streetName = place.streetName;
        return null;
    }

    /** The caller's address removed; when it was the default, the next one becomes the default. */
    private static Reply addressDelete(Request req) {
        Store.User user = req.user();
        Store.Address a = req.store.address(user, req.pathParam("addressId"));
        if (a == null) {
            return Reply.fail(Reply.ERROR, "收货地址不存在");
        }
        req.store.addresses.remove(a);
        if ("1".equals(a.defaultFlag)) {
            for (Store.Address other : req.store.addresses) {
                if (other.userId == user.id) {
                    other.defaultFlag = "1";
                    break;
                }
            }
        }
        return Reply.fail(Reply.OK, "删除成功", null);
    }

    /** The caller's address made the default, the others not. */
    private static Reply addressSetDefault(Request req) {
        Store.User user = req.user();
        Store.Address a = req.store.address(user, req.pathParam("addressId"));
        if (a == null) {
            return Reply.fail(Reply.ERROR, "收货地址不存在");
        }
        for (Store.Address other : req.store.addresses) {
            if (other.userId == user.id) {
                other.defaultFlag = other == a ? "1" : "0";
            }
        }
        return Reply.ok(null);
    }

    /**
     * The served regions, made from the shops' places: "province|city|district|street" keys
     * numbered by first appearance.
     */
    private static Map<String, Integer> regionIds(Store store) {
        Map<String, Integer> ids = new LinkedHashMap<>();
        for (Store.Shop s : store.shops) {
            String key = s.provinceName;
            ids.putIfAbsent(key, ids.size() + 1);
            for (String part : new String[]{s.cityName, s.districtName, s.streetName}) {
                key = key + "|" + part;
                ids.putIfAbsent(key, ids.size() + 1);
            }
        }
        return ids;
    }

    /** The regions one level below the parent key ("" for the provinces), as {id, name}. */
    private static List<Map<String, Object>> children(Map<String, Integer> ids, String parentKey) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
            String key = e.getKey();
            int cut = key.lastIndexOf('|');
            if (cut < 0 ? parentKey.isEmpty() : key.substring(0, cut).equals(parentKey)) {
                list.add(Reply.map("id", e.getValue(), "name", key.substring(cut + 1)));
            }
        }
        return list;
    }

    private static String keyOf(Map<String, Integer> ids, String id) {
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
            if (String.valueOf(e.getValue()).equals(id)) {
                return e.getKey();
            }
        }
        return null;
    }

    /** ?location= : content List&lt;ProvincesAndCitiesBean&gt;, the served provinces with their cities. */
    private static Reply provincesAndCities(Request req) {
        Map<String, Integer> ids = regionIds(req.store);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> province : children(ids, "")) {
            list.add(Reply.map("id", String.valueOf(province.get("id")), "name", province.get("name"),
                    "cityList", children(ids, (String) province.get("name"))));
        }
        return Reply.ok(list);
    }

    /** provinces | cities?provinceId= | districts?cityId= | streets?districtId= : content [{id, name}]. */
    private static Reply regions(Request req) {
        Map<String, Integer> ids = regionIds(req.store);
        String level = req.pathParam("level");
        String parent = "provinces".equals(level) ? ""
                : keyOf(ids, req.param("cities".equals(level) ? "provinceId" : "districts".equals(level) ? "cityId" : "districtId"));
        return Reply.ok(parent == null ? new ArrayList<>() : children(ids, parent));
    }

    /**
     * ?cityName=[&shopId=] : content List&lt;MapAvailableAreaBean&gt;, the delivery area of each shop
     * of the city as a polygon of 24 points on its delivery circle.
     */
    private static Reply scopeByCityName(Request req) {
        String cityName = req.param("cityName");
        Long shopId = Store.id(req.param("shopId"));
        List<Object> list = new ArrayList<>();
        for (Store.Shop s : req.store.shops) {
            if ((cityName == null || cityName.equals(s.cityName)) && (shopId == null || shopId == s.id)) {
                List<Object> ring = new ArrayList<>();
                double dLat = s.deliveryRadiusKm / 111.0;
                double dLng = dLat / Math.cos(Math.toRadians(s.lat));
                for (int i = 0; i < 24; i++) {
                    double t = Math.PI * 2 * i / 24;
                    ring.add(Reply.map("lat", s.lat + dLat * Math.sin(t), "lng", s.lng + dLng * Math.cos(t)));
                }
                List<Object> rings = new ArrayList<>();
                rings.add(ring);
                list.add(Reply.map("coordinatesList", rings));
            }
        }
        return Reply.ok(list);
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static double parse(String number) {
        try {
            return number == null ? 0 : Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The address as the app's bean.address.Address. */
    static Map<String, Object> address(Store store, Store.Address a, Store.User user) {
        Store.Shop related = store.shop(a.relatedShopId);
        return Reply.map(
                "id", String.valueOf(a.id),
                "consigneeName", a.consigneeName,
                "consigneeTelephone", a.consigneeTelephone,
                "consigneeAddress", a.consigneeAddress,
                "description", a.description,
                "provinceName", a.provinceName,
                "cityName", a.cityName,
                "districtName", a.districtName,
                "streetName", a.streetName,
                "lat", a.lat,
                "lng", a.lng,
                "defaultFlag", a.defaultFlag,
                "expireTime", System.currentTimeMillis() + 24 * 3600 * 1000L,
                "merchantName", a.merchantName != null ? a.merchantName : user.merchantName,
                "relatedShopId", related == null ? null : String.valueOf(related.id),
                "relatedShopName", related == null ? null : related.name,
                "relatedMutipleShop", store.shopsCovering(a.lat, a.lng).size() > 1);
    }

    /** The shop as the app's bean.SwitchShopBean. */
    static Map<String, Object> shop(Store.Shop s) {
        return Reply.map(
                "id", s.id,
                "name", s.name,
                "address", s.address,
                "provinceName", s.provinceName,
                "cityName", s.cityName,
                "districtName", s.districtName,
                "streetName", s.streetName,
                "lat", s.lat,
                "lng", s.lng);
    }
}
