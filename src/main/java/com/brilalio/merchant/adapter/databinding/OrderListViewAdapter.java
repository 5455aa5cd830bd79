/*
 * Shows a list of orders, each row with a nested list of delivery orders drawn by one
 * DeliveryOrderAdapter created per holder. setData replaces the rows and addData appends them, and
 * both first copy each order's id into its orderId. bind copies order-level fields into each
 * delivery order, or builds one delivery order from the product snapshot list when the order has
 * none, then sends row and pay-button taps to one listener. Stable item ids come from the hash of
 * the order number, falling back to the position. One OrderManageUtils instance is given to every
 * row binding and every nested adapter.
 */
package com.brilalio.merchant.adapter.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.order.DeliveryOrderAdapter;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.order.DeliveryOrderBean;
import com.brilalio.merchant.databinding.ItemOrderBinding;
import com.brilalio.merchant.helper.OrderManageUtils;
import com.brilalio.merchant.listener.ChildTouchListener;
import com.brilalio.merchant.model.usercase.GoodsUserCase;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsAdapterViewItemTrackProperties;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListViewAdapter extends RecyclerView.Adapter<OrderListViewAdapter.ViewHolder> implements SensorsAdapterViewItemTrackProperties {
    /**
     * Final, so setData clears and refills this same list, and a list returned by getData stays
     * the live backing list.
     */
    private final ArrayList<OrderInfo> data = new ArrayList<>();
    private final Activity context;
    private final int refundAvailableHours;
    private final int fragmentType;
    private OnItemClickListener onItemClickListener;

    private final OrderManageUtils orderManageUtils = new OrderManageUtils();

    /**
     * Linear search that returns the first order with an equal order number, or null when none
     * matches.
     */
    public OrderInfo getItemByOrderNo(String orderNo){
        for (int i=0;i<data.size();i++){
            if(data.get(i).getOrderNo().equals(orderNo)){
                return data.get(i);
            }
        }

        return null;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOrderBinding binding;
        /**
         * Set once in initInnerRecyclerView when the holder is created, and reused on every later
         * bind.
         */
        DeliveryOrderAdapter deliveryOrderAdapter;

        ViewHolder(ItemOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public OrderListViewAdapter(Activity context,
                                int refundAvailableHours,
                                int fragmentType){
        this.context = context;
        this.refundAvailableHours = refundAvailableHours;
        this.fragmentType = fragmentType;
        // RecyclerView only allows this before the adapter has observers, which the constructor
        // guarantees.
        setHasStableIds(true);

    }

    /**
     * A null list leaves the rows unchanged, while an empty list clears them.
     */
    public void setData(ArrayList<OrderInfo> data) {
        if (data == null) {
            return;
        }
        for (OrderInfo orderInfo : data) {
            orderInfo.setOrderId(orderInfo.getId());
        }
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(ArrayList<OrderInfo> data) {
        if (data != null && !data.isEmpty()) {
            for (OrderInfo orderInfo : data) {
                orderInfo.setOrderId(orderInfo.getId());
            }
            // Example: 10 rows shown and 5 added gives notifyItemRangeInserted(10, 5), so only the
            // new rows are laid out.
            int start = this.data.size();
            this.data.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public ArrayList<OrderInfo> getData() {
        return data;
    }

    /**
     * An out-of-range position returns null instead of throwing.
     */
    public OrderInfo getItem(int position) {
        if(position< 0 || position>=data.size()){
            return null;
        }
        return data.get(position);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Orders with an order number use its hash as the id. Example: an order with no number at
        // position 3 gets id 3.
        OrderInfo orderInfo = data.get(position);
        if (orderInfo != null && !BaseUtil.isEmpty(orderInfo.getOrderNo())) {
            return orderInfo.getOrderNo().hashCode();
        }
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        initInnerRecyclerView(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Attaches the fixed "view order" tracking content to the row. A JSONException is only
            // printed, and binding goes on.
            SensorsDataAPI.sharedInstance().setViewProperties(holder.itemView, getSensorsItemTrackProperties(position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bind(holder, position);
        holder.binding.executePendingBindings();
    }

    @Override
    public JSONObject getSensorsItemTrackProperties(int position) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("$element_content","查看订单");
        return jsonObject;
    }
    
    /**
     * The nested list has a fixed size, does not scroll on its own so the outer list scrolls, and
     * cannot take focus. Its touches go to a ChildTouchListener built around the row root llRoot.
     */
    private void initInnerRecyclerView(ViewHolder holder) {
        DeliveryOrderAdapter deliveryOrderAdapter = new DeliveryOrderAdapter(context, refundAvailableHours, orderManageUtils,"OrderFragment",fragmentType);
        holder.deliveryOrderAdapter = deliveryOrderAdapter;
        holder.binding.mRecyclerView.setHasFixedSize(true);
        holder.binding.mRecyclerView.setNestedScrollingEnabled(false);
        holder.binding.mRecyclerView.setFocusable(false);
        holder.binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.binding.mRecyclerView.setAdapter(deliveryOrderAdapter);
        holder.binding.mRecyclerView.setOnTouchListener(new ChildTouchListener(holder.binding.llRoot));
    }

    private void bind(ViewHolder holder, int position) {
        // The tap passes the position captured at bind time and the binding root to the listener.
        holder.binding.llRoot.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position,holder.binding.getRoot());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        OrderInfo orderInfo = data.get(position);

        // Any payment status other than "1", null included, counts as unpaid cash on delivery.
        final boolean codOrderNeedPay = !"1".equals(orderInfo.getPaymentStatus()); //是否是货到付款未支付状态

        holder.binding.setOrderManageUtils(orderManageUtils);
        holder.binding.setOrderInfo(orderInfo);
        holder.binding.setCodOrderNeedPay(codOrderNeedPay);
        final ArrayList<DeliveryOrderBean> deliveryOrderList = orderInfo.getDeliveryOrderList();
        // Each delivery order gets the parent's id, cancel-apply status and payment status before
        // the nested adapter shows it.
        if (ObjectUtils.isNotEmpty(deliveryOrderList) && deliveryOrderList.size() > 0) {
            for (DeliveryOrderBean deliveryOrderBean : deliveryOrderList) {
                deliveryOrderBean.setOrderId(orderInfo.getId());
                deliveryOrderBean.setOrderCancelApplyStatus(orderInfo.getOrderCancelApplyStatus());
                deliveryOrderBean.setPaymentStatus(orderInfo.getPaymentStatus());
            }
            holder.deliveryOrderAdapter.setData(deliveryOrderList);
        }  else if (CollectionUtils.isNotEmpty(orderInfo.getOrderProductSnapshotList())){
            // With no delivery orders but some product snapshots, the order is turned into one
            // delivery order. That list is stored back on the order, so a later bind takes the
            // first branch when the conversion succeeded.
            DeliveryOrderBean typeConversionDeliveryOrderBean = GoodsUserCase.getTypeConversionDeliveryOrderBean(orderInfo);
            ArrayList<DeliveryOrderBean> deliveryOrderBeans = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(typeConversionDeliveryOrderBean)){
                typeConversionDeliveryOrderBean.setPaymentStatus(orderInfo.getPaymentStatus());
                deliveryOrderBeans.add(typeConversionDeliveryOrderBean);
            }
            orderInfo.setDeliveryOrderList(deliveryOrderBeans);
            holder.deliveryOrderAdapter.setData(orderInfo.getDeliveryOrderList());
            // Sets the order on the binding again because its delivery order list was just
            // replaced.
            holder.binding.setOrderInfo(orderInfo);
        } else {
            // Clears nested rows left over from the order this reused holder showed before.
            holder.deliveryOrderAdapter.setData(new ArrayList<>());
        }

        // The snapshot list must be non-null here because isEmpty is called on it directly.
        if (!orderInfo.getOrderProductSnapshotList().isEmpty()) {
            String productPrice = orderInfo.getProductPrice();
            if (!BaseUtil.isEmpty(productPrice)) {
                // The price string must be numeric for BigDecimal. Example: "12.345" is stored
                // back as "12.35" with HALF_UP rounding to 2 places.
                BigDecimal bigDecimal = new BigDecimal(productPrice);
                orderInfo.setProductPrice(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());

            }
            // The pay button uses the same listener as the row, and the receiver tells them apart
            // by the view passed in.
            holder.binding.itemOrderTopay.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position,holder.binding.getRoot());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
        } else {

            // Cleared so a reused holder does not keep the pay action of an earlier order.
            holder.binding.itemOrderTopay.setOnClickListener(null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * llRoot receives the row's binding root view.
         */
        void onItemClick(View view, int position,View llRoot);
    }
}
