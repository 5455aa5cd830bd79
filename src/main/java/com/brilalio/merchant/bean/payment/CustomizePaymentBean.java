/*
 * Jackson-mapped holder for an order's payment details: order number and status, amount due,
 * payment status, expiry, detail image and text, and the offered pay methods. Unknown JSON keys
 * are skipped rather than failing the read. Jackson builds it with the no-argument constructor and
 * fills it through the annotated setters. Lombok's @Data supplies the getters, equals, hashCode
 * and toString.
 */
package com.brilalio.merchant.bean.payment;

import com.brilalio.merchant.bean.order.MembershipPayBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * @description: 订单支付信息的javaBean
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomizePaymentBean implements Serializable {
    //订单号
    @JsonProperty("orderNo")
    private String orderNo;
    //订单状态
    @JsonProperty("orderStatus")
    private String orderStatus;
    //支付金额
    @JsonProperty("payablePrice")
    private double payablePrice;
    //支付状态
    @JsonProperty("paymentStatus")
    private String paymentStatus;
    //过期时间
    @JsonProperty("expireTime")
    private Long expireTime;
    //详情图片
    @JsonProperty("detailImageUrl")
    private String detailImageUrl;
    //详情内容
    @JsonProperty("detailContent")
    private String detailContent;
    //支付方式
    @JsonProperty("payMethods")
    private ArrayList<MembershipPayBean> payMethods;

    /**
     * Jackson needs this no-argument constructor to create the bean before it calls the setters.
     */
    public CustomizePaymentBean() {
    }

    @JsonProperty("orderNo")
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @JsonProperty("orderStatus")
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Primitive double, so when payablePrice is absent from the JSON it stays 0.0 and cannot be
     * told apart from a real zero amount.
     */
    @JsonProperty("payablePrice")
    public void setPayablePrice(double payablePrice) {
        this.payablePrice = payablePrice;
    }

    @JsonProperty("paymentStatus")
    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Boxed Long, so an absent expireTime stays null rather than 0; check for null before unboxing
     * it.
     */
    @JsonProperty("expireTime")
    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    @JsonProperty("payMethods")
    public void setPayMethods(ArrayList<MembershipPayBean> payMethods) {
        // Stores the caller's list reference without copying it, so later changes to that list
        // show through this bean.
        this.payMethods = payMethods;
    }

    @JsonProperty("detailImageUrl")
    public void setDetailImageUrl(String detailImageUrl) {
        this.detailImageUrl = detailImageUrl;
    }

    @JsonProperty("detailContent")
    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }
}
