/*
 * Adds one scroll listener to a home feed list. It records motion for the layout-freeze helper,
 * reports drag starts and nonzero dy to the Host, and pauses Glide requests during fast settling
 * scrolls. Requests resume 32 ms after the list goes idle, or at once when a new drag begins. It
 * also checks near-bottom paging on downward scroll and on idle, through a wrapped callback that
 * refuses while the swipe layout is refreshing. Paging always calls requestNextPage directly. All
 * mutable state lives in one-element arrays captured by the listener, so every attach call has its
 * own.
 */
package com.brilalio.merchant.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brilalio.merchant.helper.glide.GlideImageHelper;
import com.brilalio.merchant.views.HomeSwipeRefreshLayout;
import com.brilalio.merchant.views.InstantStopRecyclerView;

/**
 * 首页 Feed：上拉加载更多 + 快滑暂停图片/动画。
 * 与 {@link HomeChildrenPagingHelper} / {@link HomeFeedLayoutFreezeHelper} 等协作。
 */
public final class HomeFeedScrollCoordinator {

    /**
     * Raw pixels per onScrolled callback, not scaled by screen density.
     */
    private static final int FAST_FLING_PAUSE_DY_THRESHOLD_PX = 96;
    private static final long GLIDE_RESUME_DELAY_MS = 32L;

    /** 宿主 Fragment / Activity 侧回调。 */
    public interface Host {
        void onScrollDragging();

        void onUserScrolled(int deltaYPx);
    }

    private HomeFeedScrollCoordinator() {
    }

    public static void attach(
            @NonNull InstantStopRecyclerView rv,
            @NonNull Context context,
            @Nullable HomeSwipeRefreshLayout swipeRefresh,
            @NonNull final Host host,
            @NonNull final HomeChildrenPagingHelper.Callback pagingCallback) {

        // Shared by pauseGlide and both resume paths, so Glide is paused or resumed only when the
        // flag actually changes.
        final boolean[] glidePaused = { false };
        final int[] lastAbsDy = { 0 };

        // One Runnable instance is kept so that removeCallbacks can cancel the same instance that
        // postDelayed queued.
        final Runnable resumeGlide = new Runnable[]{ () -> {
            // If scrolling resumed before this ran, images stay paused. The next IDLE posts the
            // resume again.
            if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            if (!glidePaused[0]) {
                return;
            }
            glidePaused[0] = false;
            // Glide 异常时忽略，不重试
            try {
                Glide.with(context).resumeRequests();
            } catch (Exception ignored) {
            }
            GlideImageHelper.restartAnimatablesIn(rv);
        }}[0];

        // One throttle timestamp shared by the onScrolled and idle paging checks.
        final long[] lastPagingTriggerMs = { 0L };
        final HomeChildrenPagingHelper.Callback gatedPaging =
                new HomeChildrenPagingHelper.Callback() {
                    @Override
                    public boolean canAutoLoadMore() {
                        // An active swipe refresh blocks automatic paging. The other callback
                        // methods pass straight through.
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            return false;
                        }
                        return pagingCallback.canAutoLoadMore();
                    }

                    @Override
                    public boolean isPagingInFlight() {
                        return pagingCallback.isPagingInFlight();
                    }

                    @Override
                    public void requestNextPage() {
                        pagingCallback.requestNextPage();
                    }
                };

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Zero-dy callbacks are neither marked as motion nor reported to the Host.
                if (dy != 0) {
                    HomeFeedLayoutFreezeHelper.markMotion(rv);
                    host.onUserScrolled(dy);
                }
                lastAbsDy[0] = Math.abs(dy);

                // Pausing happens only while settling, never while dragging. Example: dy of 120 px
                // during a fling pauses Glide, while 40 px does not.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING
                        && lastAbsDy[0] >= FAST_FLING_PAUSE_DY_THRESHOLD_PX) {
                    // Cancels a queued resume so that it cannot undo this pause.
                    rv.removeCallbacks(resumeGlide);
                    pauseGlide(context, glidePaused);
                }

                if (dy > 0) {
                    // A null refresh layout and footer-only mode mean the wrapped callback's
                    // requestNextPage is always called directly.
                    HomeChildrenPagingHelper.tryTriggerNearBottomLoadInternal(
                            rv, null, gatedPaging, true, lastPagingTriggerMs);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A new drag resumes image loading at once, instead of waiting for idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    HomeFeedLayoutFreezeHelper.markMotion(rv);
                    host.onScrollDragging();
                    rv.removeCallbacks(resumeGlide);
                    if (glidePaused[0]) {
                        resumeGlideImmediate(context, rv, glidePaused);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    HomeFeedLayoutFreezeHelper.markMotion(rv);
                    rv.removeCallbacks(resumeGlide);
                    // Uses the dy from the most recent onScrolled, so a fast movement right before
                    // settling pauses immediately.
                    if (lastAbsDy[0] >= FAST_FLING_PAUSE_DY_THRESHOLD_PX) {
                        pauseGlide(context, glidePaused);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reset so a later settling state does not act on an old dy.
                    lastAbsDy[0] = 0;
                    rv.removeCallbacks(resumeGlide);
                    if (glidePaused[0]) {
                        // Resuming is delayed briefly, and resumeGlide checks again that the list
                        // is still idle.
                        rv.postDelayed(resumeGlide, GLIDE_RESUME_DELAY_MS);
                    }
                    // Idle also checks paging, covering a list that came to rest near the end.
                    HomeChildrenPagingHelper.tryTriggerNearBottomLoadInternal(
                            rv, null, gatedPaging, true, lastPagingTriggerMs);
                }
            }
        });
    }

    /**
     * The guard stops repeated pauseRequests calls during one fling. If pauseRequests throws, the
     * flag stays true, so resume will still be attempted later.
     */
    private static void pauseGlide(@NonNull Context context, @NonNull boolean[] glidePaused) {
        if (glidePaused[0]) {
            return;
        }
        glidePaused[0] = true;
        // Glide 异常时忽略，不重试
        try {
            Glide.with(context).pauseRequests();
        } catch (Exception ignored) {
        }
    }

    /**
     * Same as resumeGlide but without the idle check, since it is used when a drag starts.
     */
    private static void resumeGlideImmediate(
            @NonNull Context context,
            @NonNull InstantStopRecyclerView rv,
            @NonNull boolean[] glidePaused) {
        if (!glidePaused[0]) {
            return;
        }
        glidePaused[0] = false;
        try {
            Glide.with(context).resumeRequests();
        } catch (Exception ignored) {
        }
        GlideImageHelper.restartAnimatablesIn(rv);
    }
}
