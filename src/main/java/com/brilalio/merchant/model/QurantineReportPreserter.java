/*
 * Loads the recent-purchase quarantine reports for the current shop and publishes the outcome
 * through two LiveData holders. The shop id comes from the inherited sharePreferenceUtil. A
 * success code fills the list holder. Any other code, or a transport failure, sets the error flag
 * instead, so observers need to watch both holders.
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

public class QurantineReportPreserter extends BaseViewModel implements QuarantineReportContract.Presenter {

    private MutableLiveData<List<QuarantineReportBean>> getListProductsLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> errorLive = new MutableLiveData<>();

    public MutableLiveData<List<QuarantineReportBean>> getGetListProductsLive() {
        return getListProductsLive;
    }

    public MutableLiveData<Boolean> getErrorLive() {
        return errorLive;
    }

    @Override
    public void getListRecentpurChaseProducts(String productBasicInfoId) {

        // LiveData.setValue must be called on the main thread, so these callbacks are expected to
        // be delivered there.
        RequestServer.getListRecentpurChaseProducts(sharePreferenceUtil.getApiCurrentShopId(),new OnResponseCallback<List<QuarantineReportBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<QuarantineReportBean>> response) throws Exception {
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    getListProductsLive.setValue(response.getContent());
                }else {
                    // A reply that arrives with a non-success code is reported the same way as a
                    // network failure, and no server message is passed on.
                    errorLive.setValue(true);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                errorLive.setValue(true);
            }
        });

    }
}
