/*
 * Mirrors the flat product list of a GoodsHomeCollectRVAdapter into a one-row RecyclerView adapter
 * whose row holds two vertical LinearLayout columns, filled with view holders created and bound by
 * the source adapter itself. A data observer on the source sends each change through
 * scheduleApply, which runs forced updates at once, debounces the rest, and then calls
 * applyFromSource. That method either appends the new tail to the existing columns or re-splits
 * the whole list and binds it, in one pass or in posted batches of four. Heavy work waits while
 * the outer list with id rv_home_unified is in its header zone or has a frozen layout, using
 * scroll listeners and a bounded poll. After each sync a height update of the row is queued, then
 * applied with scroll-anchor compensation and a minimum height that only grows. All state lives in
 * shared fields tied to the one bound holder, so detachFromSource or onViewRecycled must run to
 * drop posted work.
 */
package com.brilalio.merchant.helper;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.GoodsHomeCollectRVAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.order.MerchantPurchaseSpecificationListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 单项 flex 容器，内含左右两列；
 * 实际 ViewHolder 由 GoodsHomeCollectRVAdapter 创建并绑定。
 */
public final class HomeFlexColumnWaterfallAdapter extends RecyclerView.Adapter<HomeFlexColumnWaterfallAdapter.Holder> {

    /** 单条 flex 项的稳定 id */
    private static final long FLEX_ITEM_ID = 9223372036854775802L;
    /**
     * Minimum gap between two unforced applies; scheduleApply posts only the remaining time rather
     * than applying again within this window.
     */
    private static final long APPLY_DEBOUNCE_MS = 80L;
    /** 超过此数量分帧绑定 */
    private static final int FRAME_SPLIT_BIND_THRESHOLD = 8;
    /**
     * Number of successful child binds done in each posted step, in both the batched full sync and
     * the batched tail append; with every product found, 20 products take five posted steps.
     */
    private static final int COLUMN_BIND_BATCH_SIZE = 4;
    /** 外层列表布局冻结期间，延后重型列绑定的轮询间隔与上限 */
    private static final long DEFER_BUSY_POLL_MS = 48L;
    /**
     * The deferred-apply poll stops at this cap and forces a full apply even if the outer list is
     * still frozen; at 48 ms per poll that is about forty polls.
     */
    private static final long DEFER_BUSY_MAX_MS = 2000L;
    /** 延迟冲刷 flex 高度更新的间隔 */
    private static final long HEIGHT_FLUSH_AFTER_IDLE_MS = 80L;
    /**
     * Pixel tolerance: anchor drift of 2 px or less is not scrolled back, and the first outer item
     * still counts as at the top when its top sits at most 2 px above the top padding.
     */
    private static final int SCROLL_ANCHOR_COMPENSATION_THRESHOLD_PX = 2;
    /**
     * A no-op listener that is never added to any list; it is stored in
     * deferredApplyOnIdleListener only as a marker that a header-zone deferral is pending, so
     * cleanup compares against it and skips removeOnScrollListener for it.
     */
    private static final RecyclerView.OnScrollListener PAST_HEADER_DEFER_MARKER =
            new RecyclerView.OnScrollListener() {
            };

    /**
     * Owns the data and the child views; this adapter only reads its items and calls its
     * onCreateViewHolder and onBindViewHolder for each column child.
     */
    private final GoodsHomeCollectRVAdapter sourceAdapter;
    /**
     * Products assigned to each column in child order: when synced, child i of leftColumn shows
     * leftColumnData.get(i). Full and tail applies replace these lists with new ones rather than
     * editing them in place.
     */
    private List<Product> leftColumnData = new ArrayList<>();
    private List<Product> rightColumnData = new ArrayList<>();
    /**
     * The one holder currently bound; while null, applies return early and scheduleApply instead
     * asks for a rebind of row 0.
     */
    @Nullable
    private Holder boundHolder;
    /**
     * Sticky request that the next apply be a forced full bind; structural changes and deferrals
     * set it, and an apply that uses it clears it.
     */
    private boolean pendingForceApply;
    /**
     * Set by forceApplyFromSource and cleared in finalizeApply; while set, full syncs bind in one
     * pass and batched steps ignore scroll deferral.
     */
    private boolean firstScreenForceBind;
    /**
     * Uptime of the last apply that got past the tail-batch check, read by scheduleApply to
     * compute the debounce delay.
     */
    private long lastApplyUptimeMs;
    /**
     * Flat product count last reflected in the column views, or -1 before the first successful
     * sync; a later count above it enables the tail-append path.
     */
    private int lastSyncedFlatCount = -1;
    /**
     * Posted on the row view after each successful sync, never run inline.
     */
    @Nullable
    private Runnable onColumnDataAppliedListener;
    /**
     * Largest measured row height applied as minimum height since the last full re-split; -1 means
     * none yet, so any positive height is taken.
     */
    private int cachedFlexMinHeightPx = -1;

    /**
     * Outer list and listener of the pending apply deferral; the listener is either a real idle
     * listener added to that list or PAST_HEADER_DEFER_MARKER.
     */
    @Nullable
    private RecyclerView deferredApplyOuter;
    @Nullable
    private RecyclerView.OnScrollListener deferredApplyOnIdleListener;
    /**
     * The single poll runnable posted on the outer list, and the uptime at which it started, used
     * for the 2000 ms cap.
     */
    @Nullable
    private Runnable deferredApplyPollRunnable;
    private long deferredApplyPollStartMs = -1L;
    /**
     * The posted step of a batched full sync, kept so it can be removed from the row view.
     */
    @Nullable
    private Runnable batchedBindRunnable;

    /**
     * Next index to visit in each column during a batched full sync; an index advances even when
     * its product cannot be found in the source.
     */
    private int batchedLeftIndex;
    private int batchedRightIndex;
    /**
     * Count recorded by finalizeApply when the batched full sync completes; -1 while none is
     * running.
     */
    private int pendingBatchedFlatCount = -1;

    /**
     * Result of tryIncrementalTailAppend meaning the tail is being bound over posted steps, and
     * the last step finishes the apply itself.
     */
    private static final int TAIL_APPEND_BATCHING = 2;

    /**
     * FAILED sends applyFromSource on to a full re-split; DONE means the tail views were added and
     * match the column lists.
     */
    private static final int TAIL_APPEND_FAILED = 0;
    private static final int TAIL_APPEND_DONE = 1;
    /**
     * State of a batched tail append: the posted step, the new products still to add per column,
     * and how far each column has got.
     */
    @Nullable
    private Runnable batchedTailRunnable;
    @Nullable
    private List<Product> pendingTailLeft;
    @Nullable
    private List<Product> pendingTailRight;
    private int batchedTailLeftIndex;
    private int batchedTailRightIndex;
    /**
     * A value of 0 or more marks a tail batch in progress; while so, applyFromSource only reposts
     * the next tail step.
     */
    private int pendingTailAppendFlatCount = -1;

