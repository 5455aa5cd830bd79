/*
 * Model and Presenter interfaces for querying a trust entrance with a QueryTrustEntranceBean.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.person.QueryTrustEntranceBean;

public class CreditContract {

    public interface Model {
        /**
         * The callback is a raw OnResponseCallback, so this signature does not fix the result
         * type.
         */
        void getQueryTrustEntrance(QueryTrustEntranceBean bean, final OnResponseCallback mOnRequestCallBack);
    }

    public interface Presenter {
        void getQueryTrustEntrance(QueryTrustEntranceBean bean);
    }
}
