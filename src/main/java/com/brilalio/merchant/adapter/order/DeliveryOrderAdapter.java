/*
 * Binds a list of delivery orders to card rows in a RecyclerView. For each order, bind fills the
 * status label and colour, up to three product thumbnails, the total quantity, prices rounded to
 * two places and the time window. It also wires every action button to post an OrderTypeEventBus
 * event on a named LiveEventBus channel. Each event carries the bind position, the order,
 * operationTypeStr and fragmentType, so the host screen acts on it by subscribing to the same
 * channel names. setData replaces the list after orderManageUtils marks sibling self-pickup flags.
 * addData appends, and both refresh every row.
 */
package com.brilalio.merchant.adapter.order;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.order.DeliveryOrderBean;
import com.brilalio.merchant.bean.order.OrderTypeEventBus;
import com.brilalio.merchant.config.Constant;
import com.brilalio.merchant.databinding.ItemDeliveryOrderBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.OrderManageUtils;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.person.PhotoBrowserActivity;
import com.brilalio.zdkworklib.listener.OnMultiClickListener;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsAdapterViewItemTrackProperties;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryOrderAdapter extends RecyclerView.Adapter<DeliveryOrderAdapter.ViewHolder> implements SensorsAdapterViewItemTrackProperties {
    private Activity context;
    private ArrayList<DeliveryOrderBean> data;
    private OnItemClickListener onItemClickListener;
    private boolean isHideBottom;
    private int refundAvailableHours;
    private OrderManageUtils orderManageUtils;
    private String operationTypeStr;
    private int fragmentType;
    /**
     * Holds the most recently inflated binding only. Each ViewHolder keeps and uses its own
     * binding.
     */
    private ItemDeliveryOrderBinding mBinding;
    private String evaluationSendPoint;

    /**
     * Reads the evaluation-points config once here. Every later bind therefore shows the value
     * current at construction until a new adapter is made.
     */
    public DeliveryOrderAdapter(Activity context, int refundAvailableHours, OrderManageUtils orderManageUtils, String operationTypeStr, int fragmentType) {
        this.data = new ArrayList<>();
        this.context = context;
        this.refundAvailableHours = refundAvailableHours;
        this.orderManageUtils = orderManageUtils;
        this.operationTypeStr = operationTypeStr;
        this.fragmentType = fragmentType;
        //读取评价赠送积分配置
        evaluationSendPoint = Common.getConfigByKey(SharePreferenceUtil.getInstense(), MyApplication.getContext(), "EVALUATION_SEND_POINT").getValue();

    }

    /**
     * A null list is ignored and the old rows stay. Otherwise the caller's list is adopted by
     * reference, and its flags are marked before assignment so that the first bind already sees
     * them.
     */
    public void setData(ArrayList<DeliveryOrderBean> data) {
        if (data != null) {
            orderManageUtils.markSiblingSelfPickupCompletedFlags(data);
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Appends into the current list. After setData, that is the caller's own list object.
     */
    public void addData(ArrayList<DeliveryOrderBean> data) {
        if (data != null && !data.isEmpty()) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<DeliveryOrderBean> getData() {
        return data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The theme wrapper makes the inflated views resolve MyAppTheme attributes whatever the
        // Activity's own theme is.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(context, R.style.MyAppTheme)), setLayout(), viewGroup, false);
        // The ViewHolder registers itself as the click listener of its root view only when a
        // listener is set; otherwise taps pass through to the outer order row.
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        try {
            // Analytics properties are attached to the row before binding. A JSON failure is only
            // logged and binding continues.
            SensorsDataAPI.sharedInstance().setViewProperties(viewHolder.itemView, getSensorsItemTrackProperties(i));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        viewHolder.bind(i);
        // Forces the data-binding expressions to run now, after bind has rounded prices on the
        // bean. The row then shows the updated values in this frame.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, View itemView);
    }

    @Override
    public JSONObject getSensorsItemTrackProperties(int position) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("$element_content", "查看订单");
        return object;
    }

    /**
     * Inner, non-static class, so bind reads the adapter's list, context, config value and
     * orderManageUtils directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemDeliveryOrderBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(@NonNull ItemDeliveryOrderBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
            if (onItemClickListener != null) {
                binding.getRoot().setOnClickListener(this);
            }
        }

        private void bind(int position) {
            //动态设置评价赠送积分
            if (!BaseUtil.isEmpty(evaluationSendPoint) && DecimalUtil.compare(Double.parseDouble(evaluationSendPoint), 0.0) > 0) {
                binding.itemOrderToevaluation.setText(String.format("去评价(送%s积分)", evaluationSendPoint));
            } else {
                binding.itemOrderToevaluation.setText("去评价");
            }
            // The gift marker is reset on every bind because the view may be recycled from a row
            // that showed it.
            binding.ivGift.setVisibility(View.GONE);
            //重置底部样式
            binding.llBottomFunction.setVisibility(View.VISIBLE);
            // The bottom bar is set visible first, so a recycled row never keeps a hidden state
            // unless isHideBottom asks for it.
            if (isHideBottom) {
                binding.llBottomFunction.setVisibility(View.GONE);
            }
            DeliveryOrderBean info = data.get(position);
            // An order with no products binds its own data, clears the button listeners left by
            // the previous order in this recycled view, and returns early.
            if (ObjectUtils.isEmpty(info.getOrderProductSnapshotList()) || info.getOrderProductSnapshotList().size() == 0) {
                binding.setOrderInfo(info);
                binding.itemOrderCancle.setOnClickListener(null);
                binding.itemOrderToevaluation.setOnClickListener(null);
                binding.itemOrderRefund.setOnClickListener(null);
                binding.tvAgainOrder.setOnClickListener(null);
                binding.deliveryProgressEntry.setOnClickListener(null);
                binding.itemStockUpType.setOnClickListener(null);
                binding.itemHelpDeliver.setOnClickListener(null);
                binding.tvSeekGoodsRelated.setOnClickListener(null);
                binding.tvSeekDocumentRelated.setOnClickListener(null);
                binding.itemSelfPickupGuideImageLink.setOnClickListener(null);
                return;
            }
            binding.setOrderInfo(info);
            binding.setOrderManageUtils(orderManageUtils);
            binding.setRefundAvailableHours(refundAvailableHours);
            // Delivery details are shown only when the adapter was built with the operation type
            // "OrderDetailActivity".
            binding.setIsShowDeliveryInfo("OrderDetailActivity".equals(operationTypeStr));
            binding.llDeliveryNo.setVisibility(View.GONE);

            // When the cancel-apply status equals Constant.INT_NO, the button offers to withdraw
            // the request; otherwise it cancels the order.
            binding.itemOrderCancle.setText(Constant.INT_NO.equals(info.getOrderCancelApplyStatus()) ? "撤销取消申请" : "取消订单");
            if (data.size() > 1) {
                // The package number is one-based: position 0 shows "配送包裹1". It appears only when
                // the list holds more than one order.
                binding.tvDeliveryNoTip.setText(String.format("配送包裹%s: ", DecimalUtil.add(String.valueOf(position), "1")));
                binding.llDeliveryNo.setVisibility(View.VISIBLE);
            }
            //1: 帮我备货
            binding.itemStockUpType.setText("帮我备货");
            // Only a stock-up type equal to 1 switches the label to cancelling the stock-up. Null
            // or any other value keeps the default set just above.
            if (ObjectUtils.isNotEmpty(info.getStockUpType()) && info.getStockUpType().equals(1)) {
                binding.itemStockUpType.setText("取消备货");
            }

            String text = null;
            BigDecimal bigDecimal = null;

            if (info.getOrderProductSnapshotList().size() >= 1) {
                OrderProduct orderProduct = info.getOrderProductSnapshotList().get(0);
                // The first product's image always goes into the main thumbnail.
                ImageManager.loadUrlImage(context, orderProduct.getProductPreviewImageURL(), binding.itemOrderImg);

                // A first product with a unit price comparing equal to zero marks the order with
                // the gift icon.
                if(DecimalUtil.compare(orderProduct.getSpecificationUnitPrice(), 0.0) == 0){
                    binding.ivGift.setVisibility(View.VISIBLE);
                }

                // Thumbnail layout: one product shows its info panel; two hide the panel and fill
                // the second image; three or more also fill the third. Products past the third are
                // not drawn.
                if (info.getOrderProductSnapshotList().size() > 1) {
                    binding.itemOrderProductInfo.setVisibility(View.GONE);
                    orderProduct = info.getOrderProductSnapshotList().get(1);
                    ImageManager.loadUrlImage(context, orderProduct.getProductPreviewImageURL(), binding.itemOrderImg2);

                    if (info.getOrderProductSnapshotList().size() > 2) {
                        orderProduct = info.getOrderProductSnapshotList().get(2);
                        ImageManager.loadUrlImage(context, orderProduct.getProductPreviewImageURL(), binding.itemOrderImg3);
                    }
                } else {
                    binding.itemOrderProductInfo.setVisibility(View.VISIBLE);
                }
                // Total quantity sums every product's purchasedNum and skips values that are not
                // numeric. For example, "2", "1.5" and "abc" add up to 3.5.
                bigDecimal = new BigDecimal(0);
                // 计算总数量
                if (info.getOrderProductSnapshotList() != null && info.getOrderProductSnapshotList().size() > 0) {
                    for (OrderProduct s : info.getOrderProductSnapshotList()) {
                        if (BaseUtil.isNumericByBigDecimal(s.getPurchasedNum())) {
                            bigDecimal = bigDecimal.add(new BigDecimal(s.getPurchasedNum()));
                        }

                    }
                    binding.tvTotalOrderProductNum.setText(String.format("共%s件", DataHelper.subZeroAndDot(bigDecimal.toString(), 4)));
                }

                // 处理价格 小数点不够0
                String payablePrice = info.getPayablePrice();
                if (!BaseUtil.isEmpty(payablePrice)) {
                    BigDecimal money = new BigDecimal(payablePrice);
                    // Rounds half up to two places and writes the result back into the bean. For
                    // example, "12.345" becomes "12.35" and "3" becomes "3.00". Rebinding the same
                    // order leaves it unchanged.
                    money = money.setScale(2, BigDecimal.ROUND_HALF_UP);
                    info.setPayablePrice(money.toString());
                }

                int color;
                binding.deliveryProgressEntry.setVisibility(View.GONE);
                // Status codes map to label, text colour and badge background. Codes 3 and 4 share
                // the awaiting-receipt style, and codes 2 and 6 share the in-transit colours with
                // different labels.
                switch (info.getOrderStatus()) {
                    case "0":
                        text = "已取消";
                        color = context.getResources().getColor(R.color.order_cancel_text);
                        binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_cancel);
                        break;
                    case "1":
                        text = "未支付";
                        color = context.getResources().getColor(R.color.order_unpay_text);
                        binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_unpay);
                        break;
                    case "2":  // 已支付
                        text = "未发货";
                        color = context.getResources().getColor(R.color.order_in_transit_text);
                        binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                        break;
                    case "3": // 已提货
                    case "4": // 运输中
                        text = "待收货";
                        color = context.getResources().getColor(R.color.order_in_transit_text);
                        binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                        break;
                    case "5": // 已完成
                        color = context.getResources().getColor(R.color.order_deliveried_text);
                        binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_deliveried);
                        // A completed order with evaluation status "1" is shown as "交易完成" in red.
                        // Any other completed order is shown as "已完成".
                        if ("1".equals(info.getEvaluationStatus())) {
                            text = "交易完成";
                            color = context.getResources().getColor(R.color.tv_red_new);
                        } else {
                            text = "已完成";
                        }

                        break;
                    case "6":   // 待出库
                        text = "待出库";
                        color = context.getResources().getColor(R.color.order_in_transit_text);
                        binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                        break;
                    default:
                        // An unrecognised status leaves text null, which clears the label. Colour
                        // -1 is 0xFFFFFFFF, opaque white, and the badge background is not changed.
                        color = -1;
                        break;
                }

                // Sets the delivery-progress entry's final visibility, overriding the GONE set
                // before the switch.
                bindDeliveryProgressEntry(info);

                binding.itemOrderStatus.setText(text);
                binding.itemOrderStatus.setTextColor(color);

                try {
                    // Type "1" labels the window as a self-pickup time. Every other type labels it
                    // as an appointed delivery time. A formatting exception is logged and the time
                    // text is left as it was.
                    if ("1".equals(info.getType())) {
                        binding.itemOrderTime.setText("自提时间: " + DateUtil.getAvailablTime(info.getAppointDeliveryStartTime(), info.getAppointDeliveryEndTime()));
                    } else {
                        binding.itemOrderTime.setText("预约送达时间: " + DateUtil.getAvailablTime(info.getAppointDeliveryStartTime(), info.getAppointDeliveryEndTime()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String productPrice = info.getProductPrice();
                if (!BaseUtil.isEmpty(productPrice)) {
                    BigDecimal money = new BigDecimal(productPrice);
                    money = money.setScale(2, BigDecimal.ROUND_HALF_UP);
                    info.setProductPrice(money.toString());
                }

                // Every button listener captures this bind's position and order. Each posts to its
                // own channel name, so the host must observe that exact string for the action to
                // have any effect.
                binding.itemOrderCancle.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // 取消订单
                        OrderTypeEventBus eventBus = new OrderTypeEventBus(position, info, operationTypeStr, fragmentType);
                        LiveEventBus.get()
                            .with("RecyclerViewOrderCancel")
                            .post(eventBus);
                    }
                });
                binding.itemOrderToevaluation.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // 去评价
                        OrderTypeEventBus eventBus = new OrderTypeEventBus(position, info, operationTypeStr, fragmentType);
                        LiveEventBus.get()
                            .with("RecyclerViewOrderToevaluation")
                            .post(eventBus);
                    }
                });


                binding.itemOrderRefund.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // 申请售后
                        OrderTypeEventBus eventBus = new OrderTypeEventBus(position, info, operationTypeStr, fragmentType);
                        LiveEventBus.get()
                            .with("RecyclerViewOrderRefund")
                            .post(eventBus);
                    }
                });

                binding.tvAgainOrder.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        OrderTypeEventBus eventBus = new OrderTypeEventBus(position, info, operationTypeStr, fragmentType);
                        LiveEventBus.get()
                            .with("RecyclerViewAgainOrder")
                            .post(eventBus);
                    }

                });

                binding.deliveryProgressEntry.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // 点击配送进度
                        OrderTypeEventBus eventBus = new OrderTypeEventBus(position, info, operationTypeStr, fragmentType);
                        LiveEventBus.get()
                            .with("RecyclerViewOrderDistribution")
                            .post(eventBus);
                    }
                });

                binding.itemStockUpType.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        OrderTypeEventBus eventBus = new OrderTypeEventBus(position, info, operationTypeStr, fragmentType);
                        LiveEventBus.get()
                            .with("RecyclerViewOrderStockUpType")
                            .post(eventBus);
                    }
                });

                binding.itemHelpDeliver.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        OrderTypeEventBus eventBus = new OrderTypeEventBus(position, info, operationTypeStr, fragmentType);
                        LiveEventBus.get()
                            .with("RecyclerViewOrderHelpDeliver")
                            .post(eventBus);
                    }
                });

                binding.tvSeekGoodsRelated.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The product-detail and receipt images come from the order's delivery
                        // info. startBrowse drops empty URLs, so a tap without an image does
                        // nothing.
                        String img = info.getOrderDeliverInfo().getProductDetailImagerURL();
                        startBrowse(img);
                    }
                });
                binding.tvSeekDocumentRelated.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        String img = info.getOrderDeliverInfo().getReceiptImageURL();
                        startBrowse(img);
                    }
                });
                // 自取点点击
                binding.itemSelfPickupGuideImageLink.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        String img = info.getSelfPickupGuideImageLink();
                        startBrowse(img);
                    }
                });
            }
        }

        /**
         * 按订单情况展示配送进度入口。
         */
        private void bindDeliveryProgressEntry(DeliveryOrderBean info) {
            // Whether the entry shows is decided wholly by orderManageUtils. When it is hidden,
            // the title and image are not touched.
            boolean showDeliveryProgress = orderManageUtils.isShowDeliveryProgress(info);
            binding.deliveryProgressEntry.setVisibility(showDeliveryProgress ? View.VISIBLE : View.GONE);
            if (!showDeliveryProgress) {
                return;
            }

            // 后台未返回配送员姓名时，保留中性文案，避免出现“配送员null正在配送”。
            String deliverymanName = BaseUtil.isEmpty(info.getDeliverymanName()) ? "" : info.getDeliverymanName();
            TextView titleView = binding.deliveryProgressEntry.findViewById(R.id.tv_delivery_progress_title);
            ImageView carView = binding.deliveryProgressEntry.findViewById(R.id.iv_delivery_progress_car);
            // Both child views are found by id inside the entry and are set only when that layout
            // contains them.
            if (titleView != null) {
                titleView.setText(String.format("配送员%s正在配送", deliverymanName));
            }
            if (carView != null) {
                // The car image is a fixed remote image, the same for every order.
                ImageManager.loadUrlImage(context, "https://images.shop.example/cold-car.png", carView);
            }
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // Passes the adapter position at tap time rather than at bind time. RecyclerView
                // gives NO_POSITION (-1) while the holder is not yet laid out.
                onItemClickListener.onItemClick(
                        v,
                        getAdapterPosition(),
                        binding.getRoot()
                );
            }

            // Click tracking runs even when no item listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    private void startBrowse(String s) {
        if (ObjectUtils.isEmpty(s)) {
            return;
        }
        // Wraps the single URL in a one-element array with a one-element index array. Preview then
        // opens at index 0.
        String[] arr = new String[1];
        int[] index = new int[1];
        arr[0] = s;
        PhotoBrowserActivity.startPreview(context, 0, arr, index, false);
    }

    /**
     * Layout used by onCreateViewHolder. An override must still inflate a layout whose binding
     * class is ItemDeliveryOrderBinding, or the inflate result fails to cast.
     */
    public int setLayout() {
        return R.layout.item_delivery_order;
    }
}
