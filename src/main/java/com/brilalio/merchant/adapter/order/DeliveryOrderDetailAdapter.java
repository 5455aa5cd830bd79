/*
 * Shows a list of delivery orders as cards, each with a status badge, an appointment time, a
 * nested product list and a row of action buttons. setData first has orderManageUtils mark sibling
 * self-pickup flags on the list, then replaces the held list and rebinds every row. Each bind
 * fills the row's data-binding variables and builds a fresh product adapter for the nested list.
 * Most button taps are not handled here: each posts an OrderTypeEventBus carrying the row
 * position, order and source tag to a named LiveEventBus channel. Image links open
 * PhotoBrowserActivity through startBrowse, and the courier phone opens the dialer after a confirm
 * popup.
 */
package com.brilalio.merchant.adapter.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.OrderDetailProductAdapter;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.order.DeliveryOrderBean;
import com.brilalio.merchant.bean.order.OrderTypeEventBus;
import com.brilalio.merchant.config.Constant;
import com.brilalio.merchant.databinding.ItemDeliveryOrderDetailBinding;
import com.brilalio.merchant.helper.OrderManageUtils;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.person.PhotoBrowserActivity;
import com.brilalio.merchant.views.ConfirmWindow;
import com.brilalio.zdkworklib.listener.OnMultiClickListener;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsAdapterViewItemTrackProperties;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe: 配送订单列表Adapter
 */
public class DeliveryOrderDetailAdapter extends RecyclerView.Adapter<DeliveryOrderDetailAdapter.ViewHolder> implements SensorsAdapterViewItemTrackProperties {
    /**
     * Activity used to create popups, inflate themed rows, read colours and start the dialer and
     * photo preview.
     */
    private Activity context;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts empty so getItemCount works before setData; setData swaps in the caller's list and
     * keeps a reference to it rather than a copy.
     */
    private ArrayList<DeliveryOrderBean> data = new ArrayList<>();
    /**
     * Overwritten on every onCreateViewHolder call, so it refers only to the most recently
     * inflated row; each ViewHolder keeps its own binding.
     */
    private ItemDeliveryOrderDetailBinding mBinding;
    /**
     * Passed unchanged into each row's binding as refundAvailableHours.
     */
    private int refundAvailableHours;//可售后时间
    private OrderManageUtils orderManageUtils;
    /**
     * Compared with "OrderDetailActivity" to set isShowDeliveryInfo, and also sent in every
     * OrderTypeEventBus posted from a row.
     */
    private String operationTypeStr; // 来源页面标识，OrderDetailActivity 时显示配送信息
    /**
     * Read once from config in the constructor. bind parses it with Double.parseDouble, so a
     * non-empty value that is not numeric throws NumberFormatException during binding.
     */
    private String evaluationSendPoint; //送积分
    //是否隐藏底部操作区域
    private boolean isHideBottom;

    /**
     * refundAvailableHours and orderManageUtils are handed to every row binding. orderManageUtils
     * must not be null, because setData and bindDeliveryProgressEntry call it.
     */
    public DeliveryOrderDetailAdapter(Activity context, int refundAvailableHours, OrderManageUtils orderManageUtils, String operationTypeStr) {
        this.context = context;
        this.refundAvailableHours = refundAvailableHours;
        this.orderManageUtils = orderManageUtils;
        this.operationTypeStr = operationTypeStr;
        evaluationSendPoint = Common.getConfigByKey(SharePreferenceUtil.getInstense(), MyApplication.getContext(),"EVALUATION_SEND_POINT").getValue();
    }

