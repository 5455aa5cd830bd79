/*
 * Declared as an interface, so the nested Model and Presenter are implicitly public and static.
 * They cover cancelling products within an order: listing the cancelable products, previewing and
 * submitting a cancel request, and checking a product.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.order.ProductCancelCheckBean;
import com.brilalio.merchant.bean.order.ProductCancelPreviewBean;
import com.brilalio.merchant.bean.order.ProductCancelRequestVO;

import java.util.ArrayList;

public interface OrderProductCancelContract {

    interface Model {
        /**
         * The Model takes explicit ids. Its Presenter counterparts drop merchantId here, and drop
         * orderId for preview and cancel.
         */
        void productCancelableProducts(String orderId, String merchantId, OnResponseCallback<ArrayList<OrderProduct>> onResponseCallback);

        void productCancelPreview(String orderId, ProductCancelRequestVO requestVO, OnResponseCallback<ProductCancelPreviewBean> onResponseCallback);

        void productCancel(String orderId, ProductCancelRequestVO requestVO,OnResponseCallback<Object> onResponseCallback);

        void productCancelCheck(String orderId, String productId, OnResponseCallback<ProductCancelCheckBean> onResponseCallback);
    }

    interface Presenter {
        void productCancelableProducts(String orderId);

        void productCancelPreview(ProductCancelRequestVO requestVO);

        void productCancel(ProductCancelRequestVO requestVO);

        /**
         * Takes only the order id, whereas the Model's productCancelCheck also needs a productId.
         */
        void productCancelCheck(String orderId);
    }
}
