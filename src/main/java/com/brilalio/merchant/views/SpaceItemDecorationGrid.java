/*
 * Adds spacing to the items of a staggered grid with two spans. Each item gets a top gap, and a
 * horizontal gap that depends on which span it sits in. The first adapter item gets no offsets at
 * all.
 */
package com.brilalio.merchant.views;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

/**
 * RecycleView StaggeredGridLayoutManager Item Decoration
 *
 */

public class SpaceItemDecorationGrid extends RecyclerView.ItemDecoration {
    private final String TAG = SpaceItemDecoration.class.getName();

    private int space;

    private int columnCount;

    public SpaceItemDecorationGrid(int space, int columnCount) {
        this.space = space;
        this.columnCount = columnCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Shifting by one makes adapter position 0 come out as -1, which is the skipped first
        // item.
        int position = parent.getChildAdapterPosition(view) - 1;
        // the first adapter item gets no offsets
        if (position == -1) return;
        int spanCount = 2;

        outRect.top = space;

        // This cast only works when the RecyclerView uses a StaggeredGridLayoutManager; any other
        // layout manager throws a ClassCastException.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        Log.e("params", params.getSpanIndex() + "");

        // With space = 20, an item in the left span gets left 30 and right 10, and one in the
        // right span gets left 10 and right 30, so the columns are 20 apart and each outer edge
        // gets 30.
        if (params.getSpanIndex() % spanCount == 0) {
            outRect.left = space + space / spanCount;
            outRect.right = space / spanCount;
        } else {
            outRect.left = space / spanCount;
            outRect.right = space + space / spanCount;
        }
    }

}
