/*
 * Holds the result of creating a recharge order: the payable price, the gift amount and the order
 * number, all as strings with plain accessors.
 */
package com.brilalio.merchant.bean;

public class CreateRechargeOrderResult {
    /**
     * Amounts are kept as text, so callers must parse them before doing arithmetic; nothing here
     * checks their format.
     */
    private String payablePrice;
    private String giftAmount;
    private String orderNo;

    public String getPayablePrice() {
        return payablePrice;
    }

    public void setPayablePrice(String payablePrice) {
        this.payablePrice = payablePrice;
    }

    public String getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(String giftAmount) {
        this.giftAmount = giftAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Prints all three fields in quotes, and shows null for any field that was never set.
     */
    @Override
    public String toString() {
        return "CreateRechargeOrderResult{" +
                "payablePrice='" + payablePrice + '\'' +
                ", giftAmount='" + giftAmount + '\'' +
                ", orderNo='" + orderNo + '\'' +
                '}';
    }
}
