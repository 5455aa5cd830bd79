package com.brilalio.merchant.helper;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid helpers for the home/classify product list.
 * Full-span items use full span; product cards use stable column spans.
 */
public final class HomeStaggeredListHelper {

    private HomeStaggeredListHelper() {
    }

    public static boolean isStaggeredHomeList(@Nullable RecyclerView rv) {
        return rv != null && rv.getLayoutManager() instanceof StaggeredGridLayoutManager;
    }

    public static boolean isStaggeredParent(@Nullable ViewGroup parent) {
        return parent instanceof RecyclerView && isStaggeredHomeList((RecyclerView) parent);
    }

    /** Apply full-span LayoutParams when {@code onCreateViewHolder} parent is the staggered list. */
    public static void applyFullSpanOnCreate(@NonNull View itemView, @Nullable ViewGroup parent) {
        if (!isStaggeredParent(parent)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams slp =
                new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placeholder rows such as empty and footer span every column.
        slp.setFullSpan(true);
        itemView.setLayoutParams(slp);
    }

    /** Re-applies full span on bind when the parent list is staggered. */
    public static void applyFullSpanOnBind(@NonNull View itemView) {
        RecyclerView parent = findParentRecyclerView(itemView);
        if (!isStaggeredHomeList(parent)) {
            return;
        }
        // Parent is known only after the view is attached, hence the walk up the view tree at bind
        // time.
        StaggeredGridFullSpanHelper.applyFullSpan(itemView);
    }

    /** Force single-span params on product cards when parent is staggered. */
    public static void applyProductItemLayoutParamsOnCreate(@NonNull View itemView, @Nullable ViewGroup parent) {
        if (!isStaggeredParent(parent)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams slp =
                new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Product cards take one column; the column choice is made on bind.
        slp.setFullSpan(false);
        itemView.setLayoutParams(slp);
    }

    public static void applyProductSpanOnBind(@NonNull View itemView, int adapterPosition, boolean oftenBuyShortcut) {
        RecyclerView parent = findParentRecyclerView(itemView);
        // A card that is not yet attached is judged by the staggered LayoutParams it already carries.
        if (parent != null
                ? !isStaggeredHomeList(parent)
                : !(itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        // The column depends on adapter position and the often-buy shortcut flag, so the same item
        // keeps its column across rebinds.
        StaggeredGridFullSpanHelper.applyStableHomeProductColumnSpan(itemView, adapterPosition, oftenBuyShortcut);
    }

    /** First visible adapter position across staggered columns (minimum index). */
    public static int findFirstVisibleAdapterPosition(@NonNull StaggeredGridLayoutManager lm) {
        // Each staggered column reports its own first position; NO_POSITION entries come from
        // empty columns and are ignored.
        int[] positions = lm.findFirstVisibleItemPositions(null);
        int min = Integer.MAX_VALUE;
        for (int p : positions) {
            if (p != RecyclerView.NO_POSITION && p < min) {
                min = p;
            }
        }
        // No visible item in any column gives NO_POSITION, not Integer.MAX_VALUE.
        return min == Integer.MAX_VALUE ? RecyclerView.NO_POSITION : min;
    }

    /** Last visible adapter position across staggered columns (maximum index). */
    public static int findLastVisibleAdapterPosition(@NonNull StaggeredGridLayoutManager lm) {
        int[] positions = lm.findLastVisibleItemPositions(null);
        int max = RecyclerView.NO_POSITION;
        for (int p : positions) {
            if (p != RecyclerView.NO_POSITION && p > max) {
                max = p;
            }
        }
        // NO_POSITION is the start value, so with no visible item that is returned.
        return max;
    }

    /**
     * Returns the nearest RecyclerView ancestor, or null when the view is detached.
     */
    private static RecyclerView findParentRecyclerView(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
