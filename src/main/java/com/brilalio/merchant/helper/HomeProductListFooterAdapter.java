/*
 * Footer slot for the merged home and classify product list, holding zero or one item.
 * setSlotEnabled controls whether the item exists, and setState picks idle, loading or no-more. An
 * enabled slot in the idle state stays in the adapter but binds to a hidden row of zero height;
 * the other states show a spinner or a no-more message. Full-span layout and a fixed stable id
 * work as in the empty-slot adapter.
 */
package com.brilalio.merchant.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Footer item for the home/classify merged product list: hidden when idle, otherwise shows
 * loading or no-more state.
 */
public class HomeProductListFooterAdapter extends RecyclerView.Adapter<HomeProductListFooterAdapter.FooterHolder> {

    /**
     * Differs from the empty-slot adapter's Long.MAX_VALUE - 3 so both can share the merged list.
     */
    private static final long FOOTER_ITEM_ID = Long.MAX_VALUE - 2;

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_MORE = 2;

    @IntDef({STATE_IDLE, STATE_LOADING, STATE_NO_MORE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FooterState {
    }

    private boolean slotEnabled;
    /**
     * Starts idle, so even an enabled slot is collapsed until a loading or no-more state is set.
     */
    private int state = STATE_IDLE;

    public HomeProductListFooterAdapter() {
        setHasStableIds(true);
    }

    public boolean isSlotEnabled() {
        return slotEnabled;
    }

    public int getState() {
        return state;
    }

    public void setSlotEnabled(boolean enabled) {
        if (slotEnabled == enabled) {
            return;
        }
        // Same 0↔1 pattern as the empty slot: at most one insert or remove notification per
        // change.
        int oldCount = getItemCount();
        slotEnabled = enabled;
        int newCount = getItemCount();
        if (oldCount == 0 && newCount == 1) {
            notifyItemInserted(0);
        } else if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(0);
        }
    }

    public void setState(@FooterState int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        // While disabled, only the field changes; the next bind shows the new state.
        if (getItemCount() > 0) {
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        return slotEnabled ? 1 : 0;
    }

    @Override
    public FooterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_list_footer, parent, false);
        HomeStaggeredListHelper.applyFullSpanOnCreate(itemView, parent);
        return new FooterHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FooterHolder holder, int position) {
        HomeStaggeredListHelper.applyFullSpanOnBind(holder.itemView);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Idle hides the row and zeroes both height and minimum height, so the row takes no space
        // at all; this relies on non-null layout params, set by inflating with the parent.
        if (state == STATE_IDLE) {
            holder.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            holder.itemView.setMinimumHeight(0);
            holder.itemView.setLayoutParams(layoutParams);
            return;
        }

        // The dimension is converted to pixels and truncated to int.
        int bodyMinHeight = (int) holder.itemView.getResources().getDimension(R.dimen.dp_48);
        // Height goes back to WRAP_CONTENT because a recycled holder may still carry the zero
        // height from an idle bind.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.setMinimumHeight(bodyMinHeight);
        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.setLayoutParams(layoutParams);

        if (state == STATE_LOADING) {
            holder.loading.setVisibility(View.VISIBLE);
            // Loading shows the spinner plus the same loading text used by the classic footer
            // helper.
            holder.message.setText(holder.itemView.getContext().getString(R.string.home_footer_loading));
        } else if (state == STATE_NO_MORE) {
            holder.loading.setVisibility(View.GONE);
            holder.message.setText(holder.itemView.getContext().getString(R.string.home_footer_no_more));
        }
    }

    @Override
    public long getItemId(int position) {
        return FOOTER_ITEM_ID;
    }

    static class FooterHolder extends RecyclerView.ViewHolder {

        final ProgressBar loading;
        final TextView message;

        FooterHolder(View itemView) {
            super(itemView);
            loading = itemView.findViewById(R.id.pb_home_footer_loading);
            message = itemView.findViewById(R.id.tv_home_footer_message);
        }
    }
}
