/*
 * Starts the payment-related server calls for an order: creating it, reading its payment details,
 * checking password requirements, and paying through several channels. Every method builds one
 * request from the RetrofitUtil singleton, using the main, payment, order or account API server.
 * It subscribes on an IO thread, observes on the Android main thread, and passes either the
 * ResponseEntity or the failure with its network-error flag to the caller's callback. The class
 * has no fields, so calls share no state, and any order between them is up to the caller.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.PostOrder;
import com.brilalio.merchant.bean.order.OrderRechargeInfo;
import com.brilalio.merchant.bean.payment.CustomizePaymentBean;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Unlike the other models shown, it implements no contract interface. Most of its observers and
 * callbacks are raw types, so receivers get an untyped ResponseEntity and must cast its data
 * themselves.
 */
public class CustomizePaymentModel  {

    /**
     * Sends only the order number to the payment server's aliMybankPay endpoint, and passes the
     * server's reply to the callback as received.
     */
    public void aliMybankPay(String orderNo, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getPaymentApiServer().aliMybankPay(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Chooses the endpoint by exact, case-sensitive match on type. "ali" uses orderAliPay,
     * "ali_pingan_bank" uses orderAliPayPingAnBank, and any other value, for example "Ali", falls
     * through to orderAliPayUms. A null type throws a NullPointerException on the calling thread
     * before any request is made.
     */
    public void orderAliPay(String orderNo, String type, final OnResponseCallback onResponseCallback) {
        // Declared raw so that whichever of the three endpoint results is chosen can be held here
        // and subscribed once below.
        Observable aliPay;
        if (type.equals("ali")) {
            aliPay = RetrofitUtil.getInstance().getPaymentApiServer().orderAliPay(orderNo);
        } else if (type.equals("ali_pingan_bank")){
            aliPay = RetrofitUtil.getInstance().getPaymentApiServer().orderAliPayPingAnBank(orderNo);
        }else {
            aliPay = RetrofitUtil.getInstance().getPaymentApiServer().orderAliPayUms(orderNo);
        }
        // subscribeOn puts the network call on an IO thread, and observeOn brings both outcomes
        // back to the Android main thread, so the callback can update views directly. Every method
        // in this class uses the same pair.
        aliPay.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * The request is built only from orderNo and the constant second argument "1". The type
     * argument plays no part in it, and the reply goes to the callback unchanged.
     */
    public void orderWxMiniprogram(String orderNo, String type, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getPaymentApiServer().orderWxMiniprogram(orderNo,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Calls orderAliPayLkl on the payment server with the order number alone. Both outcomes go to
     * the callback as they arrive.
     */
    public void orderAliPayLkl(String orderNo, String type, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getPaymentApiServer().orderAliPayLkl(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Only the exact value "weixinums" routes to orderUmsWXPay on the main server, and only that
     * branch sends sign. Every other payType, such as "weixin", calls orderWXPay on the payment
     * server with the order number alone. A null payType throws before any request.
     */
    public void orderWXPay(String orderNo, String payType, String sign, final OnResponseCallback onResponseCallback) {
        Observable wxPay;
        if (payType.equals("weixinums")){
            wxPay = RetrofitUtil.getInstance().getServer().orderUmsWXPay(orderNo, sign);
        }else {
            wxPay = RetrofitUtil.getInstance().getPaymentApiServer().orderWXPay(orderNo);
        }
        wxPay.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });

    }

    /**
     * Posts the PostOrder body to the order API server's createOrder. Whatever the server returns
     * reaches the caller inside the ResponseEntity.
     */
    public void createOrder(PostOrder params, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().createOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });

    }

    /**
     * The only method in this class whose observer and callback are both typed, so the receiver
     * gets a ResponseEntity<CustomizePaymentBean> for the given order number without casting.
     */
    public void getCustomizePaymentInfo(String orderNo ,final OnResponseCallback<CustomizePaymentBean>  onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().getCustomizePaymentInfo(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CustomizePaymentBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<CustomizePaymentBean> entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }



    /**
     * Queries the main server with shopCode alone and forwards the reply unchanged.
     */
    public void getShoppingCardCount(String shopCode, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getShoppingCardCount(shopCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Sends a request with no arguments to the account server's isPasswordEmpty. The answer is
     * passed to the callback unchanged.
     */
    public void isPasswordEmpty(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().isPasswordEmpty()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Asks the payment server's isPayPasswordRequired about the given order number. The reply or
     * failure goes to the callback as received.
     */
    public void isPayPasswordRequired(String orderNo, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getPaymentApiServer().isPayPasswordRequired(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Sends only the order number, with no password or params argument, unlike orderYuePay below.
     */
    public void orderYuePayFreePassword(String orderNo, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getPaymentApiServer().orderYuePayFreePassword(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Sends the order number and the caller-built JsonObject together to orderYuePay. This method
     * adds nothing to params before sending it.
     */
    public void orderYuePay(String orderNo, JsonObject params,final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getPaymentApiServer().orderYuePay(orderNo,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Sends the given paymentPassword string to the account server's enableFreePassword, and
     * forwards the reply unchanged.
     */
    public void enableFreePassword(String paymentPassword, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().enableFreePassword(paymentPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Calls orderCodPay on the payment server with the order number alone.
     */
    public void orderCodPay(String orderNo, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getPaymentApiServer().orderCodPay(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Wraps orderNo in a freshly created OrderRechargeInfo with no other field set. That object
     * goes as the request body, and loginUserId goes as a separate argument.
     */
    public void lklCreditCreateOrder(String orderNo,  String loginUserId,final OnResponseCallback onResponseCallback) {
        OrderRechargeInfo info = new OrderRechargeInfo();
        info.setOrderNo(orderNo);
        RetrofitUtil.getInstance().getPaymentApiServer().lklCreditCreateOrder(info, loginUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Takes no arguments and calls getMerchantRelatedData on the main server. The reply goes to
     * the callback untyped.
     */
    public void getMerchantRelatedData(final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getServer().getMerchantRelatedData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Calls cancelTimeoutUnpaidOrder on the order API server with the order number, and forwards
     * the outcome unchanged.
     */
    public void cancelTimeoutUnpaidOrder(String orderNo, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().cancelTimeoutUnpaidOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t,isNetWorkError);
                    }
                });
    }

    /**
     * Calls paymentOnBehalfOrder on the payment server with the order number alone.
     */
    public void paymentOnBehalfOrder(String orderNo, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getPaymentApiServer().paymentOnBehalfOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t,isNetWorkError);
                    }
                });
    }

    /**
     * Asks the payment server's isPendingPayment about the given order number. The reply or
     * failure is forwarded to the callback as received.
     */
    public void isPendingPayment(String orderNo, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getPaymentApiServer().isPendingPayment(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) throws Exception {
                        onResponseCallback.onSuccess(entity);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(t,isNetWorkError);
                    }
                });
    }
}
