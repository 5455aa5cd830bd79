/*
 * Backs changing the user's phone number in two steps: request a verification code for the new
 * number, then submit the number with that code. Each step calls RequestServer and signals success
 * only by posting true to its own LiveData. A server rejection shows the server's message as a
 * toast and posts nothing. A transport failure only hides the loading indicator. Nothing here
 * enforces the order, so the screen must call getTelephoneChangeMsgCode before
 * updateUserTelephone.
 */
package com.brilalio.merchant.model;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.contract.UpdateUserTelephoneContract;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

/**
 * 修改用户手机号
 */
public class UpdateUserTelephoneModle extends BaseViewModel implements UpdateUserTelephoneContract.Presenter {

    /**
     * Set to true once the code request succeeds; false is never posted, so observers react only
     * to true.
     */
    private MutableLiveData<Boolean> telephoneChangeMsgCodeLive = new MutableLiveData<>();

    private MutableLiveData<Boolean> updateUserTelephoneLive = new MutableLiveData<>();

    public MutableLiveData<Boolean> getTelephoneChangeMsgCodeLive() {
        return telephoneChangeMsgCodeLive;
    }

    public MutableLiveData<Boolean> getUpdateUserTelephoneLive() {
        return updateUserTelephoneLive;
    }

    @Override
    public void getTelephoneChangeMsgCode(String telePhone, String msgType) {

        RequestServer.getTelephoneChangeMsgCode(telePhone,msgType,new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                // hideLoading runs first in every callback, so the indicator clears on any
                // outcome, including a server rejection.
                hideLoading();
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    telephoneChangeMsgCodeLive.setValue(true);
                }else {
                    showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A transport failure leaves both LiveData holders untouched and shows no message.
                hideLoading();
            }
        });
    }

    @Override
    public void updateUserTelephone(String telePhone, String msgType, String msgCode) {
        RequestServer.updateUserTelephone(telePhone,msgType,msgCode,new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    updateUserTelephoneLive.setValue(true);
                }else {
                    showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
            }
        });
    }
}
