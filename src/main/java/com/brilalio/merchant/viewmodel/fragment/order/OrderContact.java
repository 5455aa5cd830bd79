/*
 * Declares the order contract: a presenter that loads a date range's orders by page, cancels
 * orders and fetches the cart count.
 */
package com.brilalio.merchant.viewmodel.fragment.order;

import com.brilalio.merchant.viewmodel.base.BasePresenter;

public class OrderContact {

    public interface View {

    }

    public interface Presenter extends BasePresenter {
        void loadProducts( String startDate, String endDate, int currentPage);

        void orderCancel (String orderNo, boolean isUserAgain);

        void getShoppingCardCount();

    }
}
