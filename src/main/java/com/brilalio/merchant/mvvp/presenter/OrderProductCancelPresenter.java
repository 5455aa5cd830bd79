/*
 * Drives a merchant's partial cancellation of order products through four network steps: a cancel
 * check, fetching the cancelable products, a preview of a chosen request, and the cancel itself.
 * Each public method shows loading and calls the model with the merchant id read from shared
 * preferences. Each step publishes its success result to its own LiveData for the observing
 * screen. Loading is hidden first on every outcome. A non-success response code shows the server
 * message in a window toast, and a transport failure shows the exception message as a plain toast.
 * Nothing here enforces an order between the calls.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.order.ProductCancelCheckBean;
import com.brilalio.merchant.bean.order.ProductCancelPreviewBean;
import com.brilalio.merchant.bean.order.ProductCancelRequestVO;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.OrderProductCancelContract;
import com.brilalio.merchant.mvvp.model.OrderProductCancelModel;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

public class OrderProductCancelPresenter extends BaseViewModel implements OrderProductCancelContract.Presenter {
    /**
     * A single model instance is reused by every request below; it performs the calls and answers
     * through the callbacks.
     */
    private final OrderProductCancelModel model = new OrderProductCancelModel();

    /**
     * Holds the latest cancel-check result. It is set only on a success code, so observers see no
     * update when the check is rejected.
     */
    private final MutableLiveData<ProductCancelCheckBean> productCancelCheckLive = new MutableLiveData<>();
    /**
     * Holds the cancelable product list after rewriting: each product whose cancelable count is
     * present carries that count as its purchased count.
     */
    private final MutableLiveData<ArrayList<OrderProduct>> productCancelListLive = new MutableLiveData<>();
    private final MutableLiveData<ProductCancelPreviewBean> productCancelPreviewLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> orderCancelApplyLive = new MutableLiveData<>();

    public MutableLiveData<ProductCancelCheckBean> getProductCancelCheckLive() {
        return productCancelCheckLive;
    }

    public MutableLiveData<ArrayList<OrderProduct>> getProductCancelListLive() {
        return productCancelListLive;
    }

    public MutableLiveData<ProductCancelPreviewBean> getProductCancelPreviewLive() {
        return productCancelPreviewLive;
    }

    public MutableLiveData<Boolean> getOrderCancelApplyLive() {
        return orderCancelApplyLive;
    }

    @Override
    public void productCancelCheck(String orderSn) {
        showLoading();
        // The merchant id is read at call time rather than cached, so a change in the stored
        // merchant applies to the next check.
        model.productCancelCheck(SharePreferenceUtil.getInstense().getMerchantId(), orderSn, new OnResponseCallback<ProductCancelCheckBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductCancelCheckBean> data) throws Exception {
                hideLoading();
                // Only the success code counts. Any other code, even one with content, leaves the
                // LiveData untouched and shows the message in a window toast.
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    productCancelCheckLive.setValue(data.getContent());
                } else {
                    showWindowToast(data.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // isNetWorkError is ignored, so network and other failures both show the
                // throwable's message.
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void productCancelableProducts(String orderSn) {
        showLoading();
        model.productCancelableProducts(SharePreferenceUtil.getInstense().getMerchantId(), orderSn, new OnResponseCallback<ArrayList<OrderProduct>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<OrderProduct>> data) throws Exception {
                hideLoading();
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ArrayList<OrderProduct> content = data.getContent();
                    // A null content list is passed through unchanged, so observers receive null
                    // rather than an empty list.
                    if (content != null) {
                        // The response objects are changed in place, so the list set below already
                        // carries the substitution. For example, a product with purchased 5 and
                        // cancelable 2 leaves here with purchased 2. Products whose cancelable
                        // count ObjectUtils reports as empty keep their purchased count.
                        for (OrderProduct product : content) {
                            // 将可取消数量设置为采购数量
                            if (ObjectUtils.isNotEmpty(product.getCancelableNum())) {
                                product.setPurchasedNum(product.getCancelableNum());
                            }
                        }
                    }
                    productCancelListLive.setValue(content);
                } else {
                    showWindowToast(data.getMessage());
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
    public void productCancelPreview(ProductCancelRequestVO request) {
        showLoading();
        // This takes the same request type that productCancel submits, but it only publishes the
        // preview and submits nothing.
        model.productCancelPreview(SharePreferenceUtil.getInstense().getMerchantId(), request, new OnResponseCallback<ProductCancelPreviewBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductCancelPreviewBean> data) throws Exception {
                hideLoading();
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    productCancelPreviewLive.setValue(data.getContent());
                } else {
                    showWindowToast(data.getMessage());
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
    public void productCancel(ProductCancelRequestVO request) {
        showLoading();
        model.productCancel(SharePreferenceUtil.getInstense().getMerchantId(), request, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> data) throws Exception {
                hideLoading();
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // 通知订单列表刷新
                    LiveEventBus.get().with("OrderFragmentOrderRefresh").post(true);
                    // This is reached only after the order-list refresh event above has been
                    // posted. That event's key string has to match the one subscribed on the
                    // order-list side for the event to arrive.
                    showWindowToastCloseActivity(data.getMessage());
                } else {
                    // Unlike the success path, no refresh event is posted here.
                    showWindowToast(data.getMessage());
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
