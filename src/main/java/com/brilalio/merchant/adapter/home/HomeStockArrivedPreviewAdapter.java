/*
 * Shows a preview list of purchased products, each with name and image and no selection state, and
 * reports a tapped product to an optional listener. setData copies the incoming list into the
 * adapter's own list and refreshes every row. Every tap is also sent to the analytics tracker,
 * whether or not a listener is set.
 */
package com.brilalio.merchant.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.MerchantPurchaseProductVO;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页“到货提醒”预览商品适配器
 * - 不依赖选中态
 * - 点击任意商品：交由外部回调处理
 */
public class HomeStockArrivedPreviewAdapter extends RecyclerView.Adapter<HomeStockArrivedPreviewAdapter.Vh> {

    public interface OnItemClickListener {
        void onItemClick(MerchantPurchaseProductVO item);
    }

    /**
     * Owned by the adapter; only setData changes it, and a null argument leaves it empty.
     */
    private final List<MerchantPurchaseProductVO> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<MerchantPurchaseProductVO> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_stock_arrived_preview, parent, false);
        return new Vh(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        MerchantPurchaseProductVO item = data.get(position);
        holder.tvName.setText(item.getProductName());
        ImageManager.loadUrlImage(holder.itemView.getContext(), item.getProductPreviewImageURL(), holder.ivProduct);

        // The listener is read when the tap happens, so it can be set or replaced after rows are
        // bound; the product passed is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        final ImageView ivProduct;
        final TextView tvName;

        Vh(@NonNull View itemView) {
            super(itemView);
            ivProduct = itemView.findViewById(R.id.iv_product);
            tvName = itemView.findViewById(R.id.tv_product_name);
        }
    }
}
