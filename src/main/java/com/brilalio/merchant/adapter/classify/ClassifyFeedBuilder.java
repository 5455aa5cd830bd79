/*
 * Turns pages of category head beans into the flat row list that the classify feed displays. Both
 * entry points first pass the beans through convertAndGroupPreserveOrder, which drops beans
 * without SKUs and converts the rest to products. Each product then yields a product row, followed
 * by its spec rows when its resolved id is marked expanded. build produces the whole feed, with an
 * empty placeholder or footer as needed. buildAppendSegment produces only the rows for a new page
 * and uses the existing data to avoid repeating group titles.
 */
package com.brilalio.merchant.adapter.classify;

import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.model.usercase.GoodsUserCase;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Builds a flat {@link List}&lt;{@link ClassifyFeedItem}&gt; for the single vertical classify feed.
 * Product rows are grouped by {@code categoryId}, in the order each category first appears.
 * Group titles render only in the "all" second-category branch, one per category.
 */
public final class ClassifyFeedBuilder {

    private ClassifyFeedBuilder() {
    }

    public static List<ClassifyFeedItem> build(
            List<ProductSortHeadBean> dataList,
            Map<String, Boolean> expandedMap,
            int secondCategoryId,
            boolean showNavigateFooter) {
        List<ClassifyFeedItem> out = new ArrayList<>();
        List<Product> products = convertAndGroupPreserveOrder(dataList);
        // When no bean has SKUs, the feed is a single placeholder product row with a fixed name
        // and id, marked as having no usable product, plus the footer when requested.
        if (CollectionUtils.isEmpty(products)) {
            Product emptyPlaceholder = new Product();
            emptyPlaceholder.setName("假数据");
            emptyPlaceholder.setId("-999");
            emptyPlaceholder.setNotHaveEffectivelyProduct(true);
            out.add(ClassifyFeedItem.empty(emptyPlaceholder));
            if (showNavigateFooter) {
                out.add(ClassifyFeedItem.navigateFooter());
            }
            return out;
        }

        // Distinct keeps first-appearance order, so products in categories 7, 3, 7 give [7, 3].
        List<Integer> orderedCategoryIds = products.stream()
                .map(Product::getCategoryId)
                .distinct()
                .collect(Collectors.toList());

        // The map gathers every product of a category, even products that are not adjacent. Its
        // sorted key order goes unused because iteration follows orderedCategoryIds, so products
        // 7a, 3b, 7c become 7a, 7c, 3b.
        Map<Integer, ArrayList<Product>> groupedByCategory = new TreeMap<>();
        for (Product p : products) {
            groupedByCategory.computeIfAbsent(p.getCategoryId(), k -> new ArrayList<>()).add(p);
        }

        boolean allBranch = secondCategoryId == GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID;
        for (Integer categoryId : orderedCategoryIds) {
            ArrayList<Product> group = groupedByCategory.get(categoryId);
            if (CollectionUtils.isEmpty(group)) {
                continue;
            }
            // Titles appear only when the all second category is selected; otherwise products of
            // different categories follow one another with no separators.
            if (allBranch) {
                Product head = group.get(0);
                String categoryName = head != null ? head.getCategoryName() : "";
                if (categoryName == null) {
                    categoryName = "";
                }
                out.add(ClassifyFeedItem.groupTitle(categoryName));
            }
            for (Product product : group) {
                if (product == null) {
                    continue;
                }
                out.add(ClassifyFeedItem.product(product));
                // Spec rows follow their product directly, so expanding or collapsing a product
                // only adds or removes rows right after it.
                if (isExpanded(expandedMap, ClassifyFeedAdapter.resolveProductId(product))) {
                    if (CollectionUtils.isNotEmpty(product.getProductSpecificationList())) {
                        for (ProductInfo info : product.getProductSpecificationList()) {
                            out.add(ClassifyFeedItem.spec(product, info));
                        }
                    }
                }
            }
        }
        if (showNavigateFooter) {
            out.add(ClassifyFeedItem.navigateFooter());
        }
        return out;
    }

    /**
     * Builds only the newly appended feed items. A group title is added only for categories
     * not already present in {@code existingData}.
     */
    public static List<ClassifyFeedItem> buildAppendSegment(
            List<ProductSortHeadBean> existingData,
            List<ProductSortHeadBean> newPageData,
            Map<String, Boolean> expandedMap,
            int secondCategoryId) {
        List<ClassifyFeedItem> out = new ArrayList<>();
        List<Product> products = convertAndGroupPreserveOrder(newPageData);
        // An empty page yields no rows; this method adds neither a placeholder nor a footer.
        if (CollectionUtils.isEmpty(products)) {
            return out;
        }
        Set<Integer> seen = new HashSet<>();
        if (CollectionUtils.isNotEmpty(existingData)) {
            for (ProductSortHeadBean head : existingData) {
                if (head != null) {
                    seen.add(head.getCategoryId());
                }
            }
        }
        boolean allBranch = secondCategoryId == GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID;
        // Unlike build, this keeps products in their converted order without regrouping. A title
        // is emitted the first time a category appears, in either the existing data or this page.
        // With existing category 3 and a page in categories 3, 5, 5, the rows are product, title
        // 5, product, product.
        for (Product product : products) {
            if (product == null) {
                continue;
            }
            int catId = product.getCategoryId();
            if (allBranch && !seen.contains(catId)) {
                String categoryName = product.getCategoryName();
                if (categoryName == null) {
                    categoryName = "";
                }
                out.add(ClassifyFeedItem.groupTitle(categoryName));
                seen.add(catId);
            }
            out.add(ClassifyFeedItem.product(product));
            if (isExpanded(expandedMap, ClassifyFeedAdapter.resolveProductId(product))) {
                if (CollectionUtils.isNotEmpty(product.getProductSpecificationList())) {
                    for (ProductInfo info : product.getProductSpecificationList()) {
                        out.add(ClassifyFeedItem.spec(product, info));
                    }
                }
            }
        }
        return out;
    }

    private static List<Product> convertAndGroupPreserveOrder(List<ProductSortHeadBean> dataList) {
        if (CollectionUtils.isEmpty(dataList)) {
            return new ArrayList<>();
        }
        // Beans with an empty SKU list are dropped before conversion, so they contribute no rows.
        List<ProductSortHeadBean> filtered = dataList.stream()
                .filter(bean -> CollectionUtils.isNotEmpty(bean.getSkuVOList()))
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(filtered)) {
            return new ArrayList<>();
        }
        return new GoodsUserCase().getTypeConversionProducts(new ArrayList<>(filtered));
    }

    private static boolean isExpanded(Map<String, Boolean> expandedMap, String productId) {
        // A missing map, a missing id, or an id whose entry is null or false all count as
        // collapsed.
        if (expandedMap == null || productId == null) {
            return false;
        }
        return Boolean.TRUE.equals(expandedMap.get(productId));
    }
}
