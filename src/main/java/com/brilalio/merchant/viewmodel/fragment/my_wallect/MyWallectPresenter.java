/*
 * A ViewModel that runs the wallet record request and the order info request and publishes their
 * outcomes as LiveData. Record pages go to loadProductsLive, failures and non-success codes to
 * errorLive, and order info to orderInfoLive. Each answer calls hideLoading. Only getOrderInfo
 * calls showLoading before sending its request.
 */
package com.brilalio.merchant.viewmodel.fragment.my_wallect;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.TradingRecord;
import com.brilalio.merchant.bean.person.CommonPageBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.model.MyWalletModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.util.List;

public class MyWallectPresenter extends BaseViewModel implements MyWallectContract.Presenter {

    private MutableLiveData<List<TradingRecord>> loadProductsLive = new MutableLiveData<>();
    private MutableLiveData<OrderInfo> orderInfoLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> errorLive = new MutableLiveData<>();

    /**
     * Source for record pages. Order info bypasses it and goes straight through RequestServer.
     */
    private MyWallectContract.Model model = new MyWalletModel();

    public MutableLiveData<List<TradingRecord>> getLoadProductsLive() {
        return loadProductsLive;
    }

    public MutableLiveData<OrderInfo> getOrderInfoLive() {
        return orderInfoLive;
    }

    public MutableLiveData<Boolean> getErrorLive() {
        return errorLive;
    }

    @Override
    public void loadProducts(int selectType, int pageIndex) {
        // The page size of 20 here matches the 20 the fragment checks to decide whether another
        // page may exist.
        model.loadProducts(selectType, pageIndex, 20, new OnResponseCallback<CommonPageBean<TradingRecord>>() {
            @Override
            public void onSuccess(ResponseEntity<CommonPageBean<TradingRecord>> response) throws Exception {
                hideLoading();
                // Code 100 is the only success code handled; any other code shows the server
                // message and posts errorLive, as a failure does, so the fragment can retry.
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Posts the page's records even when empty. The fragment reads an empty page
                    // as the end of the list.
                    loadProductsLive.setValue(response.getContent().getRecords());
                } else {
                    showToast(response.getMessage());
                    errorLive.setValue(true);
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
                errorLive.setValue(true);
            }
        });
    }

    @Override
    public void getOrderInfo(String orderNo) {
        showLoading();
        RequestServer.getPayInfo(orderNo, new OnResponseCallback<OrderInfo>() {

            @Override
            public void onSuccess(ResponseEntity<OrderInfo> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    orderInfoLive.setValue(response.getContent());
                } else {
                    // A non-success code only shows the message and leaves orderInfoLive
                    // unchanged, so no detail screen opens.
                    showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                // A failure here only shows the message. Unlike record loads, nothing is posted to
                // errorLive.
                showToast(e.getMessage());
            }
        });
    }
}
