/*
 * A two-level serializable tree: each object holds groups, and each group holds a
 * CategorySecondBean list, with select flags at both levels.
 */
package com.brilalio.merchant.bean;

import com.brilalio.merchant.bean.product.CategorySecondBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CategoriesByGroupBean implements Serializable {
    private List<GroupsBean> groups;
    private String id;
    private String name;
    private String previewImageURL;
    /**
     * This is a boolean field, so Lombok names the getter isSelect. It starts false.
     */
    private boolean select;

    @Data
    public static class GroupsBean implements Serializable {
        private String iconUrl;
        private String id;
        private String name;
        private boolean select;
        private List<CategorySecondBean> categorySecondList;
    }
}
