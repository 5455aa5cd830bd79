/*
 * Shows one row per delivery-time string and highlights one selected row. The selection is an
 * index, mCurrentPosition, that starts at -1 for none. setData sets it from the time passed to the
 * constructor, and setCurrentPosition changes it. Each is followed by a full redraw so every row
 * re-checks its highlight. Taps only report the row position to the listener captured in each
 * holder; the highlight moves only when setCurrentPosition is called.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.ItemExpectedDeliveryTimeBinding;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 预计配送时间adapter
 */
public class ExpectedDeliveryTimeAdapter extends BaseDataBindingAdapter<ExpectedDeliveryTimeAdapter.ViewHolder, ItemExpectedDeliveryTimeBinding> {

    private Context context;
    private List<String> data = new ArrayList<>();
    /**
     * Index into data of the highlighted row. -1, or any index outside the list, highlights
     * nothing.
     */
    private int mCurrentPosition;
    /**
     * Read only by setData to pick the first selection.
     */
    private String expectedDeliveryTime; //预计配送时间

    public ExpectedDeliveryTimeAdapter(Context context,String expectedDeliveryTime) {
        this.context = context;
        this.expectedDeliveryTime = expectedDeliveryTime;
        mCurrentPosition = -1;
    }

    public void setData(List<String> data) {
        if (data != null) {
            this.data = data;
            if(CollectionUtils.isNotEmpty(data) && BaseUtil.isNotEmpty(expectedDeliveryTime)){
                // indexOf matches by equals and gives -1 when the time is absent. For example,
                // data ["A","B"] with "B" selects 1, while "C" selects none. When data or the time
                // is empty, the earlier selection is left unchanged.
                mCurrentPosition = data.indexOf(expectedDeliveryTime);
            }
            notifyDataSetChanged();
        }
    }

    public List<String> getData() {return data;}

    /**
     * @description: 设置选中time position
     * @param: mPosition
     */
    public void setCurrentPosition(int mPosition) {
        // Redraws every row, so both the old and the new selected rows update.
        this.mCurrentPosition = mPosition;
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * @description: 获取position 预计配送时间
     * @param: position
     * @return: string
     */
    public String getItemData(int position) {
        // Null when the list is empty or the position is not below its size.
        if (ObjectUtils.isNotEmpty(data) && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.item_expected_delivery_time;
    }

    @Override
    public ViewHolder getViewHolder(View itemView, OnItemClickListener mListener) {
        return new ViewHolder(mBinding, mListener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemExpectedDeliveryTimeBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemExpectedDeliveryTimeBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            String sTime = data.get(position);
            binding.tvName.setText(sTime);

            // Both branches set the background and the text color, so a recycled row never keeps a
            // stale highlight.
            if (position == mCurrentPosition) {
                binding.mLinearLayout.setBackgroundResource(R.drawable.rect_4_expecteddeliverytime_select);
                binding.tvName.setTextColor(context.getColor(R.color.tab_select_color));
            } else {
                binding.mLinearLayout.setBackgroundResource(R.drawable.rect_4_expecteddeliverytime_normal);
                binding.tvName.setTextColor(context.getColor(R.color.black_333333));
            }

            // Re-registered on each bind. The position is read at tap time, not bind time.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ExpectedDeliveryTimeAdapter.ViewHolder holder, int position) {
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
