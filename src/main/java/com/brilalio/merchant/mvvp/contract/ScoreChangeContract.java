/*
 * Model and Presenter interfaces for listing red packet rules and exchanging points by rule id.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.RedPacket;

import java.util.ArrayList;

public class ScoreChangeContract {
    public interface Model {
        void listRedPacketRules(OnResponseCallback<ArrayList<RedPacket>> onResponseCallback);

        void pointsExchange(String ruleId, OnResponseCallback<Object> onResponseCallback);
    }

    public interface Presenter {
        void loadRedPacketRules();

        /**
         * The Presenter also takes points, but the Model's pointsExchange needs only the rule id.
         */
        void exchangeRedPacket(String ruleId, String points);
    }
}
