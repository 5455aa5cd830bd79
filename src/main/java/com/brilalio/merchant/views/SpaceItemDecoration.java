/*
 * Sets the offsets of each RecyclerView item so that gaps between items in a row are equal.
 * Offsets along the cross axis are split between neighbours by column, and gaps between lines go
 * before each item. For a horizontal layout the two axes are swapped.
 */
package com.brilalio.merchant.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the items of a list or grid. space is the gap in pixels; includeEdge 1 also
 * puts it around the outer edges; rowSpace 1 also separates rows (columns of a horizontal list).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;
    private final boolean rowSpace;

    public SpaceItemDecoration(int space, int includeEdge) {
        this(space, includeEdge, 1);
    }

    public SpaceItemDecoration(int space, int includeEdge, int rowSpace) {
        this.space = space;
        this.includeEdge = includeEdge == 1;
        this.rowSpace = rowSpace == 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Only a GridLayoutManager gives more than one column; any other manager is treated as a
        // single column.
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        // GridLayoutManager extends LinearLayoutManager, so horizontal grids are caught here too.
        boolean horizontal = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        // Assumes every item takes one span.
        int column = position % spanCount;
        int before;
        int after;
        if (includeEdge) {
            // Example with space 12 and three columns: column 0 gets 12 before and 4 after, column
            // 1 gets 8 and 8, and column 2 gets 4 and 12, so every inner gap and both edges are
            // 12.
            before = space - column * space / spanCount;
            after = (column + 1) * space / spanCount;
        } else {
            // Same example without edges: 0/8, 4/4 and 8/0, so the inner gaps are still 8+4 = 12
            // and the outer edges are 0.
            before = column * space / spanCount;
            after = space - (column + 1) * space / spanCount;
        }
        int lead = 0;
        int trail = 0;
        if (rowSpace) {
            boolean firstLine = position < spanCount;
            // Lines after the first always get the gap before them; the first line gets it only
            // when edges are included.
            lead = firstLine ? (includeEdge ? space : 0) : space;
            trail = includeEdge && position >= state.getItemCount() - spanCount ? space : 0;
        }
        if (horizontal) {
            outRect.set(lead, before, trail, after);
        } else {
            outRect.set(before, lead, after, trail);
        }
    }
}
