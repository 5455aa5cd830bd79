package com.brilalio.backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the shop's backend server: its in-memory store. It is read from the seed file
 * backend-seed.json (class path root) at each start and then changed by the handlers; nothing is
 * written back. The seed's field names are the ones of the classes below.
 */
final class Store {

    static final class User {
        long id;
        String telephone;
        String password;
        String merchantName;
        String contactPersonName;
        double points;
        boolean disabled;
        /** Wallet (OrderApi/PaymentApi block): balance, pay password as the app sends it (MD5 hex), password-free payment on. */
        BigDecimal balance = BigDecimal.ZERO;
        String payPassword;
        boolean freePassword;
        /** WalletRedPacketApi: the credit line of credit pay; null when credit pay is not open to the user. */
        BigDecimal creditLimit;
        /** The WeChat account bindWeChat bound (AccountApi); null when none is. */
        String wxOpenId;
        String wxNickName;
        String wxHeadImgURL;
    }

    static final class Shop {
        long id;
        String name;
        String address;
        String provinceName;
        String cityName;
        String districtName;
        String streetName;
        double lat;
        double lng;
        double deliveryRadiusKm;
        boolean isDefault;
        Map<String, String> config;
    }

    static final class Address {
        long id;
        long userId;
        String consigneeName;
        String consigneeTelephone;
        String consigneeAddress;
        String description;
        String provinceName;
        String cityName;
        String districtName;
        String streetName;
        double lat;
        double lng;
        String defaultFlag;
        Long relatedShopId;
        String merchantName;
    }

    static final class Category {
        long id;
        String name;
        String previewImageURL;
        List<Group> groups;
    }

    static final class Group {
        long id;
        String name;
        String iconUrl;
    }

    /** A merchant type (cuisine area) with its cuisine categories of goods (CategorySearchApi). */
    static final class Cuisine {
        long id;
        String name;
        String description;
        String previewImageURL;
        List<CuisineCategory> categories = new ArrayList<>();
    }

    static final class CuisineCategory {
        long id;
        String name;
        List<Long> goodsIds = new ArrayList<>();
    }

    /** A brand: goods are of it by their brandName (CategorySearchApi). */
    static final class Brand {
        long id;
        String name;
        String previewImageURL;
    }

    static final class Goods {
        long id;
        String name;
        long categoryId;
        long groupId;
        String brandName;
        String description;
        String productPreviewImageURL;
        List<Long> shopIds;
        List<Spec> specs;
        /** HomePromotionApi: the home zones the goods are in, "new_product" and/or "hot_sale". */
        List<String> promotionZones = new ArrayList<>();
        /** The supplier selling the goods through the shop; 0 when the shop sells it itself. */
        long providerId;
        String providerShortName;
    }

    static final class Spec {
        long id;
        String specificationName;
        BigDecimal price;
        BigDecimal oriPrice;
        String unit;
        int minPurchasingQuantity;
        int stock;
        String weight;
    }

    static final class CartLine {
        long id;
        long userId;
        long shopId;
        long specificationId;
        int quantity;
        boolean checked;
        /** The flash sale's code for a flash purchase (its own line, at the flash price); null for a normal line. */
        String activityCode;
    }

    static final class StockSubscription {
        long userId;
        long specificationId;
    }

    static final class RedPacket {
        long id;
        long userId;
        String name;
        BigDecimal amount;
        BigDecimal minOrderAmount;
        String expireTime;
        boolean used;
        /** As the app reads it: "0" general, other types tie the packet to typeRelationId; shopId "0" for every shop. */
        String type = "0";
        String shopId = "0";
        String typeRelationId;
        String typeRelationText;
    }

    /** A recharge tier (customer/order/rechargeRules/list). */
    static final class RechargeRule {
        long id;
        BigDecimal payablePrice;
        BigDecimal giftAmount;
    }

    /** A recharge order: status "1" unpaid, "2" paid (the payment channel told the server). */
    static final class RechargeOrder {
        String orderNo;
        long userId;
        BigDecimal payablePrice;
        BigDecimal giftAmount;
        String status = "1";
        String createTime;
        String payTime;
    }

