/*
 * Fetches the platform's qualification certificates and hands them straight to a registered view
 * callback instead of a LiveData. Loading is shown before the request and hidden on every outcome.
 * A non-success code or a failure shows a toast.
 */
package com.brilalio.merchant.mvvp.presenter;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.person.PlatformBodyBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.QualificationCertificateContract;
import com.brilalio.merchant.mvvp.model.QualificationCertificateModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.util.List;

public class QualificationCertificatePresenter extends BaseViewModel implements QualificationCertificateContract.Presenter {

    private QualificationCertificateContract.Model model = new QualificationCertificateModel();
    /**
     * This is set through setOnQualificationCertificateContractViewListener and stays null until
     * then. A successful response that arrives while it is null is discarded.
     */
    private QualificationCertificateContract.View view;


    public void setOnQualificationCertificateContractViewListener(QualificationCertificateContract.View view){
        this.view = view;
    }


    @Override
    public void getCertificateList() {
        showLoading();
        model.getCertificateList(new OnResponseCallback<List<PlatformBodyBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<PlatformBodyBean>> data) throws Exception {
                hideLoading();
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if (view != null){
                        view.getCertificateListSucceed(data.getContent());
                    }
                } else {
                    showToast(data.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }
}
