/*
 * Stops and damps scrolling on a home product list: a RecyclerView that may sit inside a
 * SmartRefreshLayout or directly inside a HomeSwipeRefreshLayout. The public entry points run on
 * pointer down. They read private state of RecyclerView's fling runner and of the refresh layout's
 * kernel by reflection, stop the motion at once, then post follow-up runnables that check again
 * one or more frames later and stop whatever is still moving. Pending follow-ups are kept in
 * static WeakHashMaps keyed by the view, so a new touch reuses or cancels them instead of stacking
 * more. Every reflective step swallows its exceptions, so a missing private member turns that step
 * into a no-op. Callers must stay on the UI thread, because the maps are unsynchronized and the
 * runnables are posted to views.
 */
package com.brilalio.merchant.helper;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.merchant.views.HomeFeedListView;
import com.brilalio.merchant.views.HomeSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

/** RecyclerView / SmartRefreshLayout / ViewPager 惯性停止工具。 */
public final class RecyclerViewScrollHelper {

    /**
     * 首页商品列表惯性降低：最大惯性速度缩放至 85%，不低于 1200px/s。
     */
    public static void applyHomeProductListFlingDamping(RecyclerView rv) {
        // Example: a maximum fling velocity of 8000 px/s becomes max(1200, 6800) = 6800; 1300 px/s
        // gives 1105, which is clamped to 1200.
        applyFlingVelocityScale(rv, 0.85f, 1200);
    }

    /**
     * 反射降低 RecyclerView 最大惯性速度（按比例缩放，不低于 minVelocity）。
     */
    public static void applyFlingVelocityScale(RecyclerView rv, float velocityScale, int minVelocity) {
        // Only a factor strictly between 0 and 1 is applied, so this call can only scale the
        // velocity down. A null list, or a factor such as 1.0 or 0, leaves the list untouched.
        if (rv == null || velocityScale <= 0f || velocityScale >= 1f) {
            return;
        }
        try {
            // Reads RecyclerView's private fling runner. Any reflection failure lands in the empty
            // catch below, and the velocity stays unchanged.
            Field fViewFlinger = RecyclerView.class.getDeclaredField("mViewFlinger");
            fViewFlinger.setAccessible(true);
            Object viewFlinger = fViewFlinger.get(rv);
            if (viewFlinger == null) {
                return;
            }
            Field fMax = viewFlinger.getClass().getDeclaredField("mMaxFlingVelocity");
            fMax.setAccessible(true);
            int current = fMax.getInt(viewFlinger);
            // The product is truncated toward zero before the floor is applied. Repeated calls
            // compound: two calls with 0.85 leave about 72% of the original value.
            int next = Math.max(minVelocity, (int) (current * velocityScale));
            fMax.setInt(viewFlinger, next);
        } catch (Exception ignored) {
        }
    }

    /** 判定惯性是否已结束的最小速度（px/s）。 */
    private static final float MIN_STOP_VELOCITY_PX_PER_S = 40f;
    /**
     * Three follow-ups spaced 16 ms apart run at about 16, 32 and 48 ms after the touch.
     */
    private static final int HOME_LIST_TOUCH_STOP_FOLLOW_UP_FRAMES = 3;
    private static final long HOME_LIST_TOUCH_STOP_FRAME_MS = 16L;
    private static final int HOME_FLING_VELOCITY_MIN = 1200;

    /**
     * Each map holds the pending follow-up for one view. A repeated call finds the same runnable
     * and can remove it from the view's queue before posting it again, so at most one copy is
     * pending per view.
     */
    private static final WeakHashMap<RecyclerView, Runnable> FLING_STOP_FOLLOWUPS = new WeakHashMap<>();
    private static final WeakHashMap<SmartRefreshLayout, Runnable> REFRESH_STOP_FOLLOWUPS = new WeakHashMap<>();
    /**
     * The array variants hold one runnable per scheduled frame so that every frame can be
     * cancelled together.
     */
    private static final WeakHashMap<RecyclerView, Runnable[]> TOUCH_STOP_FRAME_FOLLOWUPS = new WeakHashMap<>();
    private static final WeakHashMap<RecyclerView, Runnable[]> HOME_LIST_SILENT_FOLLOWUPS = new WeakHashMap<>();
    private static final WeakHashMap<RecyclerView, Runnable> SMOOTH_HOME_HALT_FOLLOWUPS = new WeakHashMap<>();

    /**
     * Holds static helpers only and is never instantiated.
     */
    private RecyclerViewScrollHelper() {
    }

