/*
 * Reads the wallet's free-password setting and whether a payment password is set, and switches the
 * free-password option on or off with a password. getWallet, openFreePassword and
 * disableFreePassword go through SettingFreePasswordModel, while getPasswordIsEmpty goes through
 * SettingModel. Results land in three LiveData fields. isOpenPasswordLive is shared by the two
 * toggles: true after a successful open, false after a successful disable. Request failures show
 * the throwable's message as a toast.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.account.SettingFreePasswordResponse;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.SettingFreePasswordContract;
import com.brilalio.merchant.mvvp.model.SettingFreePasswordModel;
import com.brilalio.merchant.mvvp.model.SettingModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

public class SettingFreePasswordPresenter extends BaseViewModel implements SettingFreePasswordContract.Presenter {

    private MutableLiveData<SettingFreePasswordResponse> walletLive = new MutableLiveData<>();
    /**
     * Holds the server value on success and false on a non-success code; a failed request leaves
     * it unchanged.
     */
    private MutableLiveData<Boolean> passwordIsEmptyLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> isOpenPasswordLive = new MutableLiveData<>();

    private SettingFreePasswordContract.Model model;
    private SettingModel settingModel;

    public SettingFreePasswordPresenter() {
        model = new SettingFreePasswordModel();
        settingModel = new SettingModel();
    }

    public MutableLiveData<SettingFreePasswordResponse> getWalletLive() {
        return walletLive;
    }


    public MutableLiveData<Boolean> getPasswordIsEmptyLive() {
        return passwordIsEmptyLive;
    }


    public MutableLiveData<Boolean> getIsOpenPasswordLive() {
        return  isOpenPasswordLive;
    }


    @Override
    public void getWallet() {
        // A non-success code is dropped silently; only a failed request shows a toast.
        model.getWallet(new OnResponseCallback<SettingFreePasswordResponse>() {
            @Override
            public void onSuccess(ResponseEntity<SettingFreePasswordResponse> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    walletLive.setValue(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getPasswordIsEmpty() {
        settingModel.getPasswordIsEmpty(new OnResponseCallback<Boolean>() {
            @Override
            public void onSuccess(ResponseEntity<Boolean> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    passwordIsEmptyLive.setValue(response.getContent());
                } else {
                    // Coercing to false makes a non-success code read the same as a server answer
                    // of false.
                    passwordIsEmptyLive.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void openFreePassword(String pwd) {
        showLoading();
        // pwd is passed to the model as given, with no check here.
        model.openFreePassword(pwd, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                // The server message is shown before the code check, on both success and error
                // codes.
                showToast(response.getMessage());
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Changes only on a success code; an error leaves the previous switch state in
                    // place.
                    isOpenPasswordLive.setValue(true);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void disableFreePassword(String pwd) {
        showLoading();
        model.disableFreePassword(pwd, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                showToast(response.getMessage());
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Mirrors openFreePassword, but a successful disable publishes false to the
                    // same LiveData.
                    isOpenPasswordLive.setValue(false);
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
