/*
 * Shows one tab of the merchant's order list: the "pid" argument picks the tab type, and pages of
 * 20 orders are requested through the view model and appended to a RecyclerView that is joined to
 * a footer adapter for loading and no-more states. Refreshes reset to page 0, while load-more
 * derives the next page from the current row count and is driven by a near-bottom paging helper.
 * Row buttons raise LiveEventBus events that each tab filters by scene and tab type before
 * starting cancel, refund, evaluation, rebuy, delivery-map, stock-up or pickup-to-delivery flows.
 * The action_info and action_index fields remember which order a request targeted, so the matching
 * result LiveData can patch that row. A Timer, a Handler and a server-time call form a countdown
 * that cancels an unpaid order once its payment window runs out.
 */
package com.brilalio.merchant.viewmodel.fragment.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.OrderListViewAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.OrderConfirmRes;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.order.DeliveryOrderBean;
import com.brilalio.merchant.bean.order.OrderTypeEventBus;
import com.brilalio.merchant.bean.order.temlocal.DeliveryOrderUpdateBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.FragmentOrder2Binding;
import com.brilalio.merchant.dialog.order.ConvertSelfPickupToDeliveryDialogFragment;
import com.brilalio.merchant.dialog.other.MyCustomEnsureDialog;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.HomeChildrenPagingHelper;
import com.brilalio.merchant.helper.OrderCancelFlowHelper;
import com.brilalio.merchant.helper.OrderListFooterAdapter;
import com.brilalio.merchant.helper.OrderManageUtils;
import com.brilalio.merchant.helper.ProductCancelSuccessDialogHelper;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.OrderDetailActivity;
import com.brilalio.merchant.viewmodel.activity.OrderListActivity;
import com.brilalio.merchant.viewmodel.activity.OrderRefundChooseGoodsActivity;
import com.brilalio.merchant.viewmodel.activity.ShopCartActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.merchant.viewmodel.activity.person.WebViewDeliveryMapActivity;
import com.brilalio.merchant.viewmodel.databing.BaseFragment;
import com.brilalio.merchant.viewmodel.order.OrderPayActivity;
import com.brilalio.merchant.views.ConfirmWindow;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OrderFragment extends BaseFragment<OrderModel, FragmentOrder2Binding> implements OrderContact.View {

    /**
     * Assigned from getActivity() in getFirstUnPayOrder and handed to the JsonCallback of the
     * order-cancel request.
     */
    private Context mActivity;
    private ConfirmWindow confirmWindow;
    private String mMessage;
    /**
     * Request code for the pay screen; onActivityResult compares its result code with
     * ORDER_TIME_OVER.
     */
    private final static int ORDER_PAY_REQUEST = 2;
    private final static int ORDER_REFUND_REQUEST = 3;
    private final static int ORDER_TIME_OVER = 4;
    private OrderListViewAdapter mAdapter;
    /**
     * 订单列表类型：
     * 1.待付款-1
     * 2.待收货-2
     * 3.待评价-4
     * 4.搜索订单-10
     * 其他为全部订单
     **/
    private int fragmentType;
    /**
     * True from the moment a load-more request starts until getLoadFinishLive fires; it blocks a
     * second page request meanwhile.
     */
    private boolean loadmore_load;
    /**
     * Zero-based page number of the last request: 0 on refresh, otherwise the row count divided by
     * 20.
     */
    private int page_index;
    /**
     * A single broadcast intent reused by onClick, so its extras are overwritten on each send.
     */
    private Intent broadIntent = new Intent("android.intent.action.Main_receive");

    private Timer timer;
    /**
     * Order targeted by the last row action; the cancel and stock-up result observers read it, so
     * it must be set before those requests go out.
     */
    private OrderInfo action_info;
    /**
     * Position of action_info in the adapter list, found by indexOf; -1 means there is no target,
     * and the result observers skip the update.
     */
    private int action_index;
    private String randomString;
    /**
     * Only used by the search tab (type 10); it stays at the last non-empty keyword received.
     */
    private String searchKeyWord = "";
    private ConcatAdapter concatAdapter;
    /**
     * Footer after the order rows; state 2 stops auto paging, and state 1 is the one cleared when
     * a load-more ends.
     */
    private OrderListFooterAdapter listFooterAdapter;
    private MyToastWindow myToastWindow;
    /**
     * Auto paging only proceeds when the list holds a whole number of 20-row pages, e.g. 40 rows
     * allows a request for page 2 but 45 rows means the last page was short, and only while the
     * footer is not in state 2.
     */
    private final HomeChildrenPagingHelper.Callback orderPagingCallback = new HomeChildrenPagingHelper.Callback() {
        @Override
        public boolean canAutoLoadMore() {
            return mAdapter != null && mAdapter.getItemCount() > 0
                    && mAdapter.getItemCount() % 20 == 0
                    && listFooterAdapter != null
                    && listFooterAdapter.getState() != 2;
        }

        @Override
        public boolean isPagingInFlight() {
            // Returning the in-flight flag keeps the helper from asking for the same page twice
            // while a response is pending.
            return loadmore_load;
        }

        @Override
        public void requestNextPage() {
            requestOrderListLoadMore();
        }
    };

    @Override
    public void showWindowToast(String msg) {
        // Empty messages are dropped, and a new window is built only when none is showing, so a
        // message that arrives while one is open is not displayed. Its confirm button starts a
        // pull-to-refresh.
        if (BaseUtil.isEmpty(msg)) return;
        if (myToastWindow==null || !myToastWindow.isShowing()) {
            myToastWindow = new MyToastWindow(getActivity(), getActivity().getWindow().getDecorView()
                    , msg, "", "好的");
            myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                @Override
                public void onCancelClick(View v) {
                }
                @Override
                public void onSureClick(View v) {
                    mBinding.redpacketFragmentRefresh.autoRefresh();
                }

                @Override
                public void onDismissListener() {
                }
            });
        }
    }

    /**
     * pid becomes fragmentType and message is passed as the first argument of every loadProducts
     * call.
     */
    public static final OrderFragment newInstance(int pid, String message) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pid", pid);
        bundle.putString("message", message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the pay screen returns the time-over code, the list reloads only if a targeted
        // order with an order number exists; any other result from the pay screen always reloads.
        if (requestCode == ORDER_PAY_REQUEST && resultCode == ORDER_TIME_OVER) {
            if (action_info != null && !BaseUtil.isEmpty(action_info.getOrderNo())) {
                dropDownRefreshNet(true);
            }
        } else if (requestCode == ORDER_PAY_REQUEST && resultCode != ORDER_TIME_OVER) {
            dropDownRefreshNet(true);

        } else if (requestCode == ORDER_REFUND_REQUEST && resultCode == 132) {
            ((OrderListActivity) getActivity()).setCheckedItem(3);
            dropDownRefreshNet(true);
        }
    }

    @Override
    protected OrderModel setViewModel() {
        // The view model is scoped to this fragment, so each tab instance keeps its own list
        // LiveData.
        return ViewModelProviders.of(this).get(OrderModel.class);
    }

    @Override
    protected void initWidget() {
        // Arguments are read before findViewById because the empty hint and the adapter both
        // depend on fragmentType.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMessage = bundle.getString("message");
            fragmentType = bundle.getInt("pid");
        }

        findViewById();

        mViewModel.getShoppingCardCount();

        // Posted by the pickup-to-delivery dialog callback in this class (and possibly elsewhere);
        // it scrolls to the top and reloads page 0.
        LiveEventBus.get().with("OrderFragmentOrderRefresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mBinding.redpacketFragmentLv.smoothScrollToPosition(0);
                dropDownRefreshNet(true);
            }
        });

        addListener();
    }

    private void addListener() {
        //设置RecyclerView开启滑动
        mBinding.redpacketFragmentLv.setNestedScrollingEnabled(true);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // A cancelled order number arrives from elsewhere; the matching row is zeroed in status
        // and price, and the pending-payment and pending-receipt tabs (1 and 2) drop it. The loop
        // breaks right after removing, so iteration never continues over the modified list.
        // Nothing happens when the list is empty or the number is empty.
        LiveEventBus.get().with("OrderFragmentOrderCancel", String.class).observe(this, s -> {
            boolean isRefresh = false;
            if (mAdapter.getData().size() > 0) {
                if (BaseUtil.isEmpty(s)) {
                    return;
                }
                for (OrderInfo orderInfo : mAdapter.getData()) {
                    if (orderInfo.getOrderNo().equals(s)) {
                        orderInfo.setOrderStatus("0");
                        orderInfo.setPayablePrice("0");

                        if (fragmentType == 1 || fragmentType == 2) {
                            mAdapter.getData().remove(orderInfo);
                        }

                        isRefresh = true;
                        break;
                    }
                }

                if (isRefresh) {
                    mAdapter.notifyDataSetChanged();
                    updateEmptyLayoutState();
                }
            }
        });

        LiveEventBus.get().with("OrderSearchActivityKeyWord", String.class).observe(this, searchKeyWord -> {
            // Every tab subscribes, but only the search tab reacts; it clears the old results and
            // reloads page 0 with the new keyword. An empty keyword keeps the current results.
            if (fragmentType != 10) {
                return;
            }

            if (!BaseUtil.isEmpty(searchKeyWord)) {
                this.searchKeyWord = searchKeyWord;
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();

                showLoading();
                dropDownRefreshNet(true);
            }
        });

        mViewModel.getOrderListLive().observe(this, orderInfos -> {
            if (orderInfos != null) {
                // Page 0 replaces the rows and later pages append. A full later page re-checks the
                // bottom position, so a user still parked at the bottom gets the next page without
                // scrolling again.
                if (page_index == 0) {
                    mAdapter.setData(orderInfos);
                } else {
                    mAdapter.addData(orderInfos);
                }
                applyListFooterAfterPageLoaded(orderInfos.size());
                updateEmptyLayoutState();

                if (page_index > 0 && orderInfos.size() >= 20) {
                    HomeChildrenPagingHelper.checkLoadMoreIfNearBottom(
                            mBinding.redpacketFragmentLv, mBinding.redpacketFragmentRefresh,
                            orderPagingCallback, true);
                }
            }
        });
        mViewModel.getLoadFinishLive().observe(this, b -> {
            // Stops the refresh animation, then clears the in-flight flag. Hiding the footer only
            // affects the loading state, so a "no more" footer set by the page observer stays.
            loadFinish();
            if (loadmore_load) {
                loadmore_load = false;
                setListFooterLoading(false);
            }
        });

        mViewModel.getOrderCancelLive().observe(this, s -> {
            // Runs after deleteOrderById succeeds. The order and each of its delivery orders are
            // zeroed. Tabs 1 and 2 remove the row by order number, since a cancelled order no
            // longer belongs there. Other tabs clear the target and reload from page 0 to get the
            // server's view.
            if (action_info != null && action_index != -1) {
                action_info.setOrderStatus("0");
                action_info.setPayablePrice("0");
                action_info.setPaymentStatus("0");
                for (DeliveryOrderBean deliveryOrderBean : action_info.getDeliveryOrderList()
                ) {
                    deliveryOrderBean.setOrderStatus("0");
                    deliveryOrderBean.setPayablePrice("0");
                }

                mAdapter.getData().set(action_index, action_info);
                mAdapter.notifyDataSetChanged();
                if (fragmentType == 1 || fragmentType == 2) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getOrderNo().equals(action_info.getOrderNo())) {
                            mAdapter.getData().remove(i);
                            break;
                        }
                    }

                    mAdapter.setData(mAdapter.getData());
                    mAdapter.notifyDataSetChanged();
                    updateEmptyLayoutState();
                } else {
                    action_index = -1;
                    action_info = null;
                    dropDownRefreshNet(true);
                }
                return;
            }
        });
        // 提示备货
        mViewModel.getCustomerStockUpLive().observe(this, deliveryOrderNo -> {
            // Sets stock-up type 1 on the targeted order's delivery orders whose delivery number
            // matches the one the stock-up request returned.
            if (ObjectUtils.isNotEmpty(action_info) && action_index != -1) {
                for (DeliveryOrderBean item : action_info.getDeliveryOrderList()) {
                    if (deliveryOrderNo.equals(item.getDeliveryNo())) {
                        item.setStockUpType(1);
                    }
                }
                mAdapter.getData().set(action_index, action_info);
                mAdapter.notifyDataSetChanged();
            }
        });
        // 取消提示备货
        mViewModel.getCancelCustomerStockUpLive().observe(this, deliveryOrderNo -> {
            // The reverse of the stock-up observer: matching delivery orders go back to type 0.
            if (ObjectUtils.isNotEmpty(action_info) && action_index != -1) {
                for (DeliveryOrderBean item : action_info.getDeliveryOrderList()) {
                    if (deliveryOrderNo.equals(item.getDeliveryNo())) {
                        item.setStockUpType(0);
                    }
                }
                mAdapter.getData().set(action_index, action_info);
                mAdapter.notifyDataSetChanged();
            }
        });
        // 修改备货状态
        LiveEventBus.get().with("DELIVERY_ORDER_UPDATE_LOCAL_REFRESH", DeliveryOrderUpdateBean.class).observe(this, new Observer<DeliveryOrderUpdateBean>() {
            @Override
            public void onChanged(DeliveryOrderUpdateBean deliveryOrderUpdateBean) {
                // Delivery numbers are matched across every loaded order rather than only
                // action_info, so a change made on another screen still shows. Delivery orders
                // with an empty number are skipped.
                if (ObjectUtils.isEmpty(deliveryOrderUpdateBean)) return;
                MyLog.e("ZDK", "备货订单号：" + deliveryOrderUpdateBean.getDeliveryNo() + ",备货状态" + deliveryOrderUpdateBean.getStockUpType());
                // 获取当前RecyclerView 订单数据集合
                List<OrderInfo> orderInfoList = mAdapter.getData();
                for (OrderInfo item : orderInfoList) {
                    for (DeliveryOrderBean deliveryOrderBean : item.getDeliveryOrderList()) {
                        if (ObjectUtils.isNotEmpty(deliveryOrderBean.getDeliveryNo()) && deliveryOrderBean.getDeliveryNo().equals(deliveryOrderUpdateBean.getDeliveryNo())) {
                            deliveryOrderBean.setStockUpType(deliveryOrderUpdateBean.getStockUpType());
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // 取消申请
        LiveEventBus.get().with("RecyclerViewOrderCancel", OrderTypeEventBus.class).observe(this, eventBus -> {
            // Every tab instance subscribes to the same RecyclerView* events, so checking both the
            // scene and fragmentType makes sure only the tab that raised the event acts. Here the
            // target order is recorded, then the cancel helper runs; a full cancel goes through
            // deleteOrderById to getOrderCancelLive, and a withdrawal ends in the auto-refresh
            // bound to getWithdrawCancelApplyLive.
            if ("OrderFragment".equals(eventBus.getCurrentScene()) && fragmentType == eventBus.getFragmentType()) {
                DeliveryOrderBean deliveryOrderBean = eventBus.getInfo();
                action_info = mAdapter.getItemByOrderNo(deliveryOrderBean.getOrderNo());
                action_index = mAdapter.getData().indexOf(action_info);

                OrderCancelFlowHelper.handleOrderCancelClick(getActivity(), mBinding.getRoot(),
                        action_info, deliveryOrderBean,
                        new OrderManageUtils(),
                        new OrderCancelFlowHelper.CancelFlowUiCallback() {
                            @Override
                            public void showLoading() {
                                OrderFragment.this.showLoading();
                            }

                            @Override
                            public void hideLoading() {
                                OrderFragment.this.hideLoading();
                            }

                            @Override
                            public void showMessage(String message) {
                                CustomToast.show(mContext, message, Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void showCancelSuccessDialog(String message) {
                                ProductCancelSuccessDialogHelper.show(getActivity(), mBinding.getRoot(), message, null);
                            }
                        },
                        new OrderCancelFlowHelper.OrderCancelActionListener() {
                            @Override
                            public void onCancelEntireOrder(String orderNo, boolean isDeliveryOrder) {
                                deleteOrderById(orderNo, isDeliveryOrder);
                            }

                            @Override
                            public void onWithdrawCancelApply(String orderNo) {
                                mViewModel.withdrawCancelApply(orderNo);
                            }
                        });
            }
        });

        // 去评价
        LiveEventBus.get().with("RecyclerViewOrderToevaluation", OrderTypeEventBus.class).observe(this, eventBus -> {
            if ("OrderFragment".equals(eventBus.getCurrentScene()) && fragmentType == eventBus.getFragmentType()) {
                DeliveryOrderBean deliveryOrderBean = eventBus.getInfo();

                // The evaluation page URL is the web base plus a fixed path that carries the order
                // and delivery numbers, e.g. order A1 and delivery D1 give
                // "...?&tenantId=1&orderNo=A1&deliveryNo=D1".
                String tempUrl = "app-webview/app-order-evaluation/dist/?&tenantId=1&orderNo=" + deliveryOrderBean.getOrderNo()
                        + "&deliveryNo=" + deliveryOrderBean.getDeliveryNo();
                String webViewLoadUrl = GlobalConfig.WEB_VIEW_BASE_WEB + tempUrl;
                Intent in = new Intent(mContext, WebViewCompatibleActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                in.putExtra("load_url", webViewLoadUrl);
                in.putExtra("isHideClose", true);
                startActivity(in);
            }
        });

        //退款
        LiveEventBus.get().with("RecyclerViewOrderRefund", OrderTypeEventBus.class).observe(this, eventBus -> {
            if ("OrderFragment".equals(eventBus.getCurrentScene()) && fragmentType == eventBus.getFragmentType()) {
                DeliveryOrderBean deliveryOrderBean = eventBus.getInfo();

                // Started for a result so that onActivityResult can react to the refund screen's
                // 132 code.
                Intent mIntent = new Intent(getActivity(), OrderRefundChooseGoodsActivity.class);
                mIntent.putExtra("info", deliveryOrderBean);
                mIntent.putExtra("orderNo", deliveryOrderBean.getOrderNo());
                startActivityForResult(mIntent, ORDER_REFUND_REQUEST);
            }
        });
        // 再次购买
        LiveEventBus.get().with("RecyclerViewAgainOrder", OrderTypeEventBus.class).observe(this, eventBus -> {
            if ("OrderFragment".equals(eventBus.getCurrentScene()) && fragmentType == eventBus.getFragmentType()) {
                DeliveryOrderBean deliveryOrderBean = eventBus.getInfo();

                // The cart screen receives both the order and delivery numbers so it can rebuild
                // that purchase.
                Intent mIntent2 = new Intent(getActivity(), ShopCartActivity.class);
                mIntent2.putExtra("oneMoreOrder", deliveryOrderBean.getOrderNo());
                mIntent2.putExtra("oneMoreDeliveryOrder", deliveryOrderBean.getDeliveryNo());
                startActivity(mIntent2);
            }
        });
        // 配送地图
        LiveEventBus.get().with("RecyclerViewOrderDistribution", OrderTypeEventBus.class).observe(this, eventBus -> {
            if ("OrderFragment".equals(eventBus.getCurrentScene()) && fragmentType == eventBus.getFragmentType()) {
                DeliveryOrderBean deliveryOrderBean = eventBus.getInfo();

                BaseUtil.isEmpty(deliveryOrderBean.getDeliverymanId());
                // Both URLs carry the same query keys and differ only in orderId: getOrderId()
                // when a delivery number is present, getId() otherwise. The token, current shop,
                // millisecond timestamp and app version name are appended each time.
                Intent intent = new Intent(getActivity(), WebViewDeliveryMapActivity.class);
                if (ObjectUtils.isNotEmpty(deliveryOrderBean.getDeliveryNo())) {
                    String loadUrlNew = GlobalConfig.DELIVERYMAP_URL + "?orderId=" + deliveryOrderBean.getOrderId()
                            + "&deliveryNo=" + deliveryOrderBean.getDeliveryNo() + "&orderNo=" + deliveryOrderBean.getOrderNo()
                            + "&merchantId=" + deliveryOrderBean.getMerchantId()
                            + "&token=" + sharePreferenceUtil.getToken()
                            + "&deviceType=android"
                            + "&shopId=" + sharePreferenceUtil.getApiCurrentShopId()
                            + "&timestamp=" + System.currentTimeMillis()
                            + "&appVersion=" + ApkVersionUpdateHepler.getVersionName(MyApplication.getContext());
                    intent.putExtra("load_url", loadUrlNew);
                } else {
                    String loadUrl = GlobalConfig.DELIVERYMAP_URL + "?orderId=" + deliveryOrderBean.getId()
                            + "&deliveryNo=" + deliveryOrderBean.getDeliveryNo() + "&orderNo=" + deliveryOrderBean.getOrderNo()
                            + "&merchantId=" + deliveryOrderBean.getMerchantId()
                            + "&token=" + sharePreferenceUtil.getToken()
                            + "&deviceType=android"
                            + "&shopId=" + sharePreferenceUtil.getApiCurrentShopId()
                            + "&timestamp=" + System.currentTimeMillis()
                            + "&appVersion=" + ApkVersionUpdateHepler.getVersionName(MyApplication.getContext());
                    intent.putExtra("load_url", loadUrl);
                }
                intent.putExtra("isBuiltInParameters", true);
                intent.putExtra("isHideClose", true);
                startActivity(intent);
            }
        });

        // 显示备货弹窗
        LiveEventBus.get().with("RecyclerViewOrderStockUpType", OrderTypeEventBus.class).observe(this, eventBus -> {
            if ("OrderFragment".equals(eventBus.getCurrentScene()) && fragmentType == eventBus.getFragmentType()) {
                DeliveryOrderBean deliveryOrderBean = eventBus.getInfo();
                // Stock-up acts as a toggle. A delivery order already at type 1 is cancelled at
                // once; any other type first asks for confirmation in a dialog. The target is
                // recorded first so the result observers can patch the row.
                action_info = mAdapter.getItemByOrderNo(deliveryOrderBean.getOrderNo());
                action_index = mAdapter.getData().indexOf(action_info);
                if (deliveryOrderBean.getStockUpType().equals(1)) {
                    mViewModel.cancelCustomerStockUp(deliveryOrderBean.getOrderNo(), deliveryOrderBean.getDeliveryNo());
                } else {
                    showCustomerStockUpDialog(deliveryOrderBean.getOrderNo(), deliveryOrderBean.getDeliveryNo(), String.valueOf(deliveryOrderBean.getShopId()));
                }
            }
        });

        LiveEventBus.get().with("RecyclerViewOrderHelpDeliver", OrderTypeEventBus.class).observe(this, eventBus -> {
            if (!"OrderFragment".equals(eventBus.getCurrentScene()) || fragmentType != eventBus.getFragmentType()) {
                return;
            }

            final DeliveryOrderBean deliveryOrderBean = eventBus.getInfo();
            // The event's delivery order and a live activity are both required, since the dialog
            // needs the activity.
            if (deliveryOrderBean == null || getActivity() == null) {
                return;
            }

            mViewModel.getConvertSelfPickupToDeliveryInfo(
                    deliveryOrderBean.getMerchantId(),
                    deliveryOrderBean.getOrderNo(),
                    null,
                    new OnResponseCallback<OrderConfirmRes.OrderConfirmInfo>() {
                        @Override
                        public void onSuccess(ResponseEntity<OrderConfirmRes.OrderConfirmInfo> data) {
                            // The response is asynchronous, so a finishing activity is checked
                            // before any UI work.
                            if (BaseUtil.activityIsFinishing(getActivity())) {
                                return;
                            }

                            // A successful code with content opens the conversion dialog, and its
                            // completion callback posts the refresh event; anything else shows the
                            // server message or a fallback text.
                            if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && data.getContent() != null) {
                                ConvertSelfPickupToDeliveryDialogFragment.show(
                                        requireActivity(),
                                        deliveryOrderBean.getMerchantId(),
                                        deliveryOrderBean.getOrderNo(),
                                        deliveryOrderBean.getShopId(),
                                        data.getContent(),
                                        () -> LiveEventBus.get().with("OrderFragmentOrderRefresh").post(true));
                            } else {
                                String errorMsg = data.getMessage();
                                showWindowToast(BaseUtil.isEmpty(errorMsg) ? "获取确认信息失败" : errorMsg);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean isNetWorkError) {
                            if (!BaseUtil.activityIsFinishing(getActivity())) {
                                showToast(e.getMessage());
                            }
                        }
                    });
        });

        // Finishing a withdrawal triggers autoRefresh, which runs the refresh listener and reloads
        // page 0.
        mViewModel.getWithdrawCancelApplyLive().observe(this, b -> mBinding.redpacketFragmentRefresh.autoRefresh());
    }

    /**
     * 展示客户备货弹窗
     */
    private void showCustomerStockUpDialog(String orderNo, String deliveryNoerNo, String shopId) {
        // The tip comes from the APP_CUSTOMER_STOCK_UP_TIP config value and falls back to a string
        // resource when empty. Any earlier dialog is dismissed first so only one is open.
        // Confirming calls customerStockUp, whose result reaches getCustomerStockUpLive.
        String needStockUpSelfPickupTip = Common.getConfigByKey(SharePreferenceUtil.getInstense(), MyApplication.getContext(), "APP_CUSTOMER_STOCK_UP_TIP").getValue();
        if (BaseUtil.isEmpty(needStockUpSelfPickupTip)) {
            needStockUpSelfPickupTip = mContext.getResources().getString(R.string.need_stock_up_self_pickup_tip);
        }
        if (ObjectUtils.isNotEmpty(customerStockUpDialog)) {
            customerStockUpDialog.dismiss();
        }
        customerStockUpDialog = new MyCustomEnsureDialog(getActivity(), false).builder()
                .setGravity(Gravity.CENTER).setTitle("温馨提示", getResources().getColor(R.color.app_color_textView))
                .setSubCenterTitle(needStockUpSelfPickupTip, getResources().getColor(R.color.app_color_textView))
                .setCancelable(false).setNegativeButton("取消", v -> {
                    customerStockUpDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).setPositiveButton("确定", v -> {
                    if (ObjectUtils.isNotEmpty(customerStockUpDialog)) {
                        customerStockUpDialog.dismiss();
                    }
                    mViewModel.customerStockUp(orderNo, deliveryNoerNo, shopId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        customerStockUpDialog.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Holds the open stock-up dialog so the next call can dismiss it and its buttons can close it.
     */
    private MyCustomEnsureDialog customerStockUpDialog;

    private void findViewById() {
        // The empty layout starts hidden and its action button stays gone; the hint text depends
        // on the tab type.
        mBinding.setIsShowEmptyLayout(false);
        //设置空底图标
        mBinding.includeGoodsEmpty.ivEmptyToExchange.setImageResource(R.drawable.cart);
        mBinding.includeGoodsEmpty.emptyMapContent.setText(getEmptyOrderHint());
        mBinding.includeGoodsEmpty.btEmptyToExchange.setVisibility(View.GONE);

        initOrderRecyclerView();
    }

    private String getEmptyOrderHint() {
        // Tabs 1, 2, 4 and 10 have their own empty text; any other value, e.g. 3, falls to the
        // all-orders text.
        switch (fragmentType) {
            case 1:
                return "暂无待付款订单";
            case 2:
                return "暂无待收货订单";
            case 4:
                return "暂无待评价订单";
            case 10:
                return "未查询到相关订单";
            default:
                return "暂无全部订单";
        }
    }

    private void updateEmptyLayoutState() {
        if (mBinding == null || mAdapter == null) {
            return;
        }
        // The empty layout shows only when page 0 came back with no rows; a later empty page never
        // shows it because earlier rows remain. The hint is reset each time in case the tab type
        // was changed.
        boolean showEmpty = page_index == 0 && mAdapter.getItemCount() == 0;
        if (showEmpty) {
            mBinding.includeGoodsEmpty.emptyMapContent.setText(getEmptyOrderHint());
        }
        mBinding.setIsShowEmptyLayout(showEmpty);
    }

    @Override
    public void hideLoading() {
        // Also ends the pull-to-refresh animation, so every loading path that hides the spinner
        // also stops the refresh header.
        super.hideLoading();
        // 外层 SmartRefreshLayout 配置 finishRefresh()
        loadFinish();
    }

    private void loadFinish() {
        mBinding.redpacketFragmentRefresh.finishRefresh();
    }

    private void applyListFooterAfterPageLoaded(int listSizeOfPage) {
        if (listFooterAdapter == null || mAdapter == null) {
            return;
        }
        // With no rows the footer is hidden. A short page, e.g. 13 rows, marks the end of the
        // list; a full page of 20 hides the footer so auto paging can continue.
        if (mAdapter.getItemCount() == 0) {
            listFooterAdapter.hide();
            return;
        }
        if (listSizeOfPage < 20) {
            listFooterAdapter.showNoMore();
        } else {
            listFooterAdapter.hide();
        }
    }

    private void setListFooterLoading(boolean showLoading) {
        if (listFooterAdapter == null || mAdapter == null) {
            return;
        }
        // No footer is shown over an empty list. Turning loading off hides only state 1, so a "no
        // more" footer is kept.
        if (mAdapter.getItemCount() == 0) {
            return;
        }
        if (showLoading) {
            listFooterAdapter.showLoading();
        } else if (listFooterAdapter.getState() == 1) {
            listFooterAdapter.hide();
        }
    }

    private void clearListFooter() {
        if (listFooterAdapter != null) {
            listFooterAdapter.hide();
        }
    }

    private void requestOrderListLoadMore() {
        // Skips when a request is in flight or the list is empty. A row count that is not a
        // multiple of 20 means the last page was short, so the footer switches to "no more".
        // Otherwise a list of 40 rows requests page 2.
        if (loadmore_load) {
            return;
        }
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }

        if (mAdapter.getItemCount() % 20 != 0) {
            listFooterAdapter.showNoMore();
            return;
        }

        loadmore_load = true;
        setListFooterLoading(true);
        dropDownRefreshNet(false);
    }

    private void initOrderRecyclerView() {
        // 禁用刷新控件自带的加载更多，使用本地分页
        mBinding.redpacketFragmentRefresh.setEnableLoadMore(false);
        // The refresh layout's own load-more is off because paging is done by the near-bottom
        // helper; pulling down clears the footer and reloads page 0.
        mBinding.redpacketFragmentRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                clearListFooter();
                dropDownRefreshNet(true);
            }
        });

        // 获取可退款时长
        ConfigBeanRes configBeanRes = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        // Refund hours come from the cached "config" object; non-numeric values leave 0, and if
        // the key repeats the last numeric value wins.
        int availableRefundHours = 0;
        if (configBeanRes != null && configBeanRes.getContent() != null && configBeanRes.getContent().size() > 0) {
            for (ConfigBean configBean : configBeanRes.getContent()) {
                String key = configBean.getKey();
                if ("REFUND_AVAILABLE_HOURS".equals(key)) {
                    String orderTimeStr = configBean.getValue();
                    if (BaseUtil.isNumeric(orderTimeStr)) {
                        availableRefundHours = Integer.parseInt(orderTimeStr);
                    }
                }
            }
        }

        // The footer is placed after the orders in the ConcatAdapter, so positions below
        // mAdapter.getItemCount() are order rows.
        mAdapter = new OrderListViewAdapter(getActivity(), availableRefundHours, fragmentType);
        listFooterAdapter = new OrderListFooterAdapter();
        concatAdapter = new ConcatAdapter(mAdapter, listFooterAdapter);

        // 创建实例
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.redpacketFragmentLv.setLayoutManager(linearLayoutManager);
        //设置间距
        mBinding.redpacketFragmentLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every order row except the first gets a top gap; the footer's position equals
                // the order count and is excluded, e.g. with 20 orders the footer at position 20
                // gets none.
                int position = parent.getChildAdapterPosition(view);
                if (position > 0 && position < mAdapter.getItemCount()) {
                    outRect.top = parent.getResources().getDimensionPixelSize(R.dimen.dp_4);
                }
            }
        });
        mBinding.redpacketFragmentLv.setAdapter(concatAdapter);

        HomeChildrenPagingHelper.attachNearBottomAutoPaging(
                mBinding.redpacketFragmentLv, mBinding.redpacketFragmentRefresh, orderPagingCallback, true);

        mAdapter.setOnItemClickListener((itemView, position, viewType) -> {
            // Any click records the order as action_info, which the pay-result path checks for an
            // order number.
            OrderInfo info = mAdapter.getItem(position);
            action_info = info;
            switch (itemView.getId()) {
                case R.id.ll_root:
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("info", info);
                    intent.putExtra("orderNo", info.getOrderNo());
                    startActivity(intent);
                    break;
                case R.id.item_order_topay:
                    Intent intentPay = new Intent(getActivity(), OrderPayActivity.class);
                    intentPay.setType("ORDERDETAIL");
                    // The pay screen is told to skip its countdown for the cod and cod_modify pay
                    // methods.
                    intentPay.putExtra("isProhibitTimeCountDown", "cod".equals(info.getPayMethod()) || "cod_modify".equals(info.getPayMethod()));
                    intentPay.putExtra("orderNo", info.getOrderNo());
                    intentPay.putExtra("orderSource", info.getOrderSource());
                    intentPay.putExtra("deliveryType", info.getType());
                    // Prices go through new BigDecimal, so they must be numeric strings; HALF_UP
                    // to two places turns "12.345" into "12.35".
                    intentPay.putExtra("payablePrice",""+ new BigDecimal(info.getPayablePrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
                    intentPay.putExtra("orderTime", info.getOrderTime());
                    intentPay.putExtra("transportPrice", DataHelper.subZeroAndDot(info.getShippingPrice(),2));
                    intentPay.putExtra("orderPrice", ""+new BigDecimal(info.getProductPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
                    // 对COD订单校验订单是否支付
                    if ("cod".equals(info.getPayMethod()) || "cod_modify".equals(info.getPayMethod())) {
                        // For cash-on-delivery orders the payment status is re-fetched first, and
                        // a status of "1" stops the flow with a prompt to refresh instead of
                        // opening the pay screen. A missing order number skips that check.
                        if (info.getOrderNo() != null) {
                            showLoading();
                            RequestServer.getPayInfo(info.getOrderNo(), new OnResponseCallback<OrderInfo>() {
                                @Override
                                public void onSuccess(ResponseEntity<OrderInfo> data) throws Exception {
                                    hideLoading();
                                    if (data.getContent().getPaymentStatus().equals("1")) {
                                        showWindowToast("订单已支付，请重新刷新界面");
                                        return;
                                    }
                                    startActivityForResult(intentPay, ORDER_PAY_REQUEST);
                                    getActivity().overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                                }

                                @Override
                                public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                    hideLoading();
                                    showToast(e.getMessage());
                                }
                            });
                        } else {
                            startActivityForResult(intentPay, ORDER_PAY_REQUEST);
                            getActivity().overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                        }
                    } else {
                        startActivityForResult(intentPay, ORDER_PAY_REQUEST);
                        getActivity().overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                    }
                    break;
            }
        });
        // 获取订单支付时间
        if (configBeanRes != null) {
            // PAYMENT_VALID_MINUTES sets the payment window used by getFirstUnPayOrder;
            // Long.parseLong needs a numeric value, and if the key repeats the last one wins.
            ArrayList<ConfigBean> configs = configBeanRes.getContent();
            if (configs != null && configs.size() > 0) {
                for (ConfigBean configBean : configs) {
                    String key = configBean.getKey();
                    if ("PAYMENT_VALID_MINUTES".equals(key)) {
                        String value = configBean.getValue();
                        paymentValidMinutes = Long.parseLong(value);
                    }
                }
            }
        }
    }

    /**
     * 功能：获取指定长度的随机字符串
     *
     * @return 随机字符串
     **/
    public static String randomString(String base, int length) {

        // Draws length characters from base at random with replacement, e.g. base "ab" with length
        // 3 can give "aba"; length 0 gives an empty string, and an empty base with a positive
        // length makes Random.nextInt(0) throw.
        StringBuffer sb = new StringBuffer();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            char character = base.charAt(random.nextInt(base.length()));
            sb.append(character);
        }
        return sb.toString();
    }

    private void dropDownRefreshNet(boolean isInit) {
        // A refresh resets to page 0 and hides the empty layout, but shows the loading spinner
        // only when no rows are visible, so existing rows stay on screen during a pull-down.
        // Load-more derives the page from the row count, e.g. 60 rows give page 3.
        if (isInit) {
            page_index = 0;
            if (mBinding != null) {
                mBinding.setIsShowEmptyLayout(false);
            }
            if (mAdapter == null || mAdapter.getItemCount() == 0) {
                showLoading();
            }
        } else {
            page_index = mAdapter.getItemCount() / 20;
        }

        // Only the search tab sends the keyword; the other tabs pass null. mMessage from the
        // arguments is always the first argument.
        if (fragmentType == 10) {
            mViewModel.loadProducts(mMessage, searchKeyWord, page_index);
        } else {
            mViewModel.loadProducts(mMessage, null, page_index);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The empty-state button broadcasts type 100 with "goods" on the reused intent, then
            // closes OrderListActivity.
            case R.id.goods_emtpy_golook:
                broadIntent.putExtra("type", 100);
                broadIntent.putExtra("type_id", "goods");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(broadIntent);
                AppManager.getAppManager().finishActivity(OrderListActivity.class);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initData() {
        // The search tab loads nothing until a keyword event arrives.
        if (fragmentType != 10) {
            dropDownRefreshNet(true);
        }
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_order2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending handler messages are removed and the timer cancelled, so no countdown tick or
        // auto-cancel runs against a destroyed view; the toast window is dismissed too.
        if (adapter_handle != null) {
            adapter_handle.removeCallbacksAndMessages(null);
            adapter_handle = null;
        }
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 订单取消
     */
    final void deleteOrderById(String orderNo, boolean isDeliveryOrder) {
        // The result arrives at getOrderCancelLive, which patches or removes the row held in
        // action_info.
        mViewModel.orderCancel(orderNo, isDeliveryOrder);
    }

    /**
     * 定时取消订单
     */
    private void timerDeleteOrderById(String orderNo) {
        // The order number replaces "%d" in the cancel URL, and the request is posted with an
        // empty body and the stored token. A code of "100" marks the unpaid order as status 0,
        // clears it, and scans the list again for the next one; errors are ignored.
        AddHeader.retrofitPostStringBuilder(mUrls.cancelOrder
                        .replace("%d", orderNo), sharePreferenceUtil.getToken())
                .content("").build().execute(new JsonCallback(mActivity) {
                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        if (response == null) return;
                        String state = response.optString("code");
                        if ("100".equals(state)) {
                            if (firstUnPayOrder == null || firstUnPayOrderIndex == -1) {
                                return;
                            }
                            firstUnPayOrder.setOrderStatus("0");
                            mAdapter.notifyDataSetChanged();
                            firstUnPayOrderIndex = -1;
                            firstUnPayOrder = null;
                            getFirstUnPayOrder(mAdapter.getData());
                        }
                    }

                    @Override
                    public void onError(Call<ResponseBody> request, Exception e, int id) {
                    }
                });
    }

    /**
     * Ticks counted by the countdown timer, one per second since it started.
     */
    private int time_count;
    private Long orderTime = 0L;
    /**
     * Milliseconds left in the payment window, computed from server time when the countdown
     * starts.
     */
    private Long subTime = 0L;
    private Long paymentValidMinutes = 0L;

    private OrderInfo firstUnPayOrder;
    /**
     * Set by getFirstUnPayOrder and reset to -1 after a timed cancel; the cancel callback returns
     * early when it is -1.
     */
    private int firstUnPayOrderIndex;

    private void getFirstUnPayOrder(ArrayList<OrderInfo> data) {
        // The loop keeps the last order with status "1" and sets the index to the number of
        // entries scanned, i.e. the list size. The deadline is order time plus the window, e.g. 30
        // minutes gives 1,800,000 ms; with orderTime 1,000,000 and server time 1,600,000,
        // 1,200,000 ms remain and the timer starts. If the deadline has passed, the order is
        // cancelled at once.
        mActivity = getActivity();
        if (data != null && data.size() > 0) {
            int size = 0;
            for (OrderInfo info : data) {
                if ("1".equals(info.getOrderStatus())) {
                    this.firstUnPayOrder = info;
                }
                size++;
            }
            if (firstUnPayOrder != null) {
                firstUnPayOrderIndex = size;
                orderTime = Long.parseLong(firstUnPayOrder.getOrderTime());
                Long validMinutes = paymentValidMinutes * 60L * 1000L;//支付有效毫秒数
                //获取当前服务器时间
                RetrofitUtil.getInstance().getServer().currentDateTime().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Long>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Long> data) throws Exception {
                        // Server time is used instead of the device clock; a failed or non-success
                        // response leaves the countdown unstarted.
                        if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            long currentTime = data.getContent();
                            if ((orderTime + validMinutes) > currentTime) {
                                subTime = (orderTime + validMinutes) - currentTime;
                                startTimer();
                            } else {
                                timerDeleteOrderById(firstUnPayOrder.getOrderNo());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
            }
        }
    }

    private void startTimer() {
        // An earlier timer is cancelled so only one countdown runs. Ticks start after one second
        // and repeat every second on the Timer thread, so results go to the Handler. With subTime
        // 3500 the remaining values are 3500, 2500, 1500 and 500; on that fourth tick the count
        // becomes 4, 3500 - 4000 < 0, and code 1001 is sent.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                String helpTimeStr = DateUtil.getSubTime(subTime - time_count * 1000);
                time_count++;
                Message msg = new Message();
                if (subTime - time_count * 1000 < 0) {
                    msg.what = 1001;
                }
                msg.obj = helpTimeStr;
                adapter_handle.sendMessage(msg);//告诉主线程刷新UI
            }
        }, 1000, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    // 倒计时结束后自动取消订单
    private Handler adapter_handle = new Handler() {
        // Runs on the looper of the thread that created the fragment. Code 1001 cancels the order
        // only while the timer is still set, and the timer is nulled first, so each countdown
        // triggers one cancel. Tick messages carrying the formatted time fall to default and are
        // ignored.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                        if (firstUnPayOrder != null) {
                            timerDeleteOrderById(firstUnPayOrder.getOrderNo());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
