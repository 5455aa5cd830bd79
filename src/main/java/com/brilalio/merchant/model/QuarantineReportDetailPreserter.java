/*
 * Loads the report list for a shop through RequestServer.getReport and publishes it as LiveData. A
 * success code posts the content list, and both a non-success code and a request failure post true
 * to errorLive, so the screen handles the two cases alike.
 */
package com.brilalio.merchant.model;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.QuarantineReportBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.viewmodel.activity.QuarantineReportContract;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.util.List;

public class QuarantineReportDetailPreserter extends BaseViewModel implements QuarantineReportContract.Presenter {

    /**
     * Receives the report content of a success reply, including a null or empty list when the
     * server sends one.
     */
    private MutableLiveData<List<QuarantineReportBean>> getListProductsLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> errorLive = new MutableLiveData<>();

    public MutableLiveData<List<QuarantineReportBean>> getGetListProductsLive() {
        return getListProductsLive;
    }

    public MutableLiveData<Boolean> getErrorLive() {
        return errorLive;
    }

    @Override
    public void getListRecentpurChaseProducts(String shopId) {
        RequestServer.getReport(shopId, new OnResponseCallback<List<QuarantineReportBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<QuarantineReportBean>> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    getListProductsLive.setValue(responseEntity.getContent());
                }else{
                    // An error code and a transport failure both set errorLive to true, so the
                    // observer cannot tell which one happened.
                    errorLive.setValue(true);
                }
            }

            @Override
            public void onFailure(Throwable t, boolean netWork) throws Exception {
                errorLive.setValue(true);
            }
        });
    }
}
