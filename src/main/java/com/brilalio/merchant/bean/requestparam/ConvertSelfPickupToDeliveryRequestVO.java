package com.brilalio.merchant.bean.requestparam;

import com.brilalio.merchant.bean.AvailableTime;

import java.io.Serializable;

import lombok.Data;

/**
 * @Describe 自提订单转配送单入参
 **/
@Data
public class ConvertSelfPickupToDeliveryRequestVO implements Serializable {

    /**
     * 商户id
     */
    private long merchantId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 收货地址
     */
    private long addressId;

    /**
     * 配送时间
     */
    private AvailableTime appointTime;

}
