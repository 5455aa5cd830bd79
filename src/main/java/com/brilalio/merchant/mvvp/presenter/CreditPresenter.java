/*
 * Requests the trust entrance for the given query. On a success code it broadcasts the returned
 * EntranceBean on the LiveEventBus channel named getQueryTrustEntrance_SUCCEED, not through
 * LiveData, so any observer of that key receives it. A non-success code shows the server message
 * as a toast, and a failure shows the error message. Loading is shown before the call and hidden
 * on both paths.
 */
package com.brilalio.merchant.mvvp.presenter;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.person.EntranceBean;
import com.brilalio.merchant.bean.person.QueryTrustEntranceBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.CreditContract;
import com.brilalio.merchant.mvvp.model.CreditModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class CreditPresenter extends BaseViewModel implements CreditContract.Presenter {
    private CreditContract.Model model;


    public CreditPresenter() {
        super();
        model = new CreditModel();
    }

    @Override
    public void getQueryTrustEntrance(QueryTrustEntranceBean bean) {
        showLoading();
        model.getQueryTrustEntrance(bean, new OnResponseCallback<EntranceBean>() {
            @Override
            public void onSuccess(ResponseEntity<EntranceBean> entity) throws Exception {
                hideLoading();
                if (entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Subscribers must use this exact key string; with any other key they never
                    // receive the content.
                    LiveEventBus.get().with("getQueryTrustEntrance_SUCCEED").post(entity.getContent());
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
