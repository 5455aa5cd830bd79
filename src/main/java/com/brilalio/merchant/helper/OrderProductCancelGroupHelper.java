/*
 * Groups a flat product list into display rows for cancelling. A first pass puts each product's
 * original index into a bucket keyed by its provider id, keeping the order in which providers
 * first appear. A second pass emits one header row per provider, then that provider's product
 * rows. The header name comes from the first product seen for each provider, so later products of
 * that provider never change it.
 */
package com.brilalio.merchant.helper;

import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.order.OrderProductCancelDisplayItem;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 将订单商品按供货商分组，生成展示列表。
 * <p>
 * 规则：
 * <ul>
 *   <li>以 {@link OrderProduct#getProviderId()} 为分组键（为空时按 0 处理），供货商名称取自 {@link OrderProduct#getProviderName()}。</li>
 *   <li>仅当供货商名称为空时才回退到传入的默认名称。</li>
 *   <li>每组生成一条 {@link OrderProductCancelDisplayItem} 的供货商类型条目，紧随其后是该组所有商品类型条目。</li>
 *   <li>{@code productIndex} 保留商品在原列表中的下标，便于直接定位原数据。</li>
 * </ul>
 */
public final class OrderProductCancelGroupHelper {

    private OrderProductCancelGroupHelper() {
    }

    /**
     * 构建展示用分组列表（按供货商分组，组内保持原商品顺序）。
     *
     * @param products        订单内全部商品（原始顺序，空安全）
     * @param defaultProviderName 当商品自带名称为空时的兜底名称
     * @return 分组后的展示列表；输入为空则返回空列表
     */
    public static List<OrderProductCancelDisplayItem> buildDisplayList(List<OrderProduct> products,
                                                                       String defaultProviderName) {
        List<OrderProductCancelDisplayItem> displayList = new ArrayList<>();
        // Null and empty input both return the fresh empty list, never null.
        if (products == null || products.isEmpty()) {
            return displayList;
        }

        // 按插入顺序收集供货商分组，保证组内商品顺序稳定。
        LinkedHashMap<Integer, ProviderGroup> providerGroupMap = new LinkedHashMap<>();
        for (int i = 0; i < products.size(); i++) {
            OrderProduct product = products.get(i);
            // A null provider id joins group 0, so products without a provider share a group with
            // any product whose id really is 0.
            int providerId = product.getProviderId() == null ? 0 : product.getProviderId();
            ProviderGroup group = providerGroupMap.get(providerId);
            if (group == null) {
                group = new ProviderGroup(providerId, resolveProviderName(product, defaultProviderName));
                providerGroupMap.put(providerId, group);
            }
            // Only the index is stored, and the second pass reads the product back by it. Example:
            // providers [A, B, A] give A -> [0, 2] and B -> [1].
            group.productIndexList.add(i);
        }

        // The LinkedHashMap keeps insertion order, so the example above yields header A, product
        // 0, product 2, header B, product 1.
        for (ProviderGroup providerGroup : providerGroupMap.values()) {
            displayList.add(OrderProductCancelDisplayItem.header(providerGroup.providerName, providerGroup.providerId));
            for (Integer productIndex : providerGroup.productIndexList) {
                displayList.add(OrderProductCancelDisplayItem.product(products.get(productIndex), productIndex));
            }
        }

        return displayList;
    }

    /**
     * 解析供货商展示名称：商品自带名称优先，为空则用默认名称兜底。
     */
    private static String resolveProviderName(OrderProduct product, String defaultProviderName) {
        String providerName = product.getProviderName();
        if (ObjectUtils.isNotEmpty(providerName)) {
            return providerName;
        }
        // The caller's default is returned as it is, even when it is itself null or empty.
        return defaultProviderName;
    }

    /**
     * 单个供货商分组的中间数据：记录供货商标识、名称与组内商品的原始下标。
     */
    private static final class ProviderGroup {
        private final int providerId;
        private final String providerName;
        private final List<Integer> productIndexList = new ArrayList<>();

        private ProviderGroup(int providerId, String providerName) {
            this.providerId = providerId;
            this.providerName = providerName;
        }
    }
}
