/*
 * Collects the fields of a product search query as strings (keyword, paging, shop, category,
 * specification and product ids, and sort directions) plus a SearchTagBean. applySort fills at
 * most one of the two sort directions, based on the chosen mode. salesSortQueryParams turns the
 * stored sales direction back into a query map.
 */
package com.brilalio.merchant.bean.temquery;

import com.brilalio.merchant.bean.product.SearchTagBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class ProductListBySearchQueryBean implements Serializable {
    private String bannerId;
    private String keyword;
    private String pageIndex;
    private String pageSize;
    private String priceSortDirection;
    private String productIds;
    private String recordKey;
    private String saleSortDirection;
    private String secondCategoryIds;
    private String shopId;
    private String specificationIds;
    private SearchTagBean searchTagBean;

    /**
     * Sort mode 0 is relevance (no direction sent), 1 is by sales, 2 is by price; a null direction
     * leaves that sort out.
     */
    public void applySort(int searchSortMode, Integer priceDirection, Integer salesDirection) {
        // Mode 2 with priceDirection 1 stores "1". Any other mode clears the price direction, so
        // switching modes drops a direction stored earlier.
        priceSortDirection = searchSortMode == 2 && priceDirection != null ? String.valueOf(priceDirection) : null;
        // Mode 1 with salesDirection 0 stores "0". Mode 2 leaves this field null, so at most one
        // direction is ever set by applySort.
        saleSortDirection = searchSortMode == 1 && salesDirection != null ? String.valueOf(salesDirection) : null;
    }

    public Map<String, String> salesSortQueryParams() {
        // Parses the stored string back into an Integer. A non-numeric value placed here through
        // the setter makes Integer.valueOf throw NumberFormatException.
        return buildSalesSortParams(saleSortDirection == null ? null : Integer.valueOf(saleSortDirection));
    }

    /**
     * Query parameters for the sales sort: empty when no sales direction is chosen.
     */
    public static Map<String, String> buildSalesSortParams(Integer salesDirection) {
        // A new mutable map on every call, so callers may add their own parameters to it.
        Map<String, String> params = new HashMap<>();
        if (salesDirection != null) {
            params.put("saleSortDirection", String.valueOf(salesDirection));
        }
        return params;
    }
}
