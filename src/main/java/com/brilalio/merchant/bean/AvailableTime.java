/*
 * Holds one delivery time option as plain data; Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString, and Serializable lets instances be serialized.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AvailableTime implements Serializable {

    private Long id;
    private String appointDeliveryStartTime;
    private String appointDeliveryEndTime;
    private String slaveAppointDeliveryStartTime;
    private String slaveAppointDeliveryEndTime;
    private String name;
    /**
     * A boxed Integer, so it stays null until it is set.
     */
    private Integer intervalCoefficient;
    private String optionalDeadline;

    // 可预约范围描述
    private String reservationRange;

    private List<String> expectedDeliveryTimeList;
}
