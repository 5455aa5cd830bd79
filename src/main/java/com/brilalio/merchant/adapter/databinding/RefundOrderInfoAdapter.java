/*
 * Shows the products of an after-sales refund order in a RecyclerView, one row per
 * RefundOrderProductSnapshot. setData swaps in the list and refreshes all rows, and
 * onBindViewHolder hands each row to ViewHolder.bind. bind pushes the snapshot into the data
 * binding, loads the preview image and formats the unit price. A row tap goes first to the
 * listener supplied through getViewHolder, with the current adapter position, and then to the
 * analytics click tracker.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.RefundOrderProductSnapshot;
import com.brilalio.merchant.databinding.ItemRefundOrderInfoBinding;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请售后订单
 */
public class RefundOrderInfoAdapter extends BaseDataBindingAdapter<RefundOrderInfoAdapter.ViewHolder, ItemRefundOrderInfoBinding> {


    private final Context context;

    /**
     * Never null once the constructor or setData has run: setData swaps in an empty list for null,
     * and otherwise keeps a reference to the caller's list instead of copying it.
     */
    private List<RefundOrderProductSnapshot> data;

    /**
     * 申请售后订单
     */
    public RefundOrderInfoAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    public void setData(List<RefundOrderProductSnapshot> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // Wraps mBinding, held by the base adapter, together with the click listener; the view
        // argument is not used here.
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
        // Applies the variables set in bind at once, so the row shows the new snapshot before it
        // is drawn rather than on a later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    protected int setLayout() {
        return R.layout.item_refund_order_info;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemRefundOrderInfoBinding binding;
        private final OnItemClickListener onItemClickListener;

        public ViewHolder(ItemRefundOrderInfoBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            RefundOrderProductSnapshot info = data.get(position);
            binding.setInfo(info);
            ImageManager.loadUrlImage(context, info.getProductPreviewImageURL(), binding.itemRefundOrderInfoImg);
            // The unit price is turned into a BigDecimal and rounded half-up to two decimal
            // places, so 8 shows as ¥8.00 and 3.5 as ¥3.50.
            BigDecimal setScale = new BigDecimal(info.getSpecificationUnitPrice()).setScale(2, RoundingMode.HALF_UP);
            binding.tvPrice.setText("¥" + setScale);
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != onItemClickListener) {
                // getAdapterPosition gives the row's position at tap time, which can differ from
                // the position passed to bind after later inserts or removals, and is
                // RecyclerView.NO_POSITION while a layout change is pending.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


}
