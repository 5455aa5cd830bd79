/*
 * Serializable holder for an order's contents when it is placed again: order number, status, type,
 * total quantity, a delivery window, product and payable prices, and a list of product snapshots.
 * The accessors are written by hand, so each getter returns the field as stored and each setter
 * overwrites it with no checks.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderAgainAddContent implements Serializable {
    private String orderNo;
    private String orderStatus;

    private String type;
    private double orderTotalNum;

    /**
     * The start and end of the appointed delivery window are plain longs that stay 0 until set,
     * and nothing here checks that the start comes before the end.
     */
    private long appointDeliveryStartTime;
    private long appointDeliveryEndTime;

    /**
     * These prices are doubles, unlike the BigDecimal prices in the other beans of this package,
     * so they carry binary floating-point rounding.
     */
    private double productPrice;
    private double payablePrice;

    /**
     * Stays null until the setter runs; the getter hands back the stored list itself, so a
     * caller's edits change this object.
     */
    private ArrayList<AttachedOrderProductSnapshotBean> attachedOrderProductSnapshotVOList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getOrderTotalNum() {
        return orderTotalNum;
    }

    public void setOrderTotalNum(double orderTotalNum) {
        this.orderTotalNum = orderTotalNum;
    }

    public long getAppointDeliveryStartTime() {
        return appointDeliveryStartTime;
    }

    public void setAppointDeliveryStartTime(long appointDeliveryStartTime) {
        this.appointDeliveryStartTime = appointDeliveryStartTime;
    }

    public long getAppointDeliveryEndTime() {
        return appointDeliveryEndTime;
    }

    public void setAppointDeliveryEndTime(long appointDeliveryEndTime) {
        this.appointDeliveryEndTime = appointDeliveryEndTime;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getPayablePrice() {
        return payablePrice;
    }

    public void setPayablePrice(double payablePrice) {
        this.payablePrice = payablePrice;
    }

    public ArrayList<AttachedOrderProductSnapshotBean> getAttachedOrderProductSnapshotVOList() {
        return attachedOrderProductSnapshotVOList;
    }

    public void setAttachedOrderProductSnapshotVOList(ArrayList<AttachedOrderProductSnapshotBean> attachedOrderProductSnapshotVOList) {
        this.attachedOrderProductSnapshotVOList = attachedOrderProductSnapshotVOList;
    }
}
