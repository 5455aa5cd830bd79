/*
 * Integer codes 0 to 3 that pick a wallet record list: order trades, top-ups, merchant balance
 * top-ups and refunds.
 */
package com.brilalio.merchant.config;

public interface MyWalletSelectType {
    /**订单交易记录*/
    int ORDER_TRADING_RECORD=0;
    /**充值交易记录*/
    int RECHARGE_TRADING_RECORD=1;
    /**商户余额充值交易记录*/
    int RECHARGE_TRADING_RECORD_SHOP_YUE=2;
    /**退款交易记录*/
    int ORDER_REFUND_TRADING_RECORD=3;
}