    /** Money put into the user's balance at one shop (the shop's wallet, shopWallet/get), e.g. paid in at the counter. */
    static final class ShopRecharge {
        long userId;
        long shopId;
        BigDecimal amount;
        String time;
    }

    /** A red packet that points buy (customer/account/redPacket/list). */
    static final class ExchangeRule {
        long id;
        String name;
        BigDecimal amount;
        BigDecimal minOrderAmount;
        int exchangePoint;
        int validDays;
    }

    /** A quarantine report of a product (goods id): report is its image addresses, comma-separated. */
    static final class QuarantineReport {
        long id;
        long productBasicInfoId;
        String batch;
        String report;
    }

    /** A change of a user's points: symbol "+" or "-". */
    static final class PointRecord {
        long userId;
        String symbol;
        int amount;
        String reasonTitle;
        String reasonDescription;
        String createDateTime;
    }

    /** A bulletin (home news): newsStartTime as yyyyMMddHHmmss, shopIds empty for every shop. */
    static final class News {
        long id;
        String title;
        String contentUrl;
        String redirectionUrl;
        String previewImageUrl;
        String newsStartTime;
        List<Long> shopIds = new ArrayList<>();
    }

    /**
     * A flash sale (HomePromotionApi): times as yyyyMMddHHmmss, the end hoursLeft after the start of
     * the store (the app's countdown shows up to 99 hours); items at their activity price.
     */
    static final class FlashSale {
        long id;
        String code;
        String name;
        String beginTime;
        String endTime;
        int hoursLeft;
        int productType;
        List<Long> shopIds = new ArrayList<>();
        List<FlashItem> items = new ArrayList<>();
    }

    static final class FlashItem {
        long id;
        long specificationId;
        BigDecimal activityPrice;
        int stockNum;
    }

    /** A group purchase (HomePromotionApi): endTime as yyyyMMddHHmmss, hoursLeft after the start of the store. */
    static final class GroupBuying {
        long id;
        String code;
        String endTime;
        int hoursLeft;
        List<Long> shopIds = new ArrayList<>();
        List<GroupItem> details = new ArrayList<>();
    }

    static final class GroupItem {
        long id;
        long specificationId;
        BigDecimal price;
        int maxPurchaseNum;
        int openUpNum;
        int addUpPurchaseNum;
    }

    /**
     * A full-gift event (HomePromotionApi): goods of specificationIds in the cart for at least
     * amountCondition and skuNumCondition kinds get giftNum of the gift spec; times yyyyMMddHHmmss.
     */
    static final class GiftActivity {
        long id;
        String activityName;
        String activityCode;
        String startTime;
        String endTime;
        BigDecimal amountCondition;
        int skuNumCondition;
        long giftSpecificationId;
        double giftNum;
        String activityEffectiveRangeText;
        List<Long> shopIds = new ArrayList<>();
        List<Long> specificationIds = new ArrayList<>();
    }

    static final class MessageType {
        long id;
        String code;
        String title;
    }

    static final class Message {
        long id;
        long userId;
        String subscribeCode;
        String title;
        String content;
        String time;
        boolean read;
        /** Where a tap leads (SystemMessagePresenter): "0" goods, "2" message text, "3" order; projectId its id. */
        String projectType;
        String projectId;
    }

    // --- orders and payment (OrderApi, PaymentApi) ---

    /**
     * A sales order. orderStatus as the app reads it: 0 cancelled, 1 unpaid, 2 to be delivered,
     * 3 delivering, 4 delivered, 5 completed, 6 cash on delivery; paymentStatus "1" when paid.
     */
    static final class Order {
        String orderNo;
        long userId;
        long shopId;
        String orderStatus;
        String paymentStatus;
        String payMethod;
        String orderTime;
        String payTime;
        String deliveryType;
        /** The delivery (or pickup) time chosen on the confirmation page. */
        String appointDeliveryStartTime;
        String appointDeliveryEndTime;
        BigDecimal shippingPrice = BigDecimal.ZERO;
        /** Red packet and points taken off when the order was made (OrderApi, order confirmation). */
        BigDecimal discount = BigDecimal.ZERO;
        String evaluationStatus = "0";
        String consigneeName;
        String consigneeTelephone;
        String consigneeAddress;
        String remark;
        /** Who delivers it, once delivering (OrderApi: the delivery progress). */
        String deliverymanId;
        String deliverymanName;
        String deliverymanTelephone;
        List<OrderLine> lines = new ArrayList<>();
        List<Refund> refunds = new ArrayList<>();
    }

