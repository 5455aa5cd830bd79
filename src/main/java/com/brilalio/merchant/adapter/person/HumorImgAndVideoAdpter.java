/*
 * Shows picked pictures or a video as square tiles, followed by a "+" tile. Every tap is reported
 * through OnMyItemClick, and the list itself is never changed here. The list is held by reference,
 * so the caller edits the same list and must notify the adapter. When the list already holds a
 * video, the "+" tile asks for addDataNoVideo instead of addData. ViewHolder builds each tile's
 * image, "+" and "×" children once, and binding only switches their visibility.
 */
package com.brilalio.merchant.adapter.person;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.bean.person.HumorImgAndVideoBean;
import com.brilalio.merchant.widget.SquareLayout;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Square tiles of the pictures (or video) picked for a feedback, each with a "×" to delete it,
 * followed by a "+" tile to add more while fewer than MAX_COUNT are picked.
 */
public class HumorImgAndVideoAdpter extends RecyclerView.Adapter<HumorImgAndVideoAdpter.ViewHolder> {
    /**
     * At this many items the "+" tile disappears.
     */
    private static final int MAX_COUNT = 6;
    private final Context context;
    private final List<HumorImgAndVideoBean> data;
    private OnMyItemClick onMyItemClick;

    public HumorImgAndVideoAdpter(Context context, List<HumorImgAndVideoBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnMyItemClick(OnMyItemClick onMyItemClick) {
        this.onMyItemClick = onMyItemClick;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the "+" tile while below MAX_COUNT: 5 items give 6 positions, and 6
        // items give exactly 6.
        return data.size() < MAX_COUNT ? data.size() + 1 : data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new SquareLayout(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount adds at most one slot, so only position data.size() can be the "+" tile.
        boolean isAdd = position >= data.size();
        holder.image.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        holder.delete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        holder.add.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        if (isAdd) {
            // Holders move between "+" and picture tiles, so listeners are set again on every
            // bind. Clearing the long-click listener stops a "+" tile from still reporting a long
            // press for an earlier picture.
            holder.itemView.setOnClickListener(v -> {
                if (onMyItemClick == null) {
                    return;
                }
                // hasVideo is checked at tap time, so it reflects whatever the list holds then.
                if (hasVideo()) {
                    onMyItemClick.addDataNoVideo();
                } else {
                    onMyItemClick.addData();
                }
            });
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        // bean is captured at bind, so the video check in the click handler uses the item this
        // tile last showed.
        HumorImgAndVideoBean bean = data.get(position);
        Glide.with(context).load(bean.path).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            if (onMyItemClick == null) {
                return;
            }
            if (bean.isVideo) {
                onMyItemClick.VideoClick();
            } else {
                // getAdapterPosition is read when tapped rather than using the bound position, so
                // the index stays right after items move without a full rebind.
                onMyItemClick.ImageClick(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onMyItemClick != null) {
                onMyItemClick.ImageLongClick(holder.getAdapterPosition());
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        // On a "+" tile this listener stays from an earlier bind, but the "×" there is GONE and
        // cannot be tapped.
        holder.delete.setOnClickListener(v -> {
            if (onMyItemClick != null) {
                onMyItemClick.deleteItem(holder.getAdapterPosition());
            }
        });
    }

    /**
     * A linear scan over the list on each tap of the "+" tile. An empty list has no video.
     */
    private boolean hasVideo() {
        for (HumorImgAndVideoBean bean : data) {
            if (bean.isVideo) {
                return true;
            }
        }
        return false;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView delete;
        final TextView add;

        /**
         * Children are added as image, then "+", then "×", so the "×" draws on top. It sits at the
         * top end with twice the 4 dp padding on each side.
         */
        ViewHolder(@NonNull SquareLayout tile) {
            super(tile);
            int pad = (int) (4 * tile.getResources().getDisplayMetrics().density);
            tile.setPadding(pad, pad, pad, pad);
            // Width fills whatever the layout manager gives the tile.
            tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            image = new ImageView(tile.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.addView(image, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            add = new TextView(tile.getContext());
            add.setText("+");
            add.setTextSize(32);
            add.setTextColor(0xFF999999);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFF2F2F2);
            tile.addView(add, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            delete = new TextView(tile.getContext());
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(0x99000000);
            delete.setPadding(pad * 2, 0, pad * 2, 0);
            RelativeLayout.LayoutParams deleteLp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            deleteLp.addRule(RelativeLayout.ALIGN_PARENT_END);
            deleteLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            tile.addView(delete, deleteLp);
        }
    }

    public interface OnMyItemClick {
        void addData();

        void ImageClick(int position);

        void VideoClick();

        void addDataNoVideo();

        void ImageLongClick(int position);

        void deleteItem(int position);
    }
}
