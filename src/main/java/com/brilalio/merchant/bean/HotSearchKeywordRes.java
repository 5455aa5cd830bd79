/*
 * Wraps a list of ContentBean entries, each holding one keyword string, under content.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HotSearchKeywordRes implements Serializable {
    private List<ContentBean> content;

    @Data
    public static class ContentBean implements Serializable {
        private String keyword;
    }
}
