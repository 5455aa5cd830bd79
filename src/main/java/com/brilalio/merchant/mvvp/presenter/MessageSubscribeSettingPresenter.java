/*
 * Loads the user's per-type message subscription flags and toggles one flag at a time.
 * loadSubscribeTypes fills the shared list LiveData. changeSubscribeFlag sends the flipped flag
 * for one bean to the server and, on success, writes the new value into that same bean and sets a
 * copy of the list, so observers redraw. The change shows in the list only when the bean passed in
 * is one of the elements held in that LiveData, since the bean is changed but the list is only
 * re-wrapped.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.message.UserSubscribeBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.MessageSubscribeSettingContract;
import com.brilalio.merchant.mvvp.model.MessageSubscribeSettingModel;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class MessageSubscribeSettingPresenter extends BaseViewModel implements MessageSubscribeSettingContract.Presenter {

    private final MutableLiveData<ArrayList<UserSubscribeBean>> subscribeListLive = new MutableLiveData<>();

    private final MessageSubscribeSettingContract.Model model = new MessageSubscribeSettingModel();

    public MutableLiveData<ArrayList<UserSubscribeBean>> getSubscribeListLive() {
        return subscribeListLive;
    }

    @Override
    public void loadSubscribeTypes() {
        model.requestSubscribeList(new OnResponseCallback<ArrayList<UserSubscribeBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<UserSubscribeBean>> info) throws Exception {
                if (info != null && info.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE &&  info.getContent() != null) {
                    subscribeListLive.setValue(info.getContent());
                }
            }
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void changeSubscribeFlag(UserSubscribeBean subscribeBean) {
        // A null bean or a bean with no id is ignored, since the id is what the update request is
        // sent with.
        if (subscribeBean != null && subscribeBean.getId() != null) {
            String newValue;
            // Only "0" flips to "1"; any other value, including null or "1", counts as subscribed
            // and flips to "0".
            if ("0".equals(subscribeBean.getIsSubscribe())) {
                newValue = "1";
            } else {
                newValue = "0";
            }

            // addedFlag is true when the user turns a subscription on, and the analytics event is
            // recorded before the request is sent, whatever its outcome.
            boolean addedFlag = "0".equals(subscribeBean.getIsSubscribe());
            SensorsData.messageSetting(subscribeBean.getPushType(), addedFlag);
            String finalNewValue = newValue;
            model.updateSubscribeFlag(subscribeBean.getId().toString(), newValue, new OnResponseCallback<Object>() {
                @Override
                public void onSuccess(ResponseEntity<Object> info) throws Exception {
                    if (info != null) {
                        // The server message is shown for every non-null response, whether or not
                        // the code is success.
                        CustomToast.show(MyApplication.getContext(), info.getMessage(), 1);
                        if (info.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            subscribeBean.setIsSubscribe(finalNewValue);
                            ArrayList<UserSubscribeBean> list = subscribeListLive.getValue();
                            // A fresh list holding the same elements is set, so an observer
                            // comparing list instances sees a new one, while the elements
                            // themselves, including the just-updated bean, are shared.
                            if(list!=null){
                                //更新列表
                                subscribeListLive.setValue(new ArrayList<>(list));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                }
            });
        }
    }
}
