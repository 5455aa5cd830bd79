/*
 * Immutable row value for the classify feed. Each static factory fixes the view type and fills
 * only the fields that row kind uses, leaving the rest null. Product and spec rows take their id
 * from ClassifyFeedAdapter.resolveProductId, and the empty row takes the placeholder's own id. The
 * diff callback reads this id to decide item identity.
 */
package com.brilalio.merchant.adapter.classify;

import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;

/**
 * Flat row model for the single-RecyclerView classify feed.
 * <p>
 * Row kinds: group title, product, spec (under its product), empty placeholder, navigate footer.
 */
public class ClassifyFeedItem {

    /**
     * The diff callback switches on these values; any type without a case there gets a key built
     * from its number and always compares as changed content.
     */
    public static final int TYPE_GROUP_TITLE = 1;
    public static final int TYPE_PRODUCT = 2;
    public static final int TYPE_SPEC = 3;
    public static final int TYPE_EMPTY = 4;
    public static final int TYPE_NAVIGATE_FOOTER = 5;

    private final int viewType;
    private final String groupTitle;
    private final Product product;
    private final ProductInfo productInfo;
    /** Resolved product id, used by DiffUtil. */
    private final String productId;

    private ClassifyFeedItem(int viewType, String groupTitle, Product product, ProductInfo productInfo, String productId) {
        this.viewType = viewType;
        this.groupTitle = groupTitle;
        this.product = product;
        this.productInfo = productInfo;
        this.productId = productId;
    }

    public static ClassifyFeedItem groupTitle(String categoryName) {
        return new ClassifyFeedItem(TYPE_GROUP_TITLE, categoryName, null, null, null);
    }

    public static ClassifyFeedItem product(Product product) {
        return new ClassifyFeedItem(
                TYPE_PRODUCT,
                null,
                product,
                null,
                ClassifyFeedAdapter.resolveProductId(product));
    }

    /**
     * A spec row keeps its parent product and shares its product id, so the callback tells specs
     * apart by the ProductInfo id.
     */
    public static ClassifyFeedItem spec(Product product, ProductInfo info) {
        return new ClassifyFeedItem(
                TYPE_SPEC,
                null,
                product,
                info,
                ClassifyFeedAdapter.resolveProductId(product));
    }

    /**
     * A null placeholder gives a null id instead of failing.
     */
    public static ClassifyFeedItem empty(Product placeholder) {
        return new ClassifyFeedItem(
                TYPE_EMPTY,
                null,
                placeholder,
                null,
                placeholder != null ? placeholder.getId() : null);
    }

    public static ClassifyFeedItem navigateFooter() {
        return new ClassifyFeedItem(TYPE_NAVIGATE_FOOTER, null, null, null, null);
    }

    public int getViewType() {
        return viewType;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public Product getProduct() {
        return product;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public String getProductId() {
        return productId;
    }
}