    /**
     * 设置所有数据
     */
    public void setData(ArrayList<DeliveryOrderBean> data) {
        // A null list is ignored and the current rows stay. An empty list still replaces the data
        // and clears the view.
        if (data != null) {
            // 标记同一父单下已自提完成的兄弟单
            orderManageUtils.markSiblingSelfPickupCompletedFlags(data);
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * 添加数据
     */
    public void addData(ArrayList<DeliveryOrderBean> data) {
        // Appended rows do not go through markSiblingSelfPickupCompletedFlags, unlike rows passed
        // to setData.
        if (data != null && !data.isEmpty()) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public ArrayList<DeliveryOrderBean> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Wrapped in MyAppTheme so the row's views inflate with the app theme whatever theme the
        // Activity has.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(context, R.style.MyAppTheme)), setLayout(), parent, false);
        ViewHolder viewHolder=new ViewHolder(mBinding,onItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Attaches the analytics properties to the row view before binding, so any click tracked
        // later carries the same "查看订单" label.
        try {
            SensorsDataAPI.sharedInstance().setViewProperties(holder.itemView, getSensorsItemTrackProperties(position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        holder.bind(position);
        // Forces the binding expressions to run now, so the row's views show the current order and
        // any values bind rewrites before the view is measured. Without it they would update on
        // the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The whole card acts as one click target; its taps go to the OnItemClickListener. Inner
     * buttons get their own listeners in bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemDeliveryOrderDetailBinding binding;
        private OnItemClickListener onItemClickListener;
        private OrderDetailProductAdapter orderDetailProductAdapter;

        public ViewHolder(ItemDeliveryOrderDetailBinding itemView, OnItemClickListener onItemClickListener) {
            super(itemView.getRoot());
            binding = itemView;
            this.onItemClickListener = onItemClickListener;
            itemView.getRoot().setOnClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        private void bind(int position) {
            // The label shows the reward only when the configured points are greater than zero.
            // For example, "10" gives "去评价(送10积分)", while "0" or an empty value gives "去评价".
            if(!BaseUtil.isEmpty(evaluationSendPoint) && DecimalUtil.compare(Double.parseDouble(evaluationSendPoint),0) > 0){
                binding.itemOrderToevaluation.setText("去评价(送"+evaluationSendPoint+"积分)");
            }else{
                binding.itemOrderToevaluation.setText("去评价");
            }
            // Rows are recycled, so visibility is reset to VISIBLE on every bind before
            // isHideBottom can hide it; otherwise a hidden state would carry over to other rows.
            binding.llBottomFunction.setVisibility(View.VISIBLE);
            if (isHideBottom) {
                binding.llBottomFunction.setVisibility(View.GONE);
            }
            DeliveryOrderBean orderBean = data.get(position);
            binding.setOrderInfo(orderBean);
            binding.setOrderManageUtils(orderManageUtils);
            binding.setRefundAvailableHours(refundAvailableHours);
            binding.setIsShowDeliveryInfo("OrderDetailActivity".equals(operationTypeStr));
            // Also reset on each bind and shown again below only when the list holds more than one
            // order.
            binding.llDeliveryNo.setVisibility(View.GONE);
            //订单的数据
            initRecyclerView(orderBean.getOrderProductSnapshotList(), orderBean);
            // Constant.INT_NO is compared against the cancel-apply status to choose between the
            // revoke-request text and the plain cancel text.
            if (Constant.INT_NO.equals(orderBean.getOrderCancelApplyStatus())) {
                binding.itemOrderCancle.setText("撤销取消申请");
            } else {
                binding.itemOrderCancle.setText("取消订单");
            }
            //多配送单
            if(data.size() > 1){
                // Labels packages from 1: the row at position 0 shows package 1 and position 2
                // shows package 3. The label appears only when there are several delivery orders.
                binding.tvDeliveryNoTip.setText(String.format("配送包裹%s: ", DecimalUtil.add(String.valueOf(position), "1")));
                binding.llDeliveryNo.setVisibility(View.VISIBLE);
            }
            binding.itemStockUpType.setText("帮我备货");
            // stockUpType is compared with the Integer 1; a null or any other value leaves the
            // "帮我备货" text.
            if (ObjectUtils.isNotEmpty(orderBean.getStockUpType()) && orderBean.getStockUpType().equals(1)) {
                binding.itemStockUpType.setText("取消备货");
            }
            // The status, time and every button listener below are set only when the order has at
            // least one product snapshot. With an empty list, those views keep whatever an earlier
            // bind left on them.
            if(orderBean.getOrderProductSnapshotList().size()>=1){
                // These stay at -1 and null when the status matches no case. The badge then gets
                // empty text and an opaque-white colour (-1 as ARGB), and its background is not
                // reset.
                int color = -1;
                String orderStatus = null;
                String payablePrice = orderBean.getPayablePrice();
                if (!BaseUtil.isEmpty(payablePrice)) {
                    // Rounds half-up to two places and writes the result back into the bean, e.g.
                    // "12.345" becomes "12.35". The binding reads the rounded value when
                    // executePendingBindings runs after bind. Rebinding an already rounded value
                    // leaves it unchanged.
                    orderBean.setPayablePrice(new BigDecimal(payablePrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                }
                // Hidden first so a recycled row never shows a stale entry;
                // bindDeliveryProgressEntry turns it back on when orderManageUtils allows.
                binding.deliveryProgressEntry.setVisibility(View.GONE);
                switch (orderBean.getOrderStatus()) {//订单状态 0:已取消 1:未支付 2:未发货 3、4:待收货 5：已完成 6:待出库
                    case "0":
                        color = context.getResources().getColor(R.color.order_cancel_text);
                        binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_cancel);
                        orderStatus = "已取消";
                        break;
                    case "1":
                        color = context.getResources().getColor(R.color.order_unpay_text);
                        binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_unpay);
                        orderStatus = "未支付";
                        break;
                    case "2":
                        color = context.getResources().getColor(R.color.order_in_transit_text);
                        binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                        orderStatus = "未发货";
                        break;
                    case "3":
                    case "4":
                        color = context.getResources().getColor(R.color.order_in_transit_text);
                        binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                        orderStatus = "待收货";
                        break;
                    case "5":
                        color = context.getResources().getColor(R.color.order_deliveried_text);
                        binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_deliveried);
                        // A completed order whose evaluationStatus is "1" keeps the completed
                        // background but switches to red text and the "交易完成" label.
                        if ("1".equals(orderBean.getEvaluationStatus())) {
                            color = context.getResources().getColor(R.color.tv_red_new);
                            orderStatus = "交易完成";
                        } else {
                            orderStatus = "已完成";
                        }
                        break;
                    case "6":
                        color = context.getResources().getColor(R.color.order_in_transit_text);
                        binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                        orderStatus = "待出库";
                        break;
                }
                bindDeliveryProgressEntry(orderBean);
                binding.itemOrderStatus.setText(orderStatus);
                binding.itemOrderStatus.setTextColor(color);
                try {
                    // Type "1" is labelled as a self-pickup time; every other type is labelled as
                    // an appointed delivery time. Both use the same start and end fields.
                    if ("1".equals(orderBean.getType())) {
                        binding.itemOrderTime.setText("自提时间: "+ DateUtil.getAvailablTime(orderBean.getAppointDeliveryStartTime(),orderBean.getAppointDeliveryEndTime()));
                    }else {
                        binding.itemOrderTime.setText("预约送达时间: "+ DateUtil.getAvailablTime(orderBean.getAppointDeliveryStartTime(),orderBean.getAppointDeliveryEndTime()));
                    }
                } catch (Exception e) {//防止没有配送时间有问题
                    e.printStackTrace();
                }
                String productPrice = orderBean.getProductPrice();
                if (!BaseUtil.isEmpty(productPrice)) {
                    orderBean.setProductPrice(new BigDecimal(productPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                }
                //设置底部轻触事件
                binding.itemOrderCancle.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        // Each action button posts the bound position, order and source tag to its
                        // own channel, and whatever observes that channel does the work. position
                        // is the value captured when the row was bound; the notifyDataSetChanged
                        // calls in setData and addData rebind every row, so it stays in step with
                        // those updates.
                        LiveEventBus.get().with("RecyclerViewOrderCancel").post(new OrderTypeEventBus(position, orderBean,operationTypeStr));
                    }
                });

                binding.itemOrderToevaluation.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        LiveEventBus.get().with("RecyclerViewOrderToevaluation").post(new OrderTypeEventBus(position, orderBean,operationTypeStr));
                    }
                });
                binding.itemOrderRefund.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        LiveEventBus.get().with("RecyclerViewOrderRefund").post(new OrderTypeEventBus(position, orderBean,operationTypeStr));
                    }
                });
                binding.tvAgainOrder.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        LiveEventBus.get().with("RecyclerViewAgainOrder").post(new OrderTypeEventBus(position, orderBean,operationTypeStr));
                    }
                });
                binding.deliveryProgressEntry.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        LiveEventBus.get().with("RecyclerViewOrderDistribution").post(new OrderTypeEventBus(position, orderBean,operationTypeStr));
                    }
                });
                binding.itemStockUpType.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        LiveEventBus.get().with("RecyclerViewOrderStockUpType").post(new OrderTypeEventBus(position, orderBean,operationTypeStr));
                    }
                });
                binding.itemHelpDeliver.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        LiveEventBus.get().with("RecyclerViewOrderHelpDeliver").post(new OrderTypeEventBus(position, orderBean,operationTypeStr));
                    }
                });

                //查看货到付款的产品图
                binding.tvSeekGoodsRelated.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // getOrderDeliverInfo() is dereferenced directly, so this needs a
                        // deliver-info object on the order; an empty image URL is then ignored by
                        // startBrowse.
                        String imagerURL = orderBean.getOrderDeliverInfo().getProductDetailImagerURL();
                        startBrowse(imagerURL);
                    }
                });

                //查看货到付款的单据图
                binding.tvSeekDocumentRelated.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        String imagerURL = orderBean.getOrderDeliverInfo().getReceiptImageURL();
                        startBrowse(imagerURL);
                    }
                });

                binding.tvDeliveryManTelephone.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // An empty courier phone shows a toast instead of opening the confirm
                        // popup.
                        if(BaseUtil.isEmpty(orderBean.getDeliverymanTelephone())){
                            ToastUtils.show("参数错误，配送员电话为空");
                        }else {
                            showCallPhoneDialog(orderBean.getDeliverymanTelephone());
                        }
                    }
                });
                // 指引图片：点击使用内置图片预览
                binding.itemSelfPickupGuideImageLink.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        String selfPickupGuideImageLink = orderBean.getSelfPickupGuideImageLink();
                        startBrowse(selfPickupGuideImageLink);
                    }
                });
            }
        }

        private void bindDeliveryProgressEntry(DeliveryOrderBean orderBean) {
            // Visibility is taken entirely from orderManageUtils; when it returns false the entry
            // stays hidden and the title and image are skipped.
            boolean showDeliveryProgress = orderManageUtils.isShowDeliveryProgress(orderBean);
            binding.deliveryProgressEntry.setVisibility(showDeliveryProgress ? View.VISIBLE : View.GONE);
            if (!showDeliveryProgress) {
                return;
            }
            // A missing courier name becomes an empty string, so the title reads "配送员正在配送" rather
            // than containing "null".
            String deliverymanName = BaseUtil.isEmpty(orderBean.getDeliverymanName()) ? "" : orderBean.getDeliverymanName();
            TextView titleView = binding.deliveryProgressEntry.findViewById(R.id.tv_delivery_progress_title);
            ImageView carView = binding.deliveryProgressEntry.findViewById(R.id.iv_delivery_progress_car);
            // The title and car image are looked up inside the entry layout and are skipped when
            // that layout lacks them.
            if (titleView != null) {
                titleView.setText(String.format("配送员%s正在配送", deliverymanName));
            }
            if (carView != null) {
                ImageManager.loadUrlImage(context, "https://images.example/cold-car.png", carView);
            }
        }

        /**
         * 配送员电话的弹框提示
         */
        private void showCallPhoneDialog(String phone) {
            // The popup is shown before its button listener is attached; both buttons dismiss it,
            // and only "拨打" goes on to open the dialer.
            ConfirmWindow confirmWindow = new ConfirmWindow(context, null, "拨打电话"+phone, "取消", "拨打");
            confirmWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
            confirmWindow.setOnButtonClickListener(new ConfirmWindow.OnButtonClickListener() {
                @Override
                public void onCancel(View view) {
                    confirmWindow.dismiss();
                }

                @Override
                public void onSure(View view) {
                    confirmWindow.dismiss();
                    callPhone(phone);
                }
            });
        }

        /**
         * 启动电话界面
         */
        private void callPhone(String phone) {
            // ACTION_DIAL only opens the dialer with the number filled in, so the user still
            // places the call and no call permission is needed.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + phone));
            context.startActivity(intent);
        }

        /**
         * 设置订单列表数据
         */
        private void initRecyclerView(List<OrderProduct> list, DeliveryOrderBean orderBean){
            // A new product adapter is created on every bind, so a recycled row never shows the
            // previous order's products.
            orderDetailProductAdapter = new OrderDetailProductAdapter(context, orderBean);
            //列表大小固定
            binding.mRecyclerView.setHasFixedSize(true);
            //默认不拦截
            binding.mRecyclerView.setNestedScrollingEnabled(false);
            // Keeps the nested list from taking focus when the card is laid out. Disabling nested
            // scrolling above lets the outer list handle all scrolling.
            binding.mRecyclerView.setFocusable(false);
            binding.mRecyclerView.setAdapter(orderDetailProductAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            binding.mRecyclerView.setLayoutManager(manager);
            // The data is set after the layout manager is attached, so the products lay out
            // vertically right away.
            orderDetailProductAdapter.setData(list);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the list is
                // changing, and that value is passed to the listener as is. The click is reported
                // to analytics whether or not a listener is set.
                onItemClickListener.onItemClick(v, getAdapterPosition(), binding.getRoot());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public JSONObject getSensorsItemTrackProperties(int position) throws JSONException {
        // Every row returns the same "查看订单" content label; position is not used.
        JSONObject properties = new JSONObject();
        properties.put("$element_content", "查看订单");
        return properties;
    }

    /**
     * Receives the clicked card view, its adapter position and the row's root view.
     */
    public interface OnItemClickListener {
        void onItemClick(View view,int position, View bindView);
    }

    /**
     * 启动预览界面
     */

    private void startBrowse(String targetUrl) {
        // Null or empty URLs are ignored, so rows without an image link do nothing on tap.
        if (ObjectUtils.isEmpty(targetUrl))
            return;
        // Opens the preview on a one-image array at index 0.
        PhotoBrowserActivity.startPreview(context, 0, new String[]{targetUrl}, new int[]{0}, false);
    }
    /**
     * Supplies the row layout that onCreateViewHolder inflates; the data-binding class must match
     * this layout.
     */
    public int setLayout() {
        return R.layout.item_delivery_order_detail;
    }
}
