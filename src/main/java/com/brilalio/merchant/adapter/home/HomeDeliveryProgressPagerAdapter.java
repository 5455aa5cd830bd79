/*
 * Shows each active delivery as one full-page card in a pager: a title built from the deliveryman
 * name, an optional destination line naming the consignee merchant, and a fixed image loaded into
 * ivCar. setData replaces the whole internal list and refreshes every card. A tap on the card or
 * on its button reports that card's bean to the optional listener through a multi-click listener.
 */
package com.brilalio.merchant.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.ActiveDeliveryCardBean;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.zdkworklib.listener.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页配送进度卡片适配器（多卡轮播）
 */
public class HomeDeliveryProgressPagerAdapter extends RecyclerView.Adapter<HomeDeliveryProgressPagerAdapter.Vh> {

    /**
     * Owned by the adapter and changed only by setData, so callers may modify their own lists
     * afterwards.
     */
    private final List<ActiveDeliveryCardBean> data = new ArrayList<>();
    private OnCardClickListener listener;

    public void setOnCardClickListener(OnCardClickListener l) {
        this.listener = l;
    }

    /**
     * A null list clears all cards; notifyDataSetChanged then rebinds every card.
     */
    public void setData(List<ActiveDeliveryCardBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_delivery_progress_card, parent, false);
        // ViewPager2 pages must fill the pager, so the inflated root's params are replaced with
        // match_parent in both directions.
        v.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        ActiveDeliveryCardBean bean = data.get(position);

        // A missing or empty name becomes an empty string so the formatted title never contains
        // the text null.
        String name = BaseUtil.isEmpty(bean.getDeliverymanName()) ? "" : bean.getDeliverymanName();
        holder.tvTitle.setText(String.format("配送员%s正在配送", name));

        String merchant = bean.getConsigneeMerchantName();
        // Both branches set visibility, so a recycled card does not keep the previous card's
        // subtitle state.
        if (BaseUtil.isEmpty(merchant)) {
            holder.tvSubtitle.setVisibility(View.GONE);
        } else {
            holder.tvSubtitle.setVisibility(View.VISIBLE);
            holder.tvSubtitle.setText(String.format("配送至「%s」", merchant));
        }

        ImageManager.loadUrlImage(holder.itemView.getContext(),
                "https://images.merchant.example/cold-car.png", holder.ivCar);

        // One listener object serves both the card and its button, so either reports the bean
        // captured at bind time; the listener field is read at click time, so setting it after
        // binding still takes effect.
        OnMultiClickListener click = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (listener != null) {
                    listener.onCardClick(bean);
                }
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.tvBtn.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvSubtitle;
        final ImageView ivCar;
        final View tvBtn;

        Vh(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_home_delivery_progress_title);
            tvSubtitle = itemView.findViewById(R.id.tv_home_delivery_progress_subtitle);
            ivCar = itemView.findViewById(R.id.iv_home_delivery_progress_car);
            tvBtn = itemView.findViewById(R.id.tv_home_delivery_progress_btn);
        }
    }

    public interface OnCardClickListener {
        void onCardClick(ActiveDeliveryCardBean bean);
    }
}
