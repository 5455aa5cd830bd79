/*
 * Runs the payment step of an order screen: each public method calls OrderPayModel (or
 * NewPersonFragmentModel for the shop wallet), and in its callback either posts a result on a
 * LiveEventBus channel, mostly named "OrderPayActivity_…", or sets a LiveData exposed through a
 * getter. The usual path starts with setPostOrder, then createOrder, which on success chains into
 * getOrderPaymentMethods and getShoppingCardCount. The balance path runs isPasswordEmpty, then
 * isPayPasswordRequired, then either orderYuePayFreePassword or a password dialog that leads to
 * orderYuePay, which may call openFreePasswordPay. Two flags carry state between these calls. The
 * timeout code in most pay methods routes into deleteOrderById, which cancels the order.
 */
package com.brilalio.merchant.viewmodel.order;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.CreateOrderResult;
import com.brilalio.merchant.bean.PostOrder;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.WXPaySuceryBean;
import com.brilalio.merchant.bean.account.ShopWalletBean;
import com.brilalio.merchant.bean.merchant.Merchant;
import com.brilalio.merchant.bean.merchant.MerchantData;
import com.brilalio.merchant.bean.order.MembershipPayBean;
import com.brilalio.merchant.bean.payment.PaymentOnBehalfBean;
import com.brilalio.merchant.bean.payment.UacPaymentBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.new_person.NewPersonFragmentModel;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class OrderPayViewModel extends BaseViewModel {

    /**
     * Request body for createOrder; it stays null until setPostOrder runs, so setPostOrder must be
     * called first.
     */
    private PostOrder postOrder;
    // 启用免密支付
    private boolean isOpenFreePassword = false;
    // 是否已经开启了免密支付
    private boolean isOpenedFreePassword;

    /**
     * Filled only by a successful getOrderPaymentMethods; the screen reads it through
     * getGetOrderPaymentMethodsLive.
     */
    private MutableLiveData<ArrayList<MembershipPayBean>> getOrderPaymentMethodsLive = new MutableLiveData<>();
    private MutableLiveData<PaymentOnBehalfBean> paymentOnBehalfOrderLive = new MutableLiveData<>();
    private MutableLiveData<UacPaymentBean> netPayUacLive = new MutableLiveData<>();
    /**
     * Holds the Boolean content from isPendingPayment; error codes leave the previous value in
     * place.
     */
    private MutableLiveData<Boolean> isPendingPaymentLive = new MutableLiveData<>();
    private MutableLiveData<String> paymentParamsLcswPayLive = new MutableLiveData<>();
    private MutableLiveData<String> lcswPayAlipayScanLive = new MutableLiveData<>();
    /**
     * Set only when getShopAmount gets a success code; any other code or a failure leaves the last
     * wallet value unchanged.
     */
    private MutableLiveData<ShopWalletBean> shopAmountLive = new MutableLiveData<>();

    /**
     * Performs the network requests for every method here except getShopAmount.
     */
    private OrderPayModel model=new OrderPayModel();

    /**
     * Used only by getShopAmount to read the shop wallet.
     */
    private NewPersonFragmentModel newPersonFragmentModel = new NewPersonFragmentModel();

    /**
     * Sends the order number and, on code 100, forwards the returned string unparsed on
     * "OrderPayActivity_aliMybankPay". Unlike the other pay methods, any other code only shows a
     * toast, with no timeout cancel and no finish.
     */
    public void aliMybankPay(String orderNo) {
        showLoading();
        model.aliMybankPay(orderNo, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> itemResponseEntity) throws Exception {
                hideLoading();
                int code = itemResponseEntity.getCode();
                if (code == 100) {
                    LiveEventBus.get().with("OrderPayActivity_aliMybankPay").post(itemResponseEntity.getContent());
                }else {
                    showToast(itemResponseEntity.getMessage());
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
     * Has three outcomes: 100 forwards the pay string, the timeout code cancels the order, and any
     * other code sends the user to the order list and closes the screen.
     */
    public void orderAliPay(String orderNo,String type) {
        showLoading();
        model.orderAliPay(orderNo, type,new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> itemResponseEntity) throws Exception {
                hideLoading();
                int code = itemResponseEntity.getCode();
                if (code == 100) {
                    LiveEventBus.get().with("OrderPayActivity_sendAliPay").post(itemResponseEntity.getContent());
                }else if(itemResponseEntity!=null&&itemResponseEntity.getCode()==ResponseCodeConstant.RESPONSE_ORDER_PAY_TIMEOUT){
                    deleteOrderById(orderNo);
                } else {
                    // goToOrderList is posted before finish, so the order list is requested while
                    // the screen is still open.
                    showToast(itemResponseEntity.getMessage());
                    LiveEventBus.get().with("OrderPayActivity_goToOrderList").post(new Boolean(true));
                    LiveEventBus.get().with("OrderPayActivity_finish").post(new Boolean(true));
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
                // A network failure does not close the screen; it posts the countdown signal, so
                // the user stays on the payment page.
                LiveEventBus.get().with("OrderPayActivity_orderPayCountDown").post(new Boolean(true));
            }


        });
    }


    /**
     * 微信-小程序支付
     * @param orderNo
     * @param type
     */
    public void orderWxMiniprogram(String orderNo,String type) {
        // Works like orderAliPay, except that a non-timeout error only shows a toast and leaves
        // the screen open.
        showLoading();
        model.orderWxMiniprogram(orderNo,type,new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> itemResponseEntity) throws Exception {
                hideLoading();
                int code = itemResponseEntity.getCode();
                if (code == 100) {
                    // The content is passed on as the raw string from the server; the receiver
                    // parses it.
                    LiveEventBus.get().with("OrderPayActivity_OrderWxMiniprogram").post(itemResponseEntity.getContent());
                }else if(itemResponseEntity!=null&&itemResponseEntity.getCode()==ResponseCodeConstant.RESPONSE_ORDER_PAY_TIMEOUT){
                    deleteOrderById(orderNo);
                } else {
                    showToast(itemResponseEntity.getMessage());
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
     * 支付宝-拉卡拉（支付宝app支付）
     * @param orderNo
     * @param type
     */
    public void orderAliPayLkl(String orderNo,String type) {
        showLoading();
        model.orderAliPayLkl(orderNo,type,new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> itemResponseEntity) throws Exception {
                hideLoading();
                int code = itemResponseEntity.getCode();
                if (code == 100) {
                    // Success forwards the raw parameter string on its own channel so the screen
                    // can start the app payment.
                    LiveEventBus.get().with("OrderPayActivity_OrderAliPayLklParam").post(itemResponseEntity.getContent());
                }else if(itemResponseEntity!=null&&itemResponseEntity.getCode()==ResponseCodeConstant.RESPONSE_ORDER_PAY_TIMEOUT){
                    deleteOrderById(orderNo);
                } else {
                    // Other errors only toast; nothing is posted, so the screen stays as it is.
                    showToast(itemResponseEntity.getMessage());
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
     * Same outcome pattern as orderAliPay, but the token is passed through to the model and the
     * content arrives typed as WXPaySuceryBean.
     */
    public void orderWXPay(String orderNo,String payType,String token) {
        showLoading();
        model.orderWXPay(orderNo,payType,token,new OnResponseCallback<WXPaySuceryBean>() {
            @Override
            public void onSuccess(ResponseEntity<WXPaySuceryBean> itemResponseEntity) throws Exception {
                hideLoading();
                int code = itemResponseEntity.getCode();
                if (code == 100) {
                    WXPaySuceryBean wxPaySuceryBean = itemResponseEntity.getContent();
                    // The bean is posted as received; building the actual payment request happens
                    // in whoever listens on "OrderPayActivity_sendWXPay".
                    LiveEventBus.get().with("OrderPayActivity_sendWXPay").post(wxPaySuceryBean);
                }else if(itemResponseEntity!=null&&itemResponseEntity.getCode()==ResponseCodeConstant.RESPONSE_ORDER_PAY_TIMEOUT){
                    deleteOrderById(orderNo);
                } else {
                    showToast(itemResponseEntity.getMessage());
                    LiveEventBus.get().with("OrderPayActivity_goToOrderList").post(new Boolean(true));
                    LiveEventBus.get().with("OrderPayActivity_finish").post(new Boolean(true));
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
                // As in orderAliPay, a network failure posts the countdown signal instead of
                // closing the screen.
                LiveEventBus.get().with("OrderPayActivity_orderPayCountDown").post(new Boolean(true));
            }


        });
    }

    /**
     * Submits postOrder; on code 100 it starts two more requests and hands the created order to
     * the screen.
     */
    public void createOrder() {
        showLoading();
        model.createOrder(postOrder, new OnResponseCallback<CreateOrderResult>() {
            @Override
            public void onSuccess(ResponseEntity<CreateOrderResult> itemResponseEntity) throws Exception {
                hideLoading();
                int code = itemResponseEntity.getCode();
                // getOrderPaymentMethods is started before setViewData is posted, but both
                // requests are asynchronous, so the view data may arrive before or after the
                // method list.
                if (code == 100) {
                    CreateOrderResult createOrderInfo = itemResponseEntity.getContent();
                    // 获取支付方式
                    getOrderPaymentMethods(createOrderInfo.getOrderNo());
                    LiveEventBus.get().with("OrderPayActivity_setViewData").post(createOrderInfo);
                    // 购物车数量
                    getShoppingCardCount();
                } else {
                    // With no order created there is nothing to pay, so any error or failure
                    // closes the screen.
                    showToast(itemResponseEntity.getMessage());
                    LiveEventBus.get().with("OrderPayActivity_finish").post(new Boolean(true));
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
                LiveEventBus.get().with("OrderPayActivity_finish").post(new Boolean(true));
            }
        });
    }

    public MutableLiveData<ArrayList<MembershipPayBean>> getGetOrderPaymentMethodsLive() {
        return getOrderPaymentMethodsLive;
    }

    // 获取订单支付方式
    public void getOrderPaymentMethods(String orderNo){
        // Shows loading again because createOrder has already hidden its own indicator before
        // calling here.
        showLoading();
        model.getOrderPaymentMethods(orderNo, new OnResponseCallback<ArrayList<MembershipPayBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<MembershipPayBean>> itemResponseEntity) throws Exception {
                hideLoading();
                int code = itemResponseEntity.getCode();
                if (code == 100) {
                    ArrayList<MembershipPayBean> paymentMethodsList = itemResponseEntity.getContent();
                    // setValue must run on the main thread, so this relies on the callback being
                    // delivered there.
                    getOrderPaymentMethodsLive.setValue(paymentMethodsList);
                    // Posted only after the list is stored, so the pay button is enabled once
                    // methods are available.
                    LiveEventBus.get().with("OrderPayActivity_orderPayIsEnable").post(new Boolean(true));
                }else if(itemResponseEntity!=null&&(itemResponseEntity.getCode()==ResponseCodeConstant.RESPONSE_ORDER_PAY_TIMEOUT||itemResponseEntity.getCode()==ResponseCodeConstant.RESPONSE_COMAPNY_ERROR_CODE||itemResponseEntity.getCode()==ResponseCodeConstant.RESPONSE_ERROR_CODE)){
                    if(itemResponseEntity.getCode()==ResponseCodeConstant.RESPONSE_COMAPNY_ERROR_CODE || itemResponseEntity.getCode()==ResponseCodeConstant.RESPONSE_ERROR_CODE){
                        showToast(itemResponseEntity.getMessage());
                    }
                    LiveEventBus.get().with("OrderPayActivity_goToOrderList").post(new Boolean(true));
                    LiveEventBus.get().with("OrderPayActivity_finish").post(new Boolean(true));
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }

        });
    }

    // 获取购物车数量
    public void getShoppingCardCount(){
        // Runs without a loading indicator and uses the API shop id from the shared preferences;
        // it refreshes the cached cart after an order is created.
        model.getShoppingCardCount(sharePreferenceUtil.getApiCurrentShopId(),new OnResponseCallback<ArrayList<ShopCartRes.ShopCartInfo>>() {

            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartRes.ShopCartInfo>> itemResponseEntity) throws Exception {
                int code = itemResponseEntity.getCode();
                if (code == 100) {
                    ArrayList<ShopCartRes.ShopCartInfo> shopCartInfoList = itemResponseEntity.getContent();
                    // Sums the quantity strings of all cart lines. For example, lines with "2" and
                    // "3" give 5. A null or empty list leaves 0. A non-numeric quantity makes
                    // parseInt throw, and then neither value below is stored.
                    int itemNum = 0;
                    if (shopCartInfoList != null && shopCartInfoList.size() >= 1) {
                        Iterator<ShopCartRes.ShopCartInfo> iter = shopCartInfoList.iterator();
                        while (iter.hasNext()) {
                            ShopCartRes.ShopCartInfo it = iter.next();
                            itemNum = itemNum + Integer.parseInt(it.getQuantity());
                        }
                    }
                    sharePreferenceUtil.setShoppingCardCount(itemNum);
                    // The list is stored under "shoppingCardProductList" even when it is null,
                    // together with the count computed above.
                    sharePreferenceUtil.putList(null, "shoppingCardProductList", shopCartInfoList);
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean b) throws Exception {

            }
        });
    }

    // 判断用户是否设置了支付密码
    public void isPasswordEmpty(String orderNo, String paymentMethod) {
        // Hides a loading indicator it never showed, so it relies on the caller having shown one.
        // Content "true" continues to isPayPasswordRequired, and "false" asks the screen to show
        // the empty-password prompt. Any other content on a success code does nothing.
        model.isPasswordEmpty(new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if ("true".equals(response.getContent())) {
                        isPayPasswordRequired(orderNo,paymentMethod);
                    }
                    if ("false".equals(response.getContent())) {
                        LiveEventBus.get().with("OrderPayActivity_showPasswordEmpty").post(new Boolean(true));
                    }
                }else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean isNetException) throws Exception {
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    // 判断用户是否开通了余额免密支付
    public void isPayPasswordRequired(String orderNo,String paymentMethod){
        // The response code alone picks the branch; the content is not read.
        model.isPayPasswordRequired(orderNo, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // Codes 98 and 99 both open the password dialog for orderNo and differ only in the
                // flag they store. orderYuePay later reads that flag to decide whether to warn the
                // user.
                switch (response.getCode()) {
                    case 100:
                        // 100 已开启免密支付,直接使用免密支付
                        isOpenedFreePassword = true;
                        orderYuePayFreePassword(orderNo,paymentMethod);
                        break;
                    case 98:
                        // 98 弹出支付密码框,记为已开启免密支付
                        isOpenedFreePassword = true;
                        LiveEventBus.get().with("OrderPayActivity_showPasswordDailog").post(orderNo);
                        break;
                    case 99:
                        // 99 未开启免密支付,弹出支付密码框
                        isOpenedFreePassword = false;
                        LiveEventBus.get().with("OrderPayActivity_showPasswordDailog").post(orderNo);
                        break;
                    // An unknown code only toasts and leaves isOpenedFreePassword as the previous
                    // call set it.
                    default:
                        showToast(response.getMessage());
                        break;
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // No loading was shown here, so a failure only toasts.
                showToast(e.getMessage());
            }
        });
    }

    // 会员免密支付
    public void orderYuePayFreePassword(String orderNo, String paymentMethod){
        // Used when code 100 says password-free payment is active, so no secure value is sent.
        showLoading();
        model.orderYuePayFreePassword(orderNo,paymentMethod, new OnResponseCallback() {

            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                int code = response.getCode();
                if (code == 100) {
                    // The "yue_free" string tells the listener which payment kind succeeded;
                    // finish follows right after.
                    LiveEventBus.get().with("OrderPayActivity_paySuccess").post(new String("yue_free"));
                    LiveEventBus.get().with("OrderPayActivity_finish").post(new Boolean(true));
                }else if(response!=null&&response.getCode()==ResponseCodeConstant.RESPONSE_ORDER_PAY_TIMEOUT){
                    // A timed-out order is cancelled; other errors send the user to the order list
                    // and close the screen.
                    deleteOrderById(orderNo);
                }else {
                    showToast(response.getMessage());
                    LiveEventBus.get().with("OrderPayActivity_goToOrderList").post(new Boolean(true));
                    LiveEventBus.get().with("OrderPayActivity_finish").post(new Boolean(true));
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    // 会员余额支付
    public void orderYuePay(String orderNo, String secure, String paymentMethod) {
        // The secure value from the password dialog is wrapped as {"secure": secure} for the
        // request body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("secure", secure);
        showLoading();
        model.orderYuePay(orderNo, jsonObject, paymentMethod, new OnResponseCallback() {

            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                int code = response.getCode();
                // The steps run in order: close the dialog, optionally enable password-free
                // payment, warn, then report success and finish. For example, with the toggle on
                // and code 99 earlier, the enable request is sent, "您未开启免密支付" is shown, and "yue"
                // is posted.
                if (code == 100) {
                    // 1.关闭支付密码框
                    LiveEventBus.get().with("OrderPayActivity_closePayPasswordDialog").post(new Boolean(true));
                    // 2.免密支付 选项是否打开 进行 免密支付 开启
                    if (isOpenFreePassword) {
                        // Reuses the same secure value; this request is asynchronous, and the
                        // screen is asked to finish without waiting for its reply.
                        openFreePasswordPay(secure);
                    }
                    // 3. 提示用户余额免密支付
                    if (isOpenedFreePassword == false) {
                        showToast("您未开启免密支付");
                    }
                    // 4.支付成功的回调
                    LiveEventBus.get().with("OrderPayActivity_paySuccess").post(new String("yue"));
                    LiveEventBus.get().with("OrderPayActivity_finish").post(new Boolean(true));
                } else {
                    // Any non-100 code, the timeout code included, keeps the dialog open and
                    // clears the entered password so the user can retry.
                    showToast(response.getMessage());
                    // 清空支付框密码
                    LiveEventBus.get().with("OrderPayActivity_clearPayPasswordDialog").post(new Boolean(true));
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    // 开启免密支付
    public void openFreePasswordPay(String secure){
        // Only a code-100 reply gives feedback; other codes and failures just hide the loading
        // indicator.
        showLoading();
        model.enableFreePassword(secure,new OnResponseCallback() {

            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                int code = response.getCode();
                if (code == 100) {
                    showToast("免密支付开启成功");
                }
            }
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
            }

        });
    }

    // 货到付款
    public void orderCodPay(String orderNo){
        // On success it posts "cod" but, unlike the balance methods, does not post finish itself.
        showLoading();
        model.orderCodPay(orderNo, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                int code = response.getCode();
                if (code == 100) {
                    LiveEventBus.get().with("OrderPayActivity_paySuccess").post(new String("cod"));
                }else {
                    // The server message is toasted after either branch, so the user sees it
                    // whether the order is cancelled or the countdown resumes.
                    if(response != null && response.getCode()==ResponseCodeConstant.RESPONSE_ORDER_PAY_TIMEOUT){
                        deleteOrderById(orderNo);
                    }else {
                        LiveEventBus.get().with("OrderPayActivity_orderPayCountDown").post(new Boolean(true));
                    }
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

    // 拉卡拉-信用支付
    public void lklCreditCreateOrder(String orderNo,String loginUserId) {
        showLoading();
        // Success is posted on "lklCreditCreateOrder_SUCCEED", outside the "OrderPayActivity_"
        // prefix, with the content left untyped.
        model.lklCreditCreateOrder(orderNo,loginUserId, new OnResponseCallback() {

            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                int code = response.getCode();
                if (code == 100) {
                    LiveEventBus.get().with("lklCreditCreateOrder_SUCCEED").post(response.getContent());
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


    // 获取商户相关数据
    public void getMerchantRelatedData(){
        showLoading();
        model.getMerchantRelatedData(new OnResponseCallback<MerchantData>() {
            @Override
            public void onSuccess(ResponseEntity<MerchantData> itemResponseEntity) throws Exception {
                hideLoading();
                int code = itemResponseEntity.getCode();
                if (code == 100) {
                    MerchantData merchantData = itemResponseEntity.getContent();
                    // A success code with no body is shown as a balance failure and posts nothing.
                    if (merchantData == null) {
                        showToast("获取用户余额失败");
                        return;
                    }
                    Merchant merchant = merchantData.getMerchant();
                    // The merchant id is cached as text before the balance is published.
                    sharePreferenceUtil.setMerchantId(String.valueOf(merchant.getId()));
                    // The balance is passed through DataHelper.subZeroAndDot with 2 before being
                    // posted, so listeners on enableUseYue receive formatted text.
                    String balance = DataHelper.subZeroAndDot(merchantData.getBalance(), 2); // 余额
                    LiveEventBus.get().with("OrderPayActivity_enableUseYue").post(balance);
                }else {
                    showToast(itemResponseEntity.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    // 取消超时未支付订单
    public void deleteOrderById(String orderNo){
        // Called from the timeout branches of the pay methods. A successful cancel posts
        // cancelOrderSuccess, and any other code toasts and posts TimeoutFinish. A network failure
        // only toasts, so the screen stays open.
        showLoading();
        model.cancelTimeoutUnpaidOrder(orderNo, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity itemResponseEntity) throws Exception {
                hideLoading();
                int code = itemResponseEntity.getCode();
                if (code == 100) {
                    LiveEventBus.get().with("OrderPayActivity_cancelOrderSuccess").post(new Boolean(true));
                }else {
                    showToast(itemResponseEntity.getMessage());
                    LiveEventBus.get().with("OrderPayActivity_TimeoutFinish").post(new Boolean(true));
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean b) throws Exception {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Must be called before createOrder, which sends this object as the request.
     */
    public void setPostOrder(PostOrder postOrder) {
        this.postOrder = postOrder;
    }

    /**
     * Reports the flag from the last isPayPasswordRequired reply; it is false until that method
     * gets code 99 or stays false if it never runs.
     */
    public boolean isOpenedFreePassword() {
        return isOpenedFreePassword;
    }

    /**
     * The screen's toggle; orderYuePay reads it only after a successful payment to decide whether
     * to call openFreePasswordPay.
     */
    public void setOpenFreePassword(boolean openFreePassword) {
        isOpenFreePassword = openFreePassword;
    }

    public MutableLiveData<PaymentOnBehalfBean> getPaymentOnBehalfOrderLive() {
        return paymentOnBehalfOrderLive;
    }

    public MutableLiveData<UacPaymentBean> getNetPayUacLive() {
        return netPayUacLive;
    }

    public MutableLiveData<Boolean> getIsPendingPaymentLive() {
        return isPendingPaymentLive;
    }

    // 获取代付订单信息
    public void paymentOnBehalfOrder(String orderNo){
        // The content is stored as received, so observers may get null if the success body has
        // none.
        showLoading();

        model.paymentOnBehalfOrder(orderNo, new OnResponseCallback<PaymentOnBehalfBean>() {
            @Override
            public void onSuccess(ResponseEntity<PaymentOnBehalfBean> responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    paymentOnBehalfOrderLive.setValue(responseEntity.getContent());
                }else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean isNetException) throws Exception {
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    public MutableLiveData<String> getPaymentParamsLcswPayLive() {
        return paymentParamsLcswPayLive;
    }

    /**
     * Lcsw 支付的订单支付参数
     * @param orderNo
     */
    public void getPaymentParamsLcswPay(String orderNo){
        // Success puts the parameter string into paymentParamsLcswPayLive; errors toast and leave
        // the previous value.
        showLoading();

        model.getPaymentParamsLcswPay(orderNo, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    paymentParamsLcswPayLive.setValue(responseEntity.getContent());
                }else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean isNetException) throws Exception {
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    public MutableLiveData<String> getLcswPayAlipayScanLive() {
        return lcswPayAlipayScanLive;
    }

    /**
     * 支付宝-支付宝二维码扫描支付
     * @param orderNo
     */
    public void getPaymentParamsLcswPayAlipayScan(String orderNo){
        showLoading();
        // The content is a raw string, and any error code is shown only as a toast.
        model.getPaymentParamsLcswPayAlipayScan(orderNo, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    paymentParamsLcswPayLive.setValue(responseEntity.getContent());
                }else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean isNetException) throws Exception {
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    public void getNetPayUac(String orderNo){
        // Parses the content as a JSON object and copies only its "tn" field into a new
        // UacPaymentBean.
        showLoading();

        model.getNetPayUac(orderNo, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // JSONObject throws on text that is not a JSON object, and getString throws
                    // when "tn" is missing. Either way netPayUacLive is not set, although loading
                    // has already been hidden.
                    JSONObject jsonObject = new JSONObject(responseEntity.getContent());
                    UacPaymentBean uacPaymentBean = new UacPaymentBean();
                    uacPaymentBean.setTn(jsonObject.getString("tn"));
                    netPayUacLive.setValue(uacPaymentBean);
                }else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean isNetException) throws Exception {
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    public void isPendingPayment(String orderNo){
        // Publishes the server's Boolean as is; error codes only toast.
        showLoading();
        model.isPendingPayment(orderNo, new OnResponseCallback<Boolean>() {
            @Override
            public void onSuccess(ResponseEntity<Boolean> responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    isPendingPaymentLive.setValue(responseEntity.getContent());
                }else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean isNetException) throws Exception {
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    public MutableLiveData<ShopWalletBean> getShopAmountLive() {
        return shopAmountLive;
    }

    // 获取门店钱包余额
    public void getShopAmount(String shopId) {
        // When BaseUtil.isNotEmpty rejects shopId, the current shop id from SharePreferenceUtil is
        // used instead. This is a different getter from the API shop id used for the cart.
        String currentShopId = "";
        if (!BaseUtil.isNotEmpty(shopId)) {
            currentShopId = SharePreferenceUtil.getInstense().getCurrentShopId();
        } else {
            currentShopId = shopId;
        }
        // Runs without a loading indicator, and failures and error codes are ignored, so observers
        // only hear about successful reads.
        newPersonFragmentModel.getShopAmount(currentShopId, new OnResponseCallback<ShopWalletBean>() {
            @Override
            public void onSuccess(ResponseEntity<ShopWalletBean> itemResponseEntity) throws Exception {
                if (itemResponseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    shopAmountLive.setValue(itemResponseEntity.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }
}
