package com.brilalio.merchant.model.usercase;

/**
 * 库存预约
 */
public class StockSubscribeUserCase {
}
