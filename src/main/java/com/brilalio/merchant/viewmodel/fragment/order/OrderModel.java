/*
 * Drives an order list screen. It loads pages of orders, cancels an order, asks the shop to stock
 * up for a delivery or withdraws that request, withdraws a cancel application, refreshes the
 * stored shopping-cart count and fetches a quote for switching a self-pickup order to delivery.
 * Requests go through the order API, OrderDetailModel or ShopCatManageModel and answer on the main
 * thread. Most results are posted to LiveData fields that the screen observes; the
 * pickup-to-delivery quote instead goes straight to the caller's callback. loadFinishLive is set
 * after every list answer and after every cancel response, but not after a cancel call that fails.
 */
package com.brilalio.merchant.viewmodel.fragment.order;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.OrderConfirmRes;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.model.OrderDetailModel;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.base.ShopCatManageModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderModel extends BaseViewModel implements OrderContact.Presenter {
    /**
     * Carries no data; a true value only tells the screen that a list load or a cancel response
     * has come back, whatever its outcome.
     */
    private MutableLiveData<Boolean> loadFinishLive = new MutableLiveData();

    public MutableLiveData<Boolean> getLoadFinishLive() {
        return loadFinishLive;
    }

    public MutableLiveData<ArrayList<OrderInfo>> getOrderListLive() {
        return orderListLive;
    }

    public MutableLiveData<String> getOrderCancelLive() {
        return orderCancelLive;
    }

    /**
     * Holds only the latest page the server returned. Each load replaces the value rather than
     * adding to it.
     */
    private MutableLiveData<ArrayList<OrderInfo>> orderListLive = new MutableLiveData();
    /**
     * Gets the server's content text after a successful cancel. This text may be empty.
     */
    private MutableLiveData<String> orderCancelLive = new MutableLiveData();

    public MutableLiveData<String> getCustomerStockUpLive() {
        return customerStockUpLive;
    }


    /**
     * Both fields receive the delivery number whose stock-up request or withdrawal succeeded, so
     * observers know which entry changed.
     */
    private MutableLiveData<String> customerStockUpLive = new MutableLiveData<>();
    private MutableLiveData<String> cancelCustomerStockUpLive = new MutableLiveData<>();

    ShopCatManageModel shopCatManageModel = new ShopCatManageModel();
    private OrderDetailModel orderDetailModel = new OrderDetailModel();

    public MutableLiveData<String> getCancelCustomerStockUpLive() {
        return cancelCustomerStockUpLive;
    }


    @Override
    public void loadProducts(String mMessage, String status, int pageNum) {
        // BaseUtil.isEmpty chooses the case: empty text becomes null and any other text is sent
        // unchanged. The page size is fixed at 20 orders.
        String message = BaseUtil.isEmpty(mMessage) ? null : mMessage;
        RetrofitUtil.getInstance().getOrderApiServer().getOrderList(message, status, pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<OrderInfo>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<OrderInfo>> responseEntity) throws Exception {
                        hideLoading();
                        // Only code 100 publishes the orders. Any other code still ends loading
                        // but keeps the previous list and shows nothing.
                        if(100 == responseEntity.getCode()){
                            orderListLive.setValue(responseEntity.getContent());
                        }
                        loadFinishLive.setValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                        hideLoading();
                        // A failed call shows the throwable's message and still ends loading.
                        showToast(throwable.getMessage());
                        loadFinishLive.setValue(true);
                    }
                });
    }

    @Override
    public void orderCancel(String orderNo, boolean isDeliveryOrder) {
        // Loading is shown here and hidden in both callbacks. The delivery flag is passed through
        // to OrderDetailModel unchanged.
        showLoading();
        orderDetailModel.orderCancel(orderNo, isDeliveryOrder, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> stringResponseEntity) throws Exception {
                hideLoading();
                if(100 == stringResponseEntity.getCode()) {
                    // The server's own text is preferred. If it is empty, a fixed notice about the
                    // refund is shown instead.
                    if(BaseUtil.isNotEmpty(stringResponseEntity.getContent())){
                        showWindowToast(stringResponseEntity.getContent());
                    }else{
                        showWindowToast("订单已取消，您的金额将在1小时内原路返回，请您耐心等待");
                    }
                    // Posted even when the content is empty, so observers should take any value as
                    // a finished cancel.
                    orderCancelLive.setValue(stringResponseEntity.getContent());
                }else{
                    // A non-100 code shows the server's message, yet the method still signals
                    // loadFinishLive below.
                    showWindowToast(stringResponseEntity.getMessage());
                }
                loadFinishLive.setValue(true);
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                // Unlike a server answer, a failed call does not set loadFinishLive.
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }

    @Override
    public void getShoppingCardCount() {
        // Sums the quantities in the current shop's cart and stores both the total and the raw
        // list in shared preferences. Nothing is posted to LiveData, and failed calls are ignored.
        shopCatManageModel.getShoppingCartList(sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // Unchecked cast: the content is assumed to be an ArrayList of cart lines.
                    ArrayList<ShopCartRes.ShopCartInfo> shopCardlist = (ArrayList<ShopCartRes.ShopCartInfo>) responseEntity.getContent();
                    int count = 0;
                    // A null or empty cart leaves count at 0, so the stored total is reset, and
                    // that null or empty list is still written.
                    if (shopCardlist == null || shopCardlist.size() < 1) {
                    } else {
                        for (ShopCartRes.ShopCartInfo shopCartInfo : shopCardlist) {
                            // Quantities arrive as strings; for example, lines "2" and "3" give 5.
                            // A quantity that is not an integer makes parseInt throw before either
                            // value is stored.
                            count += Integer.parseInt(shopCartInfo.getQuantity());
                        }
                    }
                    sharePreferenceUtil.setShoppingCardCount(count);
                    sharePreferenceUtil.putList(MyApplication.getContext(), "shoppingCardProductList", shopCardlist);
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
            }
        });
    }

    public void customerStockUp(String orderNo, String deliveryNo, String vendor) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("deliveryNo", deliveryNo);
        // The caller's vendor is sent as shopId, while cancelCustomerStockUp takes the current
        // shop id from preferences.
        map.put("shopId", vendor);
        orderDetailModel.customerStockUp(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    showToast("已提醒商家为您安排备货");
                    // deliveryNo is captured from the method argument, so observers learn which
                    // delivery was handled.
                    customerStockUpLive.setValue(deliveryNo);
                } else {
                    // A rejection here uses a window toast, while the cancel path below uses an
                    // ordinary toast.
                    showWindowToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }

    public void cancelCustomerStockUp(String orderNo, String deliveryNo) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("deliveryNo", deliveryNo);
        // Here shopId comes from the stored current shop, not from the caller.
        map.put("shopId", sharePreferenceUtil.getApiCurrentShopId());
        orderDetailModel.cancelCustomerStockUp(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    showToast("取消备货成功");
                    cancelCustomerStockUpLive.setValue(deliveryNo);
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Set true only when the withdrawal succeeds. A rejection or failed call shows a message and
     * never posts false.
     */
    private MutableLiveData<Boolean> withdrawCancelApplyLive = new MutableLiveData<>();

    public MutableLiveData<Boolean> getWithdrawCancelApplyLive() {
        return withdrawCancelApplyLive;
    }

    public void withdrawCancelApply(String orderNo){
        // Loading is hidden on every answer but is not shown here first.
        orderDetailModel.withdrawCancelApply(orderNo, new OnResponseCallback() {

            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    withdrawCancelApplyLive.setValue(true);
                } else {
                    showWindowToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Quotes a delivery for a self-pickup order to the address addressId, which is boxed and may
     * be null. Loading is shown and hidden here. The response is passed to callback unchanged,
     * whatever its code.
     */
    public void getConvertSelfPickupToDeliveryInfo(long merchantId,String orderNo,Long addressId,OnResponseCallback<OrderConfirmRes.OrderConfirmInfo> callback) {
        showLoading();
        orderDetailModel.getConvertSelfPickupToDeliveryInfo(merchantId,orderNo,addressId,new OnResponseCallback<OrderConfirmRes.OrderConfirmInfo>(){
            @Override
            public void onSuccess(ResponseEntity<OrderConfirmRes.OrderConfirmInfo> responseEntity) throws Exception {
                hideLoading();
                callback.onSuccess(responseEntity);
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                hideLoading();
                callback.onFailure(throwable,isNetWorkError);
            }
        });
    }
}
