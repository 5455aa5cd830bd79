/*
 * A vertical ScrollView that hosts the home feed on one scroll axis and adds a pull-down refresh
 * header at the top and a load-more footer at the bottom. After inflation it wraps its single
 * child in a FrameLayout together with a refresh header. Dragging down at the top translates that
 * child downward, and releasing past the trigger distance starts a refresh. Every scroll-Y change
 * feeds a kinetic and inertial tracker that drives click suppression, idle detection and deferred
 * work, and downward scrolls near the end call the load-more listener. The maximum scroll Y comes
 * from the product list's offset and height plus the footer, while a remembered stable height and
 * an optional pinned minimum keep the position from snapping upward during load-more relayouts.
 */
package com.brilalio.merchant.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.OverScroller;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.helper.HomeFeedScrollTouchController;
import com.brilalio.merchant.helper.HomeFeedScrollTouchPolicy;
import com.brilalio.merchant.helper.RecyclerViewScrollHelper;

import java.lang.reflect.Field;

/**
 * 首页主滚动：
 * - 本 ScrollView 一条滚轴 + 顶部下拉刷新 + 底部上拉加载
 * - 下拉刷新：挂在 ScrollView 触摸拦截，不依赖嵌套 RecyclerView
 */
@SuppressLint("ClickableViewAccessibility")
public class HomeFeedNestedScrollView extends ScrollView implements HomeFeedListView {

    /**
     * Velocity threshold above which a scroller that reports finished still counts as moving in
     * isScrollerRunning.
     */
    private static final float MIN_SCROLLER_VELOCITY = 40f;
    /**
     * After the last observed change in scroll Y, isKineticallyScrolling stays true for this many
     * milliseconds.
     */
    private static final long KINETIC_SCROLL_WINDOW_MS = 100L;
    /**
     * Minimum gap between two onNearBottom callbacks. A trigger at 1000 ms uptime followed by one
     * at 1300 ms drops the second.
     */
    private static final long LOAD_MORE_DEBOUNCE_MS = 400L;
    /**
     * Converted to pixels by reachBottomThresholdPx. At density 3 this is 360 px, so the feed
     * counts as near the end once it is within 360 px of the maximum scroll Y.
     */
    private static final float REACH_BOTTOM_DP = 120f;
    private static final long SCROLL_IDLE_DEBOUNCE_MS = 120L;
    /**
     * Longest time runWhenIdlePoll keeps waiting before it posts the action anyway.
     */
    private static final long RUN_WHEN_IDLE_MAX_WAIT_MS = 1500L;
    /**
     * Items stay non-clickable for this long after the last inertial mark. The same delay is used
     * before click state is cleared after a gesture that blocked a click.
     */
    private static final long RECENT_SCROLL_SUPPRESS_MS = 550L;

    /**
     * touchController handles all dispatched touch events and calls back into this view through
     * touchHost.
     */
    private final HomeFeedScrollTouchController touchController;
    private final HomeFeedScrollTouchController.Host touchHost;

    /**
     * Last content height accepted as reliable. It stays 0 until the first good measurement and
     * serves as a floor when a measurement shrinks abnormally or while loading more.
     */
    private int lastStableContentHeight;

    public interface RefreshListener {
        void onRefresh();
    }

    public interface LoadMoreListener {
        void onNearBottom();
    }

    /**
     * Set in init from 64dp, 96dp and 56dp. A release at or past refreshTriggerPx refreshes, a
     * pull is capped at refreshHeaderMaxPx, and the header view is refreshHeaderVisiblePx tall.
     */
    private int refreshTriggerPx;
    private int refreshHeaderMaxPx;
    private int refreshHeaderVisiblePx;
    /**
     * isPullingRefresh is true while a drag past touch slop is translating the content.
     * isRefreshing runs from startRefreshing until finishRefresh.
     */
    private boolean isPullingRefresh;
    private boolean isRefreshing;
    /**
     * Y of the ACTION_DOWN in this view's coordinates. Each move measures the pull distance from
     * it.
     */
    private float pullStartY;
    private int pullDistancePx;
    /**
     * pullEnabledAtDown records whether the gesture began at the top. pullUpGestureLocked turns
     * the pull off for the rest of a gesture once the finger moves up past slop.
     */
    private boolean pullEnabledAtDown;
    private boolean pullUpGestureLocked;

    @Nullable
    private RefreshListener refreshListener;
    @Nullable
    private LoadMoreListener loadMoreListener;
    /**
     * The original inflated child after it has been re-parented into the wrapper. It is null when
     * inflation did not yield exactly one child.
     */
    @Nullable
    private View feedContentRoot;
    @Nullable
    private View refreshHeaderRoot;

    /**
     * Set by markInertialScroll and cleared by clearInertialScrollFlag 120 ms after the latest
     * mark. lastInertialScrollMs is also stamped on every stop-on-contact.
     */
    private boolean inertialScrollFlag;
    private long lastInertialScrollMs;
    /** 上次记录的滚轴 Y（用于判定正在连续滚动） */
    private int lastKineticScrollY = -1;
    /**
     * Uptime of the last call in which scroll Y actually differed from lastKineticScrollY.
     */
    private long lastKineticScrollUptimeMs;
    private ProgressBar refreshProgress;
    private TextView refreshText;

