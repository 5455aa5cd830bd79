/*
 * Runs the merchant's cancel flow for a tapped order and picks one of three outcomes: withdraw a
 * pending cancel application, cancel the whole order, or cancel one or more products.
 * handleOrderCancelClick applies local rules, then asks the server whether the order can be
 * cancelled. proceedAfterCheckPassed applies more local rules, then fetches the cancelable
 * products, and that count leads to a last-product dialog (preview, then submit), the
 * product-selection screen, or a cancel-type sheet. Withdraw and whole-order cancels are not sent
 * from here; after the user confirms they go to the OrderCancelActionListener. Each network step
 * wraps itself in the optional UI callback's loading calls and reports server errors or failures
 * through showMessage.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.order.DeliveryOrderBean;
import com.brilalio.merchant.bean.order.ProductCancelCheckBean;
import com.brilalio.merchant.bean.order.ProductCancelPreviewBean;
import com.brilalio.merchant.bean.order.ProductCancelRequestVO;
import com.brilalio.merchant.config.Constant;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.dialog.order.OrderCancelTypeDialog;
import com.brilalio.merchant.dialog.order.OrderLastProductCancelConfirmDialog;
import com.brilalio.merchant.mvvp.model.OrderProductCancelModel;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.OrderProductCancelChooseActivity;
import com.brilalio.merchant.views.ConfirmWindow;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单取消流程入口：撤销取消申请、整单取消、部分商品取消。
 */
public class OrderCancelFlowHelper {

    /**
     * Receives the actions the flow only confirms. isDeliveryApply is true only from the legacy
     * path, where the number passed is a delivery number rather than an order number.
     */
    public interface OrderCancelActionListener {
        void onWithdrawCancelApply(String orderNo);
        void onCancelEntireOrder(String orderNo, boolean isDeliveryApply);
    }

    /**
     * Optional UI hooks; every call site null-checks the callback, so a null callback runs the
     * flow with no loading or messages.
     */
    public interface CancelFlowUiCallback {
        void showLoading();
        void hideLoading();
        void showMessage(String message);
        void showCancelSuccessDialog(String message);
    }

    /**
     * Static and shared by every flow instance; it issues all four server calls made here.
     */
    private static final OrderProductCancelModel cancelModel = new OrderProductCancelModel();
    /**
     * Read only by previewThenSubmitProductCancel; the methods that take an orderManageUtils
     * parameter use that parameter, which hides this field.
     */
    private static final OrderManageUtils orderManageUtils = new OrderManageUtils();

