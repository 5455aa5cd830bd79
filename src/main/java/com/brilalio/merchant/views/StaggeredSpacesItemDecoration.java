/*
 * Gives a two-column staggered grid even spacing by reading each item's span index from its
 * StaggeredGridLayoutManager layout params. Each column takes the full gap on its outer side and
 * half a gap on its inner side.
 */
package com.brilalio.merchant.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gaps for a two-column staggered grid: space between the columns and at the outer edges, and
 * space under every item. Full-span items get no side gaps.
 */
public class StaggeredSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public StaggeredSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // Set before the full-span check, so full-span items also get the bottom gap.
        outRect.bottom = space;
        if (params.isFullSpan()) {
            return;
        }
        // With space 10, the left column gets 10 on the left and 5 on the right, and the right
        // column gets 5 and 10, so the gap between the columns is 5+5 = 10, the same as at the
        // edges.
        if (params.getSpanIndex() % 2 == 0) {
            outRect.left = space;
            outRect.right = space / 2;
        } else {
            outRect.left = space / 2;
            outRect.right = space;
        }
    }
}
