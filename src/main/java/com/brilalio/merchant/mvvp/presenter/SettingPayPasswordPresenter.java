/*
 * Drives the pay-password change screen: it asks the model to send a verification code, then
 * submits that code with the new password, and reports each outcome through LiveData the view
 * observes. msgCodeSentLive and passwordUpdateSuccessLive only ever receive true, so the view
 * reacts to their emission rather than to a value. Server rejections go to toastLive, and
 * transport failures go to the base class's showToast. The two calls are independent here, so any
 * order between sending the code and submitting is left to the caller.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.SettingPayPasswordContract;
import com.brilalio.merchant.mvvp.model.SettingPayPasswordModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

public class SettingPayPasswordPresenter extends BaseViewModel implements SettingPayPasswordContract.Presenter {


    /**
     * Fired with true only when the code request succeeds; it is never set to false.
     */
    private final MutableLiveData<Boolean> msgCodeSentLive = new MutableLiveData<>();
    private final MutableLiveData<String> toastLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> passwordUpdateSuccessLive = new MutableLiveData<>();

    /**
     * Created in the constructor and kept for the presenter's lifetime.
     */
    private final SettingPayPasswordContract.Model model;

    public SettingPayPasswordPresenter() {
        this.model = new SettingPayPasswordModel();
    }

    public MutableLiveData<Boolean> getMsgCodeSentLive() {
        return msgCodeSentLive;
    }

    public MutableLiveData<String> getToastLive() {
        return toastLive;
    }

    public MutableLiveData<Boolean> getPasswordUpdateSuccessLive() {
        return passwordUpdateSuccessLive;
    }

    @Override
    public void sendModifyPasswordMsgCode() {
        model.sendMsgCode(new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                // Code 100 is the success code checked throughout these presenters. Another code
                // shows the server message, and a failure shows its message, so the view knows no
                // code was sent.
                if (response != null && response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    msgCodeSentLive.setValue(true);
                } else if (response != null) {
                    toastLive.setValue(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                showToast(t);
            }
        });
    }

    @Override
    public void submitPayPassword(String msgCode, String passwordMd5) {
        model.updatePayPassword(msgCode, passwordMd5, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                // A null response fails both checks and emits nothing, so the view gets no signal
                // at all.
                if (response != null && response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    passwordUpdateSuccessLive.setValue(true);
                    return;
                }
                if (response != null) {
                    toastLive.setValue(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                showToast(t);
            }
        });
    }
}