    public static void handleOrderCancelClick(Activity activity,
            View anchor,
            OrderInfo order,
            DeliveryOrderBean deliveryOrder,
            OrderManageUtils orderManageUtils,
            CancelFlowUiCallback uiCallback,
            OrderCancelActionListener listener) {
        // order and uiCallback may be null, but the orderManageUtils parameter is not checked and
        // is used at the skip-check below.
        if (activity == null || deliveryOrder == null || listener == null) {
            return;
        }

        // The withdraw branch is checked before anything else and needs no server check, only the
        // user's confirmation.
        if (Constant.INT_NO.equals(deliveryOrder.getOrderCancelApplyStatus())) {
            showConfirm(activity, anchor, "是否撤销取消申请",
                () -> listener.onWithdrawCancelApply(deliveryOrder.getOrderNo()));
            return;
        }

        OrderInfo currentOrder = order;
        if (currentOrder == null) {
            currentOrder = buildOrderInfoFromDelivery(deliveryOrder);
        }

        final OrderInfo finalOrder = currentOrder;

        String orderNo = finalOrder.getOrderNo();
        // An empty order number ends the flow with no message.
        if (ObjectUtils.isEmpty(orderNo)) {
            return;
        }

        // When this rule matches, the server cancel check is skipped and the user goes straight to
        // the whole-order confirmation.
        if (orderManageUtils.shouldSkipProductCancelCheck(finalOrder)) {
            showDirectCancelEntireOrderConfirm(activity, anchor, finalOrder, listener);
            return;
        }

        if (uiCallback != null) {
            uiCallback.showLoading();
        }
        // The merchant id is read from shared preferences at call time, not stored by the helper.
        cancelModel.productCancelCheck(SharePreferenceUtil.getInstense().getMerchantId(), orderNo,
            new OnResponseCallback<ProductCancelCheckBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductCancelCheckBean> response) throws Exception {
                if (uiCallback != null) {
                    uiCallback.hideLoading();
                }
                // A non-success code stops the flow with the server's message; loading is already
                // hidden above.
                if (response.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if (uiCallback != null) {
                        uiCallback.showMessage(response.getMessage());
                    }
                    return;
                }
                ProductCancelCheckBean checkBean = response.getContent();
                // Only an explicit FALSE blocks. A null body or a null canCancel passes through,
                // and a blocked order with an empty reason shows the fixed fallback text.
                if (checkBean != null && Boolean.FALSE.equals(checkBean.getCanCancel())) {
                    String reason = ObjectUtils.isNotEmpty(checkBean.getCannotCancelReason())
                            ? checkBean.getCannotCancelReason() : "当前订单不可取消";
                    if (uiCallback != null) {
                        uiCallback.showMessage(reason);
                    }
                    return;
                }
                // Defaults to false when the body or the flag is null, so an unknown answer never
                // offers the whole-order choice.
                boolean canWholeCancel = checkBean != null && Boolean.TRUE.equals(checkBean.getCanWholeCancel());
                proceedAfterCheckPassed(activity, anchor, finalOrder, canWholeCancel,
                    orderManageUtils, uiCallback, listener);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if (uiCallback != null) {
                    uiCallback.hideLoading();
                    uiCallback.showMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Two local rules lead to a plain whole-order confirmation; only when neither matches is the
     * server asked for cancelable products.
     */
    private static void proceedAfterCheckPassed(Activity activity,
            View anchor,
            OrderInfo finalOrder,
            boolean canWholeCancel,
            OrderManageUtils orderManageUtils,
            CancelFlowUiCallback uiCallback,
            OrderCancelActionListener listener) {
        if (orderManageUtils.shouldDirectCancelEntireOrder(finalOrder)) {
            showConfirm(activity, anchor, "是否取消该订单",
                () -> listener.onCancelEntireOrder(finalOrder.getOrderNo(), false));
            return;
        }

        if (orderManageUtils.hasOnlyOneProduct(finalOrder)) {
            showConfirm(activity, anchor, "是否取消该订单",
                () -> listener.onCancelEntireOrder(finalOrder.getOrderNo(), false));
            return;
        }

        resolveCancelFlowWithCancelableProducts(activity, anchor, finalOrder,
            canWholeCancel, uiCallback, listener);
    }

    /**
     * Chooses by the number of cancelable products n and canWholeCancel. n = 1 always shows the
     * last-product dialog. With canWholeCancel false, n = 0 shows a message and n ≥ 2 opens the
     * selection screen. With canWholeCancel true, n = 0 or n ≥ 2 shows the cancel-type sheet.
     */
    private static void resolveCancelFlowWithCancelableProducts(Activity activity,
            View anchor,
            OrderInfo finalOrder,
            boolean canWholeCancel,
            CancelFlowUiCallback uiCallback,
            OrderCancelActionListener listener) {
        String orderNo = finalOrder.getOrderNo();
        if (uiCallback != null) {
            uiCallback.showLoading();
        }
        cancelModel.productCancelableProducts(SharePreferenceUtil.getInstense().getMerchantId(), orderNo,
            new OnResponseCallback<ArrayList<OrderProduct>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<OrderProduct>> response) throws Exception {
                if (uiCallback != null) {
                    uiCallback.hideLoading();
                }
                if (response.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if (uiCallback != null) {
                        uiCallback.showMessage(response.getMessage());
                    }
                    return;
                }
                List<OrderProduct> cancelables = response.getContent();
                // A null list is treated as empty so the size checks below cannot throw.
                if (cancelables == null) {
                    cancelables = new ArrayList<>();
                }
                // Checked before canWholeCancel, so a single cancelable product never reaches the
                // cancel-type sheet.
                if (cancelables.size() == 1) {
                    OrderProduct onlyProduct = cancelables.get(0);
                    showLastProductCancelConfirm(activity, onlyProduct,
                        () -> previewThenSubmitProductCancel(activity, anchor, uiCallback, orderNo, onlyProduct));
                    return;
                }
                if (!canWholeCancel) {
                    if (cancelables.isEmpty()) {
                        if (uiCallback != null) {
                            uiCallback.showMessage("暂无可取消商品");
                        }
                    } else {
                        openProductCancelPage(activity, orderNo, finalOrder);
                    }
                    return;
                }
                showCancelTypeSheet(activity, anchor, finalOrder, listener);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if (uiCallback != null) {
                    uiCallback.hideLoading();
                    uiCallback.showMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Validates the product, builds a request for its one specification id, and asks the server
     * for a preview. If the preview needs confirmation, the message is built by the static
     * OrderManageUtils and the submit waits for the user; otherwise it submits at once.
     */
    private static void previewThenSubmitProductCancel(Activity activity,
            View anchor,
            CancelFlowUiCallback uiCallback,
            String orderNo,
            OrderProduct product) {
        if (ObjectUtils.isEmpty(orderNo) || product == null || ObjectUtils.isEmpty(product.getSpecificationId())) {
            if (uiCallback != null) {
                uiCallback.showMessage("商品信息异常");
            }
            return;
        }
        long specId;
        // The id is a string on the bean but a long in the request; for example "123" becomes
        // 123L, while "12a" throws and shows the spec error instead of calling the server.
        try {
            specId = Long.parseLong(product.getSpecificationId());
        } catch (NumberFormatException e) {
            if (uiCallback != null) {
                uiCallback.showMessage("商品规格信息异常");
            }
            return;
        }

        final ProductCancelRequestVO cancelRequest = new ProductCancelRequestVO();
        cancelRequest.setOrderNo(orderNo);
        ArrayList<Long> specIds = new ArrayList<>();
        specIds.add(specId);
        cancelRequest.setSpecificationIdList(specIds);

        if (uiCallback != null) {
            uiCallback.showLoading();
        }
        cancelModel.productCancelPreview(SharePreferenceUtil.getInstense().getMerchantId(), cancelRequest,
            new OnResponseCallback<ProductCancelPreviewBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductCancelPreviewBean> response) throws Exception {
                if (uiCallback != null) {
                    uiCallback.hideLoading();
                }
                if (response.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if (uiCallback != null) {
                        uiCallback.showMessage(response.getMessage());
                    }
                    return;
                }
                ProductCancelPreviewBean previewBean = response.getContent();
                // A null preview body or a needConfirm other than TRUE submits without asking.
                if (previewBean != null && Boolean.TRUE.equals(previewBean.getNeedConfirm())) {
                    String confirmMsg = orderManageUtils.buildProductCancelPreviewConfirmMessage(previewBean);
                    showConfirm(activity, anchor, confirmMsg,
                        () -> executeProductCancel(uiCallback, cancelRequest));
                } else {
                    executeProductCancel(uiCallback, cancelRequest);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if (uiCallback != null) {
                    uiCallback.hideLoading();
                    uiCallback.showMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Submits the product cancel. On success it tells list subscribers to reload, then shows the
     * server message in the success dialog.
     */
    private static void executeProductCancel(CancelFlowUiCallback uiCallback,
            ProductCancelRequestVO cancelRequest) {
        if (uiCallback != null) {
            uiCallback.showLoading();
        }
        cancelModel.productCancel(SharePreferenceUtil.getInstense().getMerchantId(), cancelRequest,
            new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                if (uiCallback != null) {
                    uiCallback.hideLoading();
                }
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The refresh event is posted even when uiCallback is null, so other order
                    // lists update whether or not this screen has a UI callback.
                    LiveEventBus.get().with("OrderFragmentOrderRefresh").post(true);
                    if (uiCallback != null) {
                        uiCallback.showCancelSuccessDialog(response.getMessage());
                    }
                } else if (uiCallback != null) {
                    uiCallback.showMessage(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if (uiCallback != null) {
                    uiCallback.hideLoading();
                    uiCallback.showMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * In the cancel-type sheet, choosing the whole order reports to the listener with
     * isDeliveryApply false, and choosing partial opens the selection screen for the same order.
     */
    private static void showCancelTypeSheet(Activity activity,
            View anchor,
            OrderInfo finalOrder,
            OrderCancelActionListener listener) {
        new OrderCancelTypeDialog(activity, finalOrder.getOrderNo(), new OrderCancelTypeDialog.OnCancelTypeListener() {
            @Override
            public void onCancelEntireOrder() {
                listener.onCancelEntireOrder(finalOrder.getOrderNo(), false);
            }

            @Override
            public void onCancelPartialProducts() {
                openProductCancelPage(activity, finalOrder.getOrderNo(), finalOrder);
            }
        }).show();
    }

    /**
     * A null order sends no type and a shipping price of 0.0.
     */
    public static void openProductCancelPage(Activity activity, String orderNo, OrderInfo order) {
        openProductCancelPage(activity, orderNo,
            order != null ? order.getType() : null,
            order != null ? order.getShippingPrice() : 0d);
    }

    /**
     * An empty order number starts nothing. orderType is put as an extra only when non-empty, so
     * the screen sees it as absent rather than empty; the shipping price is always put.
     */
    public static void openProductCancelPage(Activity activity, String orderNo,
            String orderType, double orderShippingPrice) {
        if (ObjectUtils.isEmpty(orderNo)) {
            return;
        }
        Intent intent = new Intent(activity, OrderProductCancelChooseActivity.class);
        intent.putExtra("orderNo", orderNo);
        if (ObjectUtils.isNotEmpty(orderType)) {
            intent.putExtra("orderType", orderType);
        }
        intent.putExtra("orderShippingPrice", orderShippingPrice);
        activity.startActivity(intent);
    }

    /**
     * Opens the selection screen with no order type and a shipping price of 0.0.
     */
    public static void openProductCancelPage(Activity activity, String orderNo) {
        openProductCancelPage(activity, orderNo, (String) null, 0d);
    }

    private static void showLastProductCancelConfirm(Activity activity,
            OrderProduct cancelableProduct,
            Runnable onConfirmed) {
        // Adapts the Runnable to the dialog's listener through a method reference; the action runs
        // only when the dialog reports confirmation.
        new OrderLastProductCancelConfirmDialog(activity, cancelableProduct,
            onConfirmed::run).show();
    }

    private static void showDirectCancelEntireOrderConfirm(Activity activity,
            View anchor,
            OrderInfo order,
            OrderCancelActionListener listener) {
        showConfirm(activity, anchor, "是否取消该订单",
            () -> listener.onCancelEntireOrder(order.getOrderNo(), false));
    }

    /**
     * Shows a centred popup over the anchor's window. Both buttons dismiss it first, and only if
     * it is still showing; confirm then runs the action. Setting the listener after showAtLocation
     * works because clicks come later.
     */
    private static void showConfirm(Activity activity, View anchor, String message, Runnable onSure) {
        ConfirmWindow confirmWindow = new ConfirmWindow(activity,
            null, message, "取消", "确认");
        confirmWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        confirmWindow.setOnButtonClickListener(new ConfirmWindow.OnButtonClickListener() {
            @Override
            public void onCancel(View v) {
                if (confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }
            }

            @Override
            public void onSure(View v) {
                if (confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }
                if (onSure != null) {
                    onSure.run();
                }
            }
        });
    }

    /**
     * Legacy flow with no server checks. Withdraw works as in the main flow. Otherwise, after
     * confirmation, it cancels by delivery number with isDeliveryApply true when one exists, else
     * by order number with false.
     */
    private static void handleLegacyOrderCancelClick(Activity activity,
            View anchor,
            DeliveryOrderBean deliveryOrder,
            OrderCancelActionListener listener) {
        if (Constant.INT_NO.equals(deliveryOrder.getOrderCancelApplyStatus())) {
            showConfirm(activity, anchor, "是否撤销取消申请",
                () -> listener.onWithdrawCancelApply(deliveryOrder.getOrderNo()));
            return;
        }
        showConfirm(activity, anchor, "是否取消该订单", () -> {
            if (ObjectUtils.isNotEmpty(deliveryOrder.getDeliveryNo())) {
                listener.onCancelEntireOrder(deliveryOrder.getDeliveryNo(), true);
            } else {
                listener.onCancelEntireOrder(deliveryOrder.getOrderNo(), false);
            }
        });
    }

    /**
     * Copies only the order number and status; other OrderInfo fields keep their defaults.
     */
    private static OrderInfo buildOrderInfoFromDelivery(DeliveryOrderBean delivery) {
        OrderInfo info = new OrderInfo();
        info.setOrderNo(delivery.getOrderNo());
        info.setOrderStatus(delivery.getOrderStatus());
        return info;
    }
}
