/*
 * Watches a RecyclerView for being close to its end and asks a caller-supplied Callback for the
 * next page, either directly or through SmartRefreshLayout.autoLoadMore with the callback as the
 * fallback. It also holds actions back until the list is idle and settled, or has left the header
 * zone near position 0. Near-bottom checks come from an added scroll listener, from posted one-off
 * checks, or from callers that already have their own listener. All of these go through
 * tryTriggerNearBottomLoad, which throttles with a one-element long array of uptime that the
 * caller or listener owns. Deferred actions are posted through postWhenRecyclerAttached, which
 * drops an action if the list has left its window.
 */
package com.brilalio.merchant.helper;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brilalio.merchant.views.HomeFeedListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 首页分页/上拉追加：业务只声明「还能否加载下一页 + 发起加载」。
 * <p>
 * 滚动空闲判定依赖 {@link RecyclerViewScrollHelper#runWhenScrollIdle}。
 * <p>
 * 触底：距底部约 {@value #REACH_BOTTOM_DISTANCE_DP} dp 内算 {@link #isNearBottom}。
 */
public final class HomeChildrenPagingHelper {

    /**
     * 上拉追加时，列表完全静置后再额外等待的默认毫秒数。
     */
    public static final long PULL_UP_APPEND_SETTLE_MS = 64L;

    /** 距底部此高度内视为“已经到达底部” */
    private static final float REACH_BOTTOM_DISTANCE_DP = 350f;

    /** 同一触底连续触发节流 */
    private static final long AUTO_PAGING_DEBOUNCE_MS = 400L;

    /** {@link #executeOrDeferUntilPastHeaderZone} 的强制执行超时 */
    private static final long HEADER_ZONE_DEFER_FALLBACK_MS = 800L;

    /** 首项滚出距离小于此高度时仍视为处于 header 滚动区 */
    private static final float HEADER_SCROLL_ZONE_GUARD_DP = 300f;

    // =========================
    // 模式 A：触底自动加载下一页
    // =========================

    /** 由业务实现：当前能否自动触底加载、以及如何触发下一页 */
    public interface Callback {
        /** 是否允许自动加载下一页（如：还有下一页） */
        boolean canAutoLoadMore();
        /** 加载下一页数据（内部：refreshLayout.autoLoadMore 不触发时兜底 或直接分页请求） */
        void requestNextPage();
        /** 是否已有分页请求正在进行，此时不进行加载 */
        boolean isPagingInFlight();
    }

    private HomeChildrenPagingHelper() {
    }

    /** 等价于 {@link #attachNearBottomAutoPaging(RecyclerView, SmartRefreshLayout, Callback, boolean)} 的 {@code listFooterPagingOnly == true}。 */
    public static void attachNearBottomAutoPaging(
            @NonNull RecyclerView recyclerView,
            @Nullable SmartRefreshLayout refreshLayout,
            @NonNull Callback callback) {
        // Passes true, so refreshLayout is only used to skip checks while it is loading or
        // refreshing, and autoLoadMore is never called.
        attachNearBottomAutoPaging(recyclerView, refreshLayout, callback, true);
    }

    /**
     * 在 RecyclerView 向下滚动及滚动空闲时尝试触底加载更多。
     *
     * @param listFooterPagingOnly {@code true}：仅 {@link Callback#requestNextPage()}，不经过 {@code refreshLayout.autoLoadMore}；
     *                             {@code false}：有 {@code refreshLayout} 时优先走 {@code autoLoadMore}。
     */
    public static void attachNearBottomAutoPaging(
            @NonNull RecyclerView recyclerView,
            @Nullable SmartRefreshLayout refreshLayout,
            @NonNull Callback callback,
            boolean listFooterPagingOnly) {
        // One timestamp shared by both listener callbacks, so the 400 ms throttle covers
        // onScrolled and idle checks together. Because it starts at 0, the first near-bottom hit
        // is only throttled when device uptime is under 400 ms.
        final long[] lastTriggerUptimeMs = new long[]{0L};
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Upward or zero movement cannot bring the list closer to its end, so only
                // positive dy is checked.
                if (dy <= 0) {
                    return;
                }
                tryTriggerNearBottomLoad(rv, refreshLayout, callback, listFooterPagingOnly, lastTriggerUptimeMs);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // The idle check catches a list that came to rest near the bottom without a
                // further positive dy, for example after a fling ends.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                tryTriggerNearBottomLoad(rv, refreshLayout, callback, listFooterPagingOnly, lastTriggerUptimeMs);
            }
        });
    }

    /**
     * 不自行登记 {@link RecyclerView.OnScrollListener}：用于页签已有滚动监听的场景，
     * 于 {@link RecyclerView#post} 内再判定触底。
     */
    public static void checkLoadMoreIfNearBottom(
            @NonNull RecyclerView recyclerView,
            @Nullable SmartRefreshLayout refreshLayout,
            @NonNull Callback callback,
            boolean listFooterPagingOnly) {
        // Each call gets a fresh zero timestamp, so repeated calls are not throttled against each
        // other. Only the callback's in-flight flag and the refresh layout state stop duplicate
        // requests here.
        postWhenRecyclerAttached(recyclerView, () -> {
            tryTriggerNearBottomLoad(recyclerView, refreshLayout, callback, listFooterPagingOnly, new long[]{0L});
        });
    }

    /** 在 {@link #checkLoadMoreIfNearBottom} 前多一次 {@link RecyclerView#post}。 */
    public static void scheduleCheckLoadMoreIfNearBottom(
            @NonNull RecyclerView recyclerView,
            @Nullable SmartRefreshLayout refreshLayout,
            @NonNull Callback callback,
            boolean listFooterPagingOnly) {
        // This post wraps the one inside checkLoadMoreIfNearBottom, so the check runs two
        // main-thread message turns later. Each of the two posts is dropped if the list has
        // detached by then.
        postWhenRecyclerAttached(recyclerView, () -> {
            checkLoadMoreIfNearBottom(recyclerView, refreshLayout, callback, listFooterPagingOnly);
        });
    }

    // =========================
    // 模式 B：上拉追加列表
    // =========================

    /**
     * 依赖 {@link RecyclerViewScrollHelper}：
     * 触控/惯性停止后再执行上拉追加的写入。
     */
    public static void runWhenScrollIdle(@NonNull RecyclerView recyclerView, @NonNull Runnable action) {
        RecyclerViewScrollHelper.runWhenScrollIdle(recyclerView, action);
    }

    /**
     * 列表已静置后再多等一会再执行：在 {@link #runWhenScrollIdle} 回调后再 {@code postDelayed(settleMs)} 再跑 {@code action}，
     * 用于避免追加写入与滑动惯性打架。
     *
     * @param settleMs 在列表已判定空闲后再额外停留的毫秒；传小于 0 会被当成 0 处理（此时完全静置则直接执行）。
     */
    public static void runWhenScrollIdleSettled(
            @NonNull RecyclerView recyclerView,
            @NonNull Runnable action, long settleMs) {
        // Negative delays are clamped. For example, -10 becomes 0, which means "run as soon as the
        // list is found fully settled".
        final long safeMs = Math.max(0L, settleMs);
        RecyclerViewScrollHelper.runWhenScrollIdle(recyclerView, () -> {
            postSettledIfStillIdle(recyclerView, action, safeMs);
        });
    }

    private static void postSettledIfStillIdle(
            @NonNull RecyclerView recyclerView,
            @NonNull Runnable action, long settleMs) {
        // A detached list drops the action for good. Nothing is queued for when the list is
        // attached again.
        if (!recyclerView.isAttachedToWindow()) {
            return;
        }
        // With no delay, an unsettled list is not polled at zero delay. The whole idle wait
        // restarts with the default 64 ms instead.
        if (settleMs <= 0L) {
            if (isScrollFullySettled(recyclerView)) {
                action.run();
            } else {
                // 仍未完全静置时，按默认静置时长再等一轮
                runWhenScrollIdleSettled(recyclerView, action, PULL_UP_APPEND_SETTLE_MS);
            }
            return;
        }
        // The check is repeated after the delay because scrolling or touch may have resumed in the
        // meantime. If so, the full idle-plus-delay wait starts again with the same settleMs.
        // There is no retry limit: the action runs only once a check finds the list settled.
        recyclerView.postDelayed(() -> {
            if (!recyclerView.isAttachedToWindow()) {
                return;
            }
            if (!isScrollFullySettled(recyclerView)) {
                runWhenScrollIdleSettled(recyclerView, action, settleMs);
                return;
            }
            action.run();
        }, settleMs);
    }

    /**
     * Fully settled needs three things: an IDLE scroll state, no active touch when the list is a
     * HomeFeedListView, and no kinetic activity as reported by RecyclerViewScrollHelper.
     */
    private static boolean isScrollFullySettled(@NonNull RecyclerView rv) {
        if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return false;
        }
        if (rv instanceof HomeFeedListView) {
            if (((HomeFeedListView) rv).isUserTouchActive()) {
                return false;
            }
        }
        return !RecyclerViewScrollHelper.isHomeListKineticallyActive(rv);
    }

    /**
     * 依赖 {@link RecyclerViewScrollHelper}：
     * 空闲且列表已不在 header 滚动区时再执行。
     */
    public static void runWhenScrollIdleOutsideHeaderZone(
            @NonNull RecyclerView recyclerView, @NonNull Runnable action) {
        // Two-stage wait: first for scroll idle, then for the list to be outside the header zone.
        // The action runs as soon as the list is past the zone, or after the 800 ms fallback.
        runWhenScrollIdle(recyclerView, () -> executeOrDeferUntilPastHeaderZone(recyclerView, action));
    }

    /**
     * Outside the header zone the action is posted at once. Otherwise a temporary listener
     * re-checks on each downward scroll and each return to idle. An 800 ms timer posts the action
     * anyway if the list never leaves the zone.
     */
    public static void executeOrDeferUntilPastHeaderZone(@NonNull RecyclerView recyclerView, @NonNull Runnable action) {
        if (!recyclerView.isAttachedToWindow()) {
            return;
        }
        if (!isInHomeHeaderScrollZone(recyclerView)) {
            postWhenRecyclerAttached(recyclerView, action);
            return;
        }
        // The flag is shared by the listener path and the timer, so whichever fires first posts
        // the action and the other becomes a no-op. The action is therefore posted at most once.
        final boolean[] handled = {false};
        final Runnable tryRun = () -> {
            if (handled[0] || !recyclerView.isAttachedToWindow()) {
                return;
            }
            if (isInHomeHeaderScrollZone(recyclerView)) {
                return;
            }
            // This path does not remove the listener. Later callbacks return early because handled
            // is already true.
            handled[0] = true;
            postWhenRecyclerAttached(recyclerView, action);
        };
        final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy > 0) {
                    tryRun.run();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tryRun.run();
                }
            }
        };
        recyclerView.addOnScrollListener(listener);
        // The fallback removes the listener and runs the action even if the list is still inside
        // the header zone. The action is still dropped if the list has detached.
        recyclerView.postDelayed(() -> {
            if (handled[0]) {
                return;
            }
            handled[0] = true;
            recyclerView.removeOnScrollListener(listener);
            postWhenRecyclerAttached(recyclerView, action);
        }, HEADER_ZONE_DEFER_FALLBACK_MS);
    }

    /**
     * 首个可见项为位置 0（或无可见项）且位置 0 的 View 滚出距离小于
     * {@link #HEADER_SCROLL_ZONE_GUARD_DP} 时，视为列表仍处于 header 滚动区。
     */
    public static boolean isInHomeHeaderScrollZone(@NonNull RecyclerView rv) {
        // Example: the guard is 300 dp, which is 900 px at density 3. If item 0's top is at -500,
        // pulledDown is 500, which is less than 900, so the list is in the zone. If the top is at
        // -1000, it is out of the zone.
        final RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager glm = (StaggeredGridLayoutManager) lm;
            final int visibleAdapter = HomeStaggeredListHelper.findFirstVisibleAdapterPosition(glm);
            // Any first visible position after 0 means item 0 is already above the viewport, so
            // the header has been scrolled past.
            if (visibleAdapter > 0) {
                return false;
            }
            // No visible item, for example an empty or not-yet-laid-out list, counts as inside the
            // zone. In that case the deferral waits, or falls back after 800 ms.
            if (visibleAdapter == RecyclerView.NO_POSITION) {
                return true;
            }
            final View child0 = glm.findViewByPosition(0);
            if (child0 == null) {
                return true;
            }
            // pulledDown is how far item 0 has moved above the list's top edge. Zero or negative
            // means item 0 starts at or below that edge.
            final int pulledDown = -child0.getTop();
            if (pulledDown <= 0) {
                return true;
            }
            return pulledDown < headerScrollZoneGuardPx(rv);
        }
        if (lm instanceof LinearLayoutManager) {
            final LinearLayoutManager llm = (LinearLayoutManager) lm;
            final int firstVisible = llm.findFirstVisibleItemPosition();
            if (firstVisible > 0) {
                return false;
            }
            if (firstVisible == RecyclerView.NO_POSITION) {
                return true;
            }
            final View child0 = llm.findViewByPosition(0);
            if (child0 == null) {
                return true;
            }
            final int pulledDown = -child0.getTop();
            if (pulledDown <= 0) {
                return true;
            }
            return pulledDown < headerScrollZoneGuardPx(rv);
        }
        // A null or other kind of LayoutManager is never treated as inside the zone, so deferred
        // actions run right away.
        return false;
    }

    private static int headerScrollZoneGuardPx(@NonNull RecyclerView rv) {
        final float d = rv.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 300 dp × 2.75 = 825, plus 0.5 is
        // 825.5, which truncates to 825 px.
        return (int) (HEADER_SCROLL_ZONE_GUARD_DP * d + 0.5f);
    }

    /**
     * Attachment is checked both before posting and when the post runs, because the list can leave
     * its window in between.
     */
    private static void postWhenRecyclerAttached(@NonNull RecyclerView recyclerView, @NonNull Runnable action) {
        if (!recyclerView.isAttachedToWindow()) {
            return;
        }
        recyclerView.post(() -> {
            if (!recyclerView.isAttachedToWindow()) {
                return;
            }
            action.run();
        });
    }

    // =========================
    // 共用
    // =========================

    /** 判断 RecyclerView 是否接近底部（剩余可滚动距离内） */
    public static boolean isNearBottom(@NonNull RecyclerView recyclerView) {
        // 如果根本不能再向下滚动，直接视为已到底
        if (!recyclerView.canScrollVertically(1)) {
            return true;
        }
        // The remaining checks are reached only while the list can still scroll down. Each
        // LayoutManager branch returns early only when it can judge from the last items. Every
        // other case falls through to the scroll-range estimate at the end.
        final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager glm = (StaggeredGridLayoutManager) lm;
            final int itemCount = lm.getItemCount();
            if (itemCount <= 0) {
                // An empty adapter that can still scroll is not treated as near the bottom.
                return false;
            }
            final int lastAdapter = HomeStaggeredListHelper.findLastVisibleAdapterPosition(glm);
            if (lastAdapter == RecyclerView.NO_POSITION) {
                return false;
            }
            // Example: 350 dp at density 2 gives 700 px. With a height of 2000 and no bottom
            // padding, visibleBottom is 2000, so the last item's bottom must be at or above 2700.
            final int threshold = reachBottomThresholdPx(recyclerView);
            final int visibleBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            // 最后一项可见：以最后一项的 bottom 判断；取不到 View 时视为已到底
            if (lastAdapter >= itemCount - 1) {
                final View lastItem = glm.findViewByPosition(itemCount - 1);
                return lastItem == null || lastItem.getBottom() <= visibleBottom + threshold;
            }
            // 倒数第二项可见：优先用最后一项，取不到再用最后可见项
            if (lastAdapter >= itemCount - 2) {
                View lastItem = glm.findViewByPosition(itemCount - 1);
                if (lastItem == null) {
                    lastItem = glm.findViewByPosition(lastAdapter);
                }
                // If neither view is found, or the last visible position is earlier than the
                // second-to-last item, this branch does not return and the scroll-range estimate
                // decides.
                if (lastItem != null) {
                    return lastItem.getBottom() <= visibleBottom + threshold;
                }
            }
        } else if (lm instanceof LinearLayoutManager) {
            final LinearLayoutManager llm = (LinearLayoutManager) lm;
            final int itemCount = lm.getItemCount();
            if (itemCount <= 0) {
                return false;
            }
            final int lastVisible = llm.findLastVisibleItemPosition();
            if (lastVisible == RecyclerView.NO_POSITION) {
                return false;
            }
            final int threshold = reachBottomThresholdPx(recyclerView);
            final int visibleBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            // Same rules as the staggered branch, using LinearLayoutManager positions. This branch
            // also serves GridLayoutManager, which extends LinearLayoutManager.
            if (lastVisible >= itemCount - 1) {
                final View lastItem = llm.findViewByPosition(itemCount - 1);
                return lastItem == null || lastItem.getBottom() <= visibleBottom + threshold;
            }
            // As above: when no view is found, the code falls through to the range estimate.
            if (lastVisible >= itemCount - 2) {
                View lastItem = llm.findViewByPosition(itemCount - 1);
                if (lastItem == null) {
                    lastItem = llm.findViewByPosition(lastVisible);
                }
                if (lastItem != null) {
                    return lastItem.getBottom() <= visibleBottom + threshold;
                }
            }
        }

        // 回退：按滚动范围判断
        final int range = recyclerView.computeVerticalScrollRange();
        final int extent = recyclerView.computeVerticalScrollExtent();
        final int offset = recyclerView.computeVerticalScrollOffset();
        // With no measured range or extent there is nothing to compare, so the list is not treated
        // as near the bottom.
        if (range <= 0 || extent <= 0) {
            return false;
        }
        final int threshold = reachBottomThresholdPx(recyclerView);
        // range minus offset minus extent is the scroll distance still left. Example: 10000 - 8500
        // - 1000 = 500, which is within a 700 px threshold, so the result is true.
        return range - offset - extent <= threshold;
    }

    private static int reachBottomThresholdPx(@NonNull RecyclerView rv) {
        final float d = rv.getResources().getDisplayMetrics().density;
        return (int) (REACH_BOTTOM_DISTANCE_DP * d + 0.5f);
    }

    // =========================
    // 内部：A
    // =========================

    /**
     * 供已有滚动监听的调用方直接尝试触底加载。
     * {@code lastTriggerUptimeMs} 为调用方持有的长度 1 的时间戳容器，用于节流。
     */
    public static void tryTriggerNearBottomLoadInternal(
            @NonNull RecyclerView rv,
            @Nullable SmartRefreshLayout refreshLayout,
            @NonNull Callback callback,
            boolean listFooterPagingOnly,
            long[] lastTriggerUptimeMs) {
        // Lets a caller that already has a scroll listener run the same gated check. The caller
        // must pass a non-null array of length at least 1 and keep it across calls, or throttling
        // has no effect.
        tryTriggerNearBottomLoad(rv, refreshLayout, callback, listFooterPagingOnly, lastTriggerUptimeMs);
    }

    private static void tryTriggerNearBottomLoad(
            @NonNull RecyclerView rv,
            @Nullable SmartRefreshLayout refreshLayout,
            @NonNull Callback callback,
            boolean listFooterPagingOnly,
            long[] lastTriggerUptimeMs) {
        // Gates run in order: attached, callback allows paging and nothing is in flight, refresh
        // layout idle, near bottom, then the throttle. The timestamp is only touched once every
        // earlier gate passes, so blocked checks do not extend the 400 ms window.
        if (!rv.isAttachedToWindow()) {
            return;
        }
        if (!callback.canAutoLoadMore() || callback.isPagingInFlight()) {
            return;
        }
        if (refreshLayout != null && (refreshLayout.isLoading() || refreshLayout.isRefreshing())) {
            return;
        }
        if (!isNearBottom(rv)) {
            return;
        }
        final long now = SystemClock.uptimeMillis();
        if (now - lastTriggerUptimeMs[0] < AUTO_PAGING_DEBOUNCE_MS) {
            return;
        }
        // The time is recorded before the request is made. Whatever the request does, the next
        // trigger waits at least 400 ms.
        lastTriggerUptimeMs[0] = now;
        // In footer-only mode, or with no refresh layout, the callback is called directly and
        // autoLoadMore is skipped.
        if (listFooterPagingOnly || refreshLayout == null) {
            callback.requestNextPage();
            return;
        }
        // 优先走 SmartRefresh 的 autoLoadMore
        if (!refreshLayout.autoLoadMore(0, 280, 1f, false)) {
            // autoLoadMore 不触发时兜底直接走业务 callback
            callback.requestNextPage();
        }
    }
}
