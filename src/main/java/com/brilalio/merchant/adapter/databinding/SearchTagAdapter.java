/*
 * Shows search tags as rows with a name and an optional icon, and reports taps by adapter
 * position. setData keeps the caller's list itself. getItemData lets a click handler look up a tag
 * by position and get null instead of reading past the end. Each bind hides the icon before
 * showing it again, so a recycled row does not keep an icon from another tag.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.product.SearchTagBean;
import com.brilalio.merchant.databinding.ItemSearchTagBinding;
import com.brilalio.merchant.helper.glide.GlideLoadImageUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchTagAdapter extends BaseDataBindingAdapter<SearchTagAdapter.ViewHolder, ItemSearchTagBinding> {


    private Context context;

    private List<SearchTagBean> data;

    public SearchTagAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * A null list is ignored, keeping the current rows and skipping the refresh; otherwise the
     * caller's list itself is held, so later changes to it show only after another notify.
     */
    public void setData(List<SearchTagBean> data) {
        if (null != data) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null for an empty list or for a position at or past the end, such as position 3 in a
     * list of 3, so callers must handle null.
     */
    public SearchTagBean getItemData(int position) {
        SearchTagBean info = null;
        if (ObjectUtils.isNotEmpty(data) && position < data.size()) {
            info = data.get(position);
        }
        return info;
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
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

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemSearchTagBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemSearchTagBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            SearchTagBean info = data.get(position);
            binding.itemGoodsTv.setText(info.getName());

            // Hidden first so a recycled row that had an icon loses it when this tag has none;
            // only a non-empty icon URL makes it visible again and starts the load.
            binding.ivTag.setVisibility(View.GONE);
            if (ObjectUtils.isNotEmpty(info.getIconUrl())) {
                binding.ivTag.setVisibility(View.VISIBLE);
                GlideLoadImageUtils.loadUrlImage(context, info.getIconUrl(), binding.ivTag);
            }

            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != onItemClickListener) {
                // The position is read at tap time and can be looked up with getItemData.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.item_search_tag;
    }
}
