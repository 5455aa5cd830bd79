/*
 * The outer class has no fields of its own and only namespaces OrderConfirmInfo. That is the
 * serializable payload bundling the default address, appointment days, product lines, red packets
 * and reservation groups.
 */
package com.brilalio.merchant.bean;

import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.bean.order.OrderConfirmReservationGroupVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.Data;

@Data
public class OrderConfirmRes implements Serializable {

    @Data
    public static class OrderConfirmInfo implements Serializable {
        private ArrayList<AppointDay> availableAppointDay;
        private Address defaultDeliveryAddress;
        /**
         * The three flag fields are ints, so an unset value reads as 0.
         */
        private int displayProductUnitPriceFlag;
        private List<LatestProduct> latestProductInfoList;
        private HashMap<String,String> merchantRedPacketShopMap;
        private ArrayList<MyRedPacket> merchantRedPackets;
        private List<OrderConfirmReservationGroupVO> orderConfirmReservationGroupList;
        /**
         * points is a float here, whereas PostOrder holds points as a String.
         */
        private float points;
        private String selfDeliveryTime;
        private int shoppingReceiptFlag;
        private String slaveSelfDeliveryTime;
        private int trustReceiveFlag;
    }
}
