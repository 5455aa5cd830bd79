/*
 * Model and Presenter interfaces for fetching a merchant's bill by merchant id and for unbinding
 * WeChat. Each Model method adds a raw OnResponseCallback.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;

public class PersonBillContract {
    public interface Model {
        void getMerchantBill(String merchantId, final OnResponseCallback onResponseCallback);
        void unbindWeChat(final OnResponseCallback onResponseCallback);
    }

    public interface Presenter {
        void getMerchantBill(String merchantId);
        void unbindWeChat();
    }
}
