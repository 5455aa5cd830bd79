package com.brilalio.merchant.bean.product;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description:
 * 商品状态
 */
@Data
public class CityProductVO implements Serializable {
    /**
     * 商品是否缺货，1是，0否
     */
    private Integer isOutOfStock;
    /**
     * 商品所显示徽标内容
     */
    private String productHint;
    /**
     * 返回token过期标识，0正常展示，1过期展示，默认0
     */
    private int priceFeedbackFlag;
}
