/*
 * Presenter and Model interfaces for getting the refundable quantity of an order by its order
 * number.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;

public class OrderRefundChooseGoodsContract {
    public interface Presenter {
        void getRefundableNum(String orderNo);
    }

    public interface Model {
        void getRefundableNum(String orderNo, OnResponseCallback onResponseCallback);
    }
}
