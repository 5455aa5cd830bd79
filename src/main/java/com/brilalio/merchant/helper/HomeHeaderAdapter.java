/*
 * Wraps one prebuilt header view as an adapter with exactly one item, so it can sit in a staggered
 * grid list and span the full row. The same view instance is handed to every holder created, so it
 * is detached from any earlier parent before reuse, and full-span settings are applied on both
 * create and bind.
 */
package com.brilalio.merchant.helper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 把固定的 Header View 包装成单项适配器，在瀑布流中占满整行。
 */
public class HomeHeaderAdapter extends RecyclerView.Adapter<HomeHeaderAdapter.HeaderHolder> {

    static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private final View headerView;

    public HomeHeaderAdapter(@NonNull View headerView) {
        this.headerView = headerView;
        setHasStableIds(true);
    }

    @NonNull
    public View getHeaderView() {
        return headerView;
    }

    @NonNull
    @Override
    public HeaderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view can have only one parent, so the instance must leave its old parent before
        // becoming a holder's item view.
        if (headerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        HomeStaggeredListHelper.applyFullSpanOnCreate(headerView, parent);
        // Plain match-parent/wrap-content params are used only when the helper left no
        // staggered-grid params on the view.
        if (!(headerView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            headerView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new HeaderHolder(headerView);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderHolder holder, int position) {
        // Reapplied on each bind so the full-span setting holds for the bound holder.
        HomeStaggeredListHelper.applyFullSpanOnBind(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return RecyclerView.NO_ID;
    }
}