    static final class OrderLine {
        long specificationId;
        BigDecimal quantity;
        BigDecimal unitPrice;
        /** Quantity cancelled before delivery and quantity returned after it. */
        BigDecimal cancelled = BigDecimal.ZERO;
        BigDecimal refunded = BigDecimal.ZERO;
    }

    /** An after-sale (return) application: status 0 waiting for review, 1 approved, 2 refused. */
    static final class Refund {
        String refundNo;
        String type;
        String reason;
        String remark;
        String status = "0";
        String applyTime;
        BigDecimal amount;
        Map<Long, BigDecimal> quantities = new LinkedHashMap<>();
    }

    Order order(User user, String orderNo) {
        for (Order o : orders) {
            if (o.userId == user.id && o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    /** Goods amount of the order: unit price x (quantity - cancelled) of each line. */
    static BigDecimal productPrice(Order o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (OrderLine l : o.lines) {
            sum = sum.add(l.unitPrice.multiply(l.quantity.subtract(l.cancelled)));
        }
        return sum;
    }

    static BigDecimal payablePrice(Order o) {
        return productPrice(o).add(o.shippingPrice).subtract(o.discount).max(BigDecimal.ZERO);
    }

    // --- seeded data (field names = keys of backend-seed.json) ---
    String smsCode;
    Map<String, String> config = new LinkedHashMap<>();
    List<User> users = new ArrayList<>();
    List<Shop> shops = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<Cuisine> cuisines = new ArrayList<>();
    List<Brand> brands = new ArrayList<>();
    List<CartLine> cart = new ArrayList<>();
    List<StockSubscription> stockSubscriptions = new ArrayList<>();
    List<RedPacket> redPackets = new ArrayList<>();
    List<MessageType> messageTypes = new ArrayList<>();
    List<Message> messages = new ArrayList<>();
    List<News> news = new ArrayList<>();
    List<FlashSale> flashSales = new ArrayList<>();
    List<GroupBuying> groupBuyings = new ArrayList<>();
    List<GiftActivity> giftActivities = new ArrayList<>();
    /** HomePromotionApi: the home's banners (as Banners; imageUrl, detailUrl paths on this server) and ad modules ({name ad_l|ad_lr|ad_llr|ad_lrr, content [ShopAdBean]}). */
    List<Map<String, Object>> homeBanners = new ArrayList<>();
    List<Map<String, Object>> homeAds = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<RechargeRule> rechargeRules = new ArrayList<>();
    List<String> rechargePayMethods = new ArrayList<>();
    /** The shop's bank account for recharge by transfer: cmbOpeningName, cmbOpeningBank, cmbAccount. */
    Map<String, String> rechargeAccount = new LinkedHashMap<>();
    List<ExchangeRule> redPacketExchangeRules = new ArrayList<>();
    List<ShopRecharge> shopRecharges = new ArrayList<>();
    /** MiscApi (Mine tab): the platform's certificates {name, picture} and the goods' quarantine reports. */
    List<Map<String, String>> certificates = new ArrayList<>();
    List<QuarantineReport> quarantineReports = new ArrayList<>();
    /** OrderApi: the evaluation reasons offered, "0" for an unsatisfied and "1" for a satisfied merchant. */
    Map<String, List<String>> evaluationConfig = new LinkedHashMap<>();

    // --- state made at run time ---
    /** The server's own address (BackendServer.baseUrl), for the pictures it serves. */
    transient String baseUrl;
    /** login token -> user id */
    transient Map<String, Long> tokens = new HashMap<>();
    /** telephone -> SMS code asked for and not yet used */
    transient Map<String, String> smsSent = new HashMap<>();
    /** user id -> the shop of the user's last cart request (CartApi: the cart calls without shopId) */
    transient Map<Long, Long> cartShop = new HashMap<>();
    /** WalletRedPacketApi: recharge orders and point changes; MessageApi: user id -> message type ids switched off. */
    transient List<RechargeOrder> rechargeOrders = new ArrayList<>();
    transient List<PointRecord> pointRecords = new ArrayList<>();
    transient Map<Long, java.util.Set<Long>> unsubscribed = new HashMap<>();
    /** MiscApi and QiniuUploadHost: the bytes of each upload, by the name it is served under ("pictures/{name}"). */
    transient Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    /** QiniuUploadHost: the stand-in's own access key and secret key, with which it signs upload tokens. */
    transient String uploadAccessKey = UUID.randomUUID().toString();
    transient byte[] uploadSecretKey = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private transient long lastId = 1_000_000;

    static Store fromSeed() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            Store store = new Gson().fromJson(in, Store.class);
            for (CartLine line : store.cart) {
                line.id = store.nextId();
            }
            for (Order o : store.orders) {
                o.orderTime = o.orderTime == null ? OrderApi.now() : o.orderTime;
            }
            for (FlashSale sale : store.flashSales) {
                sale.endTime = hoursFromNow(sale.hoursLeft);
            }
            for (GroupBuying gb : store.groupBuyings) {
                gb.endTime = hoursFromNow(gb.hoursLeft);
            }
            return store;
        } catch (Exception e) {
            throw new IllegalStateException("backend-seed.json not readable", e);
        }
    }

    private static String hoursFromNow(int hours) {
        return new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(System.currentTimeMillis() + hours * 3_600_000L));
    }

