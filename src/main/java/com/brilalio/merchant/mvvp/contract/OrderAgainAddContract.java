/*
 * Presenter and Model interfaces for fetching one page of attached orders, filtered by status,
 * date range, order number and goods name.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;

public class OrderAgainAddContract {
    public interface Presenter {
        void getAttachedOrderPage(String status, String startDate, String endDate, String orderNo, String goodsName, int currentPage);
    }

    public interface Model {
        /**
         * Takes the same filters and page number as the Presenter method, plus a raw
         * OnResponseCallback.
         */
        void getAttachedOrderPage(String status,
                                  String startDate,
                                  String endDate,
                                  String orderNo,
                                  String goodsName,
                                  int currentPage,
                                  OnResponseCallback onResponseCallback);
    }
}
