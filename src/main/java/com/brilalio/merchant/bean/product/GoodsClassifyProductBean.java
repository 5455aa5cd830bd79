/*
 * Holds one second-level category's ID, name and product list in serializable form.
 */
package com.brilalio.merchant.bean.product;

import com.brilalio.merchant.bean.Product;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class GoodsClassifyProductBean implements Serializable {
    private int categoryId;//二级分类ID
    private String categoryName;//二级分类名称
    /**
     * Lombok's generated setter takes only an ArrayList, not any List.
     */
    private ArrayList<Product> productList;//该二级分类下的商品信息
}
