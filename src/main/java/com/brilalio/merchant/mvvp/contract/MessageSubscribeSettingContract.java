/*
 * Model and Presenter interfaces for listing subscription types and changing one subscription's
 * flag.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.message.UserSubscribeBean;

import java.util.ArrayList;

public class MessageSubscribeSettingContract {
    public interface Model {
        void requestSubscribeList(OnResponseCallback<ArrayList<UserSubscribeBean>> onResponseCallback);

        void updateSubscribeFlag(String subscribeType, String flag, OnResponseCallback<Object> onResponseCallback);
    }

    public interface Presenter {
        void loadSubscribeTypes();

        /**
         * The Presenter receives a whole UserSubscribeBean. The Model's updateSubscribeFlag takes
         * the subscribe type and the flag as two strings.
         */
        void changeSubscribeFlag(UserSubscribeBean userSubscribeBean);
    }
}
