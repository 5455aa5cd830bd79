/*
 * Splits the products of a source GoodsHomeCollectRVAdapter into two column adapters shown side by
 * side in one outer-list card, and keeps the columns in step with the source. Source notifications
 * go through scheduleColumnSync, a debounce posted on the left column, into
 * applyColumnDataFromSource. That call either skips, waits for the outer list to stop scrolling,
 * appends to the columns, or re-splits everything with HomeWaterfallSplitHelper. For up to 80
 * products a later pass re-splits again using row heights measured in the columns. Holder then
 * relayouts the card once the outer list is idle and untouched, keeping the first visible row in
 * place.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.GoodsHomeCollectRVAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.views.HomeFeedListView;
import com.brilalio.merchant.views.HomeFeedNestedScrollView;
import com.brilalio.merchant.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页卡片：左右两列独立 RecyclerView，各列用 {@link WrapContentLinearLayoutManager} 精确测量后垂直堆叠，无 LayoutManager 层面交错缝隙。
 */
public class HomeProductWaterfallAdapter extends RecyclerView.Adapter<HomeProductWaterfallAdapter.Holder> {

    /** 固定 ID：保证单条卡片复用 Holder。 */
    private static final long WATERFALL_ITEM_ID = Long.MAX_VALUE - 4;

    /** 合并高频变更时的列数据刷新。 */
    private static final long COLUMN_APPLY_DEBOUNCE_MS = 120L;

    /** 外层首个可见项位移超过该值时才做滚动补偿。 */
    private static final int SCROLL_ANCHOR_COMPENSATION_THRESHOLD_PX = 2;

    /** 外层列表停稳后再延迟刷新高度。 */
    private static final long HEIGHT_FLUSH_AFTER_IDLE_MS = 80L;

    /** 实测高度不全时，延迟重试左右列重分。 */
    private static final long MEASURED_RESPLIT_RETRY_MS = 48L;

    /** 按实测高度重分的条目数上限。 */
    private static final int MEASURED_RESPLIT_MAX_ITEMS = 80;

    /**
     * Source of truth for the products; the columns show its products split in two, and column
     * clicks are mapped back to its positions.
     */
    private final GoodsHomeCollectRVAdapter sourceAdapter;

    /**
     * Created on the first bind and never cleared in this class, so the column contents are kept
     * when the card is recycled and rebound.
     */
    private GoodsHomeCollectRVAdapter leftAdapter;
    private GoodsHomeCollectRVAdapter rightAdapter;
    /**
     * Holder currently showing the card; while it is null, scheduling calls only record pending
     * state and most posted work returns early.
     */
    private Holder boundHolder;

    /** 上次同步到左右列的商品数，用于判断追加/缩短。 */
    private int lastSyncedFlatCount = -1;

    /** 上次完成「测量高度重分」时的列表条数，避免重复重分。 */
    private int lastMeasuredResplitFlatCount = -1;

    /**
     * ORed across notifications until the debounced apply runs, so a forced request is not lost
     * when a later unforced one arrives.
     */
    private boolean pendingForceApply;
    /**
     * Set once the outer-idle prewarm has been posted, and never reset in this class.
     */
    private boolean layoutPrewarmed;
    /**
     * Uptime of the last column apply, which scheduleColumnSync uses to measure the debounce
     * window.
     */
    private long lastColumnApplyUptimeMs;

    /** 列数据应用后的回调，post 到瀑布流视图执行。 */
    private Runnable onColumnDataAppliedListener;

    /**
     * The force flag is cleared only after an apply has actually run; before the column adapters
     * exist the run returns and pendingForceApply stays set.
     */
    private final Runnable debouncedColumnApply = new Runnable() {
        @Override
        public void run() {
            if (leftAdapter == null || rightAdapter == null) {
                return;
            }
            applyColumnDataFromSource(pendingForceApply);
            pendingForceApply = false;
        }
    };

    /** 外层列表滑动时延迟列数据刷新，停稳后再执行。 */
    private boolean columnApplyDeferredForScroll;
    /**
     * At most one idle listener is registered; the list it was added to is stored next to it so
     * the listener can be removed again.
     */
    private RecyclerView.OnScrollListener deferredColumnApplyOnIdleListener;
    private RecyclerView deferredColumnApplyOuter;

