/*
 * Model and Presenter interfaces for the message center list. The Model needs a merchant id, while
 * the Presenter's loadMessageCenterList takes no arguments.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.message.SubscribeMessageBean;

import java.util.ArrayList;

public class MessageSubscribeContract {
    public interface Model {
        void getMessageCenterList(String merchantId, OnResponseCallback<ArrayList<SubscribeMessageBean>> onResponseCallback);
    }

    public interface Presenter {
        void loadMessageCenterList();
    }
}
