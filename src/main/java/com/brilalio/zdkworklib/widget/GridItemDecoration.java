/*
 * Reserves gaps around grid cells in getItemOffsets and paints them in onDraw, beneath the items.
 * The Builder, the only way to create one, reads pixel sizes and the colour from resources. A
 * cell's column is its adapter position modulo the span count.
 */
package com.brilalio.zdkworklib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid: a vertical gap between columns and a horizontal gap between rows, painted
 * in one colour. The gap after the last row is left out unless showLastLine is set.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    /**
     * A Builder without setColorResource leaves colour 0, a fully transparent paint.
     */
    private final Paint paint = new Paint();

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        this.horizontalSpan = horizontalSpan;
        this.verticalSpan = verticalSpan;
        this.showLastLine = showLastLine;
        paint.setColor(color);
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any other layout manager counts as one column, so items get no side offsets, only bottom
        // gaps.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastRow(int position, int itemCount, int spanCount) {
        // Example: 7 items in 3 columns leave 1 over, so the last row starts at 6; 6 items divide
        // evenly, so it starts at 3. Every item counts as one span wide.
        int lastRowStart = itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
        return position >= lastRowStart;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position; its offsets stay as RecyclerView passed
        // them in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        // The column gap is shared so that every column keeps the same width.
        outRect.left = column * verticalSpan / spanCount;
        // Example with 3 columns and a 30 px gap: lefts 0, 10, 20 and rights 20, 10, 0, so every
        // cell loses 20 px and neighbours add up to 30.
        outRect.right = verticalSpan - (column + 1) * verticalSpan / spanCount;
        boolean lastRow = isLastRow(position, state.getItemCount(), spanCount);
        // Only bottom offsets are set, so there is never a gap above the first row.
        outRect.bottom = lastRow && !showLastLine ? 0 : horizontalSpan;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            parent.getDecoratedBoundsWithMargins(child, offsets);
            // Three strips per child: below it across the full decorated width, then the left and
            // right gaps down to the child's bottom, so the corners are painted once.
            c.drawRect(offsets.left, child.getBottom(), offsets.right, offsets.bottom, paint);
            c.drawRect(offsets.left, offsets.top, child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), offsets.top, offsets.right, child.getBottom(), paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        /**
         * Defaults: both gaps 0 px, with the last row's bottom gap shown.
         */
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Gap between rows, from a dimension resource. */
        public Builder setHorizontalSpan(@DimenRes int dimen) {
            horizontalSpan = context.getResources().getDimensionPixelSize(dimen);
            return this;
        }

        /** Gap between columns, from a dimension resource. */
        public Builder setVerticalSpan(@DimenRes int dimen) {
            verticalSpan = context.getResources().getDimensionPixelSize(dimen);
            return this;
        }

        public Builder setColorResource(@ColorRes int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine);
        }
    }
}
