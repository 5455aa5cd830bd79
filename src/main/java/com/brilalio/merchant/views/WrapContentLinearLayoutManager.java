/*
 * A vertical LinearLayoutManager that, when the parent does not fix its height, works out a
 * wrap-content height by measuring the items itself and caching the total. onMeasure reuses the
 * cached height while the item count and width stay the same, measures only the new tail items
 * after an append, and otherwise measures every item again. The adapter-change callbacks choose
 * which path the next measure takes by keeping or clearing the cache. A full measure also records
 * a height for each position, which getCachedItemHeightPx returns.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    /**
     * Total content height including vertical padding, or -1 when unknown. cachedItemCount is the
     * item count that this height was computed for.
     */
    private int cachedContentHeight = -1;
    private int cachedItemCount = -1;
    /**
     * Width from the last measure spec. A change clears the height cache because item heights
     * depend on width. invalidateHeightCache leaves this value set.
     */
    private int cachedWidthPx = -1;
    /**
     * Heights by adapter position, filled only by a full measure. Positions added by an
     * incremental append get no entry, so they read as -1.
     */
    private final SparseIntArray itemHeightsPx = new SparseIntArray();

    public WrapContentLinearLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    /**
     * Clears the total and the per-item heights so that the next non-exact onMeasure does a full
     * measure.
     */
    public void invalidateHeightCache() {
        cachedContentHeight = -1;
        cachedItemCount = -1;
        itemHeightsPx.clear();
    }

    /** 读取某个 adapter position 的缓存高度，没有则返回 -1。 */
    public int getCachedItemHeightPx(int adapterPosition) {
        return itemHeightsPx.get(adapterPosition, -1);
    }

    /** 累计缓存高度（含 padding），未测量时为 0。 */
    public int getCachedContentHeightPx() {
        return Math.max(0, cachedContentHeight);
    }
    /** 适配器新增条目时：插入位置在已缓存范围内则清缓存 */
    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        // Example: with 10 items cached, an insert at position 10 keeps the cache so that
        // onMeasure measures only the tail. An insert at position 3 shifts existing items and
        // clears the cache.
        if (cachedItemCount < 0 || positionStart >= cachedItemCount) {
            // 尾部追加，缓存有效，不清除
        } else {
            // 中间插入，缓存整体失效
            invalidateHeightCache();
        }
    }

    /** 适配器删除条目时清缓存 */
    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        invalidateHeightCache();
    }

    /**
     * Measures the RecyclerView up front so the height cache is filled before the first layout.
     */
    public void prewarmHeightCache(@NonNull RecyclerView recyclerView) {
        // Does nothing when there are no items or when a height is already cached.
        if (getItemCount() <= 0 || cachedContentHeight >= 0) {
            return;
        }
        int widthPx = recyclerView.getWidth();
        if (widthPx <= 0) {
            // Before the first layout the view has no width, so half the screen width is used
            // instead.
            widthPx = recyclerView.getResources().getDisplayMetrics().widthPixels / 2;
        }
        // An exact width with an unbounded height is one of the height modes that onMeasure
        // handles itself rather than passing to the superclass.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        recyclerView.measure(widthSpec, heightSpec);
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler,
                          @NonNull RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        // An EXACTLY height is fixed by the parent, so the default measurement runs and the cache
        // is left as it is.
        if (heightMode != View.MeasureSpec.UNSPECIFIED
                && heightMode != View.MeasureSpec.AT_MOST) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        int widthPx = View.MeasureSpec.getSize(widthSpec);
        // Also true on the first measure, because cachedWidthPx starts at -1.
        if (widthPx != cachedWidthPx) {
            invalidateHeightCache();
            cachedWidthPx = widthPx;
        }
        int itemCount = getItemCount();
        if (itemCount <= 0 || state.getItemCount() <= 0) {
            // An empty list wraps to its vertical padding alone. A cached count of 0 lets the
            // first items added later be measured as an append.
            cachedContentHeight = getPaddingTop() + getPaddingBottom();
            cachedItemCount = 0;
            setMeasuredDimension(widthPx, cachedContentHeight);
            return;
        }

        // Fast path: item count unchanged and height already known.
        if (cachedContentHeight >= 0 && itemCount == cachedItemCount) {
            setMeasuredDimension(widthPx, cachedContentHeight);
            return;
        }

        final int calculatedHeight;
        // Example: 20 items cached at 1600 px and the count is now 25. Only positions 20 to 24 are
        // measured, and if they total 400 px the new height is 2000 px.
        if (cachedContentHeight >= 0 && cachedItemCount >= 0 && itemCount > cachedItemCount) {
            // Incremental append: measure only the newly added tail items.
            int appendHeight = measureRangeHeight(recycler, state, widthSpec, cachedItemCount, itemCount, false);
            calculatedHeight = cachedContentHeight + appendHeight;
            cachedContentHeight = calculatedHeight;
            cachedItemCount = itemCount;
            setMeasuredDimension(widthPx, calculatedHeight);
            return;
        }

        // Full measure for reload/first-time/invalidated cache scenarios.
        calculatedHeight = measureContentHeight(recycler, state, widthSpec, itemCount);
        cachedContentHeight = calculatedHeight;
        cachedItemCount = itemCount;

        setMeasuredDimension(widthPx, calculatedHeight);
    }

    private int measureRangeHeight(@NonNull RecyclerView.Recycler recycler,
                                   @NonNull RecyclerView.State state,
                                   int widthSpec,
                                   int startInclusive,
                                   int endExclusive) {
        return measureRangeHeight(recycler, state, widthSpec, startInclusive, endExclusive, true);
    }

    private int measureRangeHeight(@NonNull RecyclerView.Recycler recycler,
                                   @NonNull RecyclerView.State state,
                                   int widthSpec,
                                   int startInclusive,
                                   int endExclusive,
                                   boolean recordItemHeights) {
        // Children get the spec width minus horizontal padding as an exact width and an unbounded
        // height, so each one reports its natural height.
        int widthPx = View.MeasureSpec.getSize(widthSpec)
                - getPaddingLeft()
                - getPaddingRight();
        int childWidthSpec = View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY);
        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int rangeHeight = 0;
        // Clamps the range to both the adapter count and the state count, so no position beyond
        // either is requested.
        int safeEndExclusive = min(endExclusive, state.getItemCount(), getItemCount());
        // Only a range that starts at 0 resets the per-position map.
        if (recordItemHeights && startInclusive == 0) {
            itemHeightsPx.clear();
        }
        for (int i = startInclusive; i < safeEndExclusive; i++) {
            try {
                // Each view is taken from the recycler, measured without being added, and
                // recycled. An IndexOutOfBoundsException ends the loop and returns the sum
                // measured so far.
                View child = recycler.getViewForPosition(i);
                measureChildWithMargins(child, childWidthSpec, childHeightSpec);
                int childHeight = getDecoratedMeasuredHeight(child);
                if (recordItemHeights) {
                    itemHeightsPx.put(i, childHeight);
                }
                rangeHeight += childHeight;
                recycler.recycleView(child);
            } catch (IndexOutOfBoundsException ignored) {
                break;
            }
        }
        return rangeHeight;
    }

    private static int min(int first, int second, int third) {
        return Math.min(first, Math.min(second, third));
    }

    private int measureContentHeight(@NonNull RecyclerView.Recycler recycler,
                                     @NonNull RecyclerView.State state,
                                     int widthSpec,
                                     int itemCount) {
        // Example: items of 40, 60 and 50 px with 8 px padding at top and bottom give 150 + 16 =
        // 166 px.
        return getPaddingTop() + getPaddingBottom()
                + measureRangeHeight(recycler, state, widthSpec, 0, itemCount);
    }

    @Override
    public void onItemsUpdated(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        // Updated items may change height, so the cache is cleared.
        invalidateHeightCache();
    }

    @Override
    public void onItemsChanged(@NonNull RecyclerView recyclerView) {
        // A full data-set change clears every cached height.
        invalidateHeightCache();
    }
}
