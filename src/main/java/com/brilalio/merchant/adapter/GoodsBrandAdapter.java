/*
 * Shows brand choices as a RecyclerView list of tag buttons, each styled blue when its
 * GroupBrandsBean is selected and with the plain button style otherwise. setData swaps in the
 * caller's list. onCreateViewHolder captures the parent's context, which onBindViewHolder uses for
 * colours. Each ViewHolder forwards taps on its button area to the listener given to the adapter's
 * constructor, together with the current adapter position.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.GroupBrandsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class GoodsBrandAdapter extends RecyclerView.Adapter<GoodsBrandAdapter.ViewHolder> {

    private Context context;
    private ArrayList<GroupBrandsBean> data = new ArrayList<>();

    /**
     * A null list is ignored. Otherwise the list is kept by reference, so later changes the caller
     * makes to it show on the next refresh.
     */
    public void setData(ArrayList<GroupBrandsBean> data) {
        if (data != null) {
            this.data = data;

            notifyDataSetChanged();
        }
    }

    public GoodsBrandAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;
    private boolean isShowMore = false;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken here because the constructor receives none. Binding needs it, which
        // holds because RecyclerView creates a holder before binding it.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_brand, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, onItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GroupBrandsBean bean = data.get(position);

        holder.ivItemDownMoreIco.setVisibility(View.GONE);

        // A null entry keeps the name, background and colour from whatever item the recycled
        // holder showed before; the expand icon is hidden for every row.
        if (null != bean) {
            holder.tvGoodsBrandName.setText(bean.getName());
            if (bean.isSelected()) {
                holder.llGoodsBrandBt.setBackgroundResource(R.drawable.shape_bule_10);
                holder.tvGoodsBrandName.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                holder.llGoodsBrandBt.setBackgroundResource(R.drawable.shape_goods_brand_bt);
                holder.tvGoodsBrandName.setTextColor(context.getResources().getColor(R.color.black_333333));
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener  {
        private OnItemClickListener onItemClickListener;
        private TextView tvGoodsBrandName;//品牌
        private ImageView ivItemDownMoreIco;//展开收起图标
        private LinearLayout llGoodsBrandBt;//展开收起 item 所在 view

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            tvGoodsBrandName = (TextView) itemView.findViewById(R.id.tv_goods_brand_name);
            ivItemDownMoreIco = (ImageView) itemView.findViewById(R.id.iv_item_down_more_ico);
            llGoodsBrandBt = (LinearLayout) itemView.findViewById(R.id.ll_goods_brand_bt);
            // Only the button area is clickable, not the whole item view.
            llGoodsBrandBt.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (null != onItemClickListener) {
                // getAdapterPosition gives the item's current position. It can be
                // RecyclerView.NO_POSITION (-1) if the item was removed or the data changed before
                // layout, so the listener should check it.
                onItemClickListener.onItemClick(view, this.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public void setIsShowMore(boolean isShowMore) {
        this.isShowMore = isShowMore;
    }

}
