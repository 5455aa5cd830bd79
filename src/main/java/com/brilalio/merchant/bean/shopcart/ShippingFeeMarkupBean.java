package com.brilalio.merchant.bean.shopcart;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * @description 运费加成
 */
@Data
public class ShippingFeeMarkupBean implements Serializable {
    /** 运费加成金额 */
    private BigDecimal extraShippingAmount;

    /** 是否命中加费区域 */
    private Boolean hitMarkupArea;

    /** 地址id */
    private Long addressId;

    /** 经度 */
    private String lng;

    /** 纬度 */
    private String lat;

}
