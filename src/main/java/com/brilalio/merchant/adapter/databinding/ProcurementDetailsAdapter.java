/*
 * Adapter for procurement detail entries that reuses the person-bill row layout and its binding
 * class. setData swaps in the list and refreshes, and getItemCount follows that list.
 * onBindViewHolder calls ViewHolder.bind and then flushes pending bindings, so the row is drawn in
 * the same pass. The holder wraps the binding held by the base adapter. Its click handler passes
 * the view and adapter position to the optional listener, then reports the click to the Sensors
 * Data tracker.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.person.ProcurementDetailsBean;
import com.brilalio.merchant.databinding.ItemPersonBillBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ProcurementDetailsAdapter extends BaseDataBindingAdapter<ProcurementDetailsAdapter.ViewHolder, ItemPersonBillBinding> {
    private Context context;
    private List<ProcurementDetailsBean> data = new ArrayList<>();

    public ProcurementDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored so the old rows remain. A non-null list is kept by reference, not
     * copied.
     */
    public void setData(List<ProcurementDetailsBean> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.bind(i);
        // 立即执行绑定的数据更改
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // 设置布局
    @Override
    protected int setLayout() {
        // Same layout as PersonBillAdapter, so the holder's binding type has to stay
        // ItemPersonBillBinding.
        return R.layout.item_person_bill;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemPersonBillBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemPersonBillBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int i) {
            ProcurementDetailsBean personBillBean = data.get(i);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition gives the row's current place in the adapter at click time,
                // not the position it was bound at.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
