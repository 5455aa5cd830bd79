/*
 * Runs the recharge payment requests and hands each result back through LiveData fields or bus
 * events. Most request methods show the loading indicator, call either RechargeModel or
 * OrderPayModel with a callback, and hide the indicator when that callback fires. Results of
 * rechargeWxMiniprogram and orderAliPayLkl are posted to named LiveEventBus channels and are not
 * stored here, so the receiving screen must subscribe to those keys. The other methods set
 * LiveData values that observers read through the getters. Non-success codes and thrown failures
 * mostly become toast messages.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.payment.RechargeTransactionsAccountBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.RechargeContract;
import com.brilalio.merchant.mvvp.model.RechargeModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.order.OrderPayModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class RechargePresenter extends BaseViewModel implements RechargeContract.Presenter {
    /**
     * 充值订单支持的支付方式 LiveData
     */
    private MutableLiveData<List<String>> rechargeOrderPaymentMethodsLive = new MutableLiveData<>();
    /**
     * 商户账户信息 LiveData
     */
    private MutableLiveData<RechargeTransactionsAccountBean> rechargeTransactionsAccountLive = new MutableLiveData<>();

    /**
     * Holds the payment parameter string from either getPaymentParamsLcswPay or
     * getPaymentParamsLcswPayAlipayScan, whichever response arrives last, so an observer cannot
     * tell which request produced a value.
     */
    private MutableLiveData<String> paymentParamsLcswPayLive = new MutableLiveData<>();

    /**
     * Serves the recharge-specific endpoints, while orderPayModel serves the two payment-parameter
     * requests.
     */
    private RechargeContract.Model model;
    private OrderPayModel orderPayModel;

    /**
     * Both models are created here, so the request methods can use them without a null check.
     */
    public RechargePresenter() {
        model = new RechargeModel();
        orderPayModel = new OrderPayModel();
    }

    @Override
    public void rechargeWxMiniprogram(String orderNo,String type) {
        showLoading();
        // The raw OnResponseCallback leaves the response content untyped, and it is forwarded
        // unchanged.
        model.rechargeWxMiniprogram(orderNo,type, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Success content goes out on the "OrderPayActivity_OrderWxMiniprogram"
                    // channel, and any bus observer of that key receives it.
                    LiveEventBus.get().with("OrderPayActivity_OrderWxMiniprogram").post(response.getContent());
                } else {
                    // The server message is shown for every non-success code; a
                    // RESPONSE_ORDER_PAY_TIMEOUT code gets nothing beyond this toast.
                    showToast(response.getMessage());
                    if (response == null) {

                    } else if (response.getCode() == ResponseCodeConstant.RESPONSE_ORDER_PAY_TIMEOUT) {

                    } else {
                        showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // The isNetWorkError flag is not consulted, so network and other failures are
                // handled alike.
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void orderAliPayLkl(String orderNo,String type) {
        showLoading();
        model.orderAliPayLkl(orderNo,type, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Same flow as rechargeWxMiniprogram, but the content is posted on the
                    // "OrderPayActivity_OrderAliPayLklParam" channel.
                    LiveEventBus.get().with("OrderPayActivity_OrderAliPayLklParam").post(response.getContent());

                } else {
                    showToast(response.getMessage());
                    if (response == null) {

                    } else if (response.getCode() == ResponseCodeConstant.RESPONSE_ORDER_PAY_TIMEOUT) {

                    } else {
                        showToast(response.getMessage());
                    }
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
     * 获取充值订单支持的支付方式
     */
    public MutableLiveData<List<String>> getRechargeOrderPaymentMethodsLive() {
        return rechargeOrderPaymentMethodsLive;
    }

    /**
     * 获取商户账户信息
     */
    public MutableLiveData<RechargeTransactionsAccountBean> getRechargeTransactionsAccountLive() {
        return rechargeTransactionsAccountLive;
    }

    @Override
    public void getRechargeOrderPaymentMethods() {

        // On a non-success code, only the message is shown and rechargeOrderPaymentMethodsLive
        // keeps its previous list.
        showLoading();
        model.getRechargeOrderPaymentMethods(new OnResponseCallback<List<String>>() {
            @Override
            public void onSuccess(ResponseEntity<List<String>> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    rechargeOrderPaymentMethodsLive.setValue(response.getContent());
                } else {
                    showToast(response.getMessage());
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
    public void getRechargeTransactionsAccount() {
        // Non-success codes and failures are dropped without a toast, so
        // rechargeTransactionsAccountLive keeps its prior value.
        model.getRechargeTransactionsAccount(new OnResponseCallback<RechargeTransactionsAccountBean>() {
            @Override
            public void onSuccess(ResponseEntity<RechargeTransactionsAccountBean> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    rechargeTransactionsAccountLive.setValue(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
            }
        });
    }

    public MutableLiveData<String> getPaymentParamsLcswPayLive() {
        return paymentParamsLcswPayLive;
    }

    /**
     * Fetches payment parameters for orderNo through orderPayModel and publishes the returned
     * string to paymentParamsLcswPayLive.
     */
    public void getPaymentParamsLcswPay(String orderNo) {
        showLoading();
        orderPayModel.getPaymentParamsLcswPay(orderNo, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    paymentParamsLcswPayLive.setValue(response.getContent());
                } else {
                    showToast(response.getMessage());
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
     * Differs from getPaymentParamsLcswPay only in the OrderPayModel endpoint called; it writes to
     * the same LiveData.
     */
    public void getPaymentParamsLcswPayAlipayScan(String orderNo) {
        showLoading();
        orderPayModel.getPaymentParamsLcswPayAlipayScan(orderNo, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    paymentParamsLcswPayLive.setValue(response.getContent());
                } else {
                    showToast(response.getMessage());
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
