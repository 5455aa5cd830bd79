/*
 * Shows group-purchase products in a RecyclerView, one item_group_purchase_product card per entry
 * in the list passed to the constructor. Each bind fills in empty count strings, then draws a
 * progress bar of purchased against the group opening count. It swaps the join button for a
 * sold-out badge when the purchased count equals the maximum, and shows either prices or
 * placeholders depending on isShowPrice, which is fixed at construction. The context captured in
 * onCreateViewHolder feeds image loading during binding. Clicks reach the listener with the
 * adapter position and are reported to the Sensors Data tracker.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.GroupPurchaseProductBean;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

public class HomeGroupPurchaseAdapter extends RecyclerView.Adapter<HomeGroupPurchaseAdapter.ViewHolder> {

    /**
     * 存放数据的容器
     */
    private ArrayList<GroupPurchaseProductBean> dataList = new ArrayList<>();

    /**
     * 创建监听方法
     */
    private HomeGroupPurchaseAdapter.OnItemClickListener onItemClickListener;

    /**
     * 上下文对象
     */
    private Context mContext;

    /**
     * 商品价格是否可以显示，自己主动登录后可以显示
     * true:显示价格
     * false:不显示价格
     */
    private boolean isShowPrice;

    /**
     * 构造函数传递 列表
     */
    public HomeGroupPurchaseAdapter(ArrayList<GroupPurchaseProductBean> dataList, boolean isShowPrice) {
        // Kept by reference, so changes the caller makes to this list show after a notify call.
        this.dataList = dataList;
        this.isShowPrice = isShowPrice;
    }

    /**
     * 创建条目的 ViewHolder
     */
    @Override
    public HomeGroupPurchaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_group_purchase_product, parent, false);
        HomeGroupPurchaseAdapter.ViewHolder holder = new HomeGroupPurchaseAdapter.ViewHolder(v, onItemClickListener);

        return holder;
    }


    @Override
    public void onBindViewHolder(HomeGroupPurchaseAdapter.ViewHolder holder, int position) {
        // Guards against a null or empty list; otherwise position is taken to be within range.
        if (dataList != null && dataList.size() > 0) {
            GroupPurchaseProductBean bean = dataList.get(position);
            // Empty counts become "0" in the bean itself so that the BigDecimal and parseInt calls
            // below get a number; a non-integer count such as "1.5" still makes parseInt throw.
            if (BaseUtil.isEmpty(bean.getOpenUpNum())) {
                bean.setOpenUpNum("0");
            }
            if (BaseUtil.isEmpty(bean.getAddUpPurchaseNum())) {
                bean.setAddUpPurchaseNum("0");
            }
            if (BaseUtil.isEmpty(bean.getMaxPurchaseNum())) {
                bean.setMaxPurchaseNum("0");
            }
            BigDecimal maxNumBg = new BigDecimal(bean.getMaxPurchaseNum());
            BigDecimal openUpNumBg = new BigDecimal(bean.getOpenUpNum());
            BigDecimal addUpPurchaseNumBg = new BigDecimal(bean.getAddUpPurchaseNum());

            // The bar's maximum is the opening count, and the purchased count is capped at it.
            // With 10 to open and 13 bought, the bar is full and the text reads 10/10, while 7
            // bought gives 7/10.
            holder.groupPurchaseProgressBar.setMax(Integer.parseInt(bean.getOpenUpNum()));

            if (addUpPurchaseNumBg.compareTo(openUpNumBg) == 1) {
                holder.groupPurchaseProgressBar.setProgress(Integer.parseInt(bean.getOpenUpNum()));
                holder.tvGroupPurchasedNum.setText(bean.getOpenUpNum() + "/" + bean.getOpenUpNum());
            } else {
                holder.groupPurchaseProgressBar.setProgress(Integer.parseInt(bean.getAddUpPurchaseNum()));
                holder.tvGroupPurchasedNum.setText(bean.getAddUpPurchaseNum() + "/" + bean.getOpenUpNum());
            }

            // Only equality by value hides the join button. compareTo ignores scale, so "5" and
            // "5.0" match, but a purchased count above the maximum leaves the button shown.
            // INVISIBLE keeps the button's space, so the card does not shift.
            if (maxNumBg.compareTo(addUpPurchaseNumBg)  == 0) {
                holder.tvDoGroupPurchase.setVisibility(View.INVISIBLE);
                holder.ivGroupPurchaseHasGoneImg.setVisibility(View.VISIBLE);
            } else {
                holder.tvDoGroupPurchase.setVisibility(View.VISIBLE);
                holder.ivGroupPurchaseHasGoneImg.setVisibility(View.GONE);
            }

            holder.tvGroupPurchaseProductName.setText(bean.getCityProductName());
            holder.tvGroupPurchaseSpecificationName.setText(bean.getCitySpecificationName());
            ImageManager.loadUrlImage(mContext, bean.getProductPreviewImageURL(), holder.itemGroupPurchaseImg);
            // Prices are rounded half-up to one decimal and prefixed with ¥, so 19.95 shows as
            // ¥20.0; a non-numeric price makes BigDecimal throw NumberFormatException.
            if (isShowPrice) {
                //划线价格显示
                holder.tvGroupPurchaseOldPrice.setVisibility(View.VISIBLE);
                //显示价格
                String toTalAmount = "¥" + new BigDecimal(bean.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP).toString();
                holder.tvGroupPurchasePrice.setText(toTalAmount);
                //给划线价格加上划线
                holder.tvGroupPurchaseOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                toTalAmount = "¥" + new BigDecimal(bean.getOriginPrice()).setScale(1, BigDecimal.ROUND_HALF_UP).toString();
                holder.tvGroupPurchaseOldPrice.setText(toTalAmount);
            }else {
                // With prices hidden, the current price shows the placeholder and the
                // original-price view is GONE, taking no space.
                holder.tvGroupPurchaseOldPrice.setVisibility(View.GONE);
                holder.tvGroupPurchasePrice.setText("--,--");
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 给每个 item 添加监听
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ProgressBar groupPurchaseProgressBar;
        public TextView tvGroupPurchaseSpecificationName;
        public TextView tvGroupPurchaseProductName;
        public ImageView itemGroupPurchaseImg;
        public ImageView ivGroupPurchaseHasGoneImg;
        public TextView tvGroupPurchasedNum;
        public TextView tvGroupPurchasePrice;
        public TextView tvGroupPurchaseOldPrice;
        public TextView tvDoGroupPurchase;

        public ViewHolder(View itemView, HomeGroupPurchaseAdapter.OnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            groupPurchaseProgressBar = itemView.findViewById(R.id.group_purchase_progressBar);
            tvGroupPurchaseSpecificationName = itemView.findViewById(R.id.tv_group_purchase_specification_name);
            tvGroupPurchaseProductName = itemView.findViewById(R.id.tv_group_purchase_product_name);
            itemGroupPurchaseImg = itemView.findViewById(R.id.item_group_purchase_img);
            ivGroupPurchaseHasGoneImg = itemView.findViewById(R.id.iv_group_purchase_has_gone_img);
            tvGroupPurchasedNum = itemView.findViewById(R.id.tv_group_purchased_num);
            tvGroupPurchasePrice = itemView.findViewById(R.id.tv_group_purchase_price);
            tvGroupPurchaseOldPrice = itemView.findViewById(R.id.tv_group_purchase_old_price);
            tvDoGroupPurchase = itemView.findViewById(R.id.tv_do_group_purchase);

        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) while the adapter has pending
                // updates; it is passed on unchanged.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private HomeGroupPurchaseAdapter.OnItemClickListener onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    /**
     * Holders take the listener when onCreateViewHolder creates them, so it must be set before the
     * list is first laid out to reach every row.
     */
    public void setOnItemClickListener(HomeGroupPurchaseAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
