/*
 * Lists orders as data-bound cards showing up to three product images, details of a single
 * product, a status label and lines for payable price, delivery time, item count and order total.
 * setData copies the caller's elements and addData appends, so the adapter owns its backing list.
 * Each row carries a fixed analytics property for the Sensors SDK, and a tap on a row goes to the
 * item click listener with its position at tap time. Because holders are reused, bind sets the
 * visibility of the image and product-info views on every path.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.AttachedOrderProductSnapshotBean;
import com.brilalio.merchant.bean.order.OrderAgainAddContent;
import com.brilalio.merchant.databinding.ItemOrderAgainAddBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAgainAddRvAdapter extends BaseDataBindingAdapter<OrderAgainAddRvAdapter.ViewHolder, ItemOrderAgainAddBinding> {
    private final Context context;
    private final List<OrderAgainAddContent> data = new ArrayList<>();

    public OrderAgainAddRvAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and then copies the caller's elements; a null or empty list leaves the adapter empty
     * and still refreshes.
     */
    public void setData(List<OrderAgainAddContent> list) {
        data.clear();
        if (list != null) {
            data.addAll(new ArrayList<>(list));
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns without a refresh.
     */
    public void addData(List<OrderAgainAddContent> list) {
        if (list != null && !list.isEmpty()) {
            data.addAll(new ArrayList<>(list));
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, so changing it without a notify call leaves the rows out of
     * step.
     */
    public List<OrderAgainAddContent> getData() {
        return data;
    }

    /**
     * Out-of-range indexes give null instead of throwing.
     */
    public OrderAgainAddContent getItem(int index) {
        if (index < 0 || index >= data.size()) {
            return null;
        }
        return data.get(index);
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener listener) {
        return new ViewHolder(mBinding, listener);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_order_again_add;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
        // Applies the bound values at once, so the row is drawn with this order rather than on a
        // later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 配置埋点ItemView需要的参数信息
     */
    private JSONObject getSensorsItemTrackProperties() throws JSONException {
        // Builds a fresh JSON object with one fixed property, "$element_content" set to "查看订单"
        // (view order).
        JSONObject properties = new JSONObject();
        properties.put("$element_content", "查看订单");
        return properties;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemOrderAgainAddBinding binding;
        private final OnItemClickListener onItemClickListener;

        ViewHolder(ItemOrderAgainAddBinding binding, OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = listener;
            // The click listener is attached once here, since bind never replaces it.
            this.binding.getRoot().setOnClickListener(this);
        }

        void bind(int position) {
            try {
                // Each bind attaches the tracking properties to the row's root again; a
                // JSONException is only printed and binding carries on.
                SensorsDataAPI.sharedInstance().setViewProperties(binding.getRoot(), getSensorsItemTrackProperties());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The bottom function bar is hidden on every row, whatever the order.
            binding.llBottomFunction.setVisibility(View.GONE);
            OrderAgainAddContent bean = data.get(position);
            if (bean.getAttachedOrderProductSnapshotVOList() == null || bean.getAttachedOrderProductSnapshotVOList().isEmpty()) {
                // Orders without products show only the order number, and the rest of the
                // recycled row is cleared.
                binding.itemOrderNo.setText(String.format("订单编号:%s", bean.getOrderNo()));
                binding.itemOrderImg.setVisibility(View.GONE);
                binding.itemOrderImg2.setVisibility(View.GONE);
                binding.itemOrderImg3.setVisibility(View.GONE);
                binding.itemOrderProductInfo.setVisibility(View.GONE);
                binding.tvTotalOrderProductNum.setText("");
                binding.itemOrderStatus.setText("");
                binding.itemOrderPayablePrice.setText("");
                binding.itemOrderTime.setText("");
                binding.itemOrderPrice.setText("");
                return;
            }

            // The first product always supplies the main image and, for single-product orders, the
            // name, specification and unit price.
            AttachedOrderProductSnapshotBean productBean = bean.getAttachedOrderProductSnapshotVOList().get(0);
            binding.itemOrderImg.setVisibility(View.VISIBLE);
            ImageManager.loadUrlImage(context, productBean.getProductPreviewImageURL(), binding.itemOrderImg);
            binding.itemOrderNo.setText(String.format("订单编号:%s", bean.getOrderNo()));
            // Second and third images start hidden and are shown below only when the order has
            // enough products.
            binding.itemOrderImg2.setVisibility(View.GONE);
            binding.itemOrderImg3.setVisibility(View.GONE);
            // With 3 products all three images show and the product info block hides. With 4 or
            // more, still only the first three images appear. With exactly 1 product, the info
            // block shows instead of extra images.
            if (bean.getAttachedOrderProductSnapshotVOList().size() > 1) {
                binding.itemOrderProductInfo.setVisibility(View.GONE);
                binding.itemOrderImg2.setVisibility(View.VISIBLE);
                ImageManager.loadUrlImage(context, bean.getAttachedOrderProductSnapshotVOList().get(1).getProductPreviewImageURL(),
                        binding.itemOrderImg2);
                if (bean.getAttachedOrderProductSnapshotVOList().size() > 2) {
                    binding.itemOrderImg3.setVisibility(View.VISIBLE);
                    ImageManager.loadUrlImage(context, bean.getAttachedOrderProductSnapshotVOList().get(2).getProductPreviewImageURL(),
                            binding.itemOrderImg3);
                } else {
                    binding.itemOrderImg3.setVisibility(View.GONE);
                }
            } else {
                binding.itemOrderImg2.setVisibility(View.GONE);
                binding.itemOrderProductInfo.setVisibility(View.VISIBLE);
                binding.itemOrderName.setText(productBean.getProductName());
                AttachedOrderProductSnapshotBean attachedOrderProductSnapshotBean = bean.getAttachedOrderProductSnapshotVOList().get(0);
                binding.itemOrderProductSpecification.setText(attachedOrderProductSnapshotBean.getSpecificationName());
                // A zero unit price clears the text so a recycled row never shows another
                // product's price.
                if (attachedOrderProductSnapshotBean.getSpecificationUnitPrice() != 0) {
                    // For example, a unit price of 12.5 with unit "kg" gives "¥", the result of
                    // subZeroAndDot(12.5, 2), then "/kg".
                    binding.itemOrderProductUnitPrice.setText(String.format("¥%s/%s", DataHelper.subZeroAndDot(attachedOrderProductSnapshotBean.getSpecificationUnitPrice(), 2),
                            attachedOrderProductSnapshotBean.getUnit()));
                } else {
                    binding.itemOrderProductUnitPrice.setText("");
                }
            }
            // The item count is formatted into "共%s件" ("%s items in total") through subZeroAndDot
            // with 2.
            binding.tvTotalOrderProductNum.setText(String.format("共%s件", DataHelper.subZeroAndDot(bean.getOrderTotalNum(), 2)));
            // These defaults remain when the status matches no case: setText(null) leaves the
            // label empty, and -1 as a colour int is opaque white (0xFFFFFFFF).
            String orderStatus = null;
            int orderColor = -1;
            binding.tvDistribution.setVisibility(View.GONE);
            String status = bean.getOrderStatus();
            // Codes "3", "4" and "6" all show 待收货 (awaiting receipt) and code "2" shows 未发货 (not
            // shipped); both branches set the same colour, background, divider and payable-price
            // text.
            switch (status) {
                case "6":
                case "4":
                case "3":
                    orderStatus = "待收货";
                    orderColor = context.getResources().getColor(R.color.order_in_transit_text);
                    binding.vOrderPriceBelowLine.setVisibility(View.VISIBLE);
                    binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                    binding.itemOrderPayablePrice.setText("¥" + bean.getPayablePrice());
                    break;
                case "2":
                    orderStatus = "未发货";
                    orderColor = context.getResources().getColor(R.color.order_in_transit_text);
                    binding.vOrderPriceBelowLine.setVisibility(View.VISIBLE);
                    binding.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                    binding.itemOrderPayablePrice.setText("¥" + bean.getPayablePrice());
            }

            // The payable-price label is set on every row that has products, whatever the status.
            binding.itemOrderPayablePriceText.setText("  实付金额:");
            binding.itemOrderStatus.setText(orderStatus);
            binding.itemOrderStatus.setTextColor(orderColor);
            // Start and end delivery times are turned into strings with String.valueOf and merged
            // by DateUtil.getAvailablTime into one range text.
            binding.itemOrderTime.setText(String.format("预约送达时间:%s", DateUtil.getAvailablTime(String.valueOf(bean.getAppointDeliveryStartTime()), String.valueOf(bean.getAppointDeliveryEndTime()))));
            // The order total uses productPrice, not payablePrice, formatted with subZeroAndDot
            // into "订单总额:%s元".
            binding.itemOrderPrice.setText(String.format("订单总额:%s元", DataHelper.subZeroAndDot(bean.getProductPrice(), 2)));
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition is read at click time, so the reported index reflects the
                // row's current place in the list.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
