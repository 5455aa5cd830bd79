/*
 * Integer codes for order list pages: 0 to 4 for status filters, and 10 for search, which is kept
 * outside that range.
 */
package com.brilalio.merchant.config;

public interface OrderFragmentTypeConfig {
    /**搜索订单类型*/
    int SEARCH_ORDER_TYPE = 10;
    /**全部订单*/int ALL_TYPE =0;
    /**未支付订单*/int UNPAID_TYPE =1;
    /**待发货订单和待收货订单*/int UNDELIVERED_UNITE_UNRECEIVED_TYPE =2;
    /**售后服务*/int AFTER_SALE_SERVICE_TYPE =3;
    /**未评价订单*/int UNEVALUATED_TYPE =4;
}
