/*
 * Model and Presenter interfaces for loading one page of a merchant's red packets, with the same
 * arguments in both.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;

public class RedPacketContract {
    public interface Model {
        void loadRedPacket(String merchantId, int size, int currentPage, final OnResponseCallback onResponseCallback);
    }

    public interface Presenter {
        void loadRedPacket(String merchantId, int size, int currentPage);
    }
}
