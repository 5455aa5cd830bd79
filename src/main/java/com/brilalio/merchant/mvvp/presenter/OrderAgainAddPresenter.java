/*
 * Fetches one page of attached orders, filtered by delivery time window, address and consignee
 * name and telephone, and publishes that page's records. A second Boolean LiveData is set to true
 * after every response (success, other code or failure), so the view can end its refresh or
 * load-more state whichever way the request went.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.order.OrderAgainAddBean;
import com.brilalio.merchant.bean.order.OrderAgainAddContent;
import com.brilalio.merchant.mvvp.contract.OrderAgainAddContract;
import com.brilalio.merchant.mvvp.model.OrderAgainAddModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class OrderAgainAddPresenter extends BaseViewModel implements OrderAgainAddContract.Presenter {
    private MutableLiveData<ArrayList<OrderAgainAddContent>> attachedOrderPageLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> smartRefreshLayoutLive = new MutableLiveData<>();
    private OrderAgainAddContract.Model model = new OrderAgainAddModel();

    public MutableLiveData<ArrayList<OrderAgainAddContent>> getAttachedOrderPageLive() {
        return attachedOrderPageLive;
    }

    public MutableLiveData<Boolean> getSmartRefreshLayoutLive() {
        return smartRefreshLayoutLive;
    }

    @Override
    public void getAttachedOrderPage(String appointDeliveryStartTime, String appointDeliveryEndTime, String deliverAddress, String consigneeName, String consigneeTelephone,
                                     int page) {
        // All filter strings and the page number go to the model unchanged, and no empty or null
        // filter is stripped here.
        model.getAttachedOrderPage(appointDeliveryStartTime, appointDeliveryEndTime, deliverAddress, consigneeName, consigneeTelephone, page,
                new OnResponseCallback<OrderAgainAddBean>() {
                    @Override
                    public void onSuccess(ResponseEntity<OrderAgainAddBean> responseEntity) throws Exception {
                        hideLoading();
                        // Only code 100 publishes records; any other code publishes nothing and
                        // shows no message, and only the refresh signal below fires.
                        if (100 == responseEntity.getCode()) {
                            ArrayList<OrderAgainAddContent> arrayList = responseEntity.getContent().getRecords();
                            attachedOrderPageLive.setValue(arrayList);
                        }
                        // This is set after the records, so an observer of both gets the new data
                        // before the refresh-finished signal.
                        smartRefreshLayoutLive.setValue(true);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        hideLoading();
                        showToast(e.getMessage());
                        smartRefreshLayoutLive.setValue(true);
                    }
                });
    }
}
