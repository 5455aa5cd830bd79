/*
 * Shows a list of authority-management beans in a RecyclerView and binds each bean to the row
 * layout through data binding. setData swaps in the caller's list and redraws. onBindViewHolder
 * passes the position to the holder, which looks the bean up in the adapter's list. A tap on a row
 * reports its current adapter position to the click listener. Each holder copies the listener when
 * it is created, so the listener must be set on the adapter before rows are first laid out.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.person.AuthorityManageBean;
import com.brilalio.merchant.databinding.ItemAuthorityManageBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * description：权限管理
 */
public class AuthorityManageAdapter extends BaseDataBindingAdapter<AuthorityManageAdapter.ViewHolder, ItemAuthorityManageBinding> {

    private Context context;
    private List<AuthorityManageBean> data = new ArrayList<>();

    public AuthorityManageAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored and the old rows stay. Otherwise the caller's list itself is kept,
     * not a copy, so later changes to it show after the next notify.
     */
    public void setData(List<AuthorityManageBean> data){
        if (data != null){
            this.data = data;
            notifyDataSetChanged();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.item_authority_manage;
    }

    @Override
    public ViewHolder getViewHolder(View itemView, OnItemClickListener mListener) {
        // Reads mBinding rather than itemView, because the base class sets it to this row's newly
        // inflated binding just before calling here.
        return new ViewHolder(mBinding, mListener);
    }

    /**
     * onClick is registered as the click listener of the row's root view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemAuthorityManageBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemAuthorityManageBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
            binding.getRoot().setOnClickListener(this);

        }

        public void bind(int position) {
            AuthorityManageBean bean = data.get(position);
            binding.setBean(bean);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, the tap is still passed to the analytics tracker.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorityManageAdapter.ViewHolder holder, int position) {
        holder.bind(position);
        // Applies the new bean to the views at once, so a recycled row does not show the previous
        // bean for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
