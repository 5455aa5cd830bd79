package com.brilalio.merchant.bean.product;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the accessors. type stays a String, so compare it with the text values "1" to
 * "5", not integers.
 */
@Data
public class SearchTagBean implements Serializable {

    /**
     * 值
     */
    private String value;
    /**
     * 名称
     */
    private String name;
    /**
     * 类型
     * 1 搜索词
     * 2 品牌词
     * 3 商品词
     * 4 品类词
     * 5 产地词
     */
    private String type;

    /**
     * 图标地址
     */
    private String iconUrl;
}
