/*
 * Lists news bulletins, binding each item into a row and filling in the preview image and date by
 * hand. Items live in a list the adapter owns: setDate replaces its contents, addData appends
 * later pages, and getItem and getData read it back. Taps go through the base class listener,
 * which is looked up at click time, so a listener set after rows exist still receives them.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.HomeBulletinNewsInfo;
import com.brilalio.merchant.databinding.ItemBulletinNewsListBinding;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表adapter
 */
public class BulletinNewsListRvAdapter extends BaseDataBindingAdapter<BulletinNewsListRvAdapter.VH, ItemBulletinNewsListBinding> {
    /**
     * Never replaced, only cleared and refilled, so a reference returned by getData stays valid
     * across reloads.
     */
    private final List<HomeBulletinNewsInfo> data = new ArrayList<>();
    private final Context context;

    public BulletinNewsListRvAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears first, so a null list leaves the adapter empty. The incoming list is copied, so later
     * changes by the caller do not reach the rows.
     */
    public void setDate(List<HomeBulletinNewsInfo> list) {
        data.clear();
        if (list != null)
            data.addAll(new ArrayList<>(list));
        notifyDataSetChanged();
    }

    /**
     * Null or empty pages are ignored and cause no redraw.
     */
    public void addData(List<HomeBulletinNewsInfo> list) {
        if (list != null && !list.isEmpty()) {
            data.addAll(new ArrayList<>(list));
            notifyDataSetChanged();
        }
    }

    public List<HomeBulletinNewsInfo> getData() {
        return data;
    }

    @Override
    protected int setLayout() {
        return R.layout.item_bulletin_news_list;
    }

    @Override
    public VH getViewHolder(View itemView, OnItemClickListener mListener) {
        return new VH(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder,
                                 final int position) {
        HomeBulletinNewsInfo homeBulletinNewsInfo = data.get(position);
        holder.binding.setInfo(homeBulletinNewsInfo);
        if (!BaseUtil.isEmpty(homeBulletinNewsInfo.getPreviewImageUrl())) {
            holder.binding.ivItemBulletinNews.setVisibility(View.VISIBLE);
            // The URL is stored as the view's tag, so rebinding the same URL into the same view
            // skips reloading the image.
            if (!homeBulletinNewsInfo.getPreviewImageUrl().equals(holder.binding.ivItemBulletinNews.getTag())) {
                holder.binding.ivItemBulletinNews.setTag(homeBulletinNewsInfo.getPreviewImageUrl());
                ImageManager.loadUrlImage(context, homeBulletinNewsInfo.getPreviewImageUrl(), holder.binding.ivItemBulletinNews);
            }
        } else {
            // Rows without a preview image collapse the image view.
            holder.binding.ivItemBulletinNews.setVisibility(View.GONE);
        }
        if (!BaseUtil.isEmpty(homeBulletinNewsInfo.getNewsStartTime())) {
            // The start time is read with the yyyyMMddHHmmss pattern and shown with yyyy-MM-dd,
            // keeping only the date part.
            holder.binding.tvItemBulletinNewsDate.setText(DateUtil.getStrTime(DateUtil.strToTime(homeBulletinNewsInfo.getNewsStartTime(), "yyyyMMddHHmmss").toString(), "yyyy-MM-dd"));
        } else {
            // Cleared explicitly so a recycled row does not keep its previous item's date.
            holder.binding.tvItemBulletinNewsDate.setText("");
        }
        holder.binding.getRoot().setOnClickListener(
                view -> {
                    if (getItemClickListener() != null) {
                        // The position is read at tap time, so it stays correct after items shift.
                        getItemClickListener().onItemClick(view, holder.getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public HomeBulletinNewsInfo getItem(int position) {
        return data.get(position);
    }

    public static class VH extends RecyclerView.ViewHolder {

        final ItemBulletinNewsListBinding binding;

        VH(ItemBulletinNewsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
