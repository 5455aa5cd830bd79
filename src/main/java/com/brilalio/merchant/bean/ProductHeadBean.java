/*
 * Holds one product category, by int id and name, with the product groups listed under it.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ProductHeadBean implements Serializable {
    private int categoryId;
    private String categoryName;
    private List<ProductSortHeadBean> productList;
}
