/*
 * Wraps four order-API calls for cancelling individual products of an order: a check, a list of
 * cancelable products, a preview, and the cancel itself. Each is keyed by merchant id and order
 * number, or by merchant id and a ProductCancelRequestVO body. Each method runs its request on
 * RxJava's IO scheduler, switches to the Android main thread, and hands BaseObserver's success or
 * failure to the typed callback unchanged. The model keeps no state and enforces no order among
 * the calls, so any sequence, such as checking before cancelling, is up to the caller.
 */
package com.brilalio.merchant.mvvp.model;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.order.ProductCancelCheckBean;
import com.brilalio.merchant.bean.order.ProductCancelPreviewBean;
import com.brilalio.merchant.bean.order.ProductCancelRequestVO;
import com.brilalio.merchant.mvvp.contract.OrderProductCancelContract;
import com.brilalio.merchant.retrofit.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OrderProductCancelModel implements OrderProductCancelContract.Model {

    @Override
    public void productCancelCheck(String merchantId, String orderNo, final OnResponseCallback<ProductCancelCheckBean> callback) {
        // Here merchantId is a String, unlike the long used in OrderDetailModel. It is passed
        // together with orderNo exactly as given.
        RetrofitUtil.getInstance().getOrderApiServer().productCancelCheck(merchantId, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductCancelCheckBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ProductCancelCheckBean> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void productCancelableProducts(String merchantId, String orderNo, final OnResponseCallback<ArrayList<OrderProduct>> callback) {
        // The products arrive as an ArrayList<OrderProduct>, and the ResponseEntity holding them
        // is passed on as received, with no filtering in this method.
        RetrofitUtil.getInstance().getOrderApiServer().productCancelableProducts(merchantId, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<OrderProduct>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<OrderProduct>> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void productCancelPreview(String merchantId, ProductCancelRequestVO body, final OnResponseCallback<ProductCancelPreviewBean> callback) {
        // This takes the same ProductCancelRequestVO type as productCancel, so one body object can
        // be built once and sent to both the preview and the final cancel.
        RetrofitUtil.getInstance().getOrderApiServer().productCancelPreview(merchantId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductCancelPreviewBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ProductCancelPreviewBean> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void productCancel(String merchantId, ProductCancelRequestVO body, final OnResponseCallback<Object> callback) {
        // The result is typed only as Object, so the caller can learn little beyond whether the
        // success or the failure callback fired.
        RetrofitUtil.getInstance().getOrderApiServer().productCancel(merchantId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
