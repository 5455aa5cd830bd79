/*
 * Removes duplicate products when list pages are merged, comparing products by productMergeKey.
 * That key is a single shared key for every often-buy card, else the product id, else the
 * basic-info id, else empty. filterNewProductsForPaging keeps the page items whose key is neither
 * in the existing list nor earlier in the same page; deduplicateFlatPreservingOrder does the same
 * within one list. Null entries are dropped, and items with an empty key are never treated as
 * duplicates.
 */
package com.brilalio.merchant.helper;

import android.text.TextUtils;

import com.brilalio.merchant.bean.Product;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Merge/dedup list paging for home and classify. The "常买" card shares a single merge key.
 */
public final class HomePagingMergeHelper {

    private HomePagingMergeHelper() {
    }

    /**
     * Returns products from a newly loaded page that are not already present in {@code existing}.
     */
    public static ArrayList<Product> filterNewProductsForPaging(List<Product> existing,
            List<Product> pageProducts) {
        ArrayList<Product> result = new ArrayList<>();
        // An empty or null page yields an empty result whatever the existing list holds.
        if (CollectionUtils.isEmpty(pageProducts)) {
            return result;
        }
        Set<String> seen = new HashSet<>();
        // Null existing entries get an empty key and are not recorded.
        if (CollectionUtils.isNotEmpty(existing)) {
            for (Product product : existing) {
                String key = productMergeKey(product);
                if (!TextUtils.isEmpty(key)) {
                    seen.add(key);
                }
            }
        }
        for (Product product : pageProducts) {
            if (product == null) {
                continue;
            }
            String key = productMergeKey(product);
            // Example: existing [id:1], page [id:1, id:2, id:2, keyless, keyless] gives [id:2,
            // keyless, keyless].
            if (!TextUtils.isEmpty(key) && seen.contains(key)) {
                continue;
            }
            result.add(product);
            if (!TextUtils.isEmpty(key)) {
                seen.add(key);
            }
        }
        return result;
    }

    /** Preserves order and drops later duplicates in a flat list (e.g. pagination). */
    public static List<Product> deduplicateFlatPreservingOrder(List<Product> flat) {
        // The list must be non-null; an empty one comes back as the same instance, not a copy.
        if (flat.isEmpty()) {
            return flat;
        }
        List<Product> result = new ArrayList<>(flat.size());
        Set<String> seen = new HashSet<>();
        for (Product product : flat) {
            if (product == null) {
                continue;
            }
            String key = productMergeKey(product);
            if (!TextUtils.isEmpty(key) && seen.contains(key)) {
                continue;
            }
            result.add(product);
            if (!TextUtils.isEmpty(key)) {
                seen.add(key);
            }
        }
        return result;
    }

    static String productMergeKey(Product product) {
        if (product == null) {
            return "";
        }
        // All often-buy cards share this key, so a merge keeps at most one of them.
        if (HomeWaterfallSplitHelper.isOftenBuyCard(product)) {
            return "oftenBuyCard";
        }
        // The id wins over the basic-info id, and the prefixes keep equal strings in the two
        // fields from matching each other.
        if (!TextUtils.isEmpty(product.getId())) {
            return "id:" + product.getId();
        }
        if (!TextUtils.isEmpty(product.getProductBasicInfoId())) {
            return "basic:" + product.getProductBasicInfoId();
        }
        // Empty means no identity; callers then keep the item.
        return "";
    }
}
