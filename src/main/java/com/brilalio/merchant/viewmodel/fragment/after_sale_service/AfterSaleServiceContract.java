/*
 * Declares the presenter call that loads one page of after-sale orders.
 */
package com.brilalio.merchant.viewmodel.fragment.after_sale_service;

import com.brilalio.merchant.viewmodel.base.BasePresenter;

public class AfterSaleServiceContract {

    public interface Presenter extends BasePresenter {
        /**
         * 获取售后服务订单
         */
        void getAfterSaleServiceList(String urls , String token,int pageIndex,int pageSize);
    }
}
