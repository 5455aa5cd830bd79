/*
 * Presenter and Model interfaces for loading evaluation configuration and submitting an evaluation
 * record. Each Model method takes the same inputs as its Presenter counterpart, plus a raw
 * OnResponseCallback.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.evaluation.EvaluationRecordRequest;

public class EvaluationContract {
    public interface Presenter {
        void listAllNewEvaluationConfig();
        void newEvaluationRecord(EvaluationRecordRequest request);
    }

    public interface Model {
        void listAllNewEvaluationConfig(OnResponseCallback callback);
        void newEvaluationRecord(EvaluationRecordRequest request, OnResponseCallback callback);
    }
}
