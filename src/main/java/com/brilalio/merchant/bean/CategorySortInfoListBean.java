/*
 * Pairs a merchantId with a list of id and sortNo entries. @AllArgsConstructor, taking the
 * merchantId and then the list, is the outer class's only constructor.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CategorySortInfoListBean implements Serializable {
    private String merchantId;
    private List<CategorySortInfoBean> categorySortInfoList;

    @Data
    public static class CategorySortInfoBean implements Serializable {
        private String id;
        private String sortNo;
    }
}
