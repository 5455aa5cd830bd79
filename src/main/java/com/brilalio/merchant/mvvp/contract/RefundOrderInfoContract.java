/*
 * Only the Presenter declares a method, which binds a RefundOrderApplicationVO. The Model
 * interface is empty.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.bean.order.RefundOrderApplicationVO;

public class RefundOrderInfoContract {
    public interface Model {

    }

    public interface Presenter {
        void bindRefundOrderInfo(RefundOrderApplicationVO refundOrderVo);
    }
}
