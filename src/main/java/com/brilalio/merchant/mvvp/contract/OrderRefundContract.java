/*
 * Presenter and Model interfaces for a merchant refund request: loading refund reasons and
 * submitting a RefundOrderApplicationVO.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.order.RefundOrderApplicationVO;

public class OrderRefundContract {
    public interface Presenter {
        void getRefundReasonList();

        void refundOrderByMerchant(RefundOrderApplicationVO refundOrderVo);

        /**
         * No Model method in this contract matches this upload.
         */
        void upLoadImgServer(String path);
    }

    public interface Model {
        void getRefundReasonList(OnResponseCallback onResponseCallback);

        void refundOrderByMerchant(RefundOrderApplicationVO orderApplicationVO, OnResponseCallback onResponseCallback);
    }
}
