/*
 * Backs the merchant settings screen: it loads merchant data, checks whether a payment password is
 * set, logs out, and replaces the profile image. Each action calls the model and turns a success
 * code into a LiveData value. Other codes and failures become toasts through the base class.
 * Replacing the image takes two chained requests: the file is uploaded first, and the string the
 * server returns is then passed to RequestServer to update the merchant profile.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.merchant.MerchantData;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.SettingContract;
import com.brilalio.merchant.mvvp.model.SettingModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingPresenter extends BaseViewModel implements SettingContract.Presenter{

    private MutableLiveData<MerchantData> getMerchantRelatedDataLive = new MutableLiveData<>();
    private MutableLiveData<Object> merchantLogOutLive = new MutableLiveData<>();
    private MutableLiveData<String> uploadImaSuccessLive = new MutableLiveData<>();
    /**
     * Receives the server's content on success and false on any other code, so false covers both a
     * rejected request and a reported false.
     */
    private MutableLiveData<Boolean> passwordIsEmptyLive = new MutableLiveData<>();

    private SettingContract.Model model;

    public MutableLiveData<Boolean> getPasswordIsEmptyLive() {
        return passwordIsEmptyLive;
    }

    public MutableLiveData<MerchantData> getGetMerchantRelatedDataLive() {
        return getMerchantRelatedDataLive;
    }

    public MutableLiveData<Object> getMerchantLogOutLive() {
        return merchantLogOutLive;
    }

    public SettingPresenter() {
        model = new SettingModel();
    }

    @Override
    public void getPasswordIsEmpty() {
        // No showLoading precedes this request, yet both callbacks hide the loading state.
        model.getPasswordIsEmpty(new OnResponseCallback<Boolean>() {
            @Override
            public void onSuccess(ResponseEntity<Boolean> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    passwordIsEmptyLive.setValue(response.getContent());
                }else {
                    passwordIsEmptyLive.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    @Override
    public void getMerchantRelatedData() {
        // Failures and non-success codes are ignored, so the observer receives nothing.
        model.getMerchantRelatedData(new OnResponseCallback<MerchantData>() {
            @Override
            public void onSuccess(ResponseEntity<MerchantData> response) throws Exception {
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    getMerchantRelatedDataLive.setValue(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void merchantLogOut() {
        showLoading();
        model.merchantLogOut(new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The content is passed through as is; the view reacts to the emission,
                    // whatever the value.
                    merchantLogOutLive.setValue(response.getContent());
                } else {
                    showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    @Override
    public void upLoadImgServer(String imagPath) {
        showLoading();
        // The file name is the text after the last slash: "/sdcard/DCIM/a.jpg" gives "a.jpg", and
        // a path with no slash yields the whole string.
        String[] projections = imagPath.split("/");
        String fileName = projections[projections.length - 1];
        File file = new File(imagPath);
        // 创建 RequestBody对象
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"),file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file",
                fileName,//文件名
                requestFile);
        // The second argument is "temp_test" when GlobalConfig.ISDEBUG is set and "temp"
        // otherwise. The same fileName is sent both in the multipart part and as its own argument.
        model.uploadImgServer(filePart, GlobalConfig.ISDEBUG ? "temp_test" : "temp", fileName, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                // Loading is hidden here, before the profile update in savaImageServer has
                // finished.
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    savaImageServer(response.getContent());
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    /**
     * Takes the string returned by the upload and sends it to the profile update. The server
     * message is toasted whatever its code, and failures show nothing.
     */
    private void savaImageServer (String imagPath) {
        RequestServer.updateMerchantProfile(imagPath, new OnResponseCallback<MerchantData>() {
            @Override
            public void onSuccess(ResponseEntity<MerchantData> response) throws Exception {

                showToast(response.getMessage());
            }

            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

            }
        });
    }

}
