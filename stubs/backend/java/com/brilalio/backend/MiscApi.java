package com.brilalio.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend server, area "common": the app's configuration key/values
 * (ApiServer.getConfig: APP_FORCE_LOGIN, CUSTOMER_SERVICE_TELEPHONES, ...).
 */
final class MiscApi {
    private MiscApi() {
    }

    static void register(Router r) {
        r.get("customer/common/config/list", MiscApi::configList);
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
}
