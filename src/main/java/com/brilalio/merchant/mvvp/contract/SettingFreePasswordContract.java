/*
 * Model and Presenter interfaces for turning free-password mode on and off and for loading the
 * wallet.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;

public class SettingFreePasswordContract {
    public interface Model {
        void openFreePassword(String freePassword, final OnResponseCallback callback);
        void disableFreePassword(String freePassword, final OnResponseCallback callback);
        void getWallet(final OnResponseCallback callback);
    }

    public interface Presenter {
        void openFreePassword(String freePassword);
        void disableFreePassword(String freePassword);
        void getWallet();
        /**
         * No Model method in this contract matches getPasswordIsEmpty.
         */
        void getPasswordIsEmpty();
    }
}