    long nextId() {
        return ++lastId;
    }

    /** A number sent by the app as text; null when absent or not a number. */
    static Long id(String text) {
        try {
            return text == null ? null : Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Money as the app shows it, e.g. "3.50". */
    static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    // --- accounts ---

    User userByPhone(String telephone) {
        for (User u : users) {
            if (u.telephone.equals(telephone)) {
                return u;
            }
        }
        return null;
    }

    User userByToken(String token) {
        Long userId = token == null ? null : tokens.get(token);
        if (userId == null) {
            return null;
        }
        for (User u : users) {
            if (u.id == userId) {
                return u;
            }
        }
        return null;
    }

    String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    // --- addresses and shops ---

    Address address(User user, String addressId) {
        Long id = id(addressId);
        for (Address a : addresses) {
            if (id != null && a.id == id && a.userId == user.id) {
                return a;
            }
        }
        return null;
    }

    Shop shop(Long shopId) {
        for (Shop s : shops) {
            if (shopId != null && s.id == shopId) {
                return s;
            }
        }
        return null;
    }

    Shop defaultShop() {
        for (Shop s : shops) {
            if (s.isDefault) {
                return s;
            }
        }
        return shops.get(0);
    }

    /** The shops whose delivery radius holds the point, nearest first. */
    List<Shop> shopsCovering(double lat, double lng) {
        List<Shop> found = new ArrayList<>();
        for (Shop s : shops) {
            if (distanceKm(lat, lng, s.lat, s.lng) <= s.deliveryRadiusKm) {
                found.add(s);
            }
        }
        found.sort(Comparator.comparingDouble(s -> distanceKm(lat, lng, s.lat, s.lng)));
        return found;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // --- goods ---

    Goods goods(Long goodsId) {
        for (Goods g : goods) {
            if (goodsId != null && g.id == goodsId) {
                return g;
            }
        }
        return null;
    }

    /** The goods holding the specification, or null. */
    Goods goodsOfSpec(long specificationId) {
        for (Goods g : goods) {
            if (spec(g, specificationId) != null) {
                return g;
            }
        }
        return null;
    }

    static Spec spec(Goods g, long specificationId) {
        for (Spec s : g.specs) {
            if (s.id == specificationId) {
                return s;
            }
        }
        return null;
    }

    static boolean soldIn(Goods g, Long shopId) {
        return shopId != null && g.shopIds.contains(shopId);
    }

    /** The user's cart lines in the shop whose goods the shop sells. */
    List<CartLine> cartLines(User user, Long shopId) {
        List<CartLine> lines = new ArrayList<>();
        for (CartLine line : cart) {
            Goods g = goodsOfSpec(line.specificationId);
            if (line.userId == user.id && shopId != null && line.shopId == shopId && g != null && soldIn(g, shopId)) {
                lines.add(line);
            }
        }
        return lines;
    }
}
