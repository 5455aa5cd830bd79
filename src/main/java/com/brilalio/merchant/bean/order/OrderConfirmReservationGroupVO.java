/*
 * Serializable data holder for one reservation group on an order confirmation. It groups the
 * products, the selectable days, a time key and delivery texts. Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.brilalio.merchant.bean.order;

import com.brilalio.merchant.bean.AppointDay;
import com.brilalio.merchant.bean.AvailableTime;
import com.brilalio.merchant.bean.LatestProduct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class OrderConfirmReservationGroupVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer warehouseType;

    private List<LatestProduct> customerConfirmOrderProductsList;

    /**
     * Typed as ArrayList rather than List, so the generated setter accepts only ArrayList
     * instances.
     */
    private ArrayList<AppointDay> appointDayVOS;

    private String appointTimeKey;

    private String confirmTimeContent;

    private AvailableTime availableTime;

    private String leftLabel;

    private String expectedDeliveryTime;
}
