/*
 * Handles the order detail screen's server actions: cancelling an order, timing out an unpaid one,
 * fetching the payment countdown and delivery images, requesting or cancelling customer stock-up,
 * withdrawing a cancel request and quoting a switch from self pickup to delivery. Results go out
 * three ways: LiveData fields the screen observes, LiveEventBus channels keyed by string, and for
 * the pickup-to-delivery quote the caller's own callback. OrderPayModel handles the unpaid-order
 * timeout and OrderDetailModel handles every other action. The isCurrentWindowToast flag is raised
 * by the cancel path, and the view reads or resets it through its accessors.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.OrderConfirmRes;
import com.brilalio.merchant.bean.order.DeliverInfoImgBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.OrderDetailContract;
import com.brilalio.merchant.mvvp.model.OrderDetailModel;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.order.OrderPayModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailPresenter extends BaseViewModel implements OrderDetailContract.Presenter {
    private MutableLiveData<DeliverInfoImgBean> deliverInfoLive = new MutableLiveData<>();
    private MutableLiveData<String> orderDetailCancelLive = new MutableLiveData<>();
    private MutableLiveData<String> customerStockUpLive = new MutableLiveData<>();
    private MutableLiveData<String> cancelCustomerStockUpLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> withdrawCancelApplyLive = new MutableLiveData<>();
    private OrderPayModel orderPayModel = new OrderPayModel();
    private OrderDetailModel model = new OrderDetailModel();

    /**
     * Starts false. Only orderCancel sets it, to true, when the cancel response code is not 100,
     * and in this class only the setter can set it back to false.
     */
    private boolean isCurrentWindowToast = false;

    public MutableLiveData<DeliverInfoImgBean> getDeliverInfoLive() {
        return deliverInfoLive;
    }

    public boolean isCurrentWindowToast() {
        return isCurrentWindowToast;
    }

    public void setCurrentWindowToast(boolean currentWindowToast) {
        isCurrentWindowToast = currentWindowToast;
    }

    public MutableLiveData<String> getOrderDetailCancelLive() {
        return orderDetailCancelLive;
    }

    @Override
    public void cancelTimeoutUnpaidOrder(final String orderNo) {
        // The callback is raw, so the response content is untyped, and only the code and message
        // are read.
        orderPayModel.cancelTimeoutUnpaidOrder(orderNo, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                // A success broadcasts the order number on the order-cancel channel, and the error
                // code shows the message and posts true on a locking channel. Any other code is
                // ignored without a message.
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    LiveEventBus.get().with("OrderFragmentOrderCancel").post(orderNo);
                } else if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_ERROR_CODE) {
                    showToast(responseEntity.getMessage());
                    LiveEventBus.get().with("ORDER_DETAIL_TimeoutUnpaid_Locking").post(new Boolean(true));
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void orderPayCountDown() {
        // The countdown arrives as a Long and is broadcast on an event channel, not stored in this
        // presenter. Error codes and failures are ignored.
        model.orderPayCountDown(new OnResponseCallback<Long>() {
            @Override
            public void onSuccess(ResponseEntity<Long> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    LiveEventBus.get().with("OrderDetailActivity_orderPayCountDown").post(responseEntity.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void deliverInfoImg(String deliveryNos) {
        // The delivery numbers string goes to the model as given, and only a success publishes the
        // image bean. Other codes and failures leave the LiveData untouched.
        model.deliverInfoImg(deliveryNos, new OnResponseCallback<DeliverInfoImgBean>() {
            @Override
            public void onSuccess(ResponseEntity<DeliverInfoImgBean> dataResponse) throws Exception {
                if (dataResponse.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    deliverInfoLive.setValue(dataResponse.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void orderCancel(String orderNo, boolean isDelivery) {
        showLoading();
        model.orderCancel(orderNo, isDelivery, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> dataResponse) throws Exception {
                hideLoading();
                // The refresh event is posted before the code is checked, so the order list
                // refreshes whether the cancel was accepted or rejected.
                LiveEventBus.get().with("OrderFragmentOrderRefresh").post(true);
                if (100 == dataResponse.getCode()) {
                    // A non-empty content string from the server is shown as the window toast,
                    // otherwise a fixed default message is used. In both cases the content,
                    // possibly empty or null, is then published.
                    if (BaseUtil.isNotEmpty(dataResponse.getContent())) {
                        showWindowToast(dataResponse.getContent());
                    } else {
                        showWindowToast("订单已取消，您的金额将在1小时内原路返回，请您耐心等待");
                    }
                    orderDetailCancelLive.setValue(dataResponse.getContent());
                } else {
                    // Marks that the current window toast came from a rejected cancel, while the
                    // success branch leaves the flag unchanged.
                    isCurrentWindowToast = true;
                    showWindowToast(dataResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    public MutableLiveData<String> getCustomerStockUpLive() {
        return customerStockUpLive;
    }

    public MutableLiveData<String> getCancelCustomerStockUpLive() {
        return cancelCustomerStockUpLive;
    }

    public void customerStockUp(final String orderNo, final String deliveryNo, String shopId) {
        showLoading();
        // Here the caller supplies the shop id, whereas cancelCustomerStockUp reads it from shared
        // preferences.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("deliveryNo", deliveryNo);
        map.put("shopId", shopId);
        model.customerStockUp(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity dataResponse) throws Exception {
                hideLoading();
                if (dataResponse.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    showToast("已提醒商家为您安排备货");
                    // The delivery number, not a status, is published so the observer knows which
                    // delivery was updated. A rejection goes to the window toast, while the cancel
                    // path below uses a plain toast.
                    customerStockUpLive.setValue(deliveryNo);
                } else {
                    showWindowToast(dataResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    public void cancelCustomerStockUp(final String orderNo, final String deliveryNo) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("deliveryNo", deliveryNo);
        // The shop id is read from shared preferences each time this is called, not passed in by
        // the caller.
        map.put("shopId", sharePreferenceUtil.getApiCurrentShopId());
        model.cancelCustomerStockUp(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity dataResponse) throws Exception {
                hideLoading();
                if (dataResponse.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    showToast("取消备货成功");
                    cancelCustomerStockUpLive.setValue(deliveryNo);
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

    public MutableLiveData<Boolean> getWithdrawCancelApplyLive() {
        return withdrawCancelApplyLive;
    }

    public void withdrawCancelApply(final String orderNo) {
        model.withdrawCancelApply(orderNo, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Only true is ever published, and a rejection shows the server message as a
                    // window toast instead.
                    withdrawCancelApplyLive.setValue(true);
                } else {
                    showWindowToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    /**
     * Wraps the model call so the loading indicator is hidden before the caller's callback runs,
     * on success and on failure. The response is passed on without a code check, so the caller has
     * to test the code itself, and the boxed addressId goes to the model as given.
     */
    public void getConvertSelfPickupToDeliveryInfo(long orderId, String deliveryNo, Long addressId, final OnResponseCallback<OrderConfirmRes.OrderConfirmInfo> callback) {
        showLoading();
        model.getConvertSelfPickupToDeliveryInfo(orderId, deliveryNo, addressId, new OnResponseCallback<OrderConfirmRes.OrderConfirmInfo>() {
            @Override
            public void onSuccess(ResponseEntity<OrderConfirmRes.OrderConfirmInfo> responseDataEntity) throws Exception {
                hideLoading();
                callback.onSuccess(responseDataEntity);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                callback.onFailure(e, isNetWorkError);
            }
        });
    }
}
