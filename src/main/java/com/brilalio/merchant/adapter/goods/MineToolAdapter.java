/*
 * Shows tool entries from MineStatusBean items in item_mine_tool cells, each with its name and an
 * icon chosen from its status, and forwards taps to an OnItemClickListener. setData replaces the
 * list and refreshes. getItemData lets callers look up an item without an index error past the
 * end. Holders are built from the inherited mBinding in getViewHolder, and each holder binds a row
 * and registers itself as that row's click handler.
 */
package com.brilalio.merchant.adapter.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.bean.product.MineStatusBean;
import com.brilalio.merchant.databinding.ItemMineToolBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MineToolAdapter extends BaseDataBindingAdapter<MineToolAdapter.ListViewHolder, ItemMineToolBinding> {

    private final Context context;
    private List<MineStatusBean> data = new ArrayList<>();

    public MineToolAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected int setLayout() {
        return R.layout.item_mine_tool;
    }

    /**
     * A null list is ignored, so data stays non-null. Otherwise the caller's list is used as
     * given.
     */
    public void setData(List<MineStatusBean> data) {
        if (null != data) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public MineStatusBean getItemData(int position) {
        // A position at or past the end, or any position on an empty list, yields a new empty
        // MineStatusBean instead of throwing; with 3 items, position 3 returns a fresh bean.
        if (data.size() > 0 && position < data.size()) {
            return data.get(position);
        }
        return new MineStatusBean();
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ListViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener onItemClickListener;
        private ItemMineToolBinding binding;

        ListViewHolder(ItemMineToolBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            MineStatusBean bean = data.get(position);
            bean.isSelect();
            String status = bean.getStatus();

            // TextUtils.equals accepts a null status, so a missing status falls through to the
            // poster icon, as does any value other than "weixi" or "miniLink".
            if (TextUtils.equals("weixi", status))
                binding.ivTool.setImageResource(R.drawable.iv_wx_login);
            else if(TextUtils.equals("miniLink",status))
            {
                binding.ivTool.setImageResource(R.mipmap.ic_mini_link);
            }
            else
                binding.ivTool.setImageResource(R.mipmap.ic_poster);

            binding.tvName.setText(bean.getName());
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
