/*
 * Model and Presenter interfaces for order detail actions: cancelling an order, a payment
 * countdown, delivery images and customer stock-up requests.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.order.DeliverInfoImgBean;

import java.util.Map;

public class OrderDetailContract {

    public interface Model {
        /**
         * The reloadOrderInfo flag also appears in the Presenter's orderCancel. The callback
         * carries a String.
         */
        void orderCancel(String id,
                         boolean reloadOrderInfo,
                         OnResponseCallback<String> onResponseCallback);

        /**
         * The countdown arrives as a Long through the callback.
         */
        void orderPayCountDown(OnResponseCallback<Long> onResponseCallback);
        void deliverInfoImg(String orderId,
                            OnResponseCallback<DeliverInfoImgBean> onResponseCallback);
        void customerStockUp(Map map,
                             OnResponseCallback<Object> onResponseCallback);
        void cancelCustomerStockUp(Map headMap,
                                   OnResponseCallback<Object> onResponseCallback);
    }

    public interface Presenter {
        void orderCancel(String id,
                         boolean reloadOrderInfo);

        void orderPayCountDown();
        void deliverInfoImg(String orderId);

        /**
         * No Model method shares this name, and the Model's two stock-up methods have no Presenter
         * counterpart.
         */
        void cancelTimeoutUnpaidOrder(String orderId);
    }
}
