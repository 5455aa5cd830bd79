/*
 * Lists the user's past product requests, one row per request, with the product name and a status
 * label. setData replaces the list, and taps go to the listener given to the constructor together
 * with the adapter position. Status "0" is shown grey as submitted, and "1" or "2" are shown blue
 * as handled.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ProductNeedInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ProductNeedHistoryAdapter extends RecyclerView
        .Adapter<ProductNeedHistoryAdapter.ViewHolder> {


    /**
     * Starts empty so the list shows no rows until setData supplies a non-null list.
     */
    private ArrayList<ProductNeedInfoBean> data = new ArrayList<>();
    private Context context;


    /**
     * 点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onClickListener;

    public ProductNeedHistoryAdapter(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * 设置数据
     *
     * @param productNeedInfoBeanList
     */
    public void setData(ArrayList<ProductNeedInfoBean> productNeedInfoBeanList) {
        if (productNeedInfoBeanList != null) {
            this.data = productNeedInfoBeanList;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_need, parent, false);
        return new ViewHolder(view, onClickListener);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are only bound while the list has entries.
        if (data.size() > 0) {
            ProductNeedInfoBean productNeedInfoBean = data.get(position);
            holder.tvProductNeedName.setText(productNeedInfoBean.getProductName());
            // Any status other than "0", "1" or "2" leaves the status view unchanged, so it keeps
            // whatever a recycled row showed before.
            switch (productNeedInfoBean.getStatus()){//0提交，1处理中，2处理完成
                case "0":
                    holder.tvProductNeedStatus.setText("已提交");
                    holder.tvProductNeedStatus.setTextColor(Color.parseColor("#bfbfbf"));

                    break;
                // In-progress and finished requests share one label and colour.
                case "1":
                case "2":
                    holder.tvProductNeedStatus.setText("已处理");
                    holder.tvProductNeedStatus.setTextColor(Color.parseColor("#42bef7"));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProductNeedHistoryAdapter.OnItemClickListener onClickListener;
        private TextView tvProductNeedName;
        private TextView tvProductNeedStatus;

        public ViewHolder(View itemView, OnItemClickListener onClickListener) {
            super(itemView);
            this.onClickListener = onClickListener;
            itemView.setOnClickListener(this);

            tvProductNeedName = itemView.findViewById(R.id.tv_product_need_name);
            tvProductNeedStatus = itemView.findViewById(R.id.tv_product_need_status);

        }

        @Override
        public void onClick(View v) {
            if (onClickListener != null) {
                // getAdapterPosition may be -1 (RecyclerView.NO_POSITION) during layout changes,
                // and that value is passed on unchanged.
                onClickListener.onItemClick(v, getAdapterPosition());
            }
            // 在 RecyclerView 点击事件方法 trackViewOnClick 内添加代码
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


}
