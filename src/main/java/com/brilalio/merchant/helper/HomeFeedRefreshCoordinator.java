/*
 * Holds a pull-to-refresh indicator open until every tracked task of the current wave is done. It
 * then keeps the indicator for at least 480 ms from beginWave and waits for the list to stop
 * scrolling before ending it. Callers start a wave with beginWave, report work with
 * trackTaskStarted and trackTaskFinished, and may abort with cancelWave. The three constructors
 * differ only in the view that posts the delayed finish, how the indicator is ended, and how idle
 * is awaited. All state is plain fields, changed by these calls and by the posted finishRunnable.
 */
package com.brilalio.merchant.helper;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.views.CustomRefreshLayout;
import com.brilalio.merchant.views.HomeFeedNestedScrollView;
import com.brilalio.merchant.views.HomeSwipeRefreshLayout;

/**
 * 首页多列表下拉统一刷新协调器：
 * - 所有刷新任务完成后才结束刷新
 * - 刷新指示至少显示一段最短时长，并在列表滑动静置后再收口
 */
public final class HomeFeedRefreshCoordinator {

    /** 刷新指示最少显示时长 */
    private static final long MIN_REFRESH_INDICATOR_MS = 480L;

    /**
     * The view whose queue carries the delayed finishRunnable. removeCallbacks on it is how a
     * pending finish is cancelled.
     */
    private final View scheduleHost;
    private final Callback callback;
    private final Runnable finishRefreshAction;
    private final Runnable runWhenIdleAction;

    private boolean waveActive;
    private int pendingTasks;
    private long waveStartUptimeMs;

    public interface Callback {
        /** 所有刷新任务结束 + 滑动静置并结束刷新后回调 */
        void onRefreshWaveCompleted();
    }

    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            // Re-checked when it runs because a new task may have started, or the wave may have
            // been cancelled, during the delay.
            if (!waveActive || pendingTasks > 0) {
                return;
            }
            // Clearing the flag before waiting for idle makes later track calls no-ops. cancelWave
            // from here on cannot stop the finish, since its removal only targets finishRunnable.
            waveActive = false;
            runWhenIdleAction.run();
        }
    };

    private final Runnable finishAfterIdleRunnable = new Runnable() {
        @Override
        public void run() {
            finishRefreshAction.run();
            callback.onRefreshWaveCompleted();
        }
    };

    public HomeFeedRefreshCoordinator(@NonNull CustomRefreshLayout refreshLayout,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull Callback callback) {
        this.scheduleHost = recyclerView;
        this.callback = callback;
        this.finishRefreshAction = refreshLayout::finishRefresh;
        this.runWhenIdleAction = () -> RecyclerViewScrollHelper.runWhenScrollIdle(
                recyclerView, finishAfterIdleRunnable);
    }

    public HomeFeedRefreshCoordinator(@NonNull HomeFeedNestedScrollView scrollView,
                                      @NonNull Callback callback) {
        this.scheduleHost = scrollView;
        this.callback = callback;
        this.finishRefreshAction = scrollView::finishRefresh;
        this.runWhenIdleAction = () -> HomeFeedNestedScrollView.runWhenIdle(
                scrollView, finishAfterIdleRunnable);
    }

    /** 使用 {@link HomeSwipeRefreshLayout} 时，结束时只 setRefreshing(false) */
    public HomeFeedRefreshCoordinator(@NonNull HomeSwipeRefreshLayout refreshLayout,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull Callback callback) {
        this.scheduleHost = recyclerView;
        this.callback = callback;
        this.finishRefreshAction = () -> refreshLayout.setRefreshing(false);
        this.runWhenIdleAction = () -> RecyclerViewScrollHelper.runWhenScrollIdle(
                recyclerView, finishAfterIdleRunnable);
    }

    public boolean isWaveActive() {
        return waveActive;
    }

    /** 开始一轮下拉刷新；initialPending 为初始待完成任务数 */
    public void beginWave(int initialPending) {
        waveActive = true;
        // Negative counts become 0. beginWave alone never schedules a finish, even with 0 tasks;
        // the finish is only checked from trackTaskFinished.
        pendingTasks = Math.max(0, initialPending);
        waveStartUptimeMs = SystemClock.uptimeMillis();
        // A new wave drops any finish still pending from the previous one.
        scheduleHost.removeCallbacks(finishRunnable);
    }

    public void trackTaskStarted() {
        if (!waveActive) {
            return;
        }
        // Tasks started outside an active wave are not counted.
        pendingTasks++;
    }

    public void trackTaskFinished() {
        if (!waveActive) {
            return;
        }
        // The count never goes below zero. For example, one pending task followed by two finish
        // calls leaves 0, not -1.
        pendingTasks = Math.max(0, pendingTasks - 1);
        scheduleFinishIfReady();
    }

    public void cancelWave() {
        waveActive = false;
        pendingTasks = 0;
        scheduleHost.removeCallbacks(finishRunnable);
    }

    private void scheduleFinishIfReady() {
        if (!waveActive || pendingTasks > 0) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - waveStartUptimeMs;
        // Example: a wave that began 200 ms ago waits 280 ms more. One that began 600 ms ago gets
        // a delay of 0 and finishes at once.
        long delay = Math.max(0L, MIN_REFRESH_INDICATOR_MS - elapsed);
        // Removing first keeps at most one finish queued when several tasks complete close
        // together.
        scheduleHost.removeCallbacks(finishRunnable);
        if (delay <= 0L) {
            finishRunnable.run();
        } else {
            scheduleHost.postDelayed(finishRunnable, delay);
        }
    }
}
