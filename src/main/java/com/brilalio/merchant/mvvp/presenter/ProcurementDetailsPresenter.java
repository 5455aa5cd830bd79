/*
 * Loads one page of already-purchased attached orders, filtered by delivery window, consignee
 * address, name and telephone. It publishes that page's records through attachedOrderPageLive only
 * when the code is 100. smartRefreshLayoutLive receives true after every response and failure, so
 * the refresh state ends whatever the outcome.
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

/**
 * @description:订单已经采购明细
 */
public class ProcurementDetailsPresenter  extends BaseViewModel implements OrderAgainAddContract.Presenter {
    private MutableLiveData<ArrayList<OrderAgainAddContent>>attachedOrderPageLive = new MutableLiveData<>();
    private MutableLiveData<Boolean>smartRefreshLayoutLive = new MutableLiveData<>();

    public MutableLiveData<ArrayList<OrderAgainAddContent>> getAttachedOrderPageLive() {
        return attachedOrderPageLive;
    }

    public MutableLiveData<Boolean> getSmartRefreshLayoutLive() {
        return smartRefreshLayoutLive;
    }

    private OrderAgainAddContract.Model model =new OrderAgainAddModel();

    /**
     * pageIndex is forwarded unchanged. Each call replaces the LiveData value with that page's
     * records rather than adding them to earlier pages.
     */
    @Override
    public void getAttachedOrderPage(String appointDeliveryStartTime, String appointDeliveryEndTime, String consigneeAddress, String consigneeName, String consigneeTelephone, int pageIndex) {
        model.getAttachedOrderPage(appointDeliveryStartTime, appointDeliveryEndTime, consigneeAddress, consigneeName, consigneeTelephone, pageIndex, new OnResponseCallback<OrderAgainAddBean>() {
            @Override
            public void onSuccess(ResponseEntity<OrderAgainAddBean> data) throws Exception {
                hideLoading();
                if (100==data.getCode()){
                    // Only the records list is kept; the other fields of the paged bean are not
                    // published.
                    ArrayList<OrderAgainAddContent>contentList = data.getContent().getRecords();
                    attachedOrderPageLive.setValue(contentList);

                }
                // This is set even when the code is not 100, in which case no records are
                // published for that page.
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
