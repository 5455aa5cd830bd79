/*
 * Loads one page of red packet data through RedPacketModel and exposes it through two LiveData
 * fields. loadRedPacketLive changes only on a success code. loadFinishLive is set to true after
 * every response, success or failure, so a list view can end its loading state either way.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.MyRedPacketInfo;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.RedPacketContract;
import com.brilalio.merchant.mvvp.model.RedPacketModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

public class RedPacketPresenter extends BaseViewModel implements RedPacketContract.Presenter {

    private MutableLiveData<MyRedPacketInfo> loadRedPacketLive = new MutableLiveData<>();
    /**
     * Only ever set to true, so each emission marks one finished request and not a state change.
     */
    private MutableLiveData<Boolean> loadFinishLive = new MutableLiveData<>();
    private RedPacketContract.Model model;

    public RedPacketPresenter() {
        model = new RedPacketModel();
    }

    public MutableLiveData<MyRedPacketInfo> getLoadRedPacketLive() {
        return loadRedPacketLive;
    }

    /**
     * 加载完成liveData
     */
    public MutableLiveData<Boolean> getLoadFinishLive() {
        return loadFinishLive;
    }

    @Override
    public void loadRedPacket(String type, int index, int pageSize) {
        // type, index and pageSize go to the model unchanged; no loading indicator is shown here,
        // yet both callbacks hide it.
        model.loadRedPacket(type, index, pageSize, new OnResponseCallback<MyRedPacketInfo>() {
            @Override
            public void onSuccess(ResponseEntity<MyRedPacketInfo> response) throws Exception {
                hideLoading();
                // Set before the code check so that error codes also end the loading state.
                loadFinishLive.setValue(true);
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    MyRedPacketInfo data = response.getContent();
                    loadRedPacketLive.setValue(data);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                loadFinishLive.setValue(true);
                hideLoading();
            }
        });
    }
}
