/*
 * Declares the wallet record list contracts. The presenter asks for a record type and a page. The
 * model also takes a page size and answers through a callback.
 */
package com.brilalio.merchant.viewmodel.fragment.my_wallect;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.viewmodel.base.BasePresenter;

public class MyWallectContract {
    public interface Presenter extends BasePresenter {
        void loadProducts(int selectType, int pageIndex);

        void getOrderInfo(String orderNo);
    }

    public interface Model {
        /**
         * The page size is supplied by the caller. MyWallectPresenter passes 20.
         */
        void loadProducts(int selectType, int pageIndex, int pageSize, OnResponseCallback callback);
    }
}
