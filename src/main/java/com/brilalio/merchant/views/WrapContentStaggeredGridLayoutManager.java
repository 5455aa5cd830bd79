/*
 * A vertical grid layout manager that lays out every adapter item itself and does not scroll,
 * placing each item in column 0 or 1. resolveStableColumn picks the column: items whose Product is
 * flagged oftenBuyShortcut go to column 0, and the others alternate by the parity of their
 * position. Each column stacks its items from top to bottom. onLayoutChildren records the laid-out
 * height. onMeasure works out a wrap-content height from per-column sums and caches those sums, so
 * an append measures only the new items. The column choice reads the adapter given to
 * setProductAdapter, and setting it or the spacing clears every cache.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.GoodsHomeCollectRVAdapter;
import com.brilalio.merchant.bean.Product;

public class WrapContentStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    /**
     * Wrap-content height from onMeasure or from a layout, or -1 when unknown. cachedItemCount is
     * the count that this height matches.
     */
    private int cachedContentHeight = -1;
    private int cachedItemCount = -1;
    /**
     * Height from the last onLayoutChildren, padding included. getCachedContentHeightPx prefers it
     * over the measured value.
     */
    private int laidOutContentHeight = -1;
    /** 缓存各列累计高度，用于增量测量 */
    private int[] cachedColumnHeights = null;
    private GoodsHomeCollectRVAdapter productAdapter;
    private int itemSpacingPx = 0;

    public WrapContentStaggeredGridLayoutManager(Context context, int spanCount) {
        // The span count sets how many equal parts the usable width is divided into.
        super(spanCount, VERTICAL);
        // Items stay in their fixed columns; no gap handling.
        setGapStrategy(GAP_HANDLING_NONE);
    }

    /**
     * Negative values are clamped to 0.
     */
    public void setItemSpacingPx(int itemSpacingPx) {
        this.itemSpacingPx = Math.max(0, itemSpacingPx);
        invalidateHeightCache();
    }

    public void setProductAdapter(GoodsHomeCollectRVAdapter productAdapter) {
        this.productAdapter = productAdapter;
        invalidateHeightCache();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        // Once the full content height is known it is reported as the scroll range. Until then the
        // superclass value is used.
        int cached = getCachedContentHeightPx();
        if (cached > 0) {
            return cached;
        }
        return super.computeVerticalScrollRange(state);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every current view is scrapped first, so each layout rebuilds all items from position 0.
        detachAndScrapAttachedViews(recycler);

        int itemCount = getItemCount();
        if (itemCount <= 0 || state.getItemCount() <= 0) {
            laidOutContentHeight = getPaddingTop() + getPaddingBottom();
            return;
        }

        int layoutWidth = getWidth();
        // Before the view has a width nothing is laid out, and the recorded heights keep their
        // earlier values.
        if (layoutWidth <= 0) {
            return;
        }

        int spanCount = getSpanCount();
        int usableWidth = layoutWidth - getPaddingLeft() - getPaddingRight();
        // Example: a width of 720 with 16 px padding on each side leaves 688 px. With 2 spans each
        // item is 344 px wide, and column 1 starts at 16 + 344 = 360.
        int itemWidth = usableWidth / spanCount;
        int[] columnHeights = new int[spanCount];
        for (int i = 0; i < spanCount; i++) {
            // Every column starts below the top padding.
            columnHeights[i] = getPaddingTop();
        }

        int childWidthSpec = View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY);
        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        for (int position = 0; position < itemCount; position++) {
            try {
                View child = recycler.getViewForPosition(position);
                addView(child);

                // Unlike the superclass, placement does not look for the shorter column. The
                // column depends only on the item's position and flag.
                int column = resolveStableColumn(position);
                prepareChildForMeasure(child, itemWidth, position);
                measureChildWithMargins(child, childWidthSpec, childHeightSpec);

                int childHeight = getDecoratedMeasuredHeight(child);
                int left = getPaddingLeft() + column * itemWidth;
                int top = columnHeights[column];
                int right = left + itemWidth;
                int bottom = top + childHeight;

                layoutDecoratedWithMargins(child, left, top, right, bottom);
                // The next item in this column starts at this item's decorated bottom.
                columnHeights[column] = getDecoratedBottom(child);
            } catch (IndexOutOfBoundsException ignored) {
                break;
            }
        }

        // The tallest column, never less than the top padding, plus the bottom padding gives the
        // content height.
        int contentHeight = getPaddingTop();
        for (int i = 0; i < spanCount; i++) {
            contentHeight = Math.max(contentHeight, columnHeights[i]);
        }
        contentHeight += getPaddingBottom();
        laidOutContentHeight = contentHeight;
        if (contentHeight > 0) {
            cachedContentHeight = contentHeight;
            cachedItemCount = itemCount;
        }
    }

    /** 读取累计缓存高度（含 padding），未测量返回 0。 */
    public int getCachedContentHeightPx() {
        // After a layout the laid-out height is used. Otherwise the measured cache is used, with
        // -1 reported as 0.
        if (laidOutContentHeight > 0) {
            return laidOutContentHeight;
        }
        return Math.max(0, cachedContentHeight);
    }

    public void invalidateHeightCache() {
        cachedContentHeight = -1;
        cachedItemCount = -1;
        laidOutContentHeight = -1;
        cachedColumnHeights = null;
    }

    /** 适配器新增条目时：插入位置在已缓存范围内则清缓存，尾部追加保留缓存。 */
    @Override
    public void onItemsAdded(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        // Example: with 12 items cached, an append at position 12 keeps the cache so that
        // onMeasure measures from 12 onward. An insert at position 5 clears everything.
        if (cachedItemCount < 0 || positionStart >= cachedItemCount) {
            // 尾部追加，缓存有效，不清除
        } else {
            invalidateHeightCache();
        }
    }

    /** 适配器移除条目时：缓存整体失效（含列高），下一轮 onMeasure 走全量测量。 */
    @Override
    public void onItemsRemoved(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        invalidateHeightCache();
    }

    /** 禁止纵向滚动。 */
    @Override
    public int scrollVerticallyBy(int dy, @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        // Consumes no scroll distance, so together with canScrollVertically returning false this
        // manager never scrolls.
        return 0;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public int computeVerticalScrollOffset(@NonNull RecyclerView.State state) {
        return 0;
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler,
                          @NonNull RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        // An exact height from the parent bypasses the caches.
        if (heightMode != View.MeasureSpec.UNSPECIFIED
                && heightMode != View.MeasureSpec.AT_MOST) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        int widthPx = View.MeasureSpec.getSize(widthSpec);
        int itemCount = getItemCount();
        if (itemCount <= 0 || state.getItemCount() <= 0) {
            // An empty list wraps to padding only. A cached count of 0 lets the first items added
            // later take the append path once column sums exist.
            cachedContentHeight = getPaddingTop() + getPaddingBottom();
            cachedItemCount = 0;
            setMeasuredDimension(widthPx, cachedContentHeight);
            return;
        }

        // 相同 item 数且已缓存高度：直接复用，不再逐列 measure
        if (cachedContentHeight >= 0 && itemCount == cachedItemCount) {
            setMeasuredDimension(widthPx, cachedContentHeight);
            return;
        }

        // The per-column sums are needed as well. Without them, for example after invalidation,
        // the full path runs instead.
        if (cachedContentHeight >= 0 && cachedItemCount >= 0 && itemCount > cachedItemCount
                && cachedColumnHeights != null) {
            // 增量追加：复用缓存列高，仅测量新增条目（用 Recycler 实例化 View 测高）
            int appendHeight = measureRangeHeight(recycler, state, widthSpec, cachedItemCount, itemCount, true);
            // appendHeight is the tallest column counting both cached and new items, not only the
            // new part, so adding the padding gives the whole height. Example: cached columns of
            // 900 and 850 px, new items add 200 and 300, so the result is 1150 plus padding.
            int newContentHeight = getPaddingTop() + getPaddingBottom() + appendHeight;
            cachedContentHeight = newContentHeight;
            cachedItemCount = itemCount;
            setMeasuredDimension(widthPx, cachedContentHeight);
            return;
        }

        //首次测量或缓存失效后全量测量
        invalidateHeightCache();
        int calculatedHeight = measureContentHeight(recycler, state, widthSpec, itemCount);
        cachedContentHeight = calculatedHeight;
        cachedItemCount = itemCount;
        setMeasuredDimension(widthPx, calculatedHeight);
    }

    private int measureContentHeight(@NonNull RecyclerView.Recycler recycler,
                                     @NonNull RecyclerView.State state,
                                     int widthSpec,
                                     int itemCount) {
        return getPaddingTop() + getPaddingBottom()
                + measureRangeHeight(recycler, state, widthSpec, 0, itemCount, false);
    }

    /**
     * 测量 [fromInclusive, toExclusive) 的元素高度并累加到各自列；返回各列高度的最大值。
     * @param continueFromCache true 时从缓存列高继续累加（增量）；false 时列高从 0 开始（全量）
     */
    private int measureRangeHeight(@NonNull RecyclerView.Recycler recycler,
                                   @NonNull RecyclerView.State state,
                                   int widthSpec,
                                   int fromInclusive,
                                   int toExclusive,
                                   boolean continueFromCache) {
        // Each column gets an equal share of the width left after horizontal padding.
        int widthPx = View.MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        int colCount = getSpanCount();
        int itemWidth = widthPx / colCount;
        int[] columnHeights = new int[colCount];
        // Sums carry on from the cached columns only on an incremental call that starts after
        // position 0. Otherwise every column starts at 0, without padding.
        if (continueFromCache && cachedColumnHeights != null && fromInclusive > 0) {
            System.arraycopy(cachedColumnHeights, 0, columnHeights, 0, getSpanCount());
        }

        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int safeEnd = Math.min(toExclusive, Math.min(state.getItemCount(), getItemCount()));
        for (int i = fromInclusive; i < safeEnd; i++) {
            try {
                View child = recycler.getViewForPosition(i);
                int column = resolveStableColumn(i);
                int childWidthSpec = View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY);
                prepareChildForMeasure(child, itemWidth, i);
                measureChildWithMargins(child, childWidthSpec, childHeightSpec);
                int childHeight = getDecoratedMeasuredHeight(child);
                columnHeights[column] += childHeight;
                // Measured views are recycled, not added. An IndexOutOfBoundsException stops the
                // loop with the items already counted.
                recycler.recycleView(child);
            } catch (IndexOutOfBoundsException ignored) {
                break;
            }
        }

        // A copy is kept so that the next incremental call can carry on from these sums, even when
        // the loop stopped early.
        cachedColumnHeights = columnHeights.clone();
        int maxHeight = 0;
        for (int h : columnHeights) {
            maxHeight = Math.max(maxHeight, h);
        }
        return maxHeight;
    }


    /**
     * oftenBuyShortcut 条目固定放第 0 列，其余条目按位置奇偶分列。
     */
    private int resolveStableColumn(int adapterPosition) {
        // Example: positions 4 and 5 go to columns 0 and 1, and a flagged item goes to column 0 at
        // any position. Only 0 or 1 is ever returned.
        if (isOftenBuyShortcutItem(adapterPosition)) {
            return 0;
        }
        return adapterPosition & 1;
    }

    private boolean isOftenBuyShortcutItem(int adapterPosition) {
        // With no adapter, or when getItem returns null, an item is not treated as flagged.
        if (productAdapter == null) {
            return false;
        }
        Product product = productAdapter.getItem(adapterPosition);
        return product != null && product.isOftenBuyShortcut();
    }

    private void prepareChildForMeasure(@NonNull View child, int columnWidth, int adapterPosition) {
        // Applies pending data-binding changes now, so the view is measured with its bound
        // content.
        ViewDataBinding binding = DataBindingUtil.findBinding(child);
        if (binding != null) {
            binding.executePendingBindings();
        }

        if (!isOftenBuyShortcutItem(adapterPosition)) {
            return;
        }

        // For a flagged item, a visible nested list that has at least one item is measured at the
        // column width with an unbounded height before the outer item is measured.
        View target = child.findViewById(R.id.rv_often_buy_block);
        if (!(target instanceof RecyclerView)) {
            return;
        }

        RecyclerView nested = (RecyclerView) target;
        if (nested.getVisibility() != View.VISIBLE) {
            return;
        }
        RecyclerView.Adapter<?> nestedAdapter = nested.getAdapter();
        if (nestedAdapter == null || nestedAdapter.getItemCount() <= 0) {
            return;
        }


        int w = Math.max(columnWidth, 0);
        int wSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        nested.measure(wSpec, hSpec);
    }

    @Override
    public void onItemsUpdated(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        // Cached heights are kept when items are updated.
    }
}
