/*
 * Loads, for one order number, the products that can still be refunded and publishes them through
 * refundableNumLive. Only a success response code updates the LiveData. Other codes and failures
 * are dropped silently, with no loading indicator or toast, so observers simply get no value.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.OrderRefundChooseGoodsContract;
import com.brilalio.merchant.mvvp.model.OrderRefundChooseGoodsModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class OrderRefundChooseGoodsPresenter extends BaseViewModel implements OrderRefundChooseGoodsContract.Presenter {

    private MutableLiveData<ArrayList<OrderProduct>> refundableNumLive = new MutableLiveData<>();

    public MutableLiveData<ArrayList<OrderProduct>> getRefundableNumLive() {
        return refundableNumLive;
    }

    private OrderRefundChooseGoodsModel model = new OrderRefundChooseGoodsModel();

    @Override
    public void getRefundableNum(String orderSn) {
        // Only the order number is sent; no merchant id is passed, unlike the cancel presenter.
        model.getRefundableNum(orderSn, new OnResponseCallback<ArrayList<OrderProduct>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<OrderProduct>> data) throws Exception {
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The content is set as returned, including null.
                    refundableNumLive.setValue(data.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

}