    /**
     * Whether a row height update is due, and whether it came only from tail appends, which uses
     * the lighter append path.
     */
    private boolean pendingFlexHeightUpdate;
    private boolean pendingFlexHeightAppendOnly;
    /**
     * Guards against adding more than one deferred idle listener for height updates.
     */
    private boolean flexHeightUpdateScheduled;
    @Nullable
    private RecyclerView deferredFlexHeightUpdateOuter;
    @Nullable
    private RecyclerView.OnScrollListener deferredFlexHeightUpdateListener;
    /**
     * Created once and reused so removeCallbacks can cancel the earlier post; it reads
     * flushTargetOuter when it runs, not when it was made.
     */
    @Nullable
    private Runnable deferredFlexHeightFlushRunnable;
    @Nullable
    private RecyclerView flushTargetOuter;

    /**
     * Runs an apply with the accumulated force flag, then clears the flag after the apply returns.
     */
    private final Runnable debouncedApply = () -> {
        applyFromSource(pendingForceApply);
        pendingForceApply = false;
    };

    /**
     * Maps source events to scheduleApply: range changes never force, inserts force only before
     * the first sync or when the columns are out of step, and every other structural change forces
     * a full re-split.
     */
    private final RecyclerView.AdapterDataObserver sourceObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            scheduleApply(true);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Leaving this unforced lets applyFromSource try the tail path, which treats every
            // item past the last synced count as new.
            boolean needFull = lastSyncedFlatCount < 0 || !isColumnViewsSyncedInternal();
            scheduleApply(needFull);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            scheduleApply(true);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // A content-only change keeps the source order; an unforced apply with an unchanged
            // count still re-splits and rebinds, but may be debounced and batched.
            scheduleApply(false);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            scheduleApply(true);
        }
    };

    /**
     * Registers as observer and as cart UI delegate right away, so the source keeps references to
     * this adapter until detachFromSource releases them; the single row always reports the same
     * stable id.
     */
    public HomeFlexColumnWaterfallAdapter(@NonNull GoodsHomeCollectRVAdapter sourceAdapter) {
        this.sourceAdapter = sourceAdapter;
        setHasStableIds(true);
        sourceAdapter.registerAdapterDataObserver(sourceObserver);
        // Gives the source a callback into refreshCartUiForSpecification, the path by which it can
        // rebind cards that live inside these columns.
        sourceAdapter.setCartUiRefreshDelegate(this::refreshCartUiForSpecification);
    }

    @NonNull
    public GoodsHomeCollectRVAdapter getSourceAdapter() {
        return sourceAdapter;
    }

    /** 列数据与列视图同步完成后回调（在 post 中执行） */
    public void setOnColumnDataAppliedListener(@Nullable Runnable listener) {
        this.onColumnDataAppliedListener = listener;
    }

    /**
     * Cancels all posted steps and listeners before dropping the holder, because the cancel
     * helpers need boundHolder to remove callbacks from its view.
     */
    public void detachFromSource() {
        // Unregistering an observer that is not registered throws, so a second detach is tolerated
        // by catching it.
        try {
            sourceAdapter.unregisterAdapterDataObserver(sourceObserver);
        } catch (Exception ignored) {
        }
        sourceAdapter.clearCartUiRefreshDelegate();
        cancelBatchedBind();
        cancelBatchedTailAppend();
        cancelDeferredApplyPoll();
        cancelPendingFlexHeightUpdate();
        // Passing the stored outer list lets clearDeferredApply remove a real idle listener from
        // the list it was added to.
        clearDeferredApply(deferredApplyOuter);
        if (boundHolder != null) {
            boundHolder.itemView.removeCallbacks(debouncedApply);
        }
        boundHolder = null;
        cachedFlexMinHeightPx = -1;
    }

    /** leftColumn/rightColumn 是否已与 product 列表一一对应（非空 product 不应出现空列容器） */
    public boolean isColumnViewsSynced() {
        return isColumnViewsSyncedInternal();
    }

    /**
     * Forces a full bind in one pass now, dropping any debounced, batched, deferred or height work
     * first; firstScreenForceBind also keeps the next apply unbatched. With no holder it only
     * requests a rebind of row 0, whose onBindViewHolder then reads pendingForceApply.
     */
    public void forceApplyFromSource() {
        pendingForceApply = true;
        firstScreenForceBind = true;
        if (boundHolder == null) {
            if (sourceAdapter.getItemCount() > 0) {
                notifyItemChanged(0);
            }
            return;
        }
        boundHolder.itemView.removeCallbacks(debouncedApply);
        cancelBatchedBind();
        cancelBatchedTailAppend();
        cancelDeferredApplyPoll();
        cancelPendingFlexHeightUpdate();
        clearDeferredApply(deferredApplyOuter);
        applyFromSource(true);
    }

    /**
     * 仅刷新含指定规格的卡片，不重建全列；规格为空时重绑全部已有列视图。
     */
    public void refreshCartUiForSpecification(@Nullable String specificationId) {
        // Only cards already in the columns are touched; no views are added or removed and the
        // split is kept.
        if (boundHolder == null) {
            return;
        }
        // With no id, every existing child is rebound at its product's current source position.
        if (TextUtils.isEmpty(specificationId)) {
            rebindColumnViews(boundHolder.leftColumn, leftColumnData);
            rebindColumnViews(boundHolder.rightColumn, rightColumnData);
            return;
        }
        // Stops at the first matching card: the right column is searched only when the left had
        // none, so at most one card is rebound.
        if (!rebindCartUiInColumn(boundHolder.leftColumn, leftColumnData, specificationId)) {
            rebindCartUiInColumn(boundHolder.rightColumn, rightColumnData, specificationId);
        }
    }

    /**
     * Walks only indices present in both the views and the list, so surplus views or entries are
     * ignored; returns true after rebinding the first card whose product carries the id and is
     * still in the source.
     */
    private boolean rebindCartUiInColumn(
            LinearLayout column,
            List<Product> products,
            @NonNull String specificationId) {
        int n = Math.min(column.getChildCount(), products.size());
        for (int i = 0; i < n; i++) {
            Product product = products.get(i);
            if (!productContainsSpecification(product, specificationId)) {
                continue;
            }
            int sourcePos = findSourcePosition(product);
            if (sourcePos < 0) {
                continue;
            }
            View child = column.getChildAt(i);
            GoodsHomeCollectRVAdapter.ViewHolder tag =
                    (GoodsHomeCollectRVAdapter.ViewHolder) child.getTag(R.id.home_flex_product_view_holder);
            if (tag != null) {
                sourceAdapter.onBindViewHolder(tag, sourcePos);
                return true;
            }
        }
        return false;
    }

    /**
     * Often-buy shortcut cards are checked against their block rows, whose specification ids are
     * converted with String.valueOf, so a row whose id converts to "42" matches "42"; other
     * products are checked against the ids in their specification list. A null product or empty
     * list never matches.
     */
    private static boolean productContainsSpecification(
            @Nullable Product product,
            @NonNull String specificationId) {
        if (product == null) {
            return false;
        }
        if (product.isOftenBuyShortcut()) {
            List<MerchantPurchaseSpecificationListItem> block = product.getOftenBuyBlockItems();
            if (block == null || block.isEmpty()) {
                return false;
            }
            for (MerchantPurchaseSpecificationListItem row : block) {
                if (row != null && row.getSpecificationId() != null
                        && TextUtils.equals(specificationId, String.valueOf(row.getSpecificationId()))) {
                    return true;
                }
            }
            return false;
        }
        ArrayList<ProductInfo> specs = product.getProductSpecificationList();
        if (specs == null || specs.isEmpty()) {
            return false;
        }
        for (ProductInfo info : specs) {
            if (info != null && TextUtils.equals(specificationId, info.getId())) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates only the row with its two empty column containers; children are added later by
        // applies.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_home_flex_waterfall, parent, false);
        return new Holder(v);
    }

    /**
     * Each bind points the shared state at this holder and applies; it forces a full bind when a
     * force is pending or when the source has items the views do not match, as with a fresh holder
     * whose columns are empty.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        boundHolder = holder;
        boolean shouldForce = pendingForceApply
                || (sourceAdapter.getItemCount() > 0 && !isColumnViewsSynced());
        applyFromSource(shouldForce);
    }

    /**
     * Only the current holder releases its batched full bind and debounced apply; once boundHolder
     * is null the other posted steps see that and return early.
     */
    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        if (boundHolder == holder) {
            cancelBatchedBind();
            holder.itemView.removeCallbacks(debouncedApply);
            boundHolder = null;
        }
        super.onViewRecycled(holder);
    }

    /**
     * Forced requests, including a force left pending by an earlier call, run right away; unforced
     * ones are throttled with a 16 ms floor on the delay, so 75 ms after the last apply the delay
     * is max(80-75, 16) = 16 ms.
     */
    private void scheduleApply(boolean includeColumnChange) {
        pendingForceApply = pendingForceApply || includeColumnChange;
        if (boundHolder == null) {
            if (sourceAdapter.getItemCount() > 0) {
                notifyItemChanged(0);
            }
            return;
        }
        View root = boundHolder.itemView;
        // Drops any earlier posted apply so at most one is queued on the row view.
        root.removeCallbacks(debouncedApply);
        if (pendingForceApply) {
            debouncedApply.run();
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - lastApplyUptimeMs;
        if (elapsed >= APPLY_DEBOUNCE_MS) {
            debouncedApply.run();
        } else {
            root.postDelayed(debouncedApply, Math.max(APPLY_DEBOUNCE_MS - elapsed, 16L));
        }
    }

    /**
     * Chooses between deferring, appending only the tail, and a full re-split; lastSyncedFlatCount
     * is updated only once views match the lists, now or at the end of a batch.
     */
    private void applyFromSource(boolean forceFullBind) {
        if (boundHolder == null) {
            return;
        }
        // A running tail batch is not interrupted; this call reposts its next step and returns
        // without reading the source.
        if (isBatchedTailAppendInProgress()) {
            scheduleBatchedTailAppendStep();
            return;
        }
        lastApplyUptimeMs = SystemClock.uptimeMillis();

        List<Product> flat = collectFlatProducts();
        int newCount = flat.size();
        // needFullBind means items exist but the views do not match the lists; canTryIncremental
        // means they match and the count grew, e.g. 20 synced and now 30 gives a 10-item tail.
        boolean needFullBind = newCount > 0 && !isColumnViewsSynced();
        boolean canTryIncremental = lastSyncedFlatCount >= 0
                && newCount > lastSyncedFlatCount
                && isColumnViewsSynced();

        RecyclerView outer = findOuterListRecyclerView(boundHolder.itemView);
        boolean scrollBusy = isHeavyApplyDeferredByScroll(outer);
        // Unforced heavy work waits while the outer list is in its header zone or frozen; a
        // refresh with the same count and synced views is not heavy and goes ahead.
        if (!forceFullBind && scrollBusy && (needFullBind || canTryIncremental)) {
            // A mismatch makes the deferred apply a forced one, while a plain tail growth stays
            // unforced so it can still take the append path.
            if (needFullBind || !isColumnViewsSynced()) {
                pendingForceApply = true;
            }
            scheduleDeferredHeavyApply(outer);
            return;
        }
        // A forced call uses up the flag here, before any later step can set it again.
        if (forceFullBind) {
            pendingForceApply = false;
        }

        if (canTryIncremental) {
            int appendResult = tryIncrementalTailAppend(flat, newCount);
            if (appendResult == TAIL_APPEND_DONE) {
                lastSyncedFlatCount = newCount;
                notifyColumnDataApplied(true);
                return;
            }
            if (appendResult == TAIL_APPEND_BATCHING) {
                return;
            }
        }

        // Full path: cancel both kinds of batch, drop the cached minimum height so the row can
        // shrink, then re-split the whole flat list.
        cancelBatchedBind();
        cancelBatchedTailAppend();
        resetFlexHeightCache();

        // The helper returns two lists, index 0 for the left column and index 1 for the right,
        // copied here so later appends work on this adapter's own lists.
        List<List<Product>> columns = HomeWaterfallSplitHelper.splitToMiniProgramColumns(flat);
        leftColumnData = new ArrayList<>(columns.get(0));
        rightColumnData = new ArrayList<>(columns.get(1));

        // Trimming first removes surplus children, so the ones kept at indices 0 to size-1 are
        // rebound in place by obtainViewHolder rather than made again.
        trimColumnToSize(boundHolder.leftColumn, leftColumnData.size());
        trimColumnToSize(boundHolder.rightColumn, rightColumnData.size());

        // Batching applies only above 8 products and only when not forced; e.g. 9 found products
        // unforced bind over three posted steps of up to four, while a forced 30 bind in this
        // call.
        boolean useBatchedBind = newCount > FRAME_SPLIT_BIND_THRESHOLD
                && !forceFullBind
                && !firstScreenForceBind;
        if (useBatchedBind) {
            startBatchedFullSync(newCount);
            return;
        }

        syncColumnViews(boundHolder.leftColumn, leftColumnData);
        syncColumnViews(boundHolder.rightColumn, rightColumnData);
        finalizeApply(newCount);
    }

    /**
     * Starts both columns from index 0; trimming has already run, so existing children are reused
     * in place as the steps reach them.
     */
    private void startBatchedFullSync(int newCount) {
        if (boundHolder == null) {
            return;
        }
        batchedLeftIndex = 0;
        batchedRightIndex = 0;
        pendingBatchedFlatCount = newCount;
        scheduleBatchedBindStep();
    }

    /**
     * Each posted step binds up to four children, taking whichever column's index is behind (left
     * on a tie) so both columns fill at the same pace, then reposts itself until both indices pass
     * their list ends.
     */
    private void scheduleBatchedBindStep() {
        if (boundHolder == null) {
            return;
        }
        cancelBatchedBind();
        batchedBindRunnable = () -> {
            batchedBindRunnable = null;
            if (boundHolder == null) {
                return;
            }
            RecyclerView outer = findOuterListRecyclerView(boundHolder.itemView);
            // Reaching the header zone or a frozen layout mid-batch drops the batch and defers a
            // forced apply, which later binds everything in one pass.
            if (!pendingForceApply
                    && !firstScreenForceBind
                    && isHeavyApplyDeferredByScroll(outer)) {
                pendingForceApply = true;
                scheduleDeferredHeavyApply(outer);
                return;
            }
            int bound = 0;
            while (bound < COLUMN_BIND_BATCH_SIZE) {
                boolean didBind = false;
                boolean pickLeftFirst = batchedLeftIndex <= batchedRightIndex;
                if (pickLeftFirst && batchedLeftIndex < leftColumnData.size()) {
                    if (bindSingleProduct(boundHolder.leftColumn, leftColumnData, batchedLeftIndex)) {
                        bound++;
                        didBind = true;
                    }
                    batchedLeftIndex++;
                } else if (batchedRightIndex < rightColumnData.size()) {
                    if (bindSingleProduct(boundHolder.rightColumn, rightColumnData, batchedRightIndex)) {
                        bound++;
                        didBind = true;
                    }
                    batchedRightIndex++;
                } else if (batchedLeftIndex < leftColumnData.size()) {
                    if (bindSingleProduct(boundHolder.leftColumn, leftColumnData, batchedLeftIndex)) {
                        bound++;
                        didBind = true;
                    }
                    batchedLeftIndex++;
                }
                // A product missing from the source still advances its index but ends this step
                // early, leaving the rest for the next post; the same happens once both columns
                // are done.
                if (!didBind) {
                    break;
                }
            }
            boolean done = batchedLeftIndex >= leftColumnData.size()
                    && batchedRightIndex >= rightColumnData.size();
            if (done) {
                // Reached only after both indices pass their lists, so finalizeApply records the
                // count that started this batch.
                finalizeApply(pendingBatchedFlatCount);
                pendingBatchedFlatCount = -1;
                return;
            }
            scheduleBatchedBindStep();
        };
        boundHolder.itemView.post(batchedBindRunnable);
    }

    /**
     * Must run while boundHolder is still set so the post can be removed from its view; also marks
     * no batch as running.
     */
    private void cancelBatchedBind() {
        if (boundHolder != null && batchedBindRunnable != null) {
            boundHolder.itemView.removeCallbacks(batchedBindRunnable);
        }
        batchedBindRunnable = null;
        pendingBatchedFlatCount = -1;
    }

    /**
     * Resets every tail field, which also ends isBatchedTailAppendInProgress.
     */
    private void cancelBatchedTailAppend() {
        if (boundHolder != null && batchedTailRunnable != null) {
            boundHolder.itemView.removeCallbacks(batchedTailRunnable);
        }
        batchedTailRunnable = null;
        pendingTailLeft = null;
        pendingTailRight = null;
        batchedTailLeftIndex = 0;
        batchedTailRightIndex = 0;
        pendingTailAppendFlatCount = -1;
    }

    /**
     * Tail state is reset by cancelBatchedTailAppend, so this reads false after a cancel or after
     * completion.
     */
    private boolean isBatchedTailAppendInProgress() {
        return pendingTailAppendFlatCount >= 0;
    }

    /**
     * Ends a full sync: notifying with appendIncremental false makes the next height flush take
     * the anchored full path.
     */
    private void finalizeApply(int newCount) {
        lastSyncedFlatCount = newCount;
        firstScreenForceBind = false;
        notifyColumnDataApplied(false);
    }

    /**
     * Clears the minimum height so the next measured height starts from zero; since
     * applyMinimumHeightAfterLayout only raises it, the row could not shrink otherwise.
     */
    private void resetFlexHeightCache() {
        cachedFlexMinHeightPx = -1;
        if (boundHolder != null) {
            boundHolder.itemView.setMinimumHeight(0);
        }
    }

    /**
     * Raises the row's minimum height to its measured height, skipping a view that is no longer
     * bound, unsynced columns and unmeasured rows; cached 1200 and measured 1500 sets 1500,
     * measured 1100 leaves 1200.
     */
    private void applyMinimumHeightAfterLayout(@NonNull View itemView) {
        if (boundHolder == null || itemView != boundHolder.itemView) {
            return;
        }
        if (!isColumnViewsSyncedInternal()) {
            return;
        }
        int flexHeight = itemView.getHeight();
        if (flexHeight <= 0) {
            return;
        }
        if (flexHeight > cachedFlexMinHeightPx) {
            cachedFlexMinHeightPx = flexHeight;
            itemView.setMinimumHeight(flexHeight);
        }
    }

    /**
     * Passes only the products past the last synced count to the helper, which returns extended
     * left and right lists; the new entries are those past the old sizes, e.g. 10 and 10 extended
     * to 13 and 13 gives three new per column.
     */
    private int tryIncrementalTailAppend(List<Product> flat, int newCount) {
        if (boundHolder == null || lastSyncedFlatCount < 0 || flat.size() <= lastSyncedFlatCount) {
            return TAIL_APPEND_FAILED;
        }
        List<Product> tail = new ArrayList<>(flat.subList(lastSyncedFlatCount, flat.size()));
        List<List<Product>> appended = HomeWaterfallSplitHelper.appendMiniProgramTail(
                leftColumnData,
                rightColumnData,
                tail);
        List<Product> nextLeft = appended.get(0);
        List<Product> nextRight = appended.get(1);
        List<Product> newLeft = nextLeft.subList(leftColumnData.size(), nextLeft.size());
        List<Product> newRight = nextRight.subList(rightColumnData.size(), nextRight.size());
        int newBindTotal = newLeft.size() + newRight.size();
        // A tail the helper placed nowhere counts as a failure, so the caller falls back to a full
        // re-split.
        if (newBindTotal <= 0) {
            return TAIL_APPEND_FAILED;
        }
        // The lists are committed before views are added, so the batched steps and the sync check
        // compare against the extended lists.
        leftColumnData = new ArrayList<>(nextLeft);
        rightColumnData = new ArrayList<>(nextRight);
        // More than 8 new entries are bound over posted steps; the caller then returns without
        // recording the count, which the last step records.
        boolean useBatchedTail = newBindTotal > FRAME_SPLIT_BIND_THRESHOLD;
        if (useBatchedTail) {
            startBatchedTailAppend(newLeft, newRight, newCount);
            return TAIL_APPEND_BATCHING;
        }
        if (!newLeft.isEmpty()) {
            appendColumnViews(boundHolder.leftColumn, newLeft);
        }
        if (!newRight.isEmpty()) {
            appendColumnViews(boundHolder.rightColumn, newRight);
        }
        // Checked against the sync test, so a product no longer found in the source leaves a view
        // short and sends the caller to a full re-split.
        return isColumnViewsSyncedInternal() ? TAIL_APPEND_DONE : TAIL_APPEND_FAILED;
    }

    /**
     * Copies the new slices, which are views into the helper's result lists, and cancels any
     * earlier tail batch first.
     */
    private void startBatchedTailAppend(
            @NonNull List<Product> newLeft,
            @NonNull List<Product> newRight,
            int newCount) {
        if (boundHolder == null) {
            return;
        }
        cancelBatchedTailAppend();
        pendingTailLeft = new ArrayList<>(newLeft);
        pendingTailRight = new ArrayList<>(newRight);
        batchedTailLeftIndex = 0;
        batchedTailRightIndex = 0;
        pendingTailAppendFlatCount = newCount;
        scheduleBatchedTailAppendStep();
    }

    private void scheduleBatchedTailAppendStep() {
        if (boundHolder == null) {
            return;
        }
        // Only the runnable is cancelled, keeping the slices and indices, so a repost from
        // applyFromSource resumes where the batch stopped.
        cancelBatchedTailAppendRunnableOnly();
        batchedTailRunnable = () -> {
            batchedTailRunnable = null;
            if (boundHolder == null || pendingTailAppendFlatCount < 0) {
                return;
            }
            RecyclerView outer = findOuterListRecyclerView(boundHolder.itemView);
            if (outer != null && HomeFeedLayoutFreezeHelper.isLayoutFrozen(outer)) {
                // While the outer layout is frozen, a delayed wrapper reposts the step every 48 ms
                // instead of binding, for as long as the freeze lasts.
                batchedTailRunnable = () -> scheduleBatchedTailAppendStep();
                boundHolder.itemView.postDelayed(batchedTailRunnable, DEFER_BUSY_POLL_MS);
                return;
            }
            int itemGap = (int) boundHolder.leftColumn.getResources().getDimension(R.dimen.dp_7);
            int bound = 0;
            while (bound < COLUMN_BIND_BATCH_SIZE) {
                boolean didBind = false;
                boolean pickLeftFirst = batchedTailLeftIndex <= batchedTailRightIndex;
                if (pickLeftFirst && pendingTailLeft != null
                        && batchedTailLeftIndex < pendingTailLeft.size()) {
                    if (bindTailProduct(
                            boundHolder.leftColumn,
                            pendingTailLeft,
                            batchedTailLeftIndex,
                            itemGap)) {
                        bound++;
                        didBind = true;
                    }
                    batchedTailLeftIndex++;
                } else if (pendingTailRight != null
                        && batchedTailRightIndex < pendingTailRight.size()) {
                    if (bindTailProduct(
                            boundHolder.rightColumn,
                            pendingTailRight,
                            batchedTailRightIndex,
                            itemGap)) {
                        bound++;
                        didBind = true;
                    }
                    batchedTailRightIndex++;
                } else if (pendingTailLeft != null
                        && batchedTailLeftIndex < pendingTailLeft.size()) {
                    if (bindTailProduct(
                            boundHolder.leftColumn,
                            pendingTailLeft,
                            batchedTailLeftIndex,
                            itemGap)) {
                        bound++;
                        didBind = true;
                    }
                    batchedTailLeftIndex++;
                }
                if (!didBind) {
                    break;
                }
            }

            boolean leftDone = pendingTailLeft == null
                    || batchedTailLeftIndex >= pendingTailLeft.size();
            boolean rightDone = pendingTailRight == null
                    || batchedTailRightIndex >= pendingTailRight.size();
            // Completion clears all tail state first, which ends the in-progress mark, then
            // records the count carried by the batch.
            if (leftDone && rightDone) {
                int appendedFlatCount = pendingTailAppendFlatCount;
                cancelBatchedTailAppend();
                lastSyncedFlatCount = appendedFlatCount;
                notifyColumnDataApplied(true);
                return;
            }
            scheduleBatchedTailAppendStep();
        };
        boundHolder.itemView.post(batchedTailRunnable);
    }

    private void cancelBatchedTailAppendRunnableOnly() {
        if (boundHolder != null && batchedTailRunnable != null) {
            boundHolder.itemView.removeCallbacks(batchedTailRunnable);
        }
        batchedTailRunnable = null;
    }

    /**
     * Always appends a new child at the current end of the column, whatever the product's index in
     * the slice; a product not found in the source adds nothing.
     */
    private boolean bindTailProduct(
            @NonNull LinearLayout column,
            @NonNull List<Product> newProducts,
            int indexInNewProducts,
            int itemGap) {
        int sourcePos = findSourcePosition(newProducts.get(indexInNewProducts));
        if (sourcePos < 0) {
            return false;
        }
        int insertIndex = column.getChildCount();
        GoodsHomeCollectRVAdapter.ViewHolder flexChild = obtainViewHolder(column, insertIndex, itemGap);
        sourceAdapter.onBindViewHolder(flexChild, sourcePos);
        return true;
    }

    /**
     * Removes children from the end, so the first targetSize children keep their positions.
     */
    private void trimColumnToSize(LinearLayout column, int targetSize) {
        while (column.getChildCount() > targetSize) {
            column.removeViewAt(column.getChildCount() - 1);
        }
    }

    /**
     * Trims surplus children, then binds each product at its own index, reusing the existing child
     * there or appending one.
     */
    private void syncColumnViews(LinearLayout column, List<Product> products) {
        trimColumnToSize(column, products.size());
        int itemGap = (int) column.getResources().getDimension(R.dimen.dp_7);
        for (int i = 0; i < products.size(); i++) {
            bindSingleProduct(column, products, i, itemGap);
        }
    }

    /**
     * Convenience form that reads the gap resource on each call, used by the batched full sync.
     */
    private boolean bindSingleProduct(
            LinearLayout column,
            List<Product> products,
            int indexInColumn) {
        int itemGap = (int) column.getResources().getDimension(R.dimen.dp_7);
        return bindSingleProduct(column, products, indexInColumn, itemGap);
    }

    /**
     * Returns false without touching views when the product is no longer in the source; otherwise
     * binds the reused or new child at the product's current source position.
     */
    private boolean bindSingleProduct(
            LinearLayout column,
            List<Product> products,
            int indexInColumn,
            int itemGap) {
        Product product = products.get(indexInColumn);
        int sourcePos = findSourcePosition(product);
        if (sourcePos < 0) {
            return false;
        }
        GoodsHomeCollectRVAdapter.ViewHolder flexChild =
                obtainViewHolder(column, indexInColumn, itemGap);
        sourceAdapter.onBindViewHolder(flexChild, sourcePos);
        return true;
    }

    /**
     * Compares each column's child count with its list size; the source's raw item count, nulls
     * included, is used only for the empty cases, so 0 items is synced only with no views and both
     * lists empty.
     */
    private boolean isColumnViewsSyncedInternal() {
        if (boundHolder == null) {
            return false;
        }
        int flatCount = sourceAdapter.getItemCount();
        int viewCount = boundHolder.leftColumn.getChildCount() + boundHolder.rightColumn.getChildCount();
        if (flatCount > 0 && viewCount == 0) {
            return false;
        }
        if (flatCount <= 0) {
            return viewCount == 0 && leftColumnData.isEmpty() && rightColumnData.isEmpty();
        }
        return boundHolder.leftColumn.getChildCount() == leftColumnData.size()
                && boundHolder.rightColumn.getChildCount() == rightColumnData.size();
    }

    private void rebindColumnViews(LinearLayout column, List<Product> products) {
        int n = Math.min(column.getChildCount(), products.size());
        for (int i = 0; i < n; i++) {
            Product product = products.get(i);
            int sourcePos = findSourcePosition(product);
            if (sourcePos < 0) {
                continue;
            }
            View child = column.getChildAt(i);
            GoodsHomeCollectRVAdapter.ViewHolder tag =
                    (GoodsHomeCollectRVAdapter.ViewHolder) child.getTag(R.id.home_flex_product_view_holder);
            if (tag != null) {
                sourceAdapter.onBindViewHolder(tag, sourcePos);
            }
        }
    }

    /**
     * Indices start at the current child count, so each found product always adds a new child at
     * the end; a product missing from the source is skipped.
     */
    private void appendColumnViews(LinearLayout column, List<Product> products) {
        if (products.isEmpty()) {
            return;
        }
        int itemGap = (int) column.getResources().getDimension(R.dimen.dp_7);
        int baseIndex = column.getChildCount();
        for (int i = 0; i < products.size(); i++) {
            Product product = products.get(i);
            int sourcePos = findSourcePosition(product);
            if (sourcePos < 0) {
                continue;
            }
            GoodsHomeCollectRVAdapter.ViewHolder flexChild = obtainViewHolder(column, baseIndex + i, itemGap);
            sourceAdapter.onBindViewHolder(flexChild, sourcePos);
        }
    }

    /**
     * Reuses the child at the index only when it carries a source holder tag; otherwise a new
     * child is created and appended at the end, not at the index.
     */
    private GoodsHomeCollectRVAdapter.ViewHolder obtainViewHolder(
            LinearLayout column,
            int indexInColumn,
            int itemGap) {
        if (indexInColumn < column.getChildCount()) {
            View existing = column.getChildAt(indexInColumn);
            GoodsHomeCollectRVAdapter.ViewHolder existingHolder =
                    (GoodsHomeCollectRVAdapter.ViewHolder) existing.getTag(R.id.home_flex_product_view_holder);
            if (existingHolder != null) {
                return existingHolder;
            }
        }

        // Every child is created with viewType 0 and tagged with its holder, which is how later
        // rebinds find it.
        GoodsHomeCollectRVAdapter.ViewHolder flexChild = sourceAdapter.onCreateViewHolder(column, 0);
        View itemView = flexChild.itemView;
        itemView.setTag(R.id.home_flex_product_view_holder, flexChild);
        LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top gap is added whenever the child will not be first: a nonzero target index or a
        // column that already has children.
        if (indexInColumn > 0 || column.getChildCount() > 0) {
            childParams.topMargin = itemGap;
        }
        itemView.setLayoutParams(childParams);
        column.addView(itemView);
        return flexChild;
    }

    /**
     * Null items are dropped, so flat positions can differ from source positions; binding
     * therefore finds each product's source position again with findSourcePosition.
     */
    private List<Product> collectFlatProducts() {
        int count = sourceAdapter.getItemCount();
        List<Product> products = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Product product = sourceAdapter.getItem(i);
            if (product != null) {
                products.add(product);
            }
        }
        return products;
    }

    /**
     * Linear scan on each call, so binding a column of n products can scan the source n times.
     * Checks in order: same object, any two often-buy shortcuts (the first shortcut in the source
     * wins), equal non-empty id, then equal non-empty basic-info id; -1 when nothing matches.
     */
    private int findSourcePosition(Product product) {
        if (product == null) {
            return -1;
        }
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
            if (!TextUtils.isEmpty(product.getId())
                    && TextUtils.equals(product.getId(), item.getId())) {
                return i;
            }
            if (!TextUtils.isEmpty(product.getProductBasicInfoId())
                    && TextUtils.equals(product.getProductBasicInfoId(), item.getProductBasicInfoId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * When a deferral is already pending, this only forces the next apply and starts the poll
     * instead of adding a second callback.
     */
    private void deferApplyUntilPastHeaderZone(@NonNull RecyclerView outer) {
        if (deferredApplyOnIdleListener != null) {
            pendingForceApply = true;
            scheduleDeferredApplyPoll(outer);
            return;
        }
        deferredApplyOuter = outer;
        deferredApplyOnIdleListener = PAST_HEADER_DEFER_MARKER;
        HomeChildrenPagingHelper.executeOrDeferUntilPastHeaderZone(outer, () -> {
            // The callback does nothing if the marker was cleared or replaced meanwhile, for
            // example by forceApplyFromSource or a poll that hit its cap.
            if (deferredApplyOnIdleListener != PAST_HEADER_DEFER_MARKER) {
                return;
            }
            deferredApplyOnIdleListener = null;
            deferredApplyOuter = null;
            boolean forceNext = pendingForceApply;
            pendingForceApply = false;
            applyFromSource(forceNext);
        });
    }

    /**
     * Adds at most one idle listener and also starts the poll, so the apply runs at whichever
     * comes first: scroll idle, an unfrozen layout, or the cap.
     */
    private void deferApplyUntilScrollIdle(@NonNull RecyclerView outer) {
        deferredApplyOuter = outer;
        if (deferredApplyOnIdleListener == null) {
            deferredApplyOnIdleListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        return;
                    }
                    finishDeferredApply(rv, this);
                }
            };
            outer.addOnScrollListener(deferredApplyOnIdleListener);
        }
        scheduleDeferredApplyPoll(outer);
    }

    /**
     * Only one poll runs at a time, and its start time fixes the 2000 ms cap, which later
     * deferrals do not extend.
     */
    private void scheduleDeferredApplyPoll(@NonNull RecyclerView outer) {
        if (deferredApplyPollRunnable != null) {
            return;
        }
        deferredApplyPollStartMs = SystemClock.uptimeMillis();
        deferredApplyPollRunnable = new Runnable() {
            @Override
            public void run() {
                if (boundHolder == null) {
                    cancelDeferredApplyPoll();
                    return;
                }
                // Once the layout is not frozen, the poll ends the deferral: through the idle
                // listener when a real one is set, otherwise by applying directly with the stored
                // force flag.
                if (!isOuterScrollOrTouchBusy(outer)) {
                    cancelDeferredApplyPoll();
                    if (deferredApplyOnIdleListener != null
                            && deferredApplyOnIdleListener != PAST_HEADER_DEFER_MARKER) {
                        finishDeferredApply(outer, deferredApplyOnIdleListener);
                    } else {
                        boolean forceNext = pendingForceApply;
                        pendingForceApply = false;
                        applyFromSource(forceNext);
                    }
                    return;
                }
                // At the cap the deferral is dropped and a forced full apply runs even though the
                // list is still frozen.
                if (SystemClock.uptimeMillis() - deferredApplyPollStartMs >= DEFER_BUSY_MAX_MS) {
                    cancelDeferredApplyPoll();
                    clearDeferredApply(outer);
                    pendingForceApply = false;
                    applyFromSource(true);
                    return;
                }
                outer.postDelayed(this, DEFER_BUSY_POLL_MS);
            }
        };
        outer.postDelayed(deferredApplyPollRunnable, DEFER_BUSY_POLL_MS);
    }

    /**
     * Removes the poll from deferredApplyOuter, so it must run before that field is cleared.
     */
    private void cancelDeferredApplyPoll() {
        if (deferredApplyOuter != null && deferredApplyPollRunnable != null) {
            deferredApplyOuter.removeCallbacks(deferredApplyPollRunnable);
        }
        deferredApplyPollRunnable = null;
        deferredApplyPollStartMs = -1L;
    }

    /**
     * Always removes the listener, but applies only when it is still the current one, so a stale
     * listener just unregisters itself.
     */
    private void finishDeferredApply(
            @NonNull RecyclerView rv,
            @NonNull RecyclerView.OnScrollListener listener) {
        cancelDeferredApplyPoll();
        rv.removeOnScrollListener(listener);
        if (deferredApplyOnIdleListener == listener) {
            deferredApplyOnIdleListener = null;
            deferredApplyOuter = null;
            boolean forceNext = pendingForceApply;
            pendingForceApply = false;
            applyFromSource(forceNext);
        }
    }

    /**
     * The marker was never added to a list, so only a real listener is removed.
     */
    private void clearDeferredApply(@Nullable RecyclerView outer) {
        cancelDeferredApplyPoll();
        if (outer == null) {
            outer = deferredApplyOuter;
        }
        if (outer != null && deferredApplyOnIdleListener != null
                && deferredApplyOnIdleListener != PAST_HEADER_DEFER_MARKER) {
            outer.removeOnScrollListener(deferredApplyOnIdleListener);
        }
        deferredApplyOnIdleListener = null;
        deferredApplyOuter = null;
    }

    /**
     * Skipped when views do not match the lists. A full apply clears the append-only flag, while
     * an append sets it only when nothing was already pending, so a pending full update is never
     * downgraded.
     */
    private void notifyColumnDataApplied(boolean appendIncremental) {
        if (boundHolder == null || !isColumnViewsSyncedInternal()) {
            return;
        }
        if (onColumnDataAppliedListener != null) {
            boundHolder.itemView.post(onColumnDataAppliedListener);
        }
        boolean wasPending = pendingFlexHeightUpdate;
        pendingFlexHeightUpdate = true;
        if (!appendIncremental) {
            pendingFlexHeightAppendOnly = false;
        } else if (!wasPending) {
            pendingFlexHeightAppendOnly = true;
        }
        // Posted so the height work runs after the current pass has added its views.
        boundHolder.itemView.post(() -> scheduleFlexHeightFlushIfReady());
    }

    /** 滚动稳定后再执行 flex requestLayout / 高度同步。 */
    private void scheduleFlexHeightFlushIfReady() {
        if (boundHolder == null || !pendingFlexHeightUpdate) {
            return;
        }
        RecyclerView outer = findOuterListRecyclerView(boundHolder.itemView);
        // While frozen, both an idle listener and a timed retry are set up; whichever finds the
        // layout unfrozen first does the flush.
        if (outer != null && HomeFeedLayoutFreezeHelper.isLayoutFrozen(outer)) {
            ensureDeferredFlexHeightListener(outer);
            scheduleFlexHeightFlushAfterIdle(outer);
            return;
        }
        flushPendingFlexHeightUpdate(outer);
    }

    /**
     * With no outer list the flush runs now; otherwise the single reused runnable is reposted, so
     * each repeated call pushes the flush back by another 80 ms.
     */
    private void scheduleFlexHeightFlushAfterIdle(@Nullable RecyclerView outer) {
        if (outer == null) {
            flushPendingFlexHeightUpdate(null);
            return;
        }
        flushTargetOuter = outer;
        if (deferredFlexHeightFlushRunnable == null) {
            deferredFlexHeightFlushRunnable = () -> flushPendingFlexHeightUpdate(flushTargetOuter);
        }
        outer.removeCallbacks(deferredFlexHeightFlushRunnable);
        outer.postDelayed(deferredFlexHeightFlushRunnable, HEIGHT_FLUSH_AFTER_IDLE_MS);
    }

    /**
     * A layout still frozen at flush time reschedules; otherwise the flags are cleared before
     * layout so new applies can queue a fresh update.
     */
    private void flushPendingFlexHeightUpdate(@Nullable RecyclerView outer) {
        if (!pendingFlexHeightUpdate || boundHolder == null) {
            return;
        }
        if (outer != null && HomeFeedLayoutFreezeHelper.isLayoutFrozen(outer)) {
            scheduleFlexHeightFlushAfterIdle(outer);
            return;
        }
        boolean appendOnly = pendingFlexHeightAppendOnly;
        pendingFlexHeightUpdate = false;
        pendingFlexHeightAppendOnly = false;
        View itemView = boundHolder.itemView;
        if (appendOnly) {
            requestFlexHeightUpdateForAppend(itemView, outer);
        } else {
            requestFlexHeightUpdateWithScrollAnchor(itemView, outer, false);
        }
    }

    /**
     * Used by post-layout callbacks: if the outer layout froze between the request and the
     * callback, the pending flags are restored and a later flush is scheduled instead of updating
     * the minimum height.
     */
    private void requeueFlexHeightIfLayoutFrozen(
            @Nullable RecyclerView outer,
            boolean appendOnly) {
        if (outer == null || !HomeFeedLayoutFreezeHelper.isLayoutFrozen(outer)) {
            return;
        }
        pendingFlexHeightUpdate = true;
        if (!appendOnly) {
            pendingFlexHeightAppendOnly = false;
        } else {
            pendingFlexHeightAppendOnly = true;
        }
        scheduleFlexHeightFlushAfterIdle(outer);
    }

    /** 追加列后更新高度：外层不在顶部时按可视项锚点补偿，否则直接重新布局。 */
    private void requestFlexHeightUpdateForAppend(
            @NonNull View itemView,
            @Nullable RecyclerView outer) {
        if (outer != null && outer.getLayoutManager() instanceof LinearLayoutManager
                && !isOuterAtContentTop(outer, (LinearLayoutManager) outer.getLayoutManager())) {
            requestFlexHeightUpdateWithScrollAnchor(itemView, outer, true);
            return;
        }
        View target = resolveFlexLayoutTarget(itemView);
        target.requestLayout();
        target.post(() -> {
            if (HomeFeedLayoutFreezeHelper.isLayoutFrozen(outer)) {
                requeueFlexHeightIfLayoutFrozen(outer, true);
                return;
            }
            applyMinimumHeightAfterLayout(itemView);
        });
    }

    /**
     * 在 flex 高度回流时锚定外层当前可视项。
     * 若已在顶部附近（头部可见），不恢复旧像素偏移，必要时强制对齐到列表顶。
     */
    private void requestFlexHeightUpdateWithScrollAnchor(
            @NonNull View itemView,
            @Nullable RecyclerView outer,
            boolean appendOnly) {
        View target = resolveFlexLayoutTarget(itemView);
        // Without a linear outer list no anchor can be read, so only layout and the minimum height
        // are done.
        if (outer == null || !(outer.getLayoutManager() instanceof LinearLayoutManager)) {
            target.requestLayout();
            target.post(() -> {
                if (HomeFeedLayoutFreezeHelper.isLayoutFrozen(outer)) {
                    requeueFlexHeightIfLayoutFrozen(outer, appendOnly);
                    return;
                }
                applyMinimumHeightAfterLayout(itemView);
            });
            return;
        }
        LinearLayoutManager llm = (LinearLayoutManager) outer.getLayoutManager();
        // At the top no pixel anchor is saved; after layout, if the list is still at the top,
        // position 0 is pinned to offset 0.
        if (isOuterAtContentTop(outer, llm)) {
            target.requestLayout();
            outer.post(() -> {
                if (HomeFeedLayoutFreezeHelper.isLayoutFrozen(outer)) {
                    requeueFlexHeightIfLayoutFrozen(outer, appendOnly);
                    return;
                }
                applyMinimumHeightAfterLayout(itemView);
                if (isOuterAtContentTop(outer, llm)) {
                    llm.scrollToPositionWithOffset(0, 0);
                }
            });
            return;
        }
        // Saves the first visible item and its top before layout, so its position can be restored
        // once the row height changes.
        int anchorPos = llm.findFirstVisibleItemPosition();
        int anchorOffset = 0;
        View anchorView = llm.findViewByPosition(anchorPos);
        if (anchorView != null) {
            anchorOffset = anchorView.getTop();
        }
        target.requestLayout();
        int finalAnchorOffset = anchorOffset;
        int finalAnchorPos = anchorPos;
        outer.post(() -> {
            if (HomeFeedLayoutFreezeHelper.isLayoutFrozen(outer)) {
                requeueFlexHeightIfLayoutFrozen(outer, appendOnly);
                return;
            }
            applyMinimumHeightAfterLayout(itemView);
            if (finalAnchorPos < 0) {
                return;
            }
            View restored = llm.findViewByPosition(finalAnchorPos);
            if (restored != null) {
                // Only drift above 2 px is corrected; e.g. an anchor top of -120 before and -40
                // after gives delta 80, and scrollBy(0, 80) moves it back to -120.
                int delta = restored.getTop() - finalAnchorOffset;
                if (Math.abs(delta) > SCROLL_ANCHOR_COMPENSATION_THRESHOLD_PX) {
                    outer.scrollBy(0, delta);
                }
            } else {
                // If the anchor is no longer laid out, jump to it with the saved offset.
                llm.scrollToPositionWithOffset(finalAnchorPos, finalAnchorOffset);
            }
        });
    }

    /**
     * Lays out the inner root when the row has one, otherwise the whole row view.
     */
    @NonNull
    private static View resolveFlexLayoutTarget(@NonNull View itemView) {
        View flexRoot = itemView.findViewById(R.id.home_flex_waterfall_root);
        return flexRoot != null ? flexRoot : itemView;
    }

    /**
     * One listener at a time: on idle with the layout unfrozen it removes itself and schedules the
     * delayed flush, and on idle while still frozen it stays registered.
     */
    private void ensureDeferredFlexHeightListener(@NonNull RecyclerView outer) {
        if (flexHeightUpdateScheduled) {
            return;
        }
        flexHeightUpdateScheduled = true;
        deferredFlexHeightUpdateOuter = outer;
        deferredFlexHeightUpdateListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                if (HomeFeedLayoutFreezeHelper.isLayoutFrozen(rv)) {
                    return;
                }
                rv.removeOnScrollListener(this);
                flexHeightUpdateScheduled = false;
                deferredFlexHeightUpdateListener = null;
                deferredFlexHeightUpdateOuter = null;
                scheduleFlexHeightFlushAfterIdle(rv);
            }
        };
        outer.addOnScrollListener(deferredFlexHeightUpdateListener);
    }

    /**
     * Drops the pending flags and both the timed flush and the idle listener, each from the list
     * it was posted to.
     */
    private void cancelPendingFlexHeightUpdate() {
        pendingFlexHeightUpdate = false;
        pendingFlexHeightAppendOnly = false;
        if (flushTargetOuter != null && deferredFlexHeightFlushRunnable != null) {
            flushTargetOuter.removeCallbacks(deferredFlexHeightFlushRunnable);
        }
        flushTargetOuter = null;
        if (deferredFlexHeightUpdateOuter != null && deferredFlexHeightUpdateListener != null) {
            deferredFlexHeightUpdateOuter.removeOnScrollListener(deferredFlexHeightUpdateListener);
        }
        flexHeightUpdateScheduled = false;
        deferredFlexHeightUpdateOuter = null;
        deferredFlexHeightUpdateListener = null;
    }

    /**
     * At the top means no upward scroll is possible and item 0 is first visible with its top at
     * most 2 px above the top padding; with padding 24, a top of 22 or more passes. With no
     * visible item, the scroll offset decides.
     */
    private static boolean isOuterAtContentTop(
            @NonNull RecyclerView outer,
            @NonNull LinearLayoutManager llm) {
        if (outer.canScrollVertically(-1)) {
            return false;
        }
        int firstPos = llm.findFirstVisibleItemPosition();
        if (firstPos > 0) {
            return false;
        }
        if (firstPos < 0) {
            return outer.computeVerticalScrollOffset() <= 0;
        }
        View first = llm.findViewByPosition(0);
        if (first == null) {
            return true;
        }
        return first.getTop() >= outer.getPaddingTop() - SCROLL_ANCHOR_COMPENSATION_THRESHOLD_PX;
    }

    /**
     * Heavy work waits while the outer list is in the header zone or has a frozen layout; with no
     * outer list it never waits.
     */
    private static boolean isHeavyApplyDeferredByScroll(@Nullable RecyclerView outer) {
        if (outer == null) {
            return false;
        }
        return HomeChildrenPagingHelper.isInHomeHeaderScrollZone(outer)
                || HomeFeedLayoutFreezeHelper.isLayoutFrozen(outer);
    }

    /**
     * The header zone comes first and waits for the paging helper's callback; otherwise the apply
     * waits for scroll idle or an unfrozen layout.
     */
    private void scheduleDeferredHeavyApply(@Nullable RecyclerView outer) {
        if (outer == null) {
            return;
        }
        if (HomeChildrenPagingHelper.isInHomeHeaderScrollZone(outer)) {
            deferApplyUntilPastHeaderZone(outer);
        } else {
            deferApplyUntilScrollIdle(outer);
        }
    }

    /**
     * Only the freeze state is read, so an active scroll with an unfrozen layout does not count as
     * busy.
     */
    private static boolean isOuterScrollOrTouchBusy(@Nullable RecyclerView outer) {
        return HomeFeedLayoutFreezeHelper.isLayoutFrozen(outer);
    }

    /**
     * Walks up past any other RecyclerView and returns only the ancestor with id rv_home_unified;
     * null turns off deferral and scroll anchoring.
     */
    @Nullable
    private static RecyclerView findOuterListRecyclerView(@NonNull View anchor) {
        for (ViewParent parent = anchor.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof RecyclerView) {
                RecyclerView candidate = (RecyclerView) parent;
                if (candidate.getId() == R.id.rv_home_unified) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * Always exactly one row, even with no products, in which case both columns are empty.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * The one fixed id for the single row, matching setHasStableIds in the constructor.
     */
    @Override
    public long getItemId(int position) {
        return FLEX_ITEM_ID;
    }

    /** 空实现。 */
    public void syncListenersFromSource() {
    }

    /**
     * Looks up the two column containers once; their children are the source adapter's item views,
     * each tagged with its own holder.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final LinearLayout leftColumn;
        final LinearLayout rightColumn;

        Holder(@NonNull View itemView) {
            super(itemView);
            leftColumn = itemView.findViewById(R.id.ll_waterfall_left);
            rightColumn = itemView.findViewById(R.id.ll_waterfall_right);
        }
    }
}
