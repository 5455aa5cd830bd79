/*
 * Declares the presenter call that loads recently purchased products for a shop id.
 */
package com.brilalio.merchant.viewmodel.activity;

import com.brilalio.merchant.viewmodel.base.BasePresenter;

public class QuarantineReportContract {

    public interface Presenter extends BasePresenter {
        void getListRecentpurChaseProducts(String apiShopId);
    }

}
