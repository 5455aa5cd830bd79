/*
 * Issues the order-detail network calls and forwards each typed response to the caller's callback.
 * These calls fetch a time value, load delivery info images, cancel an order, mark and unmark
 * customer stock-up, withdraw a cancel application, and convert a self-pickup order to delivery.
 * Every method follows one shape: get an Observable from a RetrofitUtil API server, subscribe on
 * the IO scheduler, observe on the Android main thread, and relay BaseObserver's success or
 * failure unchanged. No fields are kept, so the methods can be called in any order and each call
 * is independent.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.OrderConfirmRes;
import com.brilalio.merchant.bean.order.DeliverInfoImgBean;
import com.brilalio.merchant.bean.requestparam.ConvertSelfPickupToDeliveryRequestVO;
import com.brilalio.merchant.mvvp.contract.OrderDetailContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class OrderDetailModel implements OrderDetailContract.Model {
    @Override
    public void orderPayCountDown(final OnResponseCallback<Long> onResponseCallback) {
        // This only obtains the value from currentDateTime() and forwards it as a Long. No
        // countdown is computed here, so the caller must derive any remaining time from that
        // value.
        RetrofitUtil.getInstance().getServer().currentDateTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Long> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void deliverInfoImg(String orderCode, final OnResponseCallback<DeliverInfoImgBean> onResponseCallback) {
        // This uses the order API server, unlike orderPayCountDown, which uses the general server.
        // The DeliverInfoImgBean payload reaches the callback as received.
        RetrofitUtil.getInstance().getOrderApiServer().deliverInfoImg(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DeliverInfoImgBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<DeliverInfoImgBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void orderCancel(String orderCode,boolean isDeliveryOrder, final OnResponseCallback<String> onResponseCallback) {
        // The null start is always replaced, because both branches assign an endpoint. Both
        // endpoints yield Observable<ResponseEntity<String>>, so the single subscription chain
        // below serves either kind of order.
        Observable<ResponseEntity<String>> observable = null;
        // isDeliveryOrder alone chooses the endpoint: true uses deliveryOrderCancel and false uses
        // orderCancel. The same orderCode goes to either one.
        if (isDeliveryOrder) {
            observable = RetrofitUtil.getInstance().getOrderApiServer().deliveryOrderCancel(orderCode);
        } else {
            observable = RetrofitUtil.getInstance().getOrderApiServer().orderCancel(orderCode);
        }
        // Threading is applied once, after the endpoint is chosen, so both endpoints run on the IO
        // scheduler and report on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void customerStockUp(Map map, final OnResponseCallback<Object> onResponseCallback) {
        // The raw Map is sent exactly as the caller built it. This class adds and checks no keys,
        // so the caller owns the key names and values.
        RetrofitUtil.getInstance().getOrderApiServer().customerStockUp(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void cancelCustomerStockUp(Map map, final OnResponseCallback<Object> onResponseCallback) {
        // This takes a map of the same raw form as customerStockUp and relays an Object result.
        // What the map must contain is decided by the caller and the endpoint, not here.
        RetrofitUtil.getInstance().getOrderApiServer().cancelCustomerStockUp(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    public void withdrawCancelApply(String orderCode, final OnResponseCallback<Object> onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().withdrawCancelApply(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * oldAddressId is a boxed Long and is forwarded as is, so a null reaches the API call
     * unchanged, whereas merchantId is a primitive long and cannot be null. The response is typed
     * as OrderConfirmRes.OrderConfirmInfo.
     */
    public void getConvertSelfPickupToDeliveryInfo(long merchantId, String orderCode, Long oldAddressId, final OnResponseCallback<OrderConfirmRes.OrderConfirmInfo> onResponseCallback) {
        RetrofitUtil.getInstance().getOrderApiServer().getConvertSelfPickupToDeliveryInfo(merchantId, orderCode, oldAddressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderConfirmRes.OrderConfirmInfo>() {
                    @Override
                    protected void onSuccess(ResponseEntity<OrderConfirmRes.OrderConfirmInfo> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    public void convertSelfPickupToDelivery(ConvertSelfPickupToDeliveryRequestVO body, final OnResponseCallback<Object> onResponseCallback) {
        // The whole ConvertSelfPickupToDeliveryRequestVO is sent as the request body. Like the two
        // methods above, this one has no @Override and relays an Object result.
        RetrofitUtil.getInstance().getOrderApiServer().convertSelfPickupToDelivery(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