    /**
     * Notifications that can reorder or drop products (full change, removal, move) force a full
     * re-split; insertions and item changes do not, so the apply can end early or take the append
     * path.
     */
    private final RecyclerView.AdapterDataObserver sourceObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            scheduleColumnSync(true);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            scheduleColumnSync(false);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            scheduleColumnSync(true);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            scheduleColumnSync(false);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            scheduleColumnSync(true);
        }
    };

    /**
     * setHasStableIds must run before the adapter gains observers, which the constructor
     * guarantees. The fixed id and a count of one make the card a single item. Cart changes in the
     * source refresh the column cards in place instead of re-splitting them.
     */
    public HomeProductWaterfallAdapter(GoodsHomeCollectRVAdapter sourceAdapter) {
        this.sourceAdapter = sourceAdapter;
        setHasStableIds(true);
        sourceAdapter.registerAdapterDataObserver(sourceObserver);
        sourceAdapter.setCartUiRefreshDelegate(cartEntries -> refreshCartUiInColumnsWithoutResplit());
    }

    public void setOnColumnDataAppliedListener(@Nullable Runnable listener) {
        this.onColumnDataAppliedListener = listener;
    }

    public GoodsHomeCollectRVAdapter getSourceAdapter() {
        return sourceAdapter;
    }

    /**
     * A failing unregistration is ignored so the rest of the teardown still runs. The
     * deferred-apply listener and the debounced runnable are removed, and the holder is dropped so
     * most posted adapter work returns early.
     */
    public void detachFromSource() {
        try {
            sourceAdapter.unregisterAdapterDataObserver(sourceObserver);
        } catch (Exception ignored) {
        }
        sourceAdapter.clearCartUiRefreshDelegate();
        clearDeferredColumnApply(deferredColumnApplyOuter);
        if (boundHolder != null) {
            boundHolder.leftRv.removeCallbacks(debouncedColumnApply);
        }
        boundHolder = null;
    }

    private void clearDeferredColumnApply(RecyclerView owner) {
        // Falls back to the stored outer list when no owner is given; all deferral state is reset
        // even when there is no listener to remove.
        RecyclerView rv = owner != null ? owner : deferredColumnApplyOuter;
        if (rv != null && deferredColumnApplyOnIdleListener != null) {
            rv.removeOnScrollListener(deferredColumnApplyOnIdleListener);
        }
        deferredColumnApplyOnIdleListener = null;
        deferredColumnApplyOuter = null;
        columnApplyDeferredForScroll = false;
    }

    private void deferColumnApplyUntilScrollIdle(@NonNull RecyclerView outer) {
        // The flag and the target list are refreshed on every call, but a second listener is never
        // added; the existing listener serves the latest request.
        columnApplyDeferredForScroll = true;
        deferredColumnApplyOuter = outer;
        if (deferredColumnApplyOnIdleListener != null) {
            return;
        }
        deferredColumnApplyOnIdleListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // The listener removes itself at the first idle state, so one deferral leads to at
                // most one apply.
                rv.removeOnScrollListener(this);
                deferredColumnApplyOnIdleListener = null;
                deferredColumnApplyOuter = null;
                // An apply that ran in the meantime clears the flag, and then nothing more happens
                // here. Otherwise the unforced apply is handed to
                // HomeChildrenPagingHelper.executeOrDeferUntilPastHeaderZone together with the
                // outer list.
                if (columnApplyDeferredForScroll) {
                    columnApplyDeferredForScroll = false;
                    HomeChildrenPagingHelper.executeOrDeferUntilPastHeaderZone(
                            rv, () -> applyColumnDataFromSource(false));
                }
            }
        };
        outer.addOnScrollListener(deferredColumnApplyOnIdleListener);
    }

    private RecyclerView getOuterListRecyclerView() {
        // Null while unbound, or when no ancestor carries the home list id.
        return boundHolder != null
                ? Holder.findOuterListRecyclerView(boundHolder.itemView)
                : null;
    }

    /**
     * 购物车加减不涉及列归属变化，直接刷新左右列全部卡片，不重新分列。
     */
    public void refreshCartUiInColumnsWithoutResplit() {
        // There is nothing to refresh before the first bind has created the columns.
        if (leftAdapter == null || rightAdapter == null) {
            return;
        }
        notifyColumnCartUi(leftAdapter);
        notifyColumnCartUi(rightAdapter);
    }

    private static void notifyColumnCartUi(@NonNull GoodsHomeCollectRVAdapter columnAdapter) {
        // Marks every row as changed so each card rebinds; which column a product is in, and its
        // order, stay unchanged.
        int count = columnAdapter.getItemCount();
        if (count > 0) {
            columnAdapter.notifyItemRangeChanged(0, count);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_home_product_waterfall, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Order matters here. The holder is recorded first so the apply and the height scheduling
        // it triggers can reach the views. The adapters must exist before they are attached to the
        // column lists. The unforced apply returns early when the columns already match the
        // source.
        boundHolder = holder;
        ensureColumnAdapters();
        setupColumnRecyclerView(holder.leftRv, leftAdapter);
        setupColumnRecyclerView(holder.rightRv, rightAdapter);
        applyColumnDataFromSource(false);
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        // Only the current holder is unbound, so recycling a stale holder after a rebind leaves
        // the live state alone. The debounced apply was posted on this holder's left column, so it
        // is removed there.
        if (boundHolder == holder) {
            holder.leftRv.removeCallbacks(debouncedColumnApply);
            boundHolder = null;
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // The whole product area is one card; the products themselves live in the two column
        // lists.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return WATERFALL_ITEM_ID;
    }

    private void ensureColumnAdapters() {
        // On a rebind the adapters are reused, but the listeners are copied again so listeners set
        // on the source in the meantime are picked up.
        if (leftAdapter != null && rightAdapter != null) {
            syncListenersFromSource();
            return;
        }
        Activity activity = sourceAdapter.getHostActivity();
        boolean goneMode = sourceAdapter.isGoneLayoutMode();
        // Both columns start empty and take the source's host activity and gone-layout mode.
        leftAdapter = new GoodsHomeCollectRVAdapter(activity, new ArrayList<>(), goneMode);
        rightAdapter = new GoodsHomeCollectRVAdapter(activity, new ArrayList<>(), goneMode);
        syncListenersFromSource();
    }

    /** 把源 adapter 的监听同步到左右列 adapter。 */
    public void syncListenersFromSource() {
        if (leftAdapter == null || rightAdapter == null) {
            return;
        }
        copyListeners(leftAdapter);
        copyListeners(rightAdapter);
    }

    private void copyListeners(@NonNull GoodsHomeCollectRVAdapter columnAdapter) {
        // A listener that is null on the source leaves the column's existing listener in place.
        GoodsHomeCollectRVAdapter.OftenBuyBlockActionListener oftenBuyListener = sourceAdapter.getOftenBuyBlockActionListener();
        if (oftenBuyListener != null) {
            columnAdapter.setOftenBuyBlockActionListener(oftenBuyListener);
        }
        BaseDataBindingAdapter.OnItemClickListener itemClickListener = sourceAdapter.getItemClickListener();
        if (itemClickListener != null) {
            // Column positions differ from source positions, so a click is translated through
            // findSourcePosition. If no matching source item is found (-1), the click is dropped.
            // For example, the third card of the right column can be source position 5.
            columnAdapter.setOnItemClickListener((view, position) -> {
                Product product = columnAdapter.getItem(position);
                int sourcePosition = findSourcePosition(product);
                if (sourcePosition >= 0) {
                    itemClickListener.onItemClick(view, sourcePosition);
                }
            });
        }
    }

    private void setupColumnRecyclerView(@NonNull RecyclerView rv, @Nullable GoodsHomeCollectRVAdapter columnAdapter) {
        if (columnAdapter == null) {
            return;
        }
        // Configuration runs only while the list has no layout manager, so a rebind adds no second
        // spacing decoration and no new pool. The column lists do not take part in nested
        // scrolling, and with a null item animator replaced data is not animated.
        if (rv.getLayoutManager() == null) {
            WrapContentLinearLayoutManager lm = new WrapContentLinearLayoutManager(rv.getContext());
            lm.setItemPrefetchEnabled(true);
            lm.setInitialPrefetchItemCount(4);
            rv.setLayoutManager(lm);
            rv.setNestedScrollingEnabled(false);
            rv.setItemAnimator(null);
            rv.setHasFixedSize(false);
            rv.setItemViewCacheSize(10);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            // Each column has its own pool, holding up to 24 views of view type 0.
            pool.setMaxRecycledViews(0, 24);
            rv.setRecycledViewPool(pool);
            int spacing = (int) rv.getResources().getDimension(R.dimen.dp_7);
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every row, the last one included, gets the dp_7 gap below it.
                    outRect.bottom = spacing;
                }
            });
        }
        // The adapter is set only when it differs, so a rebind does not reattach the same adapter.
        if (rv.getAdapter() != columnAdapter) {
            rv.setAdapter(columnAdapter);
        }
        attachHomeFeedScrollGuardIfNeeded(rv);
    }

    private void scheduleColumnSync(boolean force) {
        // The force flag is kept even while unbound, and the next debounced run uses it.
        pendingForceApply = pendingForceApply || force;
        Holder holder = boundHolder;
        if (holder == null) {
            return;
        }
        RecyclerView rv = holder.leftRv;
        rv.removeCallbacks(debouncedColumnApply);
        // Runs at once when at least 120 ms have passed and neither column is mid-layout;
        // otherwise it reposts for the rest of the window, with a minimum of 16 ms. Examples: 50
        // ms elapsed gives a 70 ms wait; 110 ms gives 10, raised to 16; busy after 300 ms gives a
        // negative value, raised to 16. Removing the callback first keeps only one run pending.
        long now = SystemClock.uptimeMillis();
        long elapsed = now - lastColumnApplyUptimeMs;
        if (elapsed >= COLUMN_APPLY_DEBOUNCE_MS && !isColumnRecyclerBusy(boundHolder.leftRv, boundHolder.rightRv)) {
            debouncedColumnApply.run();
        } else {
            rv.postDelayed(debouncedColumnApply, Math.max(COLUMN_APPLY_DEBOUNCE_MS - elapsed, 16L));
        }
    }

    private void applyColumnDataFromSource(boolean force) {
        if (leftAdapter == null || rightAdapter == null) {
            return;
        }
        // Stamped before any early return, so even a skipped apply restarts the debounce window.
        lastColumnApplyUptimeMs = SystemClock.uptimeMillis();
        List<Product> flat = collectFlatProducts();
        int flatCount = flat.size();
        List<Product> currentLeft = leftAdapter.getColumnDataSnapshot();
        List<Product> currentRight = rightAdapter.getColumnDataSnapshot();
        int currentCount = currentLeft.size() + currentRight.size();
        // Skips when nothing structural changed: the count equals the last sync, the columns hold
        // exactly that many products, and the split helper reports them in sync with the flat
        // list.
        if (!force && flatCount == lastSyncedFlatCount && currentCount == flatCount
                && HomeWaterfallSplitHelper.isColumnLayoutSynced(flat, currentLeft, currentRight)) {
            return;
        }
        RecyclerView outerListRv = getOuterListRecyclerView();
        boolean outerScrolling = outerListRv != null && outerListRv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
        // Growth while the outer list scrolls waits for idle. Forced applies, the first sync and
        // shrinking are applied right away.
        if (!force && lastSyncedFlatCount >= 0 && flatCount > lastSyncedFlatCount && outerScrolling) {
            deferColumnApplyUntilScrollIdle(outerListRv);
            return;
        }
        // This apply supersedes any earlier deferral, so a pending idle listener will not run a
        // second apply.
        columnApplyDeferredForScroll = false;

        // Example: with a last sync of 20, a count of 26 means grew and 15 means shrunk. On the
        // first call the last sync is -1, which means firstSync and neither grew nor shrunk.
        boolean shrunk = lastSyncedFlatCount >= 0 && flatCount < lastSyncedFlatCount;
        boolean grew = lastSyncedFlatCount >= 0 && flatCount > lastSyncedFlatCount;
        boolean firstSync = lastSyncedFlatCount < 0;

        // Unforced growth first tries to append only the new products. On success the measured
        // resplit is re-armed for the new count and no full split happens.
        if (!force && grew && tryIncrementalColumnAppend(flat, flatCount, currentLeft, currentRight)) {
            scheduleLayoutPrewarmIfNeeded(flatCount, outerScrolling);
            if (flatCount != lastMeasuredResplitFlatCount) {
                lastMeasuredResplitFlatCount = -1;
            }
            scheduleMeasuredResplitIfNeeded(flatCount);
            return;
        }

        // Any structural change invalidates the earlier measured resplit and the retry marker, so
        // a measured pass can run for the new list.
        if (force || grew || shrunk) {
            lastMeasuredResplitFlatCount = -1;
            measuredResplitRetryScheduled = false;
        }

        // Full split of the flat list without measured heights; index 0 is the left column and
        // index 1 the right.
        List<List<Product>> columns = HomeWaterfallSplitHelper.splitToColumns(flat);
        List<Product> targetLeft = columns.get(0);
        List<Product> targetRight = columns.get(1);

        // The initial fill is used only on the very first sync into two empty columns. If the left
        // call returns false, the right one is not tried and replaceColumnData fills both columns.
        boolean appliedInitial = firstSync
                && currentLeft.isEmpty()
                && currentRight.isEmpty()
                && leftAdapter.setColumnDataInitial(targetLeft)
                && rightAdapter.setColumnDataInitial(targetRight);
        if (!appliedInitial) {
            // Columns are replaced only when either one differs by identity from its target;
            // cached row heights are then dropped because rows have moved.
            if (!isSameColumnSnapshot(currentLeft, targetLeft) || !isSameColumnSnapshot(currentRight, targetRight)) {
                leftAdapter.replaceColumnData(targetLeft);
                rightAdapter.replaceColumnData(targetRight);
                invalidateColumnHeightCache(boundHolder);
            }
        }
        lastSyncedFlatCount = flatCount;
        if (boundHolder != null) {
            // The first non-empty sync lays the card out at once when the outer list is idle, or
            // else queues a height update. Later structural changes queue an update that
            // remeasures only when forced or shrunk. An apply with an unchanged count queues no
            // height update here.
            if (firstSync && flatCount > 0) {
                if (!outerScrolling) {
                    boundHolder.prewarmWaterfallLayoutImmediately();
                } else {
                    boundHolder.scheduleWaterfallHeightUpdate(false);
                }
            } else if (force || grew || shrunk) {
                boundHolder.scheduleWaterfallHeightUpdate(force || shrunk);
            }
        }
        // Prewarm and measured resplit are requested after every full apply; each has its own
        // guards.
        scheduleLayoutPrewarmIfNeeded(flatCount, outerScrolling);
        scheduleMeasuredResplitIfNeeded(flatCount);
        notifyColumnDataApplied();
    }

    /** 列数据应用后异步收集列内实测高度，再按实测高度重分左右列。 */
    private void scheduleMeasuredResplitIfNeeded(int flatCount) {
        // Runs only for a bound card with 1 to 80 products; larger lists keep the split made
        // without measured heights. The pass is posted so the column rows are laid out before
        // their heights are read.
        if (boundHolder == null || flatCount <= 0 || flatCount > MEASURED_RESPLIT_MAX_ITEMS) {
            return;
        }
        RecyclerView rv = boundHolder.leftRv;
        rv.post(() -> {
            if (boundHolder == null || leftAdapter == null || rightAdapter == null) {
                return;
            }
            boundHolder.prewarmColumnHeightCaches();
            tryResplitColumnsByMeasuredHeights(boundHolder);
        });
    }

    /**
     * Keeps at most one delayed retry pending. It is cleared when the retry fires, when heights
     * are complete, or when a structural apply resets it.
     */
    private boolean measuredResplitRetryScheduled;

    private void tryResplitColumnsByMeasuredHeights(@NonNull Holder holder) {
        if (leftAdapter == null || rightAdapter == null) {
            return;
        }
        List<Product> flat = collectFlatProducts();
        int flatCount = flat.size();
        if (flatCount <= 0 || flatCount > MEASURED_RESPLIT_MAX_ITEMS) {
            return;
        }
        // Already done for this count; a changed count, or the -1 reset, allows another pass.
        if (flatCount == lastMeasuredResplitFlatCount) {
            return;
        }
        // Heights come from the columns' caches, keyed by product merge key. An empty map means
        // nothing has been measured yet, so a retry is queued.
        Map<String, Integer> measuredHeights = collectMeasuredHeightsFromColumns(holder);
        if (measuredHeights.isEmpty()) {
            scheduleMeasuredResplitRetryOnce(holder, flatCount);
            return;
        }
        int measurableCount = countMeasurableProducts(flat);
        // Fewer heights than products with a merge key means some rows are still unmeasured, so
        // the split waits for a retry. Example: 30 keyed products but 24 heights leads to a retry
        // after 48 ms.
        if (measurableCount > measuredHeights.size()) {
            scheduleMeasuredResplitRetryOnce(holder, flatCount);
            return;
        }
        measuredResplitRetryScheduled = false;
        List<Product> currentLeft = leftAdapter.getColumnDataSnapshot();
        List<Product> currentRight = rightAdapter.getColumnDataSnapshot();
        // If the current columns already agree with the measured split, the count is marked done
        // without touching the adapters.
        if (HomeWaterfallSplitHelper.isColumnLayoutSynced(flat, currentLeft, currentRight, measuredHeights)) {
            lastMeasuredResplitFlatCount = flatCount;
            return;
        }
        List<List<Product>> columns = HomeWaterfallSplitHelper.splitToColumns(flat, measuredHeights);
        List<Product> targetLeft = columns.get(0);
        List<Product> targetRight = columns.get(1);
        // Identical column contents also count as done.
        if (isSameColumnSnapshot(currentLeft, targetLeft) && isSameColumnSnapshot(currentRight, targetRight)) {
            lastMeasuredResplitFlatCount = flatCount;
            return;
        }
        // Moving rows drops the cached heights and forces a remeasure. Both counters are set so
        // the next apply and the next measured pass treat this list as settled.
        leftAdapter.replaceColumnData(targetLeft);
        rightAdapter.replaceColumnData(targetRight);
        lastSyncedFlatCount = flatCount;
        lastMeasuredResplitFlatCount = flatCount;
        invalidateColumnHeightCache(holder);
        holder.scheduleWaterfallHeightUpdate(true);
        notifyColumnDataApplied();
    }

    private void scheduleMeasuredResplitRetryOnce(@NonNull Holder holder, int flatCount) {
        // The marker is cleared before the retry runs, so a retry that still finds missing heights
        // can queue the next one.
        if (measuredResplitRetryScheduled || flatCount <= 0 || flatCount > MEASURED_RESPLIT_MAX_ITEMS) {
            return;
        }
        measuredResplitRetryScheduled = true;
        holder.leftRv.postDelayed(() -> {
            measuredResplitRetryScheduled = false;
            // Dropped when the card was recycled or rebound in the meantime.
            if (boundHolder != holder) {
                return;
            }
            holder.prewarmColumnHeightCaches();
            tryResplitColumnsByMeasuredHeights(holder);
        }, MEASURED_RESPLIT_RETRY_MS);
    }

    /**
     * Counts the products that can appear in the height map, that is, non-null products with a
     * non-empty merge key.
     */
    private static int countMeasurableProducts(@NonNull List<Product> flat) {
        int count = 0;
        for (Product product : flat) {
            if (product != null && !TextUtils.isEmpty(HomePagingMergeHelper.productMergeKey(product))) {
                count++;
            }
        }
        return count;
    }

    @NonNull
    private Map<String, Integer> collectMeasuredHeightsFromColumns(@NonNull Holder holder) {
        Map<String, Integer> measuredHeights = new HashMap<>();
        // The left column is read first, so for a key found in both columns the right column's
        // height wins.
        appendMeasuredHeights(holder.leftRv, leftAdapter, measuredHeights);
        appendMeasuredHeights(holder.rightRv, rightAdapter, measuredHeights);
        return measuredHeights;
    }

    private static void appendMeasuredHeights(
            @Nullable RecyclerView rv,
            @Nullable GoodsHomeCollectRVAdapter columnAdapter,
            @NonNull Map<String, Integer> measuredHeights) {
        if (rv == null || columnAdapter == null) {
            return;
        }
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (!(lm instanceof WrapContentLinearLayoutManager)) {
            return;
        }
        WrapContentLinearLayoutManager wm = (WrapContentLinearLayoutManager) lm;
        int count = columnAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            Product product = columnAdapter.getItem(i);
            if (product == null) {
                continue;
            }
            // Heights are read by row index from the layout manager's cache; values of zero or
            // below mean the row is not measured yet and are skipped.
            int measuredHeight = wm.getCachedItemHeightPx(i);
            if (measuredHeight <= 0) {
                continue;
            }
            String key = HomePagingMergeHelper.productMergeKey(product);
            if (!TextUtils.isEmpty(key)) {
                measuredHeights.put(key, measuredHeight);
            }
        }
    }

    private boolean tryIncrementalColumnAppend(
            @NonNull List<Product> flat,
            int flatCount,
            @NonNull List<Product> currentLeft,
            @NonNull List<Product> currentRight) {
        // Needs an earlier sync and growth; returning false sends the caller to the full split.
        if (lastSyncedFlatCount < 0 || flatCount <= lastSyncedFlatCount) {
            return false;
        }
        // The columns must still match the first lastSyncedFlatCount products, or the full split
        // takes over. Copies are taken because subList is only a view of flat.
        List<Product> syncedPrefix = new ArrayList<>(flat.subList(0, lastSyncedFlatCount));
        if (!HomeWaterfallSplitHelper.isColumnLayoutSynced(syncedPrefix, currentLeft, currentRight)) {
            return false;
        }
        List<Product> append = new ArrayList<>(flat.subList(lastSyncedFlatCount, flatCount));
        if (append.isEmpty()) {
            lastSyncedFlatCount = flatCount;
            return true;
        }
        // The helper returns whole target columns, and the new rows are their tails beyond the
        // current sizes. Example: columns of 10 and 10 with six products appended, targets of 13
        // and 13, so three rows are appended to each column.
        List<List<Product>> target = HomeWaterfallSplitHelper.appendToColumns(currentLeft, currentRight, append);
        List<Product> targetLeft = target.get(0);
        List<Product> targetRight = target.get(1);
        int leftAdded = targetLeft.size() - currentLeft.size();
        int rightAdded = targetRight.size() - currentRight.size();
        if (leftAdded > 0) {
            leftAdapter.appendColumnData(targetLeft.subList(currentLeft.size(), targetLeft.size()));
        }
        if (rightAdded > 0) {
            rightAdapter.appendColumnData(targetRight.subList(currentRight.size(), targetRight.size()));
        }
        // The append path requests a layout-only height refresh, without scroll anchoring.
        lastSyncedFlatCount = flatCount;
        if (boundHolder != null) {
            boundHolder.scheduleWaterfallHeightUpdateForAppend();
        }
        notifyColumnDataApplied();
        return true;
    }

    private void notifyColumnDataApplied() {
        Runnable listener = onColumnDataAppliedListener;
        if (listener == null || boundHolder == null) {
            return;
        }
        // Posted so the listener runs after the current call rather than inside an apply; skipped
        // when no listener is set or the card is unbound.
        boundHolder.itemView.post(listener);
    }

    /** 任一列正在计算布局时视为忙，延后刷新。 */
    private static boolean isColumnRecyclerBusy(@NonNull RecyclerView leftRv, @NonNull RecyclerView rightRv) {
        return leftRv.isComputingLayout() || rightRv.isComputingLayout();
    }

    /** 外层列表空闲时预热一次瀑布流布局，只执行一次。 */
    private void scheduleLayoutPrewarmIfNeeded(int flatCount, boolean outerScrolling) {
        // When the outer list is scrolling at call time the flag stays false, so a later apply can
        // try again. If scrolling starts before the post runs, the prewarm is dropped and not
        // retried.
        if (layoutPrewarmed || flatCount <= 0 || boundHolder == null) {
            return;
        }
        RecyclerView outer = Holder.findOuterListRecyclerView(boundHolder.itemView);
        if (outer == null || outerScrolling) {
            return;
        }
        layoutPrewarmed = true;
        outer.post(() -> {
            if (boundHolder == null || outer.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            boundHolder.prewarmWaterfallLayoutImmediately();
        });
    }

    @NonNull
    private List<Product> collectFlatProducts() {
        List<Product> flat = new ArrayList<>();
        // Null source items are dropped before deduplication, so flat indices can differ from
        // source indices; findSourcePosition maps column items back.
        for (int i = 0; i < sourceAdapter.getItemCount(); i++) {
            Product product = sourceAdapter.getItem(i);
            if (product != null) {
                flat.add(product);
            }
        }
        return HomePagingMergeHelper.deduplicateFlatPreservingOrder(flat);
    }

    private static boolean isSameColumnSnapshot(@NonNull List<Product> current, @NonNull List<Product> next) {
        if (current.size() != next.size()) {
            return false;
        }
        for (int i = 0; i < current.size(); i++) {
            // Compares references, not equals: a new but equal Product object counts as a change
            // and triggers a replace.
            if (current.get(i) != next.get(i)) {
                return false;
            }
        }
        return true;
    }

    private static void invalidateColumnHeightCache(@Nullable Holder holder) {
        if (holder == null) {
            return;
        }
        invalidateHeightCache(holder.leftRv);
        invalidateHeightCache(holder.rightRv);
    }

    private static void invalidateHeightCache(@Nullable RecyclerView rv) {
        if (rv == null) {
            return;
        }
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof WrapContentLinearLayoutManager) {
            ((WrapContentLinearLayoutManager) lm).invalidateHeightCache();
        }
    }

    private static void attachHomeFeedScrollGuardIfNeeded(@NonNull RecyclerView rv) {
        // 当前不挂载任何滚动守护。
    }

    private int findSourcePosition(@Nullable Product product) {
        if (product == null) {
            return -1;
        }
        // For each source item, in order: the same object, then any often-buy shortcut when the
        // clicked item is one, then an equal non-empty id, then an equal non-empty basic-info id.
        // The first source item matching any of these wins.
        for (int i = 0; i < sourceAdapter.getItemCount(); i++) {
            Product item = sourceAdapter.getItem(i);
            if (item == null) {
                continue;
            }
            if (item == product) {
                return i;
            }
            if (item.isOftenBuyShortcut() && product.isOftenBuyShortcut()) {
                return i;
            }
            if (!TextUtils.isEmpty(product.getId()) && TextUtils.equals(product.getId(), item.getId())) {
                return i;
            }
            if (!TextUtils.isEmpty(product.getProductBasicInfoId())
                    && TextUtils.equals(product.getProductBasicInfoId(), item.getProductBasicInfoId())) {
                return i;
            }
        }
        return -1;
    }

    static final class Holder extends RecyclerView.ViewHolder {

        /**
         * Column lists from the card layout, looked up once in the constructor.
         */
        final RecyclerView leftRv;
        final RecyclerView rightRv;

        /**
         * Height-refresh state: the scheduled flag means the idle listener is on the outer list;
         * the pending flags say what the next flush must do, that is, update at all, drop height
         * caches, or only relayout.
         */
        private boolean waterfallHeightUpdateScheduled;
        private boolean pendingHeightUpdate;
        private boolean pendingHeightRemeasureForce;
        /** 仅商品追加：只请求重新布局，不做滚动锚定。 */
        private boolean pendingHeightAppendOnly;
        @Nullable
        private RecyclerView flushTargetOuter;

        /**
         * Reads flushTargetOuter when it runs, so it uses the latest target set by
         * scheduleFlushAfterScrollAndTouchIdle.
         */
        private final Runnable deferredHeightFlushRunnable = new Runnable() {
            @Override
            public void run() {
                flushPendingHeightUpdate(flushTargetOuter);
            }
        };

        private final RecyclerView.OnScrollListener deferredHeightScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // The listener is removed at the first idle state and its guard is cleared, so a
                // later busy period can add it again; the flush still waits 80 ms.
                rv.removeOnScrollListener(this);
                waterfallHeightUpdateScheduled = false;
                scheduleFlushAfterScrollAndTouchIdle(rv);
            }
        };

        Holder(@NonNull View itemView) {
            super(itemView);
            leftRv = itemView.findViewById(R.id.rv_waterfall_left);
            rightRv = itemView.findViewById(R.id.rv_waterfall_right);
        }

        /** 仅追加商品时的高度刷新。 */
        void scheduleWaterfallHeightUpdateForAppend() {
            // The latest call decides the mode: an append clears any pending remeasure request and
            // marks the update as layout-only. While the outer list scrolls it waits through the
            // idle listener; otherwise it flushes after the idle delay.
            RecyclerView outer = findOuterListRecyclerView(itemView);
            pendingHeightUpdate = true;
            pendingHeightRemeasureForce = false;
            pendingHeightAppendOnly = true;
            if (outer != null && outer.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                ensureDeferredHeightListener(outer);
                return;
            }
            scheduleFlushAfterScrollAndTouchIdle(outer);
        }

        void scheduleWaterfallHeightUpdate(boolean forceRemeasure) {
            RecyclerView outer = findOuterListRecyclerView(itemView);
            pendingHeightUpdate = true;
            // The force flag accumulates across calls until a flush; clearing the append-only flag
            // makes the flush a full anchored update.
            pendingHeightRemeasureForce |= forceRemeasure;
            pendingHeightAppendOnly = false;
            if (outer != null && outer.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                ensureDeferredHeightListener(outer);
                return;
            }
            scheduleFlushAfterScrollAndTouchIdle(outer);
        }

        /** 预置列高缓存，外层空闲时立即刷新一次瀑布流高度。 */
        void prewarmWaterfallLayoutImmediately() {
            prewarmColumnHeightCaches();
            RecyclerView outer = findOuterListRecyclerView(itemView);
            // While the list is scrolling or touched, the update is only marked pending and waits
            // for idle, with the force flag left as it is. When idle, the pending state is cleared
            // and an unforced anchored update runs at once.
            if (outer != null
                    && (outer.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                    || isOuterTouchActive(outer))) {
                pendingHeightUpdate = true;
                ensureDeferredHeightListener(outer);
                return;
            }
            pendingHeightUpdate = false;
            pendingHeightRemeasureForce = false;
            requestWaterfallHeightUpdateWithScrollAnchor(false, outer);
        }

        private void prewarmColumnHeightCaches() {
            prewarmSingleColumn(leftRv);
            prewarmSingleColumn(rightRv);
        }

        private static void prewarmSingleColumn(@Nullable RecyclerView rv) {
            if (rv == null) {
                return;
            }
            RecyclerView.LayoutManager lm = rv.getLayoutManager();
            if (lm instanceof WrapContentLinearLayoutManager) {
                ((WrapContentLinearLayoutManager) lm).prewarmHeightCache(rv);
            }
        }

        private void ensureDeferredHeightListener(@NonNull RecyclerView outer) {
            // Keeps the same listener from being added twice during one wait.
            if (waterfallHeightUpdateScheduled) {
                return;
            }
            waterfallHeightUpdateScheduled = true;
            outer.addOnScrollListener(deferredHeightScrollListener);
        }

        private void scheduleFlushAfterScrollAndTouchIdle(@Nullable RecyclerView outer) {
            // Without an outer list there is nothing to wait for, so the flush happens at once.
            // Otherwise any earlier delayed flush is replaced, so rapid calls produce one flush 80
            // ms after the last call.
            if (outer == null) {
                flushPendingHeightUpdate(null);
                return;
            }
            flushTargetOuter = outer;
            outer.removeCallbacks(deferredHeightFlushRunnable);
            outer.postDelayed(deferredHeightFlushRunnable, HEIGHT_FLUSH_AFTER_IDLE_MS);
        }

        private void flushPendingHeightUpdate(@Nullable RecyclerView outer) {
            if (!pendingHeightUpdate) {
                return;
            }
            // While the list still scrolls or is touched, the check repeats 80 ms later with the
            // flags kept. The flags are read and cleared before the layout request, so a request
            // made during it starts fresh.
            if (outer != null
                    && (outer.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                    || isOuterTouchActive(outer))) {
                scheduleFlushAfterScrollAndTouchIdle(outer);
                return;
            }
            boolean force = pendingHeightRemeasureForce;
            boolean appendOnly = pendingHeightAppendOnly;
            pendingHeightUpdate = false;
            pendingHeightRemeasureForce = false;
            pendingHeightAppendOnly = false;
            if (appendOnly) {
                requestWaterfallHeightUpdateForAppend();
            } else {
                requestWaterfallHeightUpdateWithScrollAnchor(force, outer);
            }
        }

        /** 只请求重新布局，不做滚动锚定。 */
        private void requestWaterfallHeightUpdateForAppend() {
            // Falls back to the card view when the root id is not found.
            View root = itemView.findViewById(R.id.home_waterfall_root);
            (root != null ? root : itemView).requestLayout();
        }

        private void requestWaterfallHeightUpdateWithScrollAnchor(boolean forceRemeasure, @Nullable RecyclerView outer) {
            // A forced update drops the cached heights so both columns are measured anew.
            if (forceRemeasure) {
                invalidateHeightCache(leftRv);
                invalidateHeightCache(rightRv);
            }
            View root = itemView.findViewById(R.id.home_waterfall_root);
            if (root == null) {
                root = itemView;
            }
            // A plain relayout without anchoring is used when there is no outer list, when it sits
            // inside a HomeFeedNestedScrollView, or when it has no LinearLayoutManager.
            if (outer == null || isHostedInHomeFeedScrollView(outer)
                    || !(outer.getLayoutManager() instanceof LinearLayoutManager)) {
                root.requestLayout();
                return;
            }
            LinearLayoutManager lm = (LinearLayoutManager) outer.getLayoutManager();
            // At the top of the content, item 0 is pinned at offset 0 after layout, but only if
            // the list is still idle, untouched and at the top.
            if (isOuterAtContentTop(outer, lm)) {
                root.requestLayout();
                outer.post(() -> {
                    if (!isOuterTouchActive(outer)
                            && outer.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                            && isOuterAtContentTop(outer, lm)) {
                        // 布局后仍在顶部时保持贴顶。
                        lm.scrollToPositionWithOffset(0, 0);
                    }
                });
                return;
            }
            // The first visible position and its top are recorded before layout and compared in a
            // post after it.
            int topPosition = lm.findFirstVisibleItemPosition();
            View anchorView = lm.findViewByPosition(topPosition);
            int anchorTop = anchorView != null ? anchorView.getTop() : 0;
            root.requestLayout();
            outer.post(() -> {
                // A touch or scroll that started after the layout wins, and no correction is made.
                if (isOuterTouchActive(outer) || outer.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                if (topPosition < 0) {
                    return;
                }
                View newAnchor = lm.findViewByPosition(topPosition);
                if (newAnchor != null) {
                    // Example: the anchor top was -150 and is -90 after layout, so delta is 60 and
                    // scrollBy(0, 60) moves it back to -150. Shifts of 2 px or less are ignored.
                    // If the anchor view is no longer laid out, the list scrolls to that position
                    // with the old offset instead.
                    int delta = newAnchor.getTop() - anchorTop;
                    if (Math.abs(delta) > SCROLL_ANCHOR_COMPENSATION_THRESHOLD_PX) {
                        outer.scrollBy(0, delta);
                    }
                } else {
                    lm.scrollToPositionWithOffset(topPosition, anchorTop);
                }
            });
        }

        private static boolean isOuterTouchActive(@NonNull RecyclerView outer) {
            // Only a HomeFeedListView reports touch; any other list counts as untouched.
            return outer instanceof HomeFeedListView && ((HomeFeedListView) outer).isUserTouchActive();
        }

        private static boolean isOuterAtContentTop(
                @NonNull RecyclerView outer, @NonNull LinearLayoutManager lm) {
            // Not at top if the list can still scroll up or a later item is first. With no first
            // item it relies on the scroll offset, and with item 0 not laid out it counts as top.
            // Otherwise item 0 may sit up to 2 px above the padding: with padding 10, top 9 gives
            // -1 (top), while top 5 gives -5 (not top).
            if (outer.canScrollVertically(-1)) {
                return false;
            }
            int firstPos = lm.findFirstVisibleItemPosition();
            if (firstPos > 0) {
                return false;
            }
            if (firstPos < 0) {
                return outer.computeVerticalScrollOffset() <= 0;
            }
            View firstChild = lm.findViewByPosition(0);
            if (firstChild == null) {
                return true;
            }
            int effectiveTop = firstChild.getTop() - outer.getPaddingTop();
            return effectiveTop >= -SCROLL_ANCHOR_COMPENSATION_THRESHOLD_PX;
        }

        /** 沿 parent 链找到首页外层列表（id=rv_home_unified）。 */
        @Nullable
        private static RecyclerView findOuterListRecyclerView(@NonNull View from) {
            // Passes over other RecyclerViews in the parent chain until it reaches the one with
            // rv_home_unified; returns null if there is none.
            ViewParent p = from.getParent();
            while (p != null) {
                if (p instanceof RecyclerView) {
                    RecyclerView rv = (RecyclerView) p;
                    if (rv.getId() == R.id.rv_home_unified) {
                        return rv;
                    }
                }
                p = p.getParent();
            }
            return null;
        }

        private static boolean isHostedInHomeFeedScrollView(@NonNull View from) {
            // True when any ancestor of the given view is a HomeFeedNestedScrollView.
            ViewParent p = from.getParent();
            while (p != null) {
                if (p instanceof HomeFeedNestedScrollView) {
                    return true;
                }
                p = p.getParent();
            }
            return false;
        }
    }
}
