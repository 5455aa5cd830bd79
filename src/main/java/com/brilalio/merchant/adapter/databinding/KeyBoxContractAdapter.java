/*
 * Lists key-box application records, choosing the status text, icon, colour and action card for
 * each row from its status. setData swaps in the caller's list, and each bind pushes the bean into
 * the layout binding. Taps on the bound views reach the holder through setMyClick, which passes
 * the view and the current position to the OnItemClickListener; getItemData lets a listener fetch
 * that row's bean.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.person.KeyBoxContractBean;
import com.brilalio.merchant.databinding.ItemKeyBoxContractBinding;
import com.brilalio.merchant.dict.MerchantKeyBoxStatus;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 钥匙柜申请记录列表
 */
public class KeyBoxContractAdapter extends BaseDataBindingAdapter<KeyBoxContractAdapter.ViewHolder, ItemKeyBoxContractBinding> {

    /**
     * setData stores the caller's list instance itself rather than a copy.
     */
    private List<KeyBoxContractBean> data = new ArrayList<>();
    private Context context;

    public KeyBoxContractAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored, and the previous list and display stay as they are.
     */
    public void setData(List<KeyBoxContractBean> newDatas) {
        if (newDatas != null) {
            data = newDatas;
            notifyDataSetChanged();
        }
    }

    public KeyBoxContractBean getItemData(int position) {
        // An empty list or a position at or past the end yields a fresh empty bean, so callers
        // never get null.
        if (CollectionUtils.isNotEmpty(data) && position < data.size()) {
            return data.get(position);
        }
        return new KeyBoxContractBean();
    }

    @Override
    public KeyBoxContractAdapter.ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    protected int setLayout() {
        return R.layout.item_key_box_contract;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemKeyBoxContractBinding binding;
        private BaseDataBindingAdapter.OnItemClickListener onItemClickListener;

        public ViewHolder(ItemKeyBoxContractBinding binding, BaseDataBindingAdapter.OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            KeyBoxContractBean bean = data.get(position);
            binding.setInfo(bean);
            int status = bean.getStatus();
            binding.tvStatus.setText(MerchantKeyBoxStatus.get(status));
            // Resets the card and its label on every bind because holders are recycled. Otherwise
            // a previous row's visible card or "已安装" label could carry over.
            binding.cardCancel.setVisibility(View.GONE);
            binding.tvCancel.setText("取消");

            // Cancelled and any unmatched status hide the action card. Waiting-to-handle shows it
            // as "取消", and waiting-to-install shows it as "已安装".
            if (MerchantKeyBoxStatus.CANCEL_KEY.equals(status)) {
                binding.ivStatus.setImageResource(R.mipmap.ic_key_box_cancel);
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.order_unpay_text));
            } else if (MerchantKeyBoxStatus.WAIT_HANDLE_KEY.equals(status)) {
                binding.ivStatus.setImageResource(R.mipmap.ic_key_box_apply);
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.about_tv2_color));
                binding.cardCancel.setVisibility(View.VISIBLE);
            } else if (MerchantKeyBoxStatus.WAIT_SETUP_KEY.equals(status)) {
                binding.ivStatus.setImageResource(R.mipmap.ic_key_box_wait_setup);
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.about_tv2_color));
                binding.cardCancel.setVisibility(View.VISIBLE);
                binding.tvCancel.setText("已安装");
            } else {
                binding.ivStatus.setImageResource(R.mipmap.ic_key_box_setup);
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.tab_select_color));
            }

            // Registers this holder as the layout's click handler, which is how onClick gets
            // wired.
            binding.setMyClick(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The position may be NO_POSITION if the tap lands during a layout update, and it
                // is passed on unchanged.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