    /**
     * 立即停止 RecyclerView 惯性滚动。
     * 再次点击屏幕时调用，让商品列表停在当前位置。
     */
    public static void stopFlingImmediately(RecyclerView rv) {
        if (rv == null) {
            return;
        }
        // Motion is sampled before stopping, because after the stop calls the state reads idle and
        // the follow-up would never be scheduled.
        boolean driveMotion = rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                || hasViewFlingerVelocity(rv, MIN_STOP_VELOCITY_PX_PER_S)
                || isViewFlingerRunning(rv);
        // Stops in order: the flinger's scroller, the RecyclerView scroll state, then both touch
        // and non-touch nested scrolls, so parents like an AppBarLayout stop consuming the fling
        // too.
        stopViewFlinger(rv);
        rv.stopScroll();
        ViewCompat.stopNestedScroll(rv);
        ViewCompat.stopNestedScroll(rv, ViewCompat.TYPE_NON_TOUCH);
        // 双保险：再停一轮 ViewFlinger。
        stopViewFlinger(rv);
        if (!driveMotion) {
            return;
        }
        // Reusing the stored runnable lets removeCallbacks drop a copy still queued from an
        // earlier touch before the new post.
        Runnable followUp = FLING_STOP_FOLLOWUPS.get(rv);
        if (followUp == null) {
            followUp = () -> {
                // Removing its own entry first means the next touch creates a fresh runnable
                // instead of relying on this one.
                FLING_STOP_FOLLOWUPS.remove(rv);
                // Stops again only if motion is still present one message-loop pass later;
                // otherwise it does nothing.
                if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                        || hasViewFlingerVelocity(rv, MIN_STOP_VELOCITY_PX_PER_S)
                        || isViewFlingerRunning(rv)) {
                    stopViewFlinger(rv);
                    rv.stopScroll();
                    ViewCompat.stopNestedScroll(rv);
                    ViewCompat.stopNestedScroll(rv, ViewCompat.TYPE_NON_TOUCH);
                }
            };
            FLING_STOP_FOLLOWUPS.put(rv, followUp);
        }
        rv.removeCallbacks(followUp);
        rv.post(followUp);
    }

    /**
     * True for the first finger going down and for any extra finger going down; moves, ups and
     * null events give false.
     */
    public static boolean isTouchStopAction(MotionEvent event) {
        if (event == null) {
            return false;
        }
        int action = event.getActionMasked();
        return action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_POINTER_DOWN;
    }

    /**
     * Depth-first search that returns the root itself when it is a RecyclerView. Inside a
     * SmartRefreshLayout, direct RecyclerView children win over lists nested deeper in earlier
     * children. Returns null when the subtree has none.
     */
    @Nullable
    public static RecyclerView findHomeProductRecyclerView(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof SmartRefreshLayout) {
            SmartRefreshLayout refresh = (SmartRefreshLayout) root;
            for (int i = 0; i < refresh.getChildCount(); i++) {
                View child = refresh.getChildAt(i);
                if (child instanceof RecyclerView) {
                    return (RecyclerView) child;
                }
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findHomeProductRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean isListScrollInertia(RecyclerView rv) {
        // Any non-idle state counts, including a finger dragging the list, not only settling after
        // release.
        return rv != null && rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
    }

    /** 刷新容器是否正在刷新、加载或回弹（下拉刷新手势中不算）。 */
    public static boolean isRefreshContainerAnimating(@Nullable SmartRefreshLayout layout) {
        // Checks in order: a pull-down gesture in progress gives false; then refreshing or
        // loading, any state other than None, and finally a non-zero spinner offset each give
        // true. An exception while reading state gives false without the offset check.
        if (layout == null) {
            return false;
        }
        if (isPullDownRefreshGesture(layout)) {
            return false;
        }
        try {
            if (layout.isRefreshing() || layout.isLoading()) {
                return true;
            }
            RefreshState state = layout.getState();
            if (state != null && state != RefreshState.None) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return getRefreshSpinnerOffsetPx(layout) != 0;
    }

    /** 触摸时刻商品列表或刷新容器是否仍在运动。 */
    public static boolean isHomeListMotionActive(@Nullable SmartRefreshLayout refresh, @Nullable RecyclerView listRv) {
        // A dragging list alone does not count here; only settling, a live flinger, an active
        // swipe parent, or refresh-container motion do.
        if (listRv != null) {
            if (listRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                return true;
            }
            if (isHomeListKineticallyActive(listRv)) {
                return true;
            }
        }
        if (isHomeSwipeRefreshMotionActive(listRv)) {
            return true;
        }
        if (refresh == null) {
            return false;
        }
        // The extra offset test still reports motion during a pull-down gesture, where
        // isRefreshContainerAnimating returns false early.
        return isRefreshContainerAnimating(refresh) || getRefreshSpinnerOffsetPx(refresh) != 0;
    }

    /** 直接父布局为 HomeSwipeRefreshLayout 时返回它。 */
    @Nullable
    public static HomeSwipeRefreshLayout findHomeSwipeRefresh(@Nullable View child) {
        // Looks at the direct parent only; a HomeSwipeRefreshLayout higher up is not found.
        if (child == null) {
            return null;
        }
        ViewParent parent = child.getParent();
        if (parent instanceof HomeSwipeRefreshLayout) {
            return (HomeSwipeRefreshLayout) parent;
        }
        return null;
    }

    public static boolean isHomeSwipeRefreshMotionActive(@Nullable RecyclerView listRv) {
        HomeSwipeRefreshLayout swipe = findHomeSwipeRefresh(listRv);
        return swipe != null && swipe.isPullMotionActive();
    }

    /** 下压即停：中断 HomeSwipeRefreshLayout 的下拉运动。 */
    private static void haltHomeSwipeRefreshOnPointerDown(@Nullable RecyclerView rv) {
        HomeSwipeRefreshLayout swipe = findHomeSwipeRefresh(rv);
        if (swipe != null) {
            swipe.abortPullMotionOnPointerDown();
        }
    }

    /** 反射读取 SmartRefreshLayout 内核的 spinner 偏移（px）。 */
    public static int getRefreshSpinnerOffsetPx(@Nullable SmartRefreshLayout refresh) {
        // Reads the kernel object, then tries the names mSpinner and spinner in turn, searching
        // superclasses too. A float offset is rounded, so 12.6 gives 13. A field of another type
        // falls through to the next name. Because errors and missing fields return 0, a 0 result
        // means either at rest or unreadable.
        if (refresh == null) {
            return 0;
        }
        try {
            Field fKernel = SmartRefreshLayout.class.getDeclaredField("mKernel");
            fKernel.setAccessible(true);
            Object kernel = fKernel.get(refresh);
            if (kernel == null) {
                return 0;
            }
            for (String name : new String[]{"mSpinner", "spinner"}) {
                Field field = findFieldInHierarchy(kernel.getClass(), name);
                if (field == null) {
                    continue;
                }
                field.setAccessible(true);
                if (field.getType() == int.class) {
                    return field.getInt(kernel);
                }
                if (field.getType() == float.class) {
                    return Math.round(field.getFloat(kernel));
                }
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * 首页：下压立即停止列表惯性及刷新容器回弹。
     */
    public static void haltSmoothHomeOnPointerDown(@Nullable SmartRefreshLayout refresh, @Nullable RecyclerView rv) {
        // Synchronous stop first, then an edge-bounce halt of the refresh container unless the
        // user is pulling it down, then follow-ups only if something still moves.
        if (rv == null) {
            return;
        }
        stopViewFlinger(rv);
        rv.stopScroll();
        ViewCompat.stopNestedScroll(rv);
        ViewCompat.stopNestedScroll(rv, ViewCompat.TYPE_NON_TOUCH);
        if (refresh != null && !isPullDownRefreshGesture(refresh)) {
            haltRefreshEdgeBounceLightweight(refresh, rv);
        }
        // Checked after the synchronous stop, so the follow-ups run only for motion that survived
        // it.
        if (!needsSmoothHomeHaltFollowUp(refresh, rv)) {
            return;
        }
        Runnable followUp = SMOOTH_HOME_HALT_FOLLOWUPS.get(rv);
        if (followUp == null) {
            followUp = () -> {
                // The runnable is posted twice below and may run twice. The first run clears the
                // map entry; the second just checks again and stops if needed.
                SMOOTH_HOME_HALT_FOLLOWUPS.remove(rv);
                if (!needsSmoothHomeHaltFollowUp(refresh, rv)) {
                    return;
                }
                stopViewFlinger(rv);
                rv.stopScroll();
                ViewCompat.stopNestedScroll(rv);
                ViewCompat.stopNestedScroll(rv, ViewCompat.TYPE_NON_TOUCH);
            };
            SMOOTH_HOME_HALT_FOLLOWUPS.put(rv, followUp);
        }
        // Removing first clears both earlier postings of the same runnable, so repeated touches
        // keep at most two queued copies.
        rv.removeCallbacks(followUp);
        rv.post(followUp);
        // Runs once on the next loop pass and again about one frame later, to catch motion that
        // restarts after the first stop.
        rv.postDelayed(followUp, 16L);
    }

    private static boolean needsSmoothHomeHaltFollowUp(@Nullable SmartRefreshLayout refresh, @Nullable RecyclerView rv) {
        if (rv == null) {
            return false;
        }
        // Dragging counts here as well, unlike in isHomeListMotionActive.
        if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        }
        if (isHomeListKineticallyActive(rv)) {
            return true;
        }
        if (refresh == null) {
            return false;
        }
        return isRefreshContainerAnimating(refresh) || getRefreshSpinnerOffsetPx(refresh) != 0;
    }

    /**
     * 首页分类商品列表：下压时停止列表惯性；仍有运动时才中断刷新容器 spinner 并补停后续几帧。
     */
    public static void haltClassifyListOnPointerDown(
            @Nullable SmartRefreshLayout refresh,
            @Nullable RecyclerView rv
    ) {
        if (rv == null) {
            return;
        }
        // Sampled before stopping, because the stop calls below would reset the scroll state and
        // hide the motion.
        boolean needsSilentStop = needsHomeListSilentStopFollowUp(refresh, rv);
        stopViewFlinger(rv);
        rv.stopScroll();
        ViewCompat.stopNestedScroll(rv);
        ViewCompat.stopNestedScroll(rv, ViewCompat.TYPE_NON_TOUCH);
        // 双保险：再停一轮 ViewFlinger。
        stopViewFlinger(rv);
        // Aborts the spinner only when motion was detected and the user is not pulling the
        // container down. It uses the variant that skips the subtree walk of
        // stopSmartRefreshFlingOnly, so nested RecyclerViews are not each stopped again.
        if (refresh != null && !isPullDownRefreshGesture(refresh) && needsSilentStop) {
            executeRefreshSpinnerAbortWithoutTreeWalk(refresh);
        }
        if (!needsSilentStop) {
            return;
        }
        scheduleHomeListSilentFlingerFollowUps(refresh, rv,
                HOME_LIST_TOUCH_STOP_FOLLOW_UP_FRAMES, HOME_LIST_TOUCH_STOP_FRAME_MS);
    }

    /**
     * Same three steps as executeRefreshSpinnerAbortLightweight, except the first step cancels
     * only the layout's rebound animator instead of stopping every scroll under the layout.
     */
    private static void executeRefreshSpinnerAbortWithoutTreeWalk(@Nullable SmartRefreshLayout refresh) {
        abortSmartRefreshAnimator(refresh);
        snapRefreshSpinnerToIdle(refresh);
        abortSmartRefreshKernelMotion(refresh);
    }

    /**
     * 首页商品列表触摸下压停机：刷新控件只做轻量中断，不调用 finishRefresh。
     */
    public static void haltHomeListOnPointerDown(
            @Nullable SmartRefreshLayout refresh,
            @Nullable RecyclerView rv
    ) {
        // Same synchronous stop as the classify variant, plus a halt of a direct
        // HomeSwipeRefreshLayout parent. The refresh spinner is interrupted whenever
        // shouldHaltRefreshSpinnerLightweight agrees, even if the list was idle, and finishRefresh
        // is never called.
        if (rv == null) {
            return;
        }
        boolean needsSilentStop = needsHomeListSilentStopFollowUp(refresh, rv);
        stopViewFlinger(rv);
        rv.stopScroll();
        ViewCompat.stopNestedScroll(rv);
        ViewCompat.stopNestedScroll(rv, ViewCompat.TYPE_NON_TOUCH);
        stopViewFlinger(rv);
        haltHomeSwipeRefreshOnPointerDown(rv);

        if (refresh != null && !isPullDownRefreshGesture(refresh)) {
            haltRefreshSpinnerMotionLightweight(refresh, rv);
        }
        if (!needsSilentStop) {
            return;
        }
        scheduleHomeListSilentFlingerFollowUps(refresh, rv,
                HOME_LIST_TOUCH_STOP_FOLLOW_UP_FRAMES, HOME_LIST_TOUCH_STOP_FRAME_MS);
    }

    /**
     * Broader than needsSmoothHomeHaltFollowUp: it also counts flinger velocity of at least 40
     * px/s and pull motion of a swipe parent.
     */
    private static boolean needsHomeListSilentStopFollowUp(
            @Nullable SmartRefreshLayout refresh,
            @Nullable RecyclerView rv
    ) {
        if (rv == null) {
            return false;
        }
        if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        }
        if (isHomeListKineticallyActive(rv)) {
            return true;
        }
        if (hasViewFlingerVelocity(rv, MIN_STOP_VELOCITY_PX_PER_S)) {
            return true;
        }
        if (isHomeSwipeRefreshMotionActive(rv)) {
            return true;
        }
        if (refresh == null) {
            return false;
        }
        return isRefreshContainerAnimating(refresh) || getRefreshSpinnerOffsetPx(refresh) != 0;
    }

    /**
     * 首页列表下压后在后续几帧补停：只停 ViewFlinger、下拉运动和刷新容器 spinner，不调用 stopScroll。
     */
    private static void scheduleHomeListSilentFlingerFollowUps(
            @Nullable SmartRefreshLayout refresh, RecyclerView rv, int frameCount, long frameDelayMs) {
        // Follow-ups for a list replace any still pending, so only the latest touch's frames run.
        // With 3 frames at 16 ms they fire at 16, 32 and 48 ms.
        if (frameCount <= 0 || frameDelayMs <= 0) {
            return;
        }
        cancelHomeListSilentFlingerFollowUps(rv);
        Runnable[] frames = new Runnable[frameCount];
        for (int i = 0; i < frameCount; i++) {
            final int frameIndex = i;
            Runnable followUp = () -> {
                // Only the last frame clears the map entry. A cancel during earlier frames can
                // therefore still remove the frames not yet run.
                if (frameIndex == frameCount - 1) {
                    HOME_LIST_SILENT_FOLLOWUPS.remove(rv);
                }
                // Each frame re-samples the list, the swipe parent and the refresh container and
                // stops only the parts still moving. It never calls stopScroll, leaving
                // RecyclerView's scroll state alone.
                boolean listHot = isHomeListKineticallyActive(rv)
                        || hasViewFlingerVelocity(rv, MIN_STOP_VELOCITY_PX_PER_S)
                        || isViewFlingerRunning(rv);
                boolean swipeHot = isHomeSwipeRefreshMotionActive(rv);
                // The refresh container is left alone while the user is pulling it down.
                boolean refreshHot = refresh != null
                        && !isPullDownRefreshGesture(refresh)
                        && (isRefreshContainerAnimating(refresh) || getRefreshSpinnerOffsetPx(refresh) != 0);
                if (!listHot && !swipeHot && !refreshHot) {
                    return;
                }
                if (listHot) {
                    stopViewFlinger(rv);
                }
                if (swipeHot) {
                    haltHomeSwipeRefreshOnPointerDown(rv);
                }
                if (refreshHot) {
                    executeRefreshSpinnerAbortLightweight(refresh);
                }
            };
            frames[i] = followUp;
            rv.postDelayed(followUp, frameDelayMs * (i + 1));
        }
        HOME_LIST_SILENT_FOLLOWUPS.put(rv, frames);
    }

    private static void cancelHomeListSilentFlingerFollowUps(@Nullable RecyclerView rv) {
        // Removes and returns the stored array in one step, then unposts each runnable; a list
        // with nothing stored is a no-op.
        Runnable[] existing = HOME_LIST_SILENT_FOLLOWUPS.remove(rv);
        if (existing == null) {
            return;
        }
        for (Runnable runnable : existing) {
            rv.removeCallbacks(runnable);
        }
    }

    /** 触摸下压：同步停列表惯性，并停首页刷新容器动画。 */
    public static void stopHomeInertiaOnTouch(
            @Nullable SmartRefreshLayout refresh,
            @Nullable RecyclerView listRv
    ) {
        // Handles a null list itself. The refresh container is stopped now and again on the next
        // loop pass through a single reusable runnable posted on the refresh layout.
        stopFlingImmediately(listRv);
        if (refresh == null) {
            return;
        }
        stopRefreshContainerMotion(refresh, listRv);

        Runnable followUp = REFRESH_STOP_FOLLOWUPS.get(refresh);
        if (followUp == null) {
            followUp = () -> {
                REFRESH_STOP_FOLLOWUPS.remove(refresh);
                stopRefreshContainerMotion(refresh, listRv);
            };
            REFRESH_STOP_FOLLOWUPS.put(refresh, followUp);
        }
        refresh.removeCallbacks(followUp);
        refresh.post(followUp);
    }

    /**
     * 下压停机后，在未来几帧补停列表惯性和刷新容器运动。
     */
    public static void scheduleTouchStopFollowUps(
            @Nullable SmartRefreshLayout refresh,
            @Nullable RecyclerView rv,
            int frameCount,
            long frameDelayMs
    ) {
        // Heavier than the silent variant: each frame that still sees motion calls stopScroll and
        // stopRefreshContainerMotion, which can finish refresh and load-more.
        if (rv == null || frameCount <= 0 || frameDelayMs <= 0) {
            return;
        }
        cancelTouchStopFollowUps(rv);
        Runnable[] frames = new Runnable[frameCount];
        for (int i = 0; i < frameCount; i++) {
            final int frameIndex = i;
            Runnable followUp = () -> {
                // Only the final frame clears the entry, so an earlier cancel still reaches the
                // pending frames.
                if (frameIndex == frameCount - 1) {
                    TOUCH_STOP_FRAME_FOLLOWUPS.remove(rv);
                }
                // Bails out only when the list, its swipe parent, the refresh container and the
                // flinger are all at rest.
                if (!isHomeListMotionActive(refresh, rv)
                        && !hasViewFlingerVelocity(rv, MIN_STOP_VELOCITY_PX_PER_S)
                        && !isViewFlingerRunning(rv)) {
                    return;
                }
                stopViewFlinger(rv);
                rv.stopScroll();
                ViewCompat.stopNestedScroll(rv);
                ViewCompat.stopNestedScroll(rv, ViewCompat.TYPE_NON_TOUCH);
                if (refresh != null && !isPullDownRefreshGesture(refresh)) {
                    stopRefreshContainerMotion(refresh, rv);
                }
            };
            frames[i] = followUp;
            rv.postDelayed(followUp, frameDelayMs * (i + 1));
        }
        TOUCH_STOP_FRAME_FOLLOWUPS.put(rv, frames);
    }

    /**
     * 下压时刷新容器仍有回弹或列表处于边缘，则轻量中断 spinner。
     */
    public static void haltRefreshEdgeBounceLightweight(
            @Nullable SmartRefreshLayout refresh,
            @Nullable RecyclerView listRv
    ) {
        // Skips the pull-down gesture so a user-driven pull is not cancelled.
        if (refresh == null || isPullDownRefreshGesture(refresh)) {
            return;
        }
        if (!shouldHaltRefreshSpinnerLightweight(refresh, listRv)) {
            return;
        }
        executeRefreshSpinnerAbortLightweight(refresh);
    }

    /** 轻量中断 spinner，不调用 finish。 */
    private static void haltRefreshSpinnerMotionLightweight(
            @Nullable SmartRefreshLayout refresh,
            @Nullable RecyclerView listRv
    ) {
        // Unlike haltRefreshEdgeBounceLightweight this does not test for a pull-down gesture; its
        // caller checks that first.
        if (refresh == null) {
            return;
        }
        if (!shouldHaltRefreshSpinnerLightweight(refresh, listRv)) {
            return;
        }
        executeRefreshSpinnerAbortLightweight(refresh);
    }

    private static boolean shouldHaltRefreshSpinnerLightweight(
            @Nullable SmartRefreshLayout refresh,
            @Nullable RecyclerView listRv
    ) {
        // A moving or offset spinner is enough. Otherwise the halt applies only when the list is
        // at its top or bottom edge or HomeChildrenPagingHelper.isNearBottom returns true, where
        // an edge bounce of the container can occur.
        if (refresh == null) {
            return false;
        }
        if (getRefreshSpinnerOffsetPx(refresh) != 0 || isRefreshContainerAnimating(refresh)) {
            return true;
        }
        if (listRv == null) {
            return false;
        }
        return isListAtVerticalEdge(listRv) || HomeChildrenPagingHelper.isNearBottom(listRv);
    }

    /**
     * Stops flings under the layout, zeroes the spinner, then cancels kernel animators. It never
     * calls finishRefresh or finishLoadMore, so refresh and load state are kept.
     */
    private static void executeRefreshSpinnerAbortLightweight(@NonNull SmartRefreshLayout refresh) {
        stopSmartRefreshFlingOnly(refresh);
        snapRefreshSpinnerToIdle(refresh);
        abortSmartRefreshKernelMotion(refresh);
    }

    private static void cancelTouchStopFollowUps(RecyclerView rv) {
        // Same cancel pattern as cancelHomeListSilentFlingerFollowUps, for the map of the heavier
        // follow-ups.
        Runnable[] existing = TOUCH_STOP_FRAME_FOLLOWUPS.remove(rv);
        if (existing == null) {
            return;
        }
        for (Runnable runnable : existing) {
            rv.removeCallbacks(runnable);
        }
    }

    private static void stopRefreshContainerMotion(
            @Nullable SmartRefreshLayout refresh,
            @Nullable RecyclerView listRv
    ) {
        // A user pull-down is never interrupted, and a null container is ignored.
        if (refresh == null || isPullDownRefreshGesture(refresh)) {
            return;
        }
        // Flings are stopped unconditionally; the spinner snap and finish calls below run only
        // when the list is at an edge or the spinner is moving.
        stopSmartRefreshFlingOnly(refresh);
        boolean atVerticalEdge = isListAtVerticalEdge(listRv);
        boolean spinnerMoving = isRefreshContainerAnimating(refresh) || getRefreshSpinnerOffsetPx(refresh) != 0;
        if (!atVerticalEdge && !spinnerMoving) {
            return;
        }
        snapRefreshSpinnerToIdle(refresh);
        abortSmartRefreshKernelMotion(refresh);
        try {
            // finishRefresh(0) is skipped while a refresh is running so it is not cut short;
            // finishLoadMore(0) is always called. Exceptions from either are swallowed.
            if (!refresh.isRefreshing()) {
                refresh.finishRefresh(0);
            }
            refresh.finishLoadMore(0);
        } catch (Exception ignored) {
        }
    }

    /** 列表已到顶或到底（无法再向上或向下滚动）。 */
    public static boolean isListAtVerticalEdge(RecyclerView rv) {
        if (rv == null) {
            return false;
        }
        // Direction -1 tests upward scrolling. A list too short to scroll in either direction
        // counts as being at an edge.
        return !rv.canScrollVertically(-1) || !rv.canScrollVertically(1);
    }

    public static void stopHomePageScrollOnTouchDown(View root) {
        HomeScrollTouchStop.stopHomeListIfMoving(root);
    }

    /** 停止 SmartRefreshLayout 及其子视图惯性，不取消下拉刷新状态。 */
    public static void stopSmartRefreshFlingOnly(@Nullable SmartRefreshLayout layout) {
        // Stops nested scrolls on the layout itself, every scrolling view beneath it and its
        // rebound animator, without calling the finish methods.
        if (layout == null) {
            return;
        }
        ViewCompat.stopNestedScroll(layout);
        ViewCompat.stopNestedScroll(layout, ViewCompat.TYPE_NON_TOUCH);
        stopAllScrollUnder(layout);
        abortSmartRefreshAnimator(layout);
    }

    /** 停止刷新容器及商品列表惯性滚动，并结束加载更多；正在刷新或下拉手势中时不结束刷新。 */
    public static void stopSmartRefreshMotion(SmartRefreshLayout layout) {
        if (layout == null) {
            return;
        }

        // Load-more is finished first. Refresh is finished only when it is not running and no
        // pull-down gesture is under way.
        stopSmartRefreshFlingOnly(layout);

        try {
            layout.finishLoadMore(0);
            if (!layout.isRefreshing() && !isPullDownRefreshGesture(layout)) {
                layout.finishRefresh(0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The three states cover pulling, armed and just released. A null layout or a failing getState
     * call gives false.
     */
    public static boolean isPullDownRefreshGesture(SmartRefreshLayout layout) {
        try {
            RefreshState state = layout.getState();
            return state == RefreshState.PullDownToRefresh
                    || state == RefreshState.ReleaseToRefresh
                    || state == RefreshState.RefreshReleased;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Depth-first preorder search; returns the first match, or null when the subtree has none.
     */
    public static SmartRefreshLayout findSmartRefreshLayout(View view) {
        if (view instanceof SmartRefreshLayout) {
            return (SmartRefreshLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SmartRefreshLayout found = findSmartRefreshLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 将 mKernel 中的 spinner 偏移置为 0。 */
    private static void snapRefreshSpinnerToIdle(@Nullable SmartRefreshLayout layout) {
        // Writes zero into the kernel's spinner field, stopping at the first name found whatever
        // its type. A null layout makes the field read throw, which the catch absorbs.
        try {
            Field fKernel = SmartRefreshLayout.class.getDeclaredField("mKernel");
            fKernel.setAccessible(true);
            Object kernel = fKernel.get(layout);
            if (kernel == null) {
                return;
            }
            for (String name : new String[]{"mSpinner", "spinner"}) {
                Field field = findFieldInHierarchy(kernel.getClass(), name);
                if (field == null) {
                    continue;
                }
                field.setAccessible(true);
                if (field.getType() == int.class) {
                    field.setInt(kernel, 0);
                } else if (field.getType() == float.class) {
                    field.setFloat(kernel, 0f);
                }
                return;
            }
        } catch (Exception ignored) {
        }
    }

    private static void abortSmartRefreshAnimator(@Nullable SmartRefreshLayout layout) {
        // Looks the field up on SmartRefreshLayout and its superclasses. The first name found is
        // cancelled and cleared, ending the loop; an exception moves on to the next name.
        for (String name : new String[]{"reboundAnimator", "mReboundAnimator"}) {
            try {
                Field field = findFieldInHierarchy(SmartRefreshLayout.class, name);
                if (field == null) {
                    continue;
                }
                field.setAccessible(true);
                Object animator = field.get(layout);
                cancelAnimatorIfRunning(animator);
                // Clearing the field after cancelling leaves the layout with no animator
                // reference.
                field.set(layout, null);
                return;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Cancels the layout's animator, then every animator-like field on the kernel. Unlike
     * abortSmartRefreshAnimator, this tries all names instead of stopping at the first.
     */
    private static void abortSmartRefreshKernelMotion(@Nullable SmartRefreshLayout layout) {
        if (layout == null) {
            return;
        }
        abortSmartRefreshAnimator(layout);
        try {
            Field fKernel = SmartRefreshLayout.class.getDeclaredField("mKernel");
            fKernel.setAccessible(true);
            Object kernel = fKernel.get(layout);
            if (kernel == null) {
                return;
            }
            for (String name : new String[]{"reboundAnimator", "mReboundAnimator", "animator"}) {
                try {
                    Field field = findFieldInHierarchy(kernel.getClass(), name);
                    if (field == null) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object animator = field.get(kernel);
                    cancelAnimatorIfRunning(animator);
                    field.set(kernel, null);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Calls isRunning and cancel through reflection on public methods, so any object that has both
     * works. Non-running animators are left untouched.
     */
    private static void cancelAnimatorIfRunning(@Nullable Object animator) {
        if (animator == null) {
            return;
        }
        try {
            Method isRunning = animator.getClass().getMethod("isRunning");
            if (Boolean.TRUE.equals(isRunning.invoke(animator))) {
                animator.getClass().getMethod("cancel").invoke(animator);
            }
        } catch (Exception ignored) {
        }
    }

    /** 仅停止 RecyclerView.mViewFlinger，不停止嵌套滚动 nestedScroll。 */
    public static void stopViewFlingerOnly(RecyclerView rv) {
        // Null-checks the list, then stops only the scroller inside the flinger, leaving nested
        // scroll parents running.
        if (rv == null) {
            return;
        }
        stopViewFlinger(rv);
    }

    /**
     * Invokes the private stop method of the flinger; any reflection error is ignored.
     */
    private static void stopViewFlinger(RecyclerView rv) {
        try {
            Field fViewFlinger = RecyclerView.class.getDeclaredField("mViewFlinger");
            fViewFlinger.setAccessible(true);
            Object viewFlinger = fViewFlinger.get(rv);
            if (viewFlinger == null) {
                return;
            }
            Method stop = viewFlinger.getClass().getDeclaredMethod("stop");
            stop.setAccessible(true);
            stop.invoke(viewFlinger);
        } catch (Exception ignored) {
        }
    }

    /**
     * An unfinished scroller counts as moving at any speed. A finished one is compared by
     * magnitude, so -50 px/s passes a 40 px/s threshold and 30 px/s does not.
     */
    public static boolean hasViewFlingerVelocity(RecyclerView rv, float minVelocityPxPerS) {
        if (rv == null) {
            return false;
        }
        try {
            Field fViewFlinger = RecyclerView.class.getDeclaredField("mViewFlinger");
            fViewFlinger.setAccessible(true);
            Object viewFlinger = fViewFlinger.get(rv);
            if (viewFlinger == null) {
                return false;
            }
            Field fScroller = viewFlinger.getClass().getDeclaredField("mScroller");
            fScroller.setAccessible(true);
            Object scrollerObj = fScroller.get(viewFlinger);
            if (!(scrollerObj instanceof OverScroller)) {
                return false;
            }
            OverScroller scroller = (OverScroller) scrollerObj;
            if (!scroller.isFinished()) {
                return true;
            }
            return Math.abs(scroller.getCurrVelocity()) >= minVelocityPxPerS;
        } catch (Exception ignored) {
        }
        return false;
    }

    /** ViewFlinger 的 Scroller 是否仍在运行或仍有速度。 */
    public static boolean isViewFlingerRunning(RecyclerView rv) {
        // A threshold of 1 px/s treats any measurable leftover speed as running.
        return hasViewFlingerVelocity(rv, 1f);
    }

    /** 列表是否处于惯性滚动中。 */
    public static boolean isHomeListKineticallyActive(@Nullable RecyclerView rv) {
        // Settling or a live flinger counts; a finger drag alone does not.
        if (rv == null) {
            return false;
        }
        if (rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
            return true;
        }
        return isViewFlingerRunning(rv);
    }

    /** 停止视图树子节点上的嵌套滚动 nestedScroll 和 Scroller 动画。 */
    public static void stopAllScrollUnder(View view) {
        // Preorder walk of the whole subtree. It also descends into RecyclerView children, so
        // lists nested in items are stopped, and each RecyclerView gets stopFlingImmediately
        // including its posted follow-up.
        if (view == null) {
            return;
        }
        if (view instanceof RecyclerView) {
            stopFlingImmediately((RecyclerView) view);
        }
        if (view instanceof AppBarLayout) {
            ViewCompat.stopNestedScroll(view);
            stopAppBarLayoutFling((AppBarLayout) view);
        }
        if (view instanceof CoordinatorLayout) {
            ViewCompat.stopNestedScroll(view);
        }
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            try {
                // Setting the current page again without smooth scroll ends a page-settle
                // animation in place.
                pager.setCurrentItem(pager.getCurrentItem(), false);
            } catch (Exception ignored) {
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                stopAllScrollUnder(group.getChildAt(i));
            }
        }
    }

    public static void stopAncestorProductListFling(@Nullable View view) {
        HomeScrollTouchStop.stopHomeListIfMoving(view);
    }

    public static void attachStopHomeScrollOnTouchDown(@Nullable View view) {
        HomeScrollTouchStop.attachToView(view);
    }

    public static void attachStopParentListFlingOnTouchDown(@Nullable RecyclerView nestedRv) {
        HomeScrollTouchStop.attachToView(nestedRv);
    }

    /** 列表只挂 touch 监听，不改 scroll 监听。 */
    public static void attachStopFlingOnTouchDown(RecyclerView rv) {
        // Each call adds a new listener, so calling twice adds a second one.
        if (rv == null) {
            return;
        }
        rv.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                if (isTouchStopAction(e)) {
                    stopFlingImmediately(recyclerView);
                }
                // Returning false never claims the gesture, so the list still receives the touch
                // and can scroll.
                return false;
            }
        });
    }

    private static void stopAppBarLayoutFling(AppBarLayout appBarLayout) {
        // The behavior and its scroller exist only when the app bar is a direct child of a
        // CoordinatorLayout.
        if (!(appBarLayout.getParent() instanceof CoordinatorLayout)) {
            return;
        }
        CoordinatorLayout.LayoutParams lp =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        if (!(behavior instanceof AppBarLayout.Behavior)) {
            return;
        }
        AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
        try {
            // The behavior keeps a weak reference to the child that last drove nested scrolling;
            // that child's fling is stopped too.
            Field fLastChild = AppBarLayout.Behavior.class
                    .getDeclaredField("mLastNestedScrollingChildRef");
            fLastChild.setAccessible(true);
            Object ref = fLastChild.get(appBarBehavior);
            if (ref instanceof WeakReference) {
                View child = (View) ((WeakReference<?>) ref).get();
                if (child != null) {
                    child.stopNestedScroll();
                    if (child instanceof RecyclerView) {
                        stopFlingImmediately((RecyclerView) child);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Runs even when the child lookup fails, so the app bar's own fling is still aborted.
        abortAppBarScroller(appBarBehavior);
    }

    private static void abortAppBarScroller(AppBarLayout.Behavior behavior) {
        // The scroller field may be declared on a superclass of the runtime behavior class, hence
        // the hierarchy search. The first field found ends the loop, whether or not it holds an
        // OverScroller.
        for (String name : new String[]{"mScroller", "scroller"}) {
            try {
                Field field = findFieldInHierarchy(behavior.getClass(), name);
                if (field == null) {
                    continue;
                }
                field.setAccessible(true);
                Object scrollerObj = field.get(behavior);
                if (scrollerObj instanceof OverScroller) {
                    OverScroller scroller = (OverScroller) scrollerObj;
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                    }
                }
                return;
            } catch (Exception ignored) {
            }
        }
    }

    @Nullable
    private static Field findFieldInHierarchy(@Nullable Class<?> start, String fieldName) {
        Class<?> cls = start;
        while (cls != null) {
            try {
                return cls.getDeclaredField(fieldName);
            } catch (NoSuchFieldException ignored) {
                cls = cls.getSuperclass();
            }
        }
        return null;
    }

    /**
     * 滚动停止后再执行，最长等待 RUN_WHEN_IDLE_MAX_WAIT_MS。
     */
    public static void runWhenScrollIdle(@NonNull RecyclerView rv, @NonNull Runnable action) {
        // A detached list drops the action. A settled list still gets the action posted, so it
        // never runs inside this call.
        if (!rv.isAttachedToWindow()) {
            return;
        }
        if (isRecyclerViewScrollSettled(rv)) {
            rv.post(action);
            return;
        }
        // Otherwise polls every 32 ms from the next loop pass. Example: a list that settles 100 ms
        // in is seen at about the 128 ms poll; one that never settles gets the action at about
        // 1500 ms.
        rv.post(() -> runWhenScrollIdlePoll(rv, action, SystemClock.uptimeMillis()));
    }

    private static void runWhenScrollIdlePoll(
            @NonNull RecyclerView rv,
            @NonNull Runnable action,
            long startMs
    ) {
        // Detaching during polling drops the action without running it.
        if (!rv.isAttachedToWindow()) {
            return;
        }
        if (isRecyclerViewScrollSettled(rv)) {
            rv.post(action);
            return;
        }
        if (SystemClock.uptimeMillis() - startMs >= RUN_WHEN_IDLE_MAX_WAIT_MS) {
            rv.post(action);
            return;
        }
        rv.postDelayed(() -> runWhenScrollIdlePoll(rv, action, startMs), 32L);
    }

    /**
     * Settled means idle scroll state and, for a HomeFeedListView, no user touch in progress;
     * other RecyclerViews need only the idle state.
     */
    private static boolean isRecyclerViewScrollSettled(@NonNull RecyclerView rv) {
        if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return false;
        }
        return !(rv instanceof HomeFeedListView) || !((HomeFeedListView) rv).isUserTouchActive();
    }

    /**
     * A compile-time constant, so declaring it after its use in runWhenScrollIdlePoll is fine.
     */
    private static final long RUN_WHEN_IDLE_MAX_WAIT_MS = 1500L;
}
