/*
 * Immutable row for a cancel list that mixes provider header rows and product rows in one
 * sequence. Readers tell the two apart by comparing itemType with TYPE_HEADER or TYPE_PRODUCT.
 */
package com.brilalio.merchant.bean.order;

import com.brilalio.merchant.bean.OrderProduct;

public class OrderProductCancelDisplayItem {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_PRODUCT = 1;

    private final int itemType;
    private final String providerName;
    private final int providerId;
    private final OrderProduct product;
    private final int productIndex;

    /**
     * Private, so rows are built only through header and product, which fix the field combination
     * for each type.
     */
    private OrderProductCancelDisplayItem(int itemType, String providerName, int providerId,
            OrderProduct product, int productIndex) {
        this.itemType = itemType;
        this.providerName = providerName;
        this.providerId = providerId;
        this.product = product;
        this.productIndex = productIndex;
    }

    /**
     * Header rows carry no product, and -1 marks that they have no product index.
     */
    public static OrderProductCancelDisplayItem header(String providerName, int providerId) {
        return new OrderProductCancelDisplayItem(TYPE_HEADER, providerName, providerId, null, -1);
    }

    /**
     * Product rows leave providerName null and providerId 0, so provider data must be read from
     * the header rows.
     */
    public static OrderProductCancelDisplayItem product(OrderProduct product, int productIndex) {
        return new OrderProductCancelDisplayItem(TYPE_PRODUCT, null, 0, product, productIndex);
    }

    public int getItemType() {
        return itemType;
    }

    public String getProviderName() {
        return providerName;
    }

    public int getProviderId() {
        return providerId;
    }

    public OrderProduct getProduct() {
        return product;
    }

    public int getProductIndex() {
        return productIndex;
    }
}
