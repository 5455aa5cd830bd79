/*
 * Draws a row of selectable tabs backed by a list of SelectTableBean, with one tab marked as
 * current by mCurrentPosition. Each bind first applies the normal look: black_333333 text, regular
 * weight and a hidden underline. It then changes that look when the row is the current one. Taps
 * are only forwarded to the listener with the adapter position; the adapter does not move the
 * selection itself, so the highlight changes only through setCurrentPosition.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.shopcart.SelectTableBean;
import com.brilalio.merchant.databinding.ItemSelectTableBinding;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * TabLayout
 */
public class SelectTableAdapter extends BaseDataBindingAdapter<SelectTableAdapter.ViewHolder, ItemSelectTableBinding> {


    private Context context;

    private List<SelectTableBean> data;

    /**
     * Index of the highlighted tab, starting at 0; it is not compared with the list size, so a
     * value outside the list highlights no row.
     */
    private int mCurrentPosition;

    public SelectTableAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        mCurrentPosition = 0;
    }

    /**
     * Null input is ignored. The caller's list is held as it is, and mCurrentPosition is kept, so
     * after a shorter list arrives the selection may point past its end.
     */
    public void setData(List<SelectTableBean> data) {
        if (null != data) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it show only after a notify.
     */
    public List<SelectTableBean> getData() {
        return data;
    }

    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
        // Rebinds every row so the old tab returns to the normal look and the new one is
        // highlighted; for example, moving from 0 to 2 repaints tab 0 plain and tab 2 bold with
        // its underline.
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Returns null for an empty list or for a position at or past the end, so callers must handle
     * null.
     */
    public SelectTableBean getItemData(int position) {
        SelectTableBean info = null;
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
        private ItemSelectTableBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemSelectTableBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            SelectTableBean info = data.get(position);
            binding.tvName.setText(info.getName());

            // Reset to the unselected look on every bind, because recycled views keep the style of
            // whichever tab they showed last.
            binding.viewLine.setVisibility(View.INVISIBLE);
            binding.tvName.setTextColor(context.getResources().getColor(R.color.black_333333));
            binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            // Only the row whose position equals mCurrentPosition gets the tab_select_color text,
            // bold weight and a visible underline.
            if (position == mCurrentPosition) {
                binding.tvName.setTextColor(context.getResources().getColor(R.color.tab_select_color));
                binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.viewLine.setVisibility(View.VISIBLE);
            }

            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != onItemClickListener) {
                // A tap alone does not change mCurrentPosition; the highlight moves only when
                // setCurrentPosition is called.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.item_select_table;
    }
}
