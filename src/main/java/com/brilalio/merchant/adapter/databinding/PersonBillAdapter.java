/*
 * Shows a list of bill entries as rows, each with a title and a progress bar labelled with a yuan
 * amount. setData swaps in a list and refreshes every row. onBindViewHolder calls ViewHolder.bind,
 * which reads the entry at that position and picks one of three bar setups from its current and
 * maximum values, then flushes the data binding at once. The holder is built around the binding
 * the base adapter holds. Its click handler passes the adapter position to the optional listener
 * and reports the click to the Sensors Data tracker.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.person.PersonBillBean;
import com.brilalio.merchant.databinding.ItemPersonBillBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.DecimalUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PersonBillAdapter extends BaseDataBindingAdapter<PersonBillAdapter.ViewHolder, ItemPersonBillBinding> {
    private Context context;
    private List<PersonBillBean> data = new ArrayList<>();

    public PersonBillAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored and the previous rows stay. Otherwise the caller's list itself is
     * kept, not a copy, and every row is redrawn.
     */
    public void setData(List<PersonBillBean> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // Wraps mBinding from the base adapter, not the view argument.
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
            PersonBillBean personBillBean = data.get(i);
            float mProgress = personBillBean.getmProgress();
            float mMaxProgress = personBillBean.getmMaxProgress();
            binding.tvTitle.setText(personBillBean.getTitle());
            // A zero maximum skips both ratio branches and takes the last one, which shows only
            // the amount over an empty bar.
            if (mMaxProgress != 0) {
                // 条目最大值不为0
                if (DecimalUtil.compare(mProgress, mMaxProgress) > 0) {
                    // 当前进度 大于 总进度 计算出当前进度百分比
                    float mCurrentProgress = Float.parseFloat(DecimalUtil.divide(String.valueOf(mProgress), String.valueOf(mProgress)));
                    // The bar's maximum is set to the current amount itself, so the bar is drawn
                    // against that value rather than the entry's maximum.
                    binding.progress1.setMaxProgress(mProgress);
                    binding.progress1.setProgressText("¥ " + DataHelper.subZeroAndDot(mProgress, 2), mProgress >= mProgress ? mProgress - 0.01f : mProgress, mCurrentProgress);
                } else {
                    // 当前进度 小于等于 总进度 计算出当前进度百分比
                    float mCurrentProgress = Float.parseFloat(DecimalUtil.divide(String.valueOf(mProgress), String.valueOf(mMaxProgress)));
                    // 设置总金额最大值&当前进度
                    binding.progress1.setMaxProgress(mMaxProgress);
                    // Example: progress 50 of 100 gives a ratio of about 0.5 and a bar value of
                    // 50. Progress 100 of 100 sends 99.99 as the bar value, a hundredth below the
                    // maximum, while the text still shows the full amount.
                    binding.progress1.setProgressText("¥ " + DataHelper.subZeroAndDot(mProgress, 2), mProgress >= mMaxProgress ? mMaxProgress - 0.01f : mProgress, mCurrentProgress);
                }
            } else {
                // 条目最大值等于0 只显示 当前进度总金额
                binding.progress1.setMaxProgress(1.0f);
                // A bar maximum of 1 with value and ratio 0 leaves the bar empty. The amount here
                // is formatted with 4 instead of 2 as the scale argument.
                binding.progress1.setProgressText("¥ " + DataHelper.subZeroAndDot(mProgress, 4), 0.0f, 0.0f);
            }
        }

        @Override
        public void onClick(View v) {
            // The listener is optional, and the tracking call runs whether or not one is set.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
