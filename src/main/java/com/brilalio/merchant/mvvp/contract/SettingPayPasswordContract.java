/*
 * Model and Presenter interfaces for changing the pay password with an SMS code.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;

public class SettingPayPasswordContract {
    public interface Model {
        /**
         * Pairs with the Presenter's submitPayPassword, which takes payPassword and smsCode in the
         * same order.
         */
        void updatePayPassword(String freePassword,String smsCode, final OnResponseCallback<Object> callback);
        void sendMsgCode(final OnResponseCallback<Object> callback);
    }

    public interface Presenter {
        void submitPayPassword(String payPassword,String smsCode);
        void sendModifyPasswordMsgCode();
    }
}
