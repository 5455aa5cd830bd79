/*
 * Lists out-of-stock product entries in a RecyclerView, showing each entry's cover image, name,
 * specification with unit, delivery time and delivery info. setData swaps in the caller's list and
 * refreshes every row. onCreateViewHolder records the parent's context for image loading, and
 * onBindViewHolder fills the row's views from the entry at that position.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.shopcart.SlaveInfoBean;
import com.brilalio.merchant.utils.ImageManager;

import java.util.ArrayList;
import java.util.List;

public class StockoutProductAdapter extends RecyclerView.Adapter<StockoutProductAdapter.ViewHolder> {

    /**
     * Held by reference rather than copied, so the caller's later changes appear after the next
     * refresh.
     */
    private List<SlaveInfoBean> data = new ArrayList<>();
    private Context context;
    private OnViewClickListener onViewClickListener;
    private boolean isEnable = true;

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    /**
     * A null list is ignored and the current rows are kept. An empty list clears every row.
     */
    public void setData(List<SlaveInfoBean> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent on each creation. onBindViewHolder relies on it
        // being set, which is always true because a holder is created before it is bound.
        context = parent.getContext();
        // Inflating with the parent but without attaching applies the row's layout parameters and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_stockout_product, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SlaveInfoBean itemInfo = data.get(position);
        // A null entry leaves the holder's views untouched, so a recycled holder keeps whatever it
        // showed before.
        if (itemInfo != null) {
            holder.itemStockoutProductName.setText(itemInfo.getProductName());
            // Joins specification and unit with a slash, so "500g" and "bag" give "500g/bag".
            holder.itemStockoutProductSpecName.setText(String.format("%s/%s", itemInfo.getSpecificationName(), itemInfo.getUnit()));
            holder.itemStockoutProductFastTime.setText(itemInfo.getDeliveryTime());
            holder.itemStockoutProductSlave.setText(itemInfo.getDeliveryInfo());
            ImageManager.loadUrlImage(context, itemInfo.getCoverImage(), holder.itemStockoutProductImg);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView itemStockoutProductImg;
        private TextView itemStockoutProductName;
        private TextView itemStockoutProductSpecName;
        private TextView itemStockoutProductSlave;
        private TextView itemStockoutProductFastTime;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemStockoutProductImg = itemView.findViewById(R.id.item_stockout_product_img);
            itemStockoutProductName = itemView.findViewById(R.id.item_stockout_product_name);
            itemStockoutProductSpecName = itemView.findViewById(R.id.item_stockout_product_specname);
            itemStockoutProductSlave = itemView.findViewById(R.id.item_stockout_product_slave);
            itemStockoutProductFastTime = itemView.findViewById(R.id.item_stockout_product_fast_time);
        }
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * Callbacks for minus, edit and plus actions, each given the tapped view and the row position.
     */
    public interface OnViewClickListener {
        void onSub(View view, int position);

        void onEdit(View view, int position);

        void onAdd(View view, int position);
    }
}
