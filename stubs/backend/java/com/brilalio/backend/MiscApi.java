package com.brilalio.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the shop's backend server, area "common": the app's configuration key/values
 * (ApiServer.getConfig: APP_FORCE_LOGIN, CUSTOMER_SERVICE_TELEPHONES, ...), photo uploads and
 * the pictures it serves ("pictures/{name}": an upload's bytes, else a plain placeholder).
 */
final class MiscApi {
    private MiscApi() {
    }

    static void register(Router r) {
        r.get("customer/common/config/list", MiscApi::configList);
        r.get("customer/common/tempUploadToken", MiscApi::uploadToken);
        r.get("customer/common/uploadImage", MiscApi::uploadImageToken);
        r.post("customer/common/uploadToQiniu", MiscApi::upload);
        r.get("pictures/{name}", req -> req.store.uploads.containsKey(req.pathParam("name"))
                ? req.store.uploads.get(req.pathParam("name")) : placeholder());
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

    /**
     * ?bucket= : content ImageUploadTokenBean {domain, uploadToken} for an upload to the Qiniu
     * cloud (QiniuUploadHost), whose uploads this server serves under domain + key.
     */
    private static Reply uploadToken(Request req) {
        req.user();
        return Reply.ok(Reply.map("domain", req.store.baseUrl + "pictures/", "uploadToken", QiniuUploadHost.token(req.store, bucket(req))));
    }

    /** ?bucket= : content the token alone (Urls.getMerchantImageUploadToken: the new-product request, the shop's certification). */
    private static Reply uploadImageToken(Request req) {
        req.user();
        return Reply.ok(QiniuUploadHost.token(req.store, bucket(req)));
    }

    /** The bucket asked for (the app sends "?bucket=temp" as the value of ?bucket=). */
    private static String bucket(Request req) {
        return String.valueOf(req.param("bucket")).replaceAll(".*=", "");
    }

    /** Multipart "file", ?bucket=&amp;fileName= : content the address of the stored picture. */
    private static Reply upload(Request req) {
        Store.User user = req.user();
        String fileName = req.param("fileName");
        if (fileName == null || fileName.isEmpty()) {
            return Reply.fail(Reply.ERROR, "文件名不能为空");
        }
        if (req.part("file") == null) {
            return Reply.fail(Reply.ERROR, "文件不能为空");
        }
        String name = req.param("bucket") + "-" + user.id + "-" + req.store.nextId() + "-" + fileName;
        req.store.uploads.put(name, req.part("file"));
        return Reply.ok(req.store.baseUrl + "pictures/" + name);
    }

    /** A plain placeholder picture: one grey square, as a PNG. */
    private static byte[] placeholder() throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                image.setRGB(x, y, 0xCCCCCC);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // --- Mine tab services: new-product requests (J31), quarantine reports (J32), certificates (J34) ---

    /** Requests sent through insertDemand, per store and user; kept while the store lives. */
    private static final Map<Store, Map<Long, List<Map<String, Object>>>> DEMANDS =
            Collections.synchronizedMap(new WeakHashMap<>());

    private static void registerMine(Router r) {
        r.get("customer/product/productCategory/0", MiscApi::productCategories);
        r.get("customer/product/newProductDemand/listDemand", MiscApi::listDemand);
        r.post("customer/product/newProductDemand/insertDemand", MiscApi::insertDemand);
        r.get("customer/order/order/listrecentpurchaseproducts", MiscApi::recentPurchases);
        r.get("customer/product/productquarantinereport/getReport", MiscApi::quarantineReports);
        r.get("customer/market/certificate/getCertificateList", MiscApi::certificates);
        r.get("customer/account/merchantKeyBox/pages", MiscApi::keyBoxPages);
        r.post("customer/account/merchantKeyBox/insert", MiscApi::keyBoxInsert);
        r.post("customer/account/merchantKeyBox/cancelSetup", MiscApi::keyBoxCancelSetup);
        r.post("customer/account/merchantKeyBox/setup", MiscApi::keyBoxSetup);
    }

    /**
     * ?productBasicInfoId= : content List&lt;QuarantineReportBean&gt;, the store's reports of that
     * product; report holds its pages' pictures, comma-separated, on this server.
     */
    private static Reply quarantineReports(Request req) {
        Long productId = Store.id(req.param("productBasicInfoId"));
        List<Object> list = new ArrayList<>();
        for (Store.QuarantineReport q : req.store.quarantineReports) {
            Store.Goods g = req.store.goods(q.productBasicInfoId);
            if (productId != null && q.productBasicInfoId == productId && g != null) {
                list.add(Reply.map("id", String.valueOf(q.id), "productBasicInfoId", String.valueOf(g.id), "name", g.name,
                        "productPreviewImageURL", g.productPreviewImageURL, "batch", q.batch, "report", req.store.baseUrl + q.report.replace(",", "," + req.store.baseUrl)));
            }
        }
        return Reply.ok(list);
    }

    /** Content List&lt;PlatformBodyBean&gt; {name, picture}: the platform's certificates. */
    private static Reply certificates(Request req) {
        return Reply.ok(req.store.certificates);
    }

    // --- key-box contracts (J33): status 0 cancelled, 1 applied, 2 to be installed, 3 installed ---

    private static final class KeyBox {
        int id;
        long userId;
        Store.Address address;
        String imgUrl;
        int setupCamera;
        String remark;
        String password;
        long requestTime;
        long setupTime;
        int status = 1;
    }

    private static final Map<Store, List<KeyBox>> KEY_BOXES = Collections.synchronizedMap(new WeakHashMap<>());

    private static List<KeyBox> keyBoxes(Store store) {
        return KEY_BOXES.computeIfAbsent(store, s -> new ArrayList<>());
    }

    /** The caller's contract with this id, or null. */
    private static KeyBox keyBox(Request req, String id) {
        Store.User user = req.user();
        Long wanted = Store.id(id);
        for (KeyBox k : keyBoxes(req.store)) {
            if (wanted != null && k.id == wanted && k.userId == user.id) {
                return k;
            }
        }
        return null;
    }

    /** The contract as the app's KeyBoxContractBean. */
    private static Map<String, Object> keyBoxBean(Request req, KeyBox k) {
        Store.User user = req.user();
        return Reply.map("id", k.id, "merchantId", String.valueOf(user.id), "merchantTelephone", user.telephone,
                "imgUrl", k.imgUrl, "addressId", k.address.id, "requestTime", k.requestTime, "setupTime", k.setupTime,
                "status", k.status, "setupCamera", k.setupCamera, "remark", k.remark,
                "deliveryAddressVO", AddressShopApi.address(req.store, k.address, user));
    }

    /** ?page=&limit= : content CommonPageBean {total, records}, the caller's contracts, newest first. */
    private static Reply keyBoxPages(Request req) {
        Store.User user = req.user();
        List<Map<String, Object>> all = new ArrayList<>();
        for (KeyBox k : keyBoxes(req.store)) {
            if (k.userId == user.id) {
                all.add(0, keyBoxBean(req, k));
            }
        }
        Long page = Store.id(req.param("page"));
        Long limit = Store.id(req.param("limit"));
        int from = (int) Math.min(all.size(), (Math.max(page == null ? 1 : page, 1) - 1) * (limit == null ? 10 : limit));
        int to = (int) Math.min(all.size(), from + (limit == null ? 10 : limit));
        return Reply.ok(Reply.map("total", all.size(), "records", new ArrayList<>(all.subList(from, to))));
    }

    /** JSON body KeyBoxContractInsertRequestVO {imgUrl, addressId, setupCamera, remark}: the new contract, applied. */
    private static Reply keyBoxInsert(Request req) {
        Store.User user = req.user();
        Store.Address address = req.store.address(user, req.bodyText("addressId"));
        if (address == null) {
            return Reply.fail(Reply.ERROR, "收货地址不存在");
        }
        KeyBox k = new KeyBox();
        k.id = (int) req.store.nextId();
        k.userId = user.id;
        k.address = address;
        k.imgUrl = req.bodyText("imgUrl");
        Long camera = Store.id(req.bodyText("setupCamera"));
        k.setupCamera = camera == null ? 0 : camera.intValue();
        k.remark = req.bodyText("remark");
        k.requestTime = System.currentTimeMillis();
        keyBoxes(req.store).add(k);
        return Reply.ok(keyBoxBean(req, k));
    }

    /** ?id= : cancels an applied contract (only one not yet handled). */
    private static Reply keyBoxCancelSetup(Request req) {
        KeyBox k = keyBox(req, req.param("id"));
        if (k == null || k.status != 1) {
            return Reply.fail(Reply.ERROR, "该签约不可取消");
        }
        k.status = 0;
        return Reply.ok(null);
    }

    /** JSON body {id, password}: confirms a contract waiting for its install as installed, with the box's password. */
    private static Reply keyBoxSetup(Request req) {
        KeyBox k = keyBox(req, req.bodyText("id"));
        if (k == null || k.status != 2) {
            return Reply.fail(Reply.ERROR, "该签约不可确认安装");
        }
        k.password = req.bodyText("password");
        k.status = 3;
        k.setupTime = System.currentTimeMillis();
        return Reply.ok(null);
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
                "specificationName", req.bodyText("specificationName"),
                "monthlyConsumption", req.bodyText("monthlyConsumption"),
                "remark", req.bodyText("remark"),
                "barCode", req.bodyText("barCode"),
                "imageUrl", req.bodyText("imageUrl"),
                "createTime", String.valueOf(System.currentTimeMillis()),
                "status", "0"));
        return Reply.ok(null);
    }
}
