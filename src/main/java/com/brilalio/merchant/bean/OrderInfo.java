/*
 * A serializable record with nested DeliveryOrderBean and OrderProduct lists. Most values, prices
 * included, are strings, while the point deduction, red packet and refund amounts are primitive
 * doubles that read 0.0 when unset.
 */
package com.brilalio.merchant.bean;

import com.brilalio.merchant.bean.order.DeliveryOrderBean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class OrderInfo implements Serializable {
    private String addressCityName;
    private String addressDistrictName;
    private String addressProvinceName;
    private String addressStreetName;
    private String appointDeliveryEndTime;
    private String appointDeliveryStartTime;
    private String consigneeAddress;
    private String consigneeName;
    private String consigneeTelephone;
    private ArrayList<DeliveryOrderBean> deliveryOrderList;
    private String deliveryTime;
    private String evaluationStatus;
    private String expireTime;
    private String id;
    /**
     * A boxed Integer, so it is null when unset rather than 0.
     */
    private Integer orderCancelApplyStatus;
    private String orderNo;
    private ArrayList<OrderProduct> orderProductSnapshotList;
    private String orderSource;
    private String orderStatus;
    private String orderTime;
    private String payMethod;
    private String payTime;
    private String payablePrice;
    private String paymentStatus;
    private double pointDeductionPrice;
    private String productPrice;
    private double redPacketAmount;
    private double refundPrice;
    private String remark;
    /**
     * A boxed Double, so it is null when unset, unlike the primitive doubles above that default to
     * 0.0.
     */
    private Double shippingPrice;
    private String type;
    private String orderId;
    private String shopId;
}