    private boolean enableLoadMore = true;
    private boolean loadMoreNoMore;
    private boolean isLoadingMore;
    /**
     * Uptime of the last onNearBottom callback, used for the 400 ms debounce.
     */
    private long lastLoadMoreTriggerMs;

    @Nullable
    private View loadMoreFooterRoot;
    @Nullable
    private ProgressBar loadMoreProgress;
    @Nullable
    private TextView loadMoreText;

    /**
     * Posted with a delay and removed before each repost, so continuous marking keeps the flag
     * true until 120 ms after the final mark.
     */
    private final Runnable clearInertialScrollFlag = () -> inertialScrollFlag = false;

    /** 加载更多期间：锁定不得小于的滚轴位置，避免 reconcile 顶回顶部 */
    private int pinnedMinScrollY = -1;

    /**
     * Kept as a field so onLayout can remove a pending copy before reposting, leaving at most one
     * deferred clamp queued.
     */
    private final Runnable deferredClampRunnable = this::clampScrollYToContentHeight;

    public HomeFeedNestedScrollView(Context context) {
        super(context);
        // The controller is built before its host, and the host's callbacks read touchController
        // only when they are invoked.
        touchController = new HomeFeedScrollTouchController(context);
        touchHost = createTouchHost();
        init();
    }

