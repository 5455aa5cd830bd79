/*
 * Fetches the evaluation configuration and submits an evaluation record through the model,
 * exposing each result as LiveData. Both calls show loading first and hide it on every callback. A
 * non-success code shows the server message and a failure shows the error message. Neither of
 * those paths posts to LiveData, so observers hear only of successes.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.evaluation.EvaluationBean;
import com.brilalio.merchant.bean.evaluation.EvaluationRecordRequest;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.EvaluationContract;
import com.brilalio.merchant.mvvp.model.EvaluationModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

public class EvaluationPresenter extends BaseViewModel implements EvaluationContract.Presenter {


    /**
     * Set to the server's configuration content on a success code; the content is posted as it is,
     * even if null.
     */
    private MutableLiveData<EvaluationBean> listAllNewEvaluationConfigLive = new MutableLiveData<EvaluationBean>();
    /**
     * Only ever set to true, once per successful submission; it never signals a failure.
     */
    private MutableLiveData<Boolean> evaluationRecordLive = new MutableLiveData<>();
    private EvaluationContract.Model model;

    public EvaluationPresenter() {
        super();
        model = new EvaluationModel();
    }

    public MutableLiveData<EvaluationBean> getListAllNewEvaluationConfigLive() {
        return listAllNewEvaluationConfigLive;
    }

    public MutableLiveData<Boolean> getEvaluationRecordLive() {
        return evaluationRecordLive;
    }

    @Override
    public void listAllNewEvaluationConfig() {
        showLoading();
        model.listAllNewEvaluationConfig(new OnResponseCallback<EvaluationBean>() {
            @Override
            public void onSuccess(ResponseEntity<EvaluationBean> entity) throws Exception {
                hideLoading();
                if (entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    listAllNewEvaluationConfigLive.setValue(entity.getContent());
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(error.getMessage());
            }
        });
    }

    @Override
    public void newEvaluationRecord(EvaluationRecordRequest param) {
        showLoading();
        // The raw callback type is used because the response content is never read; only the code
        // and the message are used.
        model.newEvaluationRecord(param, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity entity) throws Exception {
                hideLoading();
                if (entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Posting true again after an earlier success still notifies active observers,
                    // because setValue dispatches every assignment.
                    evaluationRecordLive.setValue(true);
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(error.getMessage());
            }
        });
    }
}
