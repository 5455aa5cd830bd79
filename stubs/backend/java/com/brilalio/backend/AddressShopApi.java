package com.brilalio.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend server, area "addresses and shops": the merchant's delivery
 * addresses, and which shop serves a place (a shop delivers within deliveryRadiusKm of its
 * lat/lng). Used at app start and after login (WelcomeActivity, LoginViewModel,
 * LoginAddressCheckHelper).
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
                "merchantName", user.merchantName,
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
