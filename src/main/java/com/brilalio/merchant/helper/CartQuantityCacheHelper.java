/*
 * Keeps process-wide cart quantity state. One part is a flag saying whether the server cart list
 * has been written into the shared cart count during this process. The other is a set of
 * short-lived per-specification "bridges" that mark a quantity as changed locally. Server fetches,
 * cold start and full clears update this state together with the SharePreferenceUtil product cache
 * and ShopCarDataUtils, and each ends by posting true on the CART_QUANTITY_CACHE_INVALIDATED
 * LiveEventBus channel. All state is static, so it lasts as long as the process.
 */
package com.brilalio.merchant.helper;

import android.os.SystemClock;

import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 全局规格数量缓存：记录本进程是否已从服务端同步过一次购物车列表，并对单个规格做短时乐观桥接。
 */
public final class CartQuantityCacheHelper {

    /**
     * 单条 specId 的乐观桥接有效时长。
     */
    private static final long QUANTITY_BRIDGE_MS = 8000L;

    /**
     * 主进程内：是否至少成功回写过一次“购物车列表→本地规格”。
     */
    private static volatile boolean cartListSyncedThisSession = false;

    /**
     * 乐观桥接：specId → 桥接截止时刻（uptime 毫秒）。
     */
    private static final Map<String, Long> bridgeSpecUntilUptimeMs = new ConcurrentHashMap<>();

    private CartQuantityCacheHelper() {
    }

    /**
     * 是否已在本进程中完成过一次购物车列表与本地规格的对齐。
     */
    public static boolean isCartListSyncedThisSession() {
        return cartListSyncedThisSession;
    }

    public static void markCartListSynced() {
        cartListSyncedThisSession = true;
    }

    public static void invalidateSyncFlag() {
        cartListSyncedThisSession = false;
    }

    /**
     * 对某 specId 登记乐观桥接，有效期为 {@link #QUANTITY_BRIDGE_MS}。
     */
    public static void markQuantityBridge(String specificationId) {
        if (BaseUtil.isEmpty(specificationId)) {
            return;
        }
        // The deadline uses uptimeMillis, which wall-clock changes don't affect. Marking at uptime
        // 100000 stores 108000, and marking the same id again pushes the deadline out.
        bridgeSpecUntilUptimeMs.put(specificationId, SystemClock.uptimeMillis() + QUANTITY_BRIDGE_MS);
    }

    public static boolean isQuantityBridgeActive(String specificationId) {
        if (BaseUtil.isEmpty(specificationId)) {
            return false;
        }
        Long until = bridgeSpecUntilUptimeMs.get(specificationId);
        if (until == null) {
            return false;
        }
        // Expired entries are removed lazily here. In the example above, the bridge is still
        // active at uptime 107999; at 108000 it is dropped and false is returned.
        if (SystemClock.uptimeMillis() >= until) {
            bridgeSpecUntilUptimeMs.remove(specificationId);
            return false;
        }
        return true;
    }

    private static void clearBridges() {
        bridgeSpecUntilUptimeMs.clear();
    }

    /**
     * 冷启动时清理历史数量缓存与桥接，重置同步标记，并通知首页重做本地同步。
     */
    public static void onColdStartClearStaleQuantityCache() {
        // Unlike clearAllCartQuantityStateAndNotify, this leaves the ShopCarDataUtils cart count
        // untouched.
        SharePreferenceUtil.getInstense().clearAllOtherProductBeanInfo();
        clearBridges();
        invalidateSyncFlag();
        notifyHomeQuantityCacheInvalidated();
    }

    /**
     * 彻底清掉购物车数量缓存与桥接，并重置 {@link #cartListSyncedThisSession}。
     */
    public static void clearAllCartQuantityStateAndNotify() {
        SharePreferenceUtil.getInstense().clearAllOtherProductBeanInfo();
        // An empty list rather than null is stored as the cart count.
        ShopCarDataUtils.getInstance().setShoppingCardCount(new ArrayList<>());
        clearBridges();
        invalidateSyncFlag();
        notifyHomeQuantityCacheInvalidated();
    }

    /**
     * 用服务端购物车列表覆盖全局里 shoppingCardCount，并登记本次会话对齐完成；
     * 列表为空时清空规格缓存与桥接，否则移除列表中规格的桥接。
     */
    public static void onCartListFetchedFromServer(List<ShopCartRes.ShopCartInfo> content) {
        List<ShopCartRes.ShopCartInfo> list = content;
        // A null response is treated as an empty cart, so the shared count is never set to null
        // and the sync flag is still set.
        if (list == null) {
            list = new ArrayList<>();
        }
        ShopCarDataUtils.getInstance().setShoppingCardCount(list);
        markCartListSynced();
        if (CollectionUtils.isEmpty(list)) {
            SharePreferenceUtil.getInstense().clearAllOtherProductBeanInfo();
            clearBridges();
        } else {
            // 服务端已返回，清掉对应乐观桥接
            for (ShopCartRes.ShopCartInfo info : list) {
                // Only specifications present in the response lose their bridge; bridges for other
                // ids stay until they expire.
                if (info == null || BaseUtil.isEmpty(info.getSpecificationId())) {
                    continue;
                }
                bridgeSpecUntilUptimeMs.remove(info.getSpecificationId());
            }
        }
        // Listeners are notified after every fetch, whether the list was empty or not.
        notifyHomeQuantityCacheInvalidated();
    }

    /**
     * 通知首页等监听方：本地数量缓存已失效。
     */
    public static void notifyHomeQuantityCacheInvalidated() {
        LiveEventBus.get()
                .with("CART_QUANTITY_CACHE_INVALIDATED", Boolean.class)
                .post(true);
    }
}
