package com.brilalio.merchant.bean.requestparam;

import java.io.Serializable;

import lombok.Data;

/**
 * 创建订单入参
 **/
@Data
public class CreateOrderRequestVO implements Serializable {

    /**
     * 以图片url给到卖家
     */
    private String putPlaceImageUrls;

    /**
     * 以视频url给到卖家
     */
    private String putPlaceVideoUrls;
}
