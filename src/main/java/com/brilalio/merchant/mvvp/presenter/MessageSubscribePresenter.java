/*
 * Loads the message subscription list for the shop id held in shared preferences and publishes it
 * through a LiveData that the view observes. Only a non-null, successful response with non-null
 * content is published. Error codes and failures are dropped without a toast or any loading
 * change, so observers keep whatever value they had before.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.message.SubscribeMessageBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.MessageSubscribeContract;
import com.brilalio.merchant.mvvp.model.MessageSubscribeModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class MessageSubscribePresenter extends BaseViewModel implements MessageSubscribeContract.Presenter {

    private final MutableLiveData<ArrayList<SubscribeMessageBean>> messageCenterListLive = new MutableLiveData<>();

    private final MessageSubscribeContract.Model model = new MessageSubscribeModel();

    public MutableLiveData<ArrayList<SubscribeMessageBean>> getMessageCenterListLive() {
        return messageCenterListLive;
    }

    @Override
    public void loadMessageCenterList() {
        // The shop id is read from the inherited shared preference helper each time this is
        // called, so switching the current shop before calling changes which list is fetched.
        model.getMessageCenterList(

                sharePreferenceUtil.getApiCurrentShopId(),
                new OnResponseCallback<ArrayList<SubscribeMessageBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<SubscribeMessageBean>> info) throws Exception {
                if (info != null && info.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && info.getContent() != null) {
                    messageCenterListLive.setValue(info.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

}
