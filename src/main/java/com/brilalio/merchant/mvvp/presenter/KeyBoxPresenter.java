/*
 * Backs the key box contract screens by sending each request to the contract model, or to
 * RequestServer for addresses, through an anonymous OnResponseCallback. Each callback first hides
 * the loading indicator, then compares the response code with the success constant. A success
 * publishes the result through the LiveData for that action, or through a LiveEventBus channel
 * when a setup is cancelled. An error code or a thrown failure becomes a toast with the server or
 * exception message. The view gets results by observing the getters' LiveData, never from return
 * values.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.bean.person.CommonPageBean;
import com.brilalio.merchant.bean.person.KeyBoxContractBean;
import com.brilalio.merchant.bean.requestparam.KeyBoxContractInsertRequestVO;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.KeyBoxContract;
import com.brilalio.merchant.mvvp.model.KeyBoxModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyBoxPresenter extends BaseViewModel implements KeyBoxContract.Presenter {
    /**
     * Holds only the records of the latest loaded page, because each successful pages call
     * replaces the list instead of appending to it, so an observer gets one page's records per
     * emission.
     */
    private MutableLiveData<List<KeyBoxContractBean>> pagesLive = new MutableLiveData<>();
    private MutableLiveData<Address> addressLive = new MutableLiveData<>();
    private MutableLiveData<KeyBoxContractBean> insertKeyBoxLive = new MutableLiveData<>();
    /**
     * Emits the id of the contract whose setup succeeded, not a status flag, so the observer can
     * tell which row finished.
     */
    private MutableLiveData<Integer> keyBoxSetupLive = new MutableLiveData<>();
    private KeyBoxContract.Model model = new KeyBoxModel();

    public MutableLiveData<List<KeyBoxContractBean>> getPagesLive() {
        return pagesLive;
    }

    public MutableLiveData<Address> getAddressLive() {
        return addressLive;
    }

    public MutableLiveData<KeyBoxContractBean> getInsertKeyBoxLive() {
        return insertKeyBoxLive;
    }

    public MutableLiveData<Integer> getKeyBoxSetupLive() {
        return keyBoxSetupLive;
    }

    @Override
    public void pages(int page, int pageSize) {
        // Page and page size go to the model unchanged, and a success publishes only the records
        // list taken from the returned page bean.
        model.pages(page, pageSize, new OnResponseCallback<CommonPageBean<KeyBoxContractBean>>() {
            @Override
            public void onSuccess(ResponseEntity<CommonPageBean<KeyBoxContractBean>> responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    pagesLive.setValue(responseEntity.getContent().getRecords());
                } else {
                    showToast(responseEntity.getMessage());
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
    public void cancelSetup(int id) {
        showLoading();
        model.cancelSetup(id, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The cancelled id is posted on an app-wide event channel instead of a field
                    // of this presenter, so any subscriber to that key can react, and no local
                    // state changes here.
                    LiveEventBus.get().with("CANCEL_KEY_BOX_CONTRACT_LIVE").post(id);
                } else {
                    showToast(responseEntity.getMessage());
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
    public void merchantKeyBoxSetup(int id, String password) {
        showLoading();
        // The setup request is a string map, so the int id is turned into text, for example 42
        // becomes "42", while the password is put in exactly as given.
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("password", password);
        model.merchantKeyBoxSetup(map, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The id captured from the enclosing call is published, since the response
                    // content is not used.
                    keyBoxSetupLive.setValue(id);
                } else {
                    showToast(responseEntity.getMessage());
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
    public void insertKeyBox(KeyBoxContractInsertRequestVO insertRequestVO) {
        showLoading();
        model.insertKeyBox(insertRequestVO, new OnResponseCallback<KeyBoxContractBean>() {
            @Override
            public void onSuccess(ResponseEntity<KeyBoxContractBean> responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Publishes the contract bean that the server returns for the newly inserted
                    // key box.
                    insertKeyBoxLive.setValue(responseEntity.getContent());
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    public void getAddressByAddressId(String addressId) {
        showLoading();
        // The address lookup calls RequestServer's static method directly instead of the contract
        // model, but keeps the same loading, code check and toast handling.
        RequestServer.getAddressByAddressid(addressId, new OnResponseCallback<Address>() {
            @Override
            public void onSuccess(ResponseEntity<Address> dataResponse) throws Exception {
                hideLoading();
                if (dataResponse.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    addressLive.setValue(dataResponse.getContent());
                } else {
                    showToast(dataResponse.getMessage());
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
