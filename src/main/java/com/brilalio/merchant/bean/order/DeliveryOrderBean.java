/*
 * Serializable data holder for one delivery order: its identifiers, prices and statuses (all kept
 * as strings), delivery time window, deliveryman contact, warehouse, purchased product snapshots,
 * delivery info and flags for stock-up, cancel request, payment and sibling self-pickup.
 */
package com.brilalio.merchant.bean.order;

import com.brilalio.merchant.bean.OrderProduct;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a new
 * field changes equality and output; the int fields default to 0 while the Integer fields stay
 * null when unset.
 */
@Data
public class DeliveryOrderBean implements Serializable {

    /**
     * id
     */
    private int id;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 订单编码
     */
    private String orderNo;
    /**
     * Delivery number, held as a String next to the order id and order number, with no format
     * enforced here.
     */
    private String deliveryNo;
    /**
     * 商品价格
     */
    private String productPrice;
    /**
     * 应付款金额
     */
    private String payablePrice;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 配送时间
     */
    private String deliveryTime;
    /**
     * 商家订单类型是否是今日达，预约达，则是预约时间段的早
     */
    private String appointDeliveryStartTime;
    /**
     * 商家订单类型是否是今日达，预约达，则是预约时间段的晚
     */
    private String appointDeliveryEndTime;
    /**
     * 商家id
     */
    private int merchantId;
    /**
     * 配送人id
     */
    private String deliverymanId;
    /**
     * 配送人姓名
     */
    private String deliverymanName;
    /**
     * 配送人电话
     */
    private String deliverymanTelephone;
    /**
     * 评价状态
     */
    private String evaluationStatus;
    /**
     * 订单类型
     */
    private String type;
    /**
     * 仓库id
     */
    private int shopId;
    /**
     * 购买的商品列表
     */
    private List<OrderProduct> orderProductSnapshotList;
    /**
     * 送货信息
     */
    private DeliverInfoImgBean orderDeliverInfo;
    /**
     * 自提指引图片链接
     */
    private String selfPickupGuideImageLink;
    /**
     * 是否是囤货订单
     */
    private Integer stockUpType;
    /**
     * 订单取消申请状态
     */
    private Integer orderCancelApplyStatus;
    /**
     * 支付状态
     */
    private String paymentStatus;

    /**
     * 是否 关联的从单自提 是否已经 完成
     */
    private boolean siblingSelfPickupCompleted;

}
