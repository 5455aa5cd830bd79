/*
 * A serializable holder of a name, a description, an image URL and a list of id and name entries.
 * Each entry's select flag, read through isSelect, starts false.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CuisineCategoryBean implements Serializable {
    private String description;
    private String name;
    private String previewImageURL;
    private List<ProductCuisineCategoryListBean> productCuisineCategoryList;

    @Data
    public static class ProductCuisineCategoryListBean implements Serializable {
        private String id;
        private String name;
        private boolean select;
    }
}