    public HomeFeedNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchController = new HomeFeedScrollTouchController(context);
        touchHost = createTouchHost();
        init();
    }

    public HomeFeedNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchController = new HomeFeedScrollTouchController(context);
        touchHost = createTouchHost();
        init();
    }

    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        setFillViewport(false);
        setVerticalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5f before truncation rounds to the nearest pixel. For example, 56dp at density
        // 1.75 gives 98.0 + 0.5, which truncates to 98.
        refreshTriggerPx = (int) (64 * density + 0.5f);
        refreshHeaderMaxPx = (int) (96 * density + 0.5f);
        refreshHeaderVisiblePx = (int) (56 * density + 0.5f);
        // Any Y change updates motion tracking. Once the view leaves the top, leftover pull
        // visuals are removed. Only increasing Y, meaning moving toward the end, checks load-more.
        setOnScrollChangeListener((v, sx, sy, oldX, oldY) -> {
            if (sy != oldY) {
                onFeedScrollPositionChanged(sy);
                if (sy > 0) {
                    ensurePullVisualResetWhenScrolled();
                }
                if (sy > oldY) {
                    tryTriggerLoadMore();
                }
            }
        });
    }

    /** RV 相对滚动内容容器顶部的偏移（逐级累加 top，再加内容根的下推位移） */
    private int computeRvTopInScrollContent(@NonNull View rv) {
        // Sums getTop from the RecyclerView up to the scroll child, then adds the content
        // translation. For example, the RV's top of 300 inside parents at top 0, plus a 168 px
        // pull translation, gives 468.
        View contentRoot = getChildCount() > 0 ? getChildAt(0) : null;
        if (contentRoot == null) {
            return 0;
        }
        int top = 0;
        View v = rv;
        while (true) {
            top += v.getTop();
            if (v == contentRoot) {
                if (feedContentRoot != null) {
                    top += (int) feedContentRoot.getTranslationY();
                }
                return top;
            }
            // If the parent chain ends before reaching the scroll child, the RV is not inside this
            // scroll content, so 0 is returned.
            if (!(v.getParent() instanceof View)) {
                return 0;
            }
            v = (View) v.getParent();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // While refreshing or while touch or scroll motion is active, the clamp moves to the next
        // frame and replaces any pending one. Otherwise it runs at once against the fresh layout.
        if (isRefreshing || isFeedScrollMotionActiveForLayout()) {
            removeCallbacks(deferredClampRunnable);
            post(deferredClampRunnable);
        } else {
            clampScrollYToContentHeight();
        }
    }

    /** 加载更多刷新期间最小滚轴 Y（夹紧时使用） */
    public void pinScrollYUntilRelayout(int minScrollY) {
        // Negative values become 0. The pin stays in force until clearScrollPin or scrollToTop
        // resets it to -1.
        pinnedMinScrollY = Math.max(0, minScrollY);
    }

    public void clearScrollPin() {
        pinnedMinScrollY = -1;
        // Unlike noteStableContentHeight, this records the current height even if it shrank,
        // provided both the viewport and the content are measured, before clamping.
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        int scrollContentH = computeScrollContentHeight();
        if (scrollContentH > 0 && vh > 0) {
            lastStableContentHeight = scrollContentH;
        }
        clampScrollYToContentHeight();
    }

    /**
     * Does nothing before the view has a height. For example, with a viewport of 2000 and content
     * of 5000, max is 3000, so a scroll Y of 3400 is moved to 3000.
     */
    private void clampScrollYToContentHeight() {
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (vh <= 0) {
            return;
        }
        int scrollContentH = computeScrollContentHeight();
        int max = computeMaxScrollYFromContentHeight(scrollContentH, vh);
        // With a pin, max is raised to at least the pin. A position below the pin is pushed up to
        // it, and the method returns without recording a stable height.
        if (pinnedMinScrollY >= 0) {
            max = Math.max(max, pinnedMinScrollY);
            if (getScrollY() < pinnedMinScrollY) {
                scrollTo(0, pinnedMinScrollY);
                return;
            }
        }
        if (getScrollY() > max) {
            scrollTo(0, max);
        }
        noteStableContentHeight(scrollContentH, vh);
    }

    /** 当前滚轴最大可滚动 Y */
    private int computeMaxScrollY() {
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (vh <= 0) {
            return 0;
        }
        return computeMaxScrollYFromContentHeight(computeScrollContentHeight(), vh);
    }

    private int computeMaxScrollYFromContentHeight(int scrollContentH, int vh) {
        // For example, an effective height of 5000 with a viewport of 2000 gives 3000. Content
        // shorter than the viewport gives 0.
        int effective = resolveEffectiveContentHeight(scrollContentH, vh);
        return Math.max(0, effective - vh);
    }

    /**
     * 测量瞬间 ch 可能异常偏小（与列表滚动叠加）。滚轴已明显在上半段时若 ch 骤缩，钉住上次稳定值，避免 max 被压低后滚轴被 clamp 回顶部。
     */
    private int resolveEffectiveContentHeight(int scrollContentH, int vh) {
        // Before the content is measured, the last stable height stands in, or 0 if there is none
        // yet.
        if (scrollContentH <= 0) {
            return lastStableContentHeight > 0 ? lastStableContentHeight : 0;
        }
        // For example, with a last stable height of 10000, a new measurement of 8000 (below 8500)
        // and a viewport of 2000, a scroll Y of 600 (above 500) counts as an anomalous shrink, and
        // 10000 is used.
        boolean userScrolledPastQuarter = getScrollY() > vh / 4;
        boolean anomalousShrink =
                lastStableContentHeight > 0
                        && scrollContentH > 0
                        && scrollContentH < (lastStableContentHeight * 0.85)
                        && userScrolledPastQuarter;
        // While loading more or pinned, the effective height never drops below the last stable
        // one.
        if (anomalousShrink || isLoadingMore || pinnedMinScrollY >= 0) {
            return Math.max(scrollContentH, lastStableContentHeight);
        }
        return scrollContentH;
    }

    /**
     * 仅在合理布局下记录高度；短测量高度在列表滚动时跳过，避免 max 被压低导致 clamp 把滚轴顶回顶部。
     */
    private void noteStableContentHeight(int scrollContentH, int vh) {
        if (scrollContentH <= 0) {
            return;
        }
        // During load-more or a pin, the stable height may only grow.
        if (isLoadingMore || pinnedMinScrollY >= 0) {
            if (scrollContentH > lastStableContentHeight) {
                lastStableContentHeight = scrollContentH;
            }
            return;
        }
        // Otherwise a height is accepted when the view is near the bottom or the content fits the
        // viewport, or when it is not a shrink after scrolling more than one viewport. For
        // example, last 10000, new 9000, viewport 2000 and Y 2500 is rejected.
        int max = Math.max(0, scrollContentH - vh);
        boolean nearBottomLayout =
                max <= 0 || getScrollY() >= max - reachBottomThresholdPx();
        if (nearBottomLayout
                || !(scrollContentH < lastStableContentHeight
                && lastStableContentHeight > 0
                && getScrollY() > vh)) {
            lastStableContentHeight = scrollContentH;
        }
    }

    /** 滚动内容高度：RV 顶部偏移 + 列表高度 + 页脚高度；无 RV 时取内容根高度 */
    private int computeScrollContentHeight() {
        // Without the wrapper, the child's height is used. Without the RV, the root's height is
        // used. Any content between the RV and the footer, or below the footer, is not counted.
        if (feedContentRoot == null) {
            if (getChildCount() > 0) {
                return getChildAt(0).getHeight();
            }
            return 0;
        }
        RecyclerView rv = findProductRecyclerView();
        if (rv == null) {
            return feedContentRoot.getHeight();
        }
        return computeRvTopInScrollContent(rv)
                + resolveProductListHeight(rv)
                + resolveLoadMoreFooterHeight();
    }

    private int resolveProductListHeight(@NonNull RecyclerView rv) {
        // Fallback order: the laid-out height, then the cached height of either wrap-content
        // layout manager, then computeVerticalScrollRange with a new State. It returns 0 when
        // there is no layout manager.
        int rvH = rv.getHeight();
        if (rvH > 0) {
            return rvH;
        }
        int cached = 0;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof WrapContentStaggeredGridLayoutManager) {
            cached = ((WrapContentStaggeredGridLayoutManager) lm).getCachedContentHeightPx();
            if (cached > 0) {
                return cached;
            }
        }
        if (lm instanceof WrapContentLinearLayoutManager) {
            cached = ((WrapContentLinearLayoutManager) lm).getCachedContentHeightPx();
            if (cached > 0) {
                return cached;
            }
        }
        if (lm != null) {
            return lm.computeVerticalScrollRange(new RecyclerView.State());
        }
        return cached;
    }

    private int resolveLoadMoreFooterHeight() {
        // Both GONE and INVISIBLE footers add nothing. Before layout, the measured height stands
        // in for the real height.
        if (loadMoreFooterRoot == null || loadMoreFooterRoot.getVisibility() != VISIBLE) {
            return 0;
        }
        int h = loadMoreFooterRoot.getHeight();
        return h > 0 ? h : loadMoreFooterRoot.getMeasuredHeight();
    }

    /** 滚轴离开顶部时彻底撤掉刷新头与下推（主动上拉或下拉后未释放均适用） */
    private void ensurePullVisualResetWhenScrolled() {
        // Skipped during an active pull or refresh so the header in use is not removed.
        if (isRefreshing || isPullingRefresh || feedContentRoot == null) {
            return;
        }
        if (feedContentRoot.getTranslationY() != 0f) {
            feedContentRoot.setTranslationY(0f);
        }
        if (refreshHeaderRoot != null && refreshHeaderRoot.getVisibility() != GONE) {
            refreshHeaderRoot.setVisibility(GONE);
        }
    }

    /** 仅一个子节点时：包一层 FrameLayout，放入商品根与刷新头 */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With zero or several children nothing is wrapped, so feedContentRoot and
        // refreshHeaderRoot stay null and the pull and load-more paths return early.
        if (getChildCount() != 1) {
            return;
        }
        View original = getChildAt(0);
        // The original child has to leave this view before it can be added to the container.
        removeAllViews();

        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // With clipping off, the translated content and the header can draw outside the bounds of
        // their parents.
        container.setClipChildren(false);
        container.setClipToPadding(false);

        feedContentRoot = original;
        container.addView(original, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        // Inflated against the container for its layout params but not attached, then added as a
        // fixed-height view at the top and brought in front of the content.
        refreshHeaderRoot = LayoutInflater.from(getContext())
                .inflate(R.layout.home_feed_refresh_header, container, false);
        refreshProgress = refreshHeaderRoot.findViewById(R.id.home_feed_refresh_progress);
        refreshText = refreshHeaderRoot.findViewById(R.id.home_feed_refresh_text);
        FrameLayout.LayoutParams hdrLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, refreshHeaderVisiblePx);
        hdrLp.gravity = Gravity.TOP;
        container.addView(refreshHeaderRoot, hdrLp);
        container.bringChildToFront(refreshHeaderRoot);
        refreshHeaderRoot.setVisibility(GONE);

        setClipChildren(false);
        setClipToPadding(false);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The footer is looked up by id inside the original child, so load-more UI exists only if
        // that layout contains it.
        bindLoadMoreFooterViews();
        // Leaves the content untranslated and the header GONE at startup.
        resetPullVisual(false);
    }

    private void bindLoadMoreFooterViews() {
        if (feedContentRoot == null) {
            return;
        }
        loadMoreFooterRoot = feedContentRoot.findViewById(R.id.home_feed_footer_root);
        if (loadMoreFooterRoot == null) {
            return;
        }
        loadMoreProgress = loadMoreFooterRoot.findViewById(R.id.home_feed_footer_loading);
        loadMoreText = loadMoreFooterRoot.findViewById(R.id.home_feed_footer_message);
    }

    private HomeFeedScrollTouchController.Host createTouchHost() {
        // Adapter through which the controller reads motion state and asks this view to stop,
        // cancel clicks, or dispatch.
        return new HomeFeedScrollTouchController.Host() {
            @Override
            public boolean isFeedScrollMotionActive() {
                return HomeFeedNestedScrollView.this.isFeedScrollMotionActive();
            }

            @Override
            public boolean isRecentScrollForClickSuppress() {
                return HomeFeedNestedScrollView.this.isRecentScrollForClickSuppress();
            }

            @Override
            public void pulseStopScroll() {
                pulseStopScrollOnContact();
            }

            @Override
            public void cancelChildPendingClicks() {
                cancelProductItemPendingClicks();
            }

            @Override
            public boolean scrollSuperDispatchTouchEvent(MotionEvent ev) {
                // Calls ScrollView's dispatch directly. Going through this class's override would
                // route the event back into the controller.
                return HomeFeedNestedScrollView.super.dispatchTouchEvent(ev);
            }

            @Override
            public void afterNearBottomCheck() {
                // Posted so the near-bottom check runs after the current event has been processed.
                post(HomeFeedNestedScrollView.this::tryTriggerLoadMore);
            }

            @Override
            public void onGestureFinished(boolean blockClick) {
                if (blockClick) {
                    // 拦截点击时延后清理，让本次手势的点击仍被抑制
                    postDelayed(touchController::clearAfterClickDispatch, RECENT_SCROLL_SUPPRESS_MS);
                } else {
                    // When no click was blocked, click state is cleared at once.
                    touchController.clearAfterClickDispatch();
                }
            }
        };
    }

    public void setLoadMoreListener(@Nullable LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enable) {
        // Disabling also hides the footer, which clears isLoadingMore.
        this.enableLoadMore = enable;
        if (!enable) {
            hideLoadMoreFooter();
        }
    }

    public void resetLoadMoreNoMoreData() {
        // Re-allows triggers after a no-more-data state.
        loadMoreNoMore = false;
        hideLoadMoreFooter();
    }

    public void finishLoadMore() {
        // A previous no-more state keeps its message. The reconcile is posted so it clamps after
        // the new items have laid out. The scroll pin is not cleared here.
        isLoadingMore = false;
        if (loadMoreNoMore) {
            showLoadMoreNoMore();
        } else {
            hideLoadMoreFooter();
        }
        post(this::finishLoadMoreScrollReconcile);
    }

    public void finishLoadMoreWithNoMoreData() {
        loadMoreNoMore = true;
        isLoadingMore = false;
        showLoadMoreNoMore();
        post(this::finishLoadMoreScrollReconcile);
    }

    /**
     * 加载结束、内容变化后重新夹紧滚轴位置。
     */
    private void finishLoadMoreScrollReconcile() {
        reconcileScrollAfterContentChange();
    }

    public void showLoadMoreLoading() {
        // Does nothing once there is no more data or when no footer exists. isLoadingMore is set
        // before the pin so the effective height is held at its stable value.
        if (loadMoreNoMore || loadMoreFooterRoot == null) {
            return;
        }
        isLoadingMore = true;
        // Pinning the current Y keeps the footer appearing and later relayouts from pulling the
        // position upward.
        if (getScrollY() > 0) {
            pinScrollYUntilRelayout(getScrollY());
        }
        loadMoreFooterRoot.setVisibility(VISIBLE);
        if (loadMoreProgress != null) {
            loadMoreProgress.setVisibility(VISIBLE);
        }
        if (loadMoreText != null) {
            loadMoreText.setText(R.string.home_footer_loading);
        }
        post(this::reconcileScrollAfterContentChange);
    }

    public void showLoadMoreNoMore() {
        if (loadMoreFooterRoot == null) {
            return;
        }
        // Leaves isLoadingMore as it is.
        loadMoreFooterRoot.setVisibility(VISIBLE);
        if (loadMoreProgress != null) {
            loadMoreProgress.setVisibility(GONE);
        }
        if (loadMoreText != null) {
            loadMoreText.setText(R.string.home_footer_no_more);
        }
        post(this::reconcileScrollAfterContentChange);
    }

    public void hideLoadMoreFooter() {
        // Hiding the footer always ends the loading state.
        isLoadingMore = false;
        if (loadMoreFooterRoot != null) {
            loadMoreFooterRoot.setVisibility(GONE);
        }
        if (loadMoreProgress != null) {
            loadMoreProgress.setVisibility(GONE);
        }
        post(this::reconcileScrollAfterContentChange);
    }

    private void reconcileScrollAfterContentChange() {
        clampScrollYToContentHeight();
    }

    public void setOnRefreshListener(@Nullable RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void finishRefresh() {
        // Removes the header and the translation, then clamps on the next frame, after the
        // refreshed content has had a chance to lay out.
        isRefreshing = false;
        isPullingRefresh = false;
        pullDistancePx = 0;
        resetPullVisual(false);
        post(this::reconcileScrollAfterContentChange);
    }

    @Override
    public boolean isUserTouchActive() {
        return touchController.isTouchActive();
    }

    @Override
    public boolean shouldSuppressItemClick() {
        // Also suppresses clicks within 550 ms of the last inertial mark or stop-on-contact.
        return touchController.shouldSuppressItemClick() || isRecentScrollForClickSuppress();
    }

    @Override
    public void haltScrollOnTouch() {
        haltScrollImmediately();
    }

    @Override
    public void haltScrollFromExternal() {
        // An external halt goes through the controller, while haltScrollOnTouch stops motion
        // directly.
        touchController.notifyExternalStop(touchHost);
    }

    public void pulseStopOnContact(@Nullable MotionEvent ev) {
        // Forwarded only for the actions the helper treats as touch stops.
        if (RecyclerViewScrollHelper.isTouchStopAction(ev)) {
            touchController.pulseStopOnContact(touchHost);
        }
    }

    public void resetTouchSession() {
        touchController.resetSession();
        isPullingRefresh = false;
        pullEnabledAtDown = false;
        pullUpGestureLocked = false;
        pullDistancePx = 0;
        // A refresh in progress keeps its header and offset. Only gesture state is discarded.
        if (!isRefreshing) {
            resetPullVisual(false);
        }
        inertialScrollFlag = false;
        removeCallbacks(clearInertialScrollFlag);
    }

    public boolean isFeedScrollMotionActiveForLayout() {
        return touchController.isTouchActive() || isFeedScrollMotionActive();
    }

    public void attachProductClickGuard(RecyclerView productRv) {
        attachProductClickGuardTo(productRv);
    }

    /** 为商品列表视图挂触摸守卫：按下时停住滚动，滚动中抬起则取消待执行的点击 */
    public void attachProductClickGuardTo(View view) {
        // Stops motion on contact, and during moves while both touch and feed motion are active.
        // It returns false so the view still gets every event. This replaces any touch listener
        // already set on the view.
        view.setOnTouchListener((v, event) -> {
            if (RecyclerViewScrollHelper.isTouchStopAction(event)) {
                pulseStopScrollOnContact();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                    && touchController.isTouchActive()
                    && isFeedScrollMotionActive()) {
                pulseStopScrollOnContact();
            }
            int action = event.getActionMasked();
            // On UP or CANCEL while clicks are suppressed, clicks pending anywhere in the feed are
            // cancelled.
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                    && shouldSuppressItemClick()) {
                cancelProductItemPendingClicks();
            }
            return false;
        });
    }

    public void clampScrollAfterProductRelayout() {
        clampScrollYToContentHeight();
    }

    public void scrollToTop() {
        // The pin is dropped first, otherwise the next clamp would push the position back to it.
        pinnedMinScrollY = -1;
        scrollTo(0, 0);
    }

    /** 在滚轴停稳后再执行；等待超时则直接执行 */
    public static void runWhenIdle(@NonNull HomeFeedNestedScrollView scrollView, @NonNull Runnable action) {
        // Dropped if the view is detached. If already settled, the action is posted. Otherwise the
        // state is polled every 32 ms, and the action is posted anyway once 1500 ms have passed.
        if (!scrollView.isAttachedToWindow()) {
            return;
        }
        if (scrollView.isScrollSettled()) {
            scrollView.post(action);
            return;
        }
        scrollView.post(() ->
                runWhenIdlePoll(scrollView, action, SystemClock.uptimeMillis()));
    }

    private static void runWhenIdlePoll(
            @NonNull HomeFeedNestedScrollView scrollView,
            @NonNull Runnable action,
            long startedAtMs) {
        if (!scrollView.isAttachedToWindow()) {
            return;
        }
        // Once settled, the action runs inside the poll callback itself, without another post.
        if (scrollView.isScrollSettled()) {
            action.run();
            return;
        }
        if (SystemClock.uptimeMillis() - startedAtMs > RUN_WHEN_IDLE_MAX_WAIT_MS) {
            scrollView.post(action);
            return;
        }
        scrollView.postDelayed(
                () -> runWhenIdlePoll(scrollView, action, startedAtMs),
                32L);
    }

    private boolean isScrollSettled() {
        // Settled requires no active touch, no inertial flag, no running scroller, no Y change
        // within 100 ms, and no inertial mark within 120 ms.
        if (touchController.isTouchActive() || inertialScrollFlag) {
            return false;
        }
        return !isInertialScrollActive();
    }

    private void cancelProductItemPendingClicks() {
        if (feedContentRoot != null) {
            cancelPendingInputEventsRecursive(feedContentRoot);
        }
    }

    private static void cancelPendingInputEventsRecursive(@NonNull View view) {
        // Applied to every view in the subtree so a queued click on any item is dropped.
        view.cancelPendingInputEvents();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                cancelPendingInputEventsRecursive(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Gesture state is cleared before detaching so a half-finished pull leaves no translated
        // content behind.
        resetTouchSession();
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing window focus mid-gesture stops all motion and discards the gesture.
        if (!hasWindowFocus) {
            haltScrollImmediately();
            resetTouchSession();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Every Y change also goes through motion tracking here. noteKineticScroll stamps only
        // when Y differs from its last recorded value.
        if (t != oldt) {
            onFeedScrollPositionChanged(t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the controller is consuming a tap on moving content, the event is intercepted so
        // children never receive it.
        if (touchController.isConsumeInertialTap()) {
            return true;
        }
        // Once a pull has started, or while refreshing, moves are intercepted so children stop
        // receiving them.
        if (refreshListener != null || isRefreshing) {
            handlePullToRefresh(ev);
            if (isPullingRefresh || isRefreshing) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // All touch goes through the controller, which passes events on through
        // scrollSuperDispatchTouchEvent.
        return touchController.dispatchTouchEvent(touchHost, ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchController.isConsumeInertialTap()) {
            return true;
        }
        // Pull handling also runs here for events that reach the ScrollView itself, for example
        // when no child took the down.
        if (handlePullToRefresh(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A child that disallows interception during active touch takes the gesture, so the pull
        // is abandoned. A refresh keeps its header.
        if (disallowIntercept && touchController.isTouchActive()) {
            isPullingRefresh = false;
            pullUpGestureLocked = false;
            pullDistancePx = 0;
            if (!isRefreshing) {
                resetPullVisual(false);
            }
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    private void onFeedScrollPositionChanged(int scrollY) {
        noteKineticScroll(scrollY);
        // Any Y change during a scroller animation or within 100 ms of the previous change counts
        // as inertial motion.
        if (isScrollerRunning() || isKineticallyScrolling()) {
            markInertialScroll();
        }
    }

    private void markInertialScroll() {
        inertialScrollFlag = true;
        lastInertialScrollMs = SystemClock.uptimeMillis();
        removeCallbacks(clearInertialScrollFlag);
        postDelayed(clearInertialScrollFlag, SCROLL_IDLE_DEBOUNCE_MS);
    }

    private boolean isInertialScrollActive() {
        // Also true for 120 ms after the last mark, even after the flag was cleared.
        if (inertialScrollFlag || isScrollerRunning() || isKineticallyScrolling()) {
            return true;
        }
        if (lastInertialScrollMs <= 0L) {
            return false;
        }
        return SystemClock.uptimeMillis() - lastInertialScrollMs < SCROLL_IDLE_DEBOUNCE_MS;
    }

    private boolean isRecentScrollForClickSuppress() {
        if (lastInertialScrollMs <= 0L) {
            return false;
        }
        return SystemClock.uptimeMillis() - lastInertialScrollMs < RECENT_SCROLL_SUPPRESS_MS;
    }

    private boolean isAtTopForPullRefresh() {
        // Both checks have to agree that the view is at the top.
        return getScrollY() <= 0 && !canScrollVertically(-1);
    }

    /**
     * Returns whether the event was consumed. While refreshing, MOVE, UP and CANCEL are consumed
     * so the content cannot be dragged, but DOWN is not.
     */
    private boolean handlePullToRefresh(MotionEvent ev) {
        if (refreshListener == null || refreshHeaderRoot == null) {
            return false;
        }
        if (isRefreshing) {
            int action = ev.getActionMasked();
            return action == MotionEvent.ACTION_MOVE
                    || action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_CANCEL;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // State is fixed at DOWN. Whether the gesture began at the top decides the whole
                // gesture.
                pullStartY = ev.getY();
                pullEnabledAtDown = isAtTopForPullRefresh();
                pullUpGestureLocked = false;
                isPullingRefresh = false;
                pullDistancePx = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                // Once the view has left the top, or the gesture did not start there, any visible
                // pull is withdrawn.
                if (!pullEnabledAtDown || !isAtTopForPullRefresh()) {
                    if (isPullingRefresh) {
                        resetPullVisual(false);
                    }
                    return false;
                }
                // For example, with slop 24 at density 3, dy 200 gives a pull of 200 (under the
                // 288 cap), which passes the 192 trigger. dy 300 is capped at 288.
                float dy = ev.getY() - pullStartY;
                if (dy > touchSlop()) {
                    pullUpGestureLocked = false;
                    isPullingRefresh = true;
                    pullDistancePx = (int) Math.min(refreshHeaderMaxPx, dy);
                    applyPullVisual(pullDistancePx);
                    return true;
                }
                // An upward move beyond slop, or an earlier lock, turns the pull off for the
                // remaining moves.
                if (pullUpGestureLocked || dy < -touchSlop()) {
                    pullUpGestureLocked = true;
                    pullEnabledAtDown = false;
                    if (isPullingRefresh) {
                        resetPullVisual(false);
                    }
                    return false;
                }
                // Inside the slop band, moves stay consumed only if a pull is already showing.
                return isPullingRefresh;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isPullingRefresh) {
                    return false;
                }
                // Releasing at or past the trigger starts the refresh. Otherwise the content
                // springs back. CANCEL is treated like UP.
                if (pullDistancePx >= refreshTriggerPx) {
                    startRefreshing();
                } else {
                    resetPullVisual(false);
                }
                isPullingRefresh = false;
                pullEnabledAtDown = false;
                return true;
            default:
                return false;
        }
    }

    private int touchSlop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private void startRefreshing() {
        isRefreshing = true;
        isPullingRefresh = false;
        // The content is held at exactly the trigger distance while refreshing, and the listener
        // is called synchronously afterwards.
        pullDistancePx = refreshTriggerPx;
        applyPullVisual(pullDistancePx);
        updateRefreshHeaderUi(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private void applyPullVisual(int distancePx) {
        if (distancePx <= 0 && !isRefreshing) {
            resetPullVisual(false);
            return;
        }
        // While refreshing, the offset is fixed at refreshTriggerPx whatever distance is passed
        // in.
        int offset = isRefreshing ? refreshTriggerPx : distancePx;
        if (feedContentRoot != null) {
            feedContentRoot.setTranslationY(offset);
        }
        if (refreshHeaderRoot == null) {
            return;
        }
        refreshHeaderRoot.setVisibility(VISIBLE);
        refreshHeaderRoot.setTranslationY(0);
        updateRefreshHeaderUi(isRefreshing);
    }

    private void resetPullVisual(boolean keepHeader) {
        isPullingRefresh = false;
        pullDistancePx = 0;
        // With keepHeader the content is held at the trigger distance and the header stays
        // visible. Otherwise both are reset.
        if (feedContentRoot != null && !keepHeader) {
            feedContentRoot.setTranslationY(0);
        }
        if (refreshHeaderRoot == null) {
            return;
        }
        if (!keepHeader) {
            refreshHeaderRoot.setVisibility(GONE);
            refreshHeaderRoot.setTranslationY(0);
            updateRefreshHeaderUi(false);
        } else if (feedContentRoot != null) {
            feedContentRoot.setTranslationY(refreshTriggerPx);
            refreshHeaderRoot.setVisibility(VISIBLE);
        }
    }

    private void updateRefreshHeaderUi(boolean refreshing) {
        if (refreshProgress == null || refreshText == null) {
            return;
        }
        refreshProgress.setVisibility(refreshing ? VISIBLE : GONE);
        // A pull of 0 while not refreshing leaves the header text as it was.
        if (refreshing) {
            refreshText.setText(R.string.home_refreshing);
        } else if (pullDistancePx >= refreshTriggerPx) {
            refreshText.setText(R.string.home_release_to_refresh);
        } else if (pullDistancePx > 0) {
            refreshText.setText(R.string.home_pull_to_refresh);
        }
    }

    public void pulseStopScrollOnContact() {
        // Stops this view's scroller and every RecyclerView fling under the content. It stamps
        // lastInertialScrollMs now, so the 120 ms idle window and the 550 ms click window restart
        // from the contact.
        abortScrollerAnimation();
        stopAllNestedRecyclerViewFlings(feedContentRoot);
        inertialScrollFlag = false;
        removeCallbacks(clearInertialScrollFlag);
        lastInertialScrollMs = SystemClock.uptimeMillis();
        post(this::clampScrollYToContentHeight);
    }

    public void haltScrollImmediately() {
        pulseStopScrollOnContact();
    }

    public boolean isFeedScrollMotionActive() {
        return HomeFeedScrollTouchPolicy.isFeedScrollMotionActive(this);
    }

    public boolean isScrollerOrInertialActive() {
        return isScrollerRunning() || isInertialScrollActive();
    }

    /** 滚轴已到顶或到底（误差在 touchSlop 以内） */
    public boolean isAtVerticalScrollEdge() {
        // True when there is no height or nothing to scroll. It uses the raw content height rather
        // than the effective one. For example, with a max of 3000 and slop 24, Y values from 0 to
        // 24 and from 2976 upward count as edges.
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (vh <= 0) {
            return true;
        }
        int max = Math.max(0, computeScrollContentHeight() - vh);
        if (max <= 0) {
            return true;
        }
        int slop = touchSlop();
        return getScrollY() <= slop || getScrollY() >= max - slop;
    }

    /** 距滚轴最后一次 onScrollChanged / Fling 位移约多少毫秒；未滚动过返回 -1 */
    public long getMillisSinceLastFeedScrollMotion() {
        // Uses the later of the inertial mark and the kinetic change. It returns -1 if neither has
        // happened yet.
        long last = Math.max(lastInertialScrollMs, lastKineticScrollUptimeMs);
        if (last <= 0L) {
            return -1L;
        }
        return SystemClock.uptimeMillis() - last;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each animation frame with the scroller running refreshes the inertial mark.
        if (isScrollerRunning()) {
            markInertialScroll();
        }
    }

    private void noteKineticScroll(int currentScrollY) {
        long now = SystemClock.uptimeMillis();
        // The first call only records Y. Later calls stamp the time only when Y differs from the
        // previous value.
        if (lastKineticScrollY >= 0 && currentScrollY != lastKineticScrollY) {
            lastKineticScrollUptimeMs = now;
        }
        lastKineticScrollY = currentScrollY;
    }

    private boolean isKineticallyScrolling() {
        if (lastKineticScrollUptimeMs <= 0L) {
            return false;
        }
        return SystemClock.uptimeMillis() - lastKineticScrollUptimeMs < KINETIC_SCROLL_WINDOW_MS;
    }

    private boolean isScrollerRunning() {
        // Without access to the scroller, this reports false.
        OverScroller scroller = resolveScroller();
        if (scroller == null) {
            return false;
        }
        if (!scroller.isFinished()) {
            return true;
        }
        // 已结束但仍有残余速度时也视为在滚动
        return Math.abs(scroller.getCurrVelocity()) > MIN_SCROLLER_VELOCITY;
    }

    /** 反射取 ScrollView 内部的滚动器 */
    @Nullable
    private OverScroller resolveScroller() {
        // Tries each field name in turn on ScrollView. Any reflection failure is swallowed, and
        // null is returned if neither field holds an OverScroller.
        for (String name : new String[]{"mScroller", "mOverScroller"}) {
            try {
                Field field = ScrollView.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(this);
                if (value instanceof OverScroller) {
                    return (OverScroller) value;
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    private void abortScrollerAnimation() {
        OverScroller scroller = resolveScroller();
        if (scroller != null) {
            scroller.forceFinished(true);
        }
        scrollTo(getScrollX(), getScrollY());
    }

    private static void stopAllNestedRecyclerViewFlings(@Nullable View root) {
        if (root == null) {
            return;
        }
        // Every RecyclerView in the subtree, including nested ones, has its fling stopped.
        if (root instanceof RecyclerView) {
            RecyclerViewScrollHelper.stopFlingImmediately((RecyclerView) root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                stopAllNestedRecyclerViewFlings(group.getChildAt(i));
            }
        }
    }

    @Nullable
    private RecyclerView findProductRecyclerView() {
        // Searched by id from this view downward. Any other view type yields null.
        View v = findViewById(R.id.rv_home_unified);
        return v instanceof RecyclerView ? (RecyclerView) v : null;
    }

    /** 当前不同步嵌套 RV 滚动 */
    public void syncNestedProductListScroll() {
        // intentionally empty
    }

    public void tryTriggerLoadMore() {
        // Guards run in order: feature disabled, no listener or no content, then no more data,
        // already loading or refreshing, then not near the bottom.
        if (!enableLoadMore || loadMoreListener == null || feedContentRoot == null) {
            return;
        }
        if (loadMoreNoMore || isLoadingMore || isRefreshing) {
            return;
        }
        if (!isNearBottom()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // isLoadingMore is set only by showLoadMoreLoading, so repeated calls before that are
        // limited by this 400 ms debounce.
        if (now - lastLoadMoreTriggerMs < LOAD_MORE_DEBOUNCE_MS) {
            return;
        }
        lastLoadMoreTriggerMs = now;
        loadMoreListener.onNearBottom();
    }

    private int reachBottomThresholdPx() {
        return (int) (REACH_BOTTOM_DP * getResources().getDisplayMetrics().density + 0.5f);
    }

    private boolean isNearBottom() {
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (vh <= 0) {
            return false;
        }
        // Uses the raw content height. For example, with content 5000 and viewport 2000, max is
        // 3000, so the view is near the bottom from Y 2640 at density 3. Content that fits the
        // viewport always counts as near.
        int max = Math.max(0, computeScrollContentHeight() - vh);
        if (max <= 0) {
            return true;
        }
        return getScrollY() >= max - reachBottomThresholdPx();
    }
}
