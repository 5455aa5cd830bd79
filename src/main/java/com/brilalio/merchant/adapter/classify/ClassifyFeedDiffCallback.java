/*
 * Lets DiffUtil match and compare two classify feed row lists. areItemsTheSame compares a string
 * key built for each row type from the title, product id and spec id. For rows of the same type,
 * areContentsTheSame then checks only the fields that type displays.
 */
package com.brilalio.merchant.adapter.classify;

import androidx.recyclerview.widget.DiffUtil;

import com.brilalio.merchant.bean.ProductInfo;

import java.util.List;
import java.util.Objects;

/**
 * Diff for {@link ClassifyFeedItem} lists.
 * <p>
 * SPEC rows must distinguish by spec id; PRODUCT distinguish by productId.
 */
final class ClassifyFeedDiffCallback extends DiffUtil.Callback {

    private final List<ClassifyFeedItem> oldList;
    private final List<ClassifyFeedItem> newList;

    ClassifyFeedDiffCallback(List<ClassifyFeedItem> oldList, List<ClassifyFeedItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(stableKey(oldList.get(oldItemPosition)), stableKey(newList.get(newItemPosition)));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ClassifyFeedItem oldItem = oldList.get(oldItemPosition);
        ClassifyFeedItem newItem = newList.get(newItemPosition);
        // Rows of different types never count as having equal content.
        if (oldItem.getViewType() != newItem.getViewType()) {
            return false;
        }
        switch (oldItem.getViewType()) {
            case ClassifyFeedItem.TYPE_GROUP_TITLE:
                return Objects.equals(oldItem.getGroupTitle(), newItem.getGroupTitle());
            case ClassifyFeedItem.TYPE_PRODUCT:
                // Product rows compare ids and the product object, so field changes on the same
                // product trigger a rebind.
                return Objects.equals(oldItem.getProductId(), newItem.getProductId())
                        && Objects.equals(oldItem.getProduct(), newItem.getProduct());
            case ClassifyFeedItem.TYPE_SPEC:
                // Spec rows compare only the product id and spec id, so other changes inside the
                // same ProductInfo do not trigger a rebind.
                return Objects.equals(oldItem.getProductId(), newItem.getProductId())
                        && Objects.equals(specId(oldItem.getProductInfo()), specId(newItem.getProductInfo()));
            case ClassifyFeedItem.TYPE_EMPTY:
                return Objects.equals(oldItem.getProductId(), newItem.getProductId());
            case ClassifyFeedItem.TYPE_NAVIGATE_FOOTER:
                // The footer carries no data, so a matched footer never needs rebinding.
                return true;
            default:
                return false;
        }
    }

    /**
     * Keys carry a type prefix, so rows of different kinds never match; a spec with product id 12
     * and spec id a gets the key s:12:a. Null ids become empty strings, so two products without
     * ids share the key p: and are treated as the same item.
     */
    private static String stableKey(ClassifyFeedItem item) {
        switch (item.getViewType()) {
            case ClassifyFeedItem.TYPE_GROUP_TITLE:
                return "g:" + nullToEmpty(item.getGroupTitle());
            case ClassifyFeedItem.TYPE_PRODUCT:
                return "p:" + nullToEmpty(item.getProductId());
            case ClassifyFeedItem.TYPE_SPEC:
                return "s:" + nullToEmpty(item.getProductId()) + ":" + nullToEmpty(specId(item.getProductInfo()));
            case ClassifyFeedItem.TYPE_EMPTY:
                // The builder emits at most one empty row and one footer, so constant keys are
                // enough to identify them.
                return "e";
            case ClassifyFeedItem.TYPE_NAVIGATE_FOOTER:
                return "n";
            default:
                return "u:" + item.getViewType();
        }
    }

    private static String specId(ProductInfo info) {
        return info != null ? info.getId() : null;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
