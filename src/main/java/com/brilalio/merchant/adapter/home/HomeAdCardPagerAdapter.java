/*
 * Binds a list of home advertisement beans into full-page cards, loading each image with Glide and
 * then resizing the image view so its height follows the image's aspect ratio at the card content
 * width, capped by a fixed maximum. The width and the cap are read once in the constructor from
 * HomeAdPopupHelper and reused for every bind. Each bind tags the image view with the URL it
 * requested, and the load callback drops any result whose URL no longer matches the tag. Taps and
 * long presses go to an optional listener using the holder's current position.
 */
package com.brilalio.merchant.adapter.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.HomeAdvertisementBean;
import com.brilalio.merchant.helper.HomeAdPopupHelper;
import com.brilalio.merchant.helper.glide.GlideImageHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 首页广告卡片轮播适配器
 */
public class HomeAdCardPagerAdapter extends RecyclerView.Adapter<HomeAdCardPagerAdapter.AdCardViewHolder> {
    /**
     * Held by reference, not copied, so callers must notify the adapter after changing it; a null
     * list is treated as empty by getItemCount.
     */
    private final List<HomeAdvertisementBean> mList;
    private final Context mContext;
    private OnAdCardClickListener mClickListener;

    /** 卡片可用内容宽度 */
    private final int mCardContentWidth;
    /** 卡片最大高度 */
    private final int mMaxCardHeight;

    /**
     * The body is empty, so calling this or syncViewPagerHeight has no effect on layout.
     */
    @Deprecated
    public void setViewPager2(ViewPager2 viewPager2) {}

    @Deprecated
    public void syncViewPagerHeight(int position) {}

    /**
     * Both callbacks receive the holder's binding position read at the moment of the gesture, not
     * the position seen at bind time, so they stay correct after items move.
     */
    public interface OnAdCardClickListener {
        void onAdClick(int position);
        void onAdLongPress(int position);
    }

    public HomeAdCardPagerAdapter(List<HomeAdvertisementBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
        // The peek padding must be read first because the content width is computed from it; both
        // sizes are final, so they do not follow later size changes.
        int peek = HomeAdPopupHelper.getPeekPaddingPx(context);
        this.mCardContentWidth = HomeAdPopupHelper.getCardContentWidth(context, peek);
        this.mMaxCardHeight = HomeAdPopupHelper.getFixedCardHeight(context);
    }

    public void setOnAdCardClickListener(OnAdCardClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public AdCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_home_ad_card, parent, false);
        // ViewPager2 requires each page to fill the pager, so the inflated root's params are
        // replaced with match_parent in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return new AdCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdCardViewHolder holder, int position) {
        HomeAdvertisementBean item = mList.get(position);

        loadImage(item, holder);

        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION means the item was removed or is waiting for layout; the listener is
            // then skipped, but the click is still tracked.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && mClickListener != null) {
                mClickListener.onAdClick(adapterPosition);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.itemView.setOnLongClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && mClickListener != null) {
                mClickListener.onAdLongPress(adapterPosition);
            }
            // Returning true consumes the long press even with no listener set, so no click
            // follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    private void loadImage(HomeAdvertisementBean item, AdCardViewHolder holder) {
        // With no URL the loading placeholder is shown and no request is made.
        if (BaseUtil.isEmpty(item.getImageUrl())) {
            holder.imageView.setImageResource(R.drawable.img_loading);
            return;
        }

        final String imageUrl = item.getImageUrl();
        // The tag records the URL this holder last asked for, because the holder may be rebound to
        // another ad before this load finishes.
        holder.imageView.setTag(imageUrl);

        RequestBuilder<Drawable> glideRequest = Glide.with(mContext).load(imageUrl);
        GlideImageHelper.applyLoadAnimation(glideRequest, imageUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (!imageUrl.equals(holder.imageView.getTag())) {
                            return;
                        }

                        int cardH = calculateCardHeight(resource);

                        // A drawable with no usable size, or a non-positive content width, leaves
                        // the placeholder instead of sizing the view to zero.
                        if (mCardContentWidth > 0 && cardH > 0) {
                            // 只调整图片高度，宽度保持MATCH_PARENT
                            applyCardHeight(holder, cardH);
                            // 设置图片
                            GlideImageHelper.setDrawable(holder.imageView, resource);
                        } else {
                            holder.imageView.setImageResource(R.drawable.img_loading);
                        }
                    }
                });
    }

    /**
     * Scales the drawable's aspect ratio to the content width and clamps to the maximum height
     * when one is set. For example, a 750×400 image at 1000px width gives 1000×(400/750)=533.3,
     * truncated to 533; with a 480px cap the result is 480. Returns 0 when the reported width or
     * height is not positive.
     */
    private int calculateCardHeight(Drawable resource) {
        int[] size = GlideImageHelper.getDrawableSize(resource);
        float w = size[0], h = size[1];
        if (w <= 0 || h <= 0) return 0;

        int targetHeight = (int) (mCardContentWidth * (h / w));

        if (mMaxCardHeight > 0) {
            targetHeight = Math.min(targetHeight, mMaxCardHeight);
        }

        return targetHeight;
    }

    /**
     * Reuses the existing params object and sets it back so the view requests a new layout; width
     * is reset to MATCH_PARENT in case the params held another value.
     */
    private void applyCardHeight(AdCardViewHolder holder, int height) {
        ViewGroup.LayoutParams cardLp = holder.imageView.getLayoutParams();
        cardLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        cardLp.height = height;
        holder.imageView.setLayoutParams(cardLp);
    }

    static final class AdCardViewHolder extends RecyclerView.ViewHolder {
        final CardView cardView;
        final ImageView imageView;

        AdCardViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_ad);
            imageView = itemView.findViewById(R.id.img);
        }
    }
}
