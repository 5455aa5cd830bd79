/*
 * Adapter for a single empty slot in the merged home list, holding either zero or one item.
 * setSlotEnabled adds or removes that item with a matching insert or remove notification. setState
 * switches it between a loading spinner and an empty image with a message, and rebinds only while
 * the item is shown. The item spans the full row on a staggered grid, set at creation and set
 * again on each bind, and it keeps one fixed stable id.
 */
package com.brilalio.merchant.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Empty slot for the home merged list: shows either a loading state or an empty state.
 */
public class HomeProductListEmptyAdapter extends RecyclerView.Adapter<HomeProductListEmptyAdapter.EmptyHolder> {

    /**
     * Fixed stable id kept apart from the footer adapter's Long.MAX_VALUE - 2, so the two slots
     * never share an id in the merged list.
     */
    private static final long EMPTY_ITEM_ID = Long.MAX_VALUE - 3;

    public static final int STATE_LOADING = 0;
    public static final int STATE_EMPTY = 1;

    @IntDef({STATE_LOADING, STATE_EMPTY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EmptyState {
    }

    private boolean slotEnabled;
    /**
     * The slot starts disabled in the empty state, so it has no item until enabled.
     */
    private int state = STATE_EMPTY;

    public HomeProductListEmptyAdapter() {
        setHasStableIds(true);
    }

    public void setSlotEnabled(boolean enabled) {
        if (slotEnabled == enabled) {
            return;
        }
        // Counting before and after the change gives exactly one insert or remove notification for
        // the 0↔1 switch.
        int oldCount = getItemCount();
        slotEnabled = enabled;
        int newCount = getItemCount();
        if (oldCount == 0 && newCount == 1) {
            notifyItemInserted(0);
        } else if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(0);
        }
    }

    public void setState(@EmptyState int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        // The state is stored even while hidden; the next bind after enabling uses it.
        if (getItemCount() > 0) {
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        return slotEnabled ? 1 : 0;
    }

    @Override
    public EmptyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_product_list_empty, parent, false);
        // Full-span params are set only when the parent is a staggered RecyclerView; any other
        // parent keeps the inflated params.
        HomeStaggeredListHelper.applyFullSpanOnCreate(itemView, parent);
        return new EmptyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EmptyHolder holder, int position) {
        // Full span is applied again on bind, as a recycled or re-attached holder may have lost
        // it.
        HomeStaggeredListHelper.applyFullSpanOnBind(holder.itemView);
        // The two states show disjoint view pairs, so each branch sets all four visibilities.
        if (state == STATE_LOADING) {
            holder.loading.setVisibility(View.VISIBLE);
            holder.loadingHint.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            holder.message.setVisibility(View.GONE);
        } else {
            holder.loading.setVisibility(View.GONE);
            holder.loadingHint.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        // The single position always maps to the same id.
        return EMPTY_ITEM_ID;
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {

        final ProgressBar loading;
        final TextView loadingHint;
        final ImageView image;
        final TextView message;

        EmptyHolder(View itemView) {
            super(itemView);
            loading = itemView.findViewById(R.id.pb_home_empty_loading);
            loadingHint = itemView.findViewById(R.id.tv_home_empty_loading_hint);
            image = itemView.findViewById(R.id.iv_home_empty_image);
            message = itemView.findViewById(R.id.tv_home_empty_message);
        }
    }
}
