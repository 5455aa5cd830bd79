package com.brilalio.merchant.bean;

/**
 * 支付方式实体类
 */
public class PaymentMethods {
}
