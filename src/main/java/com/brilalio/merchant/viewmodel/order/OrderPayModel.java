/*
 * Issues the payment-side requests for an order: reading payment methods and password rules,
 * running each payment route, creating and cancelling orders, and fetching the cart count and
 * merchant data. Every method builds one request from a RetrofitUtil API server, subscribes on the
 * io scheduler, observes on the Android main thread and relays BaseObserver's success or failure
 * to the caller's OnResponseCallback. Four methods pick between endpoints from a string argument
 * before this shared pipeline. The class keeps no state, so any ordering between calls is left to
 * the caller.
 */
package com.brilalio.merchant.viewmodel.order;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.PostOrder;
import com.brilalio.merchant.bean.WXPaySuceryBean;
import com.brilalio.merchant.bean.order.OrderRechargeInfo;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderPayModel {

    /**
     * Sends only the order number to the payment API server. Unlike orderAliPay, it has no type
     * switch.
     */
    public void aliMybankPay(String orderNo, OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getPaymentApiServer().aliMybankPay(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    // Runs on the main thread because of observeOn, so the caller's callback may
                    // touch views. A null callback throws here when the result arrives.
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is forwarded exactly as BaseObserver set it, with no
                        // retry or mapping here.
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //支付宝支付
    public void orderAliPay(String orderNo, String type, OnResponseCallback onResponseCallback) {
        // All three branches yield a ResponseEntity<String> observable, so the single chain below
        // serves every route.
        Observable<ResponseEntity<String>> observable;
        // type must be non-null because equals is called on it. "ali" selects orderAliPay and
        // "ali_pingan_bank" selects orderAliPayPingAnBank. Every other value, for example "ali_x",
        // falls through to orderAliPayUms.
        if (type.equals("ali")) {
            observable = RetrofitUtil.getInstance().getPaymentApiServer().orderAliPay(orderNo);
        } else if (type.equals("ali_pingan_bank")) {
            observable = RetrofitUtil.getInstance().getPaymentApiServer().orderAliPayPingAnBank(orderNo);
        } else {
            observable = RetrofitUtil.getInstance().getPaymentApiServer().orderAliPayUms(orderNo);
        }
        // The branch only chooses the endpoint. The request is sent when this chain subscribes.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //微信小程序支付
    public void orderWxMiniprogram(String orderNo, String type, OnResponseCallback onResponseCallback) {
        // Sends the order number with the fixed string "1" as the second argument on every call.
        RetrofitUtil.getInstance().getPaymentApiServer().orderWxMiniprogram(orderNo,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //拉卡拉支付宝支付
    public void orderAliPayLkl(String orderNo, String type, OnResponseCallback onResponseCallback) {
        // Calls orderAliPayLkl on the payment API server with the order number alone.
        RetrofitUtil.getInstance().getPaymentApiServer().orderAliPayLkl(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //微信支付
    public void orderWXPay(String orderNo, String payType, String token, OnResponseCallback onResponseCallback) {
        // Declared before the branch so either endpoint feeds the same chain. Both endpoints
        // return ResponseEntity<WXPaySuceryBean>.
        Observable<ResponseEntity<WXPaySuceryBean>> observable;
        // payType must be non-null. Only "weixinums" uses getServer().orderUmsWXPay and sends
        // token. Any other value goes to the payment API server's orderWXPay, and token is not
        // sent.
        if (payType.equals("weixinums")) {//银联
            observable = RetrofitUtil.getInstance().getServer().orderUmsWXPay(orderNo, token);
        } else {
            observable = RetrofitUtil.getInstance().getPaymentApiServer().orderWXPay(orderNo);
        }
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //创建订单
    public void createOrder(PostOrder params, OnResponseCallback onResponseCallback) {
        // Uses the same endpoint as OrderConfirmModel.createOrder: the PostOrder is sent whole to
        // the order API server.
        RetrofitUtil.getInstance().getOrderApiServer().createOrder(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //获取支付方式
    public void getOrderPaymentMethods(String orderNo, OnResponseCallback onResponseCallback) {
        // Calls getOrderPaymentMethods2 on the order API server, not the payment API server that
        // most payment calls here use.
        RetrofitUtil.getInstance().getOrderApiServer().getOrderPaymentMethods2(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }


    /**
     * 获取购物车商品数量
     */
    public void getShoppingCardCount(String shopId, OnResponseCallback onResponseCallback) {
        // Uses the general getServer() instance and sends only the shop id.
        RetrofitUtil.getInstance().getServer().getShoppingCardCount(shopId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //判断余额支付密码是否为空
    public void isPasswordEmpty(OnResponseCallback onResponseCallback) {
        // No order or account argument is passed; the request goes to the account API server with
        // no parameters.
        RetrofitUtil.getInstance().getAccountApiServer().isPasswordEmpty().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //是否是输入密码支付
    public void isPayPasswordRequired(String orderNo, OnResponseCallback onResponseCallback) {
        // Keyed by order number, unlike isPasswordEmpty, which sends no argument.
        RetrofitUtil.getInstance().getPaymentApiServer().isPayPasswordRequired(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 余额免密支付
     */
    public void orderYuePayFreePassword(String orderNo, String paymentMethod, OnResponseCallback onResponseCallback) {
        // Typed ResponseEntity<Object>, so the callback must cast any body it reads.
        Observable<ResponseEntity<Object>> orderIsYuePayFreePassword;
        // The comparison is written constant-first, so a null paymentMethod does not throw.
        // "shop_yue" calls shopYuePayFreePassword, while null, "yue" or any other value calls
        // orderYuePayFreePassword.
        if ("shop_yue".equals(paymentMethod)) {
            orderIsYuePayFreePassword = RetrofitUtil.getInstance().getPaymentApiServer().shopYuePayFreePassword(orderNo);
        } else {
            orderIsYuePayFreePassword = RetrofitUtil.getInstance().getPaymentApiServer().orderYuePayFreePassword(orderNo);
        }
        orderIsYuePayFreePassword
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    public void orderYuePay(String orderNo, JsonObject jsonObject, String paymentMethod, OnResponseCallback onResponseCallback) {
        Observable<ResponseEntity<Object>> orderIsYuePay;
        // Uses the same routing as orderYuePayFreePassword, including the null-tolerant
        // comparison. jsonObject is sent unchanged to whichever endpoint is chosen; this class
        // neither builds nor checks it.
        if ("shop_yue".equals(paymentMethod)) {
            orderIsYuePay = RetrofitUtil.getInstance().getPaymentApiServer().shopYuePay(orderNo, jsonObject);
        } else {
            orderIsYuePay = RetrofitUtil.getInstance().getPaymentApiServer().orderYuePay(orderNo, jsonObject);
        }
        orderIsYuePay
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //开启免密支付
    public void enableFreePassword(String password, OnResponseCallback onResponseCallback) {
        // Sends the password string as given to the account API server. No hashing or validation
        // happens in this method.
        RetrofitUtil.getInstance().getAccountApiServer().enableFreePassword(password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 货到付款
     */
    public void orderCodPay(String orderNo, OnResponseCallback onResponseCallback) {
        // Sends only the order number to orderCodPay on the payment API server.
        RetrofitUtil.getInstance().getPaymentApiServer().orderCodPay(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }


    //拉卡拉刷卡创建订单
    public void lklCreditCreateOrder(String orderNo, String loginUserId, OnResponseCallback onResponseCallback) {
        // Wraps orderNo in a new OrderRechargeInfo with only the order number set. loginUserId is
        // sent as a separate argument.
        OrderRechargeInfo orderRechargeInfo = new OrderRechargeInfo();
        orderRechargeInfo.setOrderNo(orderNo);
        RetrofitUtil.getInstance().getPaymentApiServer().lklCreditCreateOrder(orderRechargeInfo, loginUserId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //获取商家相关数据
    public void getMerchantRelatedData(OnResponseCallback onResponseCallback) {
        // Takes no arguments, and the request goes to getServer() rather than the payment API
        // server.
        RetrofitUtil.getInstance().getServer().getMerchantRelatedData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //取消超时未支付订单
    public void cancelTimeoutUnpaidOrder(String orderNo, OnResponseCallback onResponseCallback) {
        // Sends the order number to the order API server. Whether the order has actually timed out
        // is not checked here.
        RetrofitUtil.getInstance().getOrderApiServer().cancelTimeoutUnpaidOrder(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //代付订单
    public void paymentOnBehalfOrder(String orderNo, OnResponseCallback onResponseCallback) {
        // Makes a payment API request keyed only by the order number.
        RetrofitUtil.getInstance().getPaymentApiServer().paymentOnBehalfOrder(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 获取扫码支付信息
     */
    public void getPaymentParamsLcswPay(String orderNo, OnResponseCallback onResponseCallback) {
        // Requests the parameters for orderNo. The caller receives them untyped through the raw
        // callback.
        RetrofitUtil.getInstance().getPaymentApiServer().getPaymentParamsLcswPay(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 获取支付宝扫码支付信息
     */
    public void getPaymentParamsLcswPayAlipayScan(String orderNo, OnResponseCallback onResponseCallback) {
        // Uses a separate endpoint from getPaymentParamsLcswPay, with the same single order-number
        // argument.
        RetrofitUtil.getInstance().getPaymentApiServer().getPaymentParamsLcswPayAlipayScan(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 获取NetPay UAC参数
     */
    public void getNetPayUac(String orderNo, OnResponseCallback onResponseCallback) {
        // Makes a payment API request keyed only by orderNo. The body is passed through untyped.
        RetrofitUtil.getInstance().getPaymentApiServer().getNetPayUac(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 判断订单是否待支付
     */
    public void isPendingPayment(String orderNo, OnResponseCallback onResponseCallback) {
        // The response body is passed through untyped, so reading it as a boolean or any other
        // type is up to the callback.
        RetrofitUtil.getInstance().getPaymentApiServer().isPendingPayment(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
