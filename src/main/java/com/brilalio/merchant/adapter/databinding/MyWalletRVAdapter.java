/*
 * Lists account trading records, one data-bound row each, with the amount coloured and signed by
 * its symbol and a type icon loaded from a URL. setData stores the caller's list itself and
 * addData appends to whichever list is current, so after setData the adapter and the caller share
 * one list. Row taps go to the item click listener with the row's position at tap time.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.TradingRecord;
import com.brilalio.merchant.databinding.ItemMywallectBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户列表item适配器
 **/
public class MyWalletRVAdapter extends BaseDataBindingAdapter<MyWalletRVAdapter.ViewHolder, ItemMywallectBinding> {
    /**
     * Starts empty, so getItemCount is zero until data arrives.
     */
    private List<TradingRecord> data = new ArrayList<>();
    private Context context;


    public MyWalletRVAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored and the previous rows stay; a non-null list is stored without
     * copying.
     */
    public void setData(List<TradingRecord> list) {
        if (list != null) {
            data = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends into the current list; null or empty input causes no refresh.
     */
    public void addData(List<TradingRecord> list) {
        if (list != null && !list.isEmpty()) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_mywallect;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemMywallectBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemMywallectBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }


        public void bind(int position) {
            TradingRecord bean = data.get(position);
            binding.setBean(bean);

            //判断类型，金额的颜色显示不同
            String amountSymbol = bean.getAmountSymbol();
            // Only the exact symbol "-" gets the gray colour; any other value, including null,
            // gets the price colour.
            if ("-".equals(amountSymbol)) {
                binding.itemMywallectAmountTv.setTextColor(ContextCompat.getColor(context, R.color.common_text_gray));
            } else {
                binding.itemMywallectAmountTv.setTextColor(ContextCompat.getColor(context, R.color.color_list_price));

            }
            // The sign follows the same test: symbol "-" puts "-" before the amount and any other
            // value puts "+". The amount is formatted by DataHelper.subZeroAndDot with 2 as its
            // second argument.
            binding.itemMywallectAmountTv.setText(
                    (!"-".equals(bean.getAmountSymbol()) ? "+" : "-")
                            + DataHelper.subZeroAndDot(bean.getAmount(), 2));

            if (!BaseUtil.isEmpty(bean.getTypeIconUrl())) {
                ImageManager.loadUrlImage(context, bean.getTypeIconUrl(), binding.itemMywallectImg);
            } else {
                // With no icon URL a placeholder background is set instead of loading an image.
                binding.itemMywallectImg.setBackgroundResource(R.drawable.img_loading);
            }

            // Setting the listener on each bind ties the reused root view to this holder.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition is read at click time, so the reported index reflects the
                // row's current place in the list.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


}
