package com.brilalio.merchant.bean.order;

import java.util.List;

import lombok.Data;

/**
 * 组装实体
 */
@Data
public class AppointDayGroupVO {

    /**
     * 开始时间
     */
    private String appointDeliveryStartTime;

    /**
     * 截止时间
     */
    private String appointDeliveryEndTime;

    /**
     * 季节类型
     */
    private Integer warehouseType;

    /**
     * 预计送达时间
     */
    private String expectedDeliveryTime;

    /**
     * 配送信息id，规格类型的所有匹配配送信息
     */
    private List<Long> specificationList;

    /**
     * 合并预约日期的值
     */
    private Long reservationId;
}
