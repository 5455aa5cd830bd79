/*
 * Drives the home screen's single scrolling list, which holds a header view, the current tab's
 * products, an empty-state slot and a footer, all joined through one ConcatAdapter. Each tab's
 * product adapter is registered by index (the tabs are the hidden fragments added by
 * ensureHiddenFragments). selectTab swaps a waterfall bridge for the chosen tab into the list,
 * just before the empty slot. Scroll callbacks turn pull-to-refresh on and off, and show a
 * floating tab bar once the header's tabs pass the toolbar; the bar uses an enter threshold and a
 * lower exit threshold. setup must run first, because it creates the header binding and the
 * adapters that the other methods use; sticky-tab logic stays idle until setupTabSticky supplies
 * its views.
 */
package com.brilalio.merchant.helper;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.GoodsHomeCollectRVAdapter;
import com.brilalio.merchant.bean.IndexTabBean;
import com.brilalio.merchant.databinding.FragmentHomeTestBinding;
import com.brilalio.merchant.databinding.LayoutHomeHeaderScrollBinding;
import com.brilalio.merchant.viewmodel.fragment.home.HomeChildrenFragmentFirst;
import com.brilalio.merchant.viewmodel.fragment.home_children.HomeChildrenFragmentOther;
import com.brilalio.merchant.views.CustomRefreshLayout;
import com.brilalio.merchant.views.InstantStopRecyclerView;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页统一滚动：同一 RecyclerView 包含头部、Tab、商品列表。
 * <p>
 * 商品数据在各隐藏 Fragment 的 Adapter 中；此处用瀑布流适配器把当前 Tab 的数据桥接到统一列表。
 */
public class HomeUnifiedScrollController {

    /**
     * Supplies the paging state, handles next-page requests and re-syncs the footer after a tab
     * switch.
     */
    private final HomeUnifiedProductHost host;
    private final Fragment fragment;
    private final FragmentHomeTestBinding binding;

    private LayoutHomeHeaderScrollBinding headerBinding;
    private ConcatAdapter concatAdapter;
    private HomeHeaderAdapter headerAdapter;
    private HomeProductListEmptyAdapter listEmptyAdapter;
    private HomeProductListFooterAdapter listFooterAdapter;

    /**
     * The current tab's source adapter and the bridge built on it; removeProductAdapter clears
     * both together, so either both are set or both are null.
     */
    private GoodsHomeCollectRVAdapter activeProductAdapter;
    private HomeProductWaterfallAdapter activeWaterfallAdapter;

    /**
     * Keyed by tab index; attaching the same index again replaces the earlier adapter and
     * load-more runnable.
     */
    private final Map<Integer, GoodsHomeCollectRVAdapter> tabAdapters = new HashMap<>();
    private final Map<Integer, Runnable> tabLoadMoreRunnables = new HashMap<>();

    /** 是否允许下拉刷新（滚到头 true，下滑一格立即 false，上滑回到顶部即 true） */
    private boolean refreshEnabledAtTop = true;
    /**
     * Set by saveScrollState and consumed once by restoreScrollStateIfNeeded; while it is
     * non-null, applyToolbarPadding skips its reset to position 0 so the restore is not undone.
     */
    private Parcelable savedScrollState;

    /**
     * Starts at 0, so when tab 0's adapter is attached it is shown at once without a selectTab
     * call.
     */
    private int currentTabIndex = 0;
    private LinearLayout headerTabContainer;
    private View stickyTabBar;
    private View anchorToolbar;
    /** recyclerView 滚动像素达到此值时，认为 Tab 已滚出头部锚点 */
    private int tabStickyScrollThreshold = -1;
    /** 吸顶滞回：退出阈值 = 进入阈值 − 滞回量 */
    private int tabStickyHysteresisPx = -1;
    /**
     * Three states: null means unknown, so the next applyTabStickyVisibility call always sets
     * visibility instead of treating the call as a repeat.
     */
    private Boolean tabStickyApplied;

    private HomeChildrenPagingHelper.Callback unifiedPagingCallback;

    /** 延迟重算 Tab 吸顶阈值 */
    private final Runnable deferredStickyThresholdRecalc = this::recalculateStickyThresholdWhenIdle;
    /** 合并快速滚动/布局稳定后的上拉检测 */
    private final Runnable deferredCheckLoadMore = this::runDeferredCheckLoadMore;

    /**
     * Only stores references; no view is touched until setup runs.
     */
    public HomeUnifiedScrollController(HomeUnifiedProductHost host, Fragment fragment, FragmentHomeTestBinding binding) {
        this.host = host;
        this.fragment = fragment;
        this.binding = binding;
    }

    public void setup(View.OnClickListener myClick) {
        InstantStopRecyclerView rv = binding.rvHomeUnified;
        // 性能：LinearLayoutManager 预取，拖动时缓存更多 item，减轻加载空白
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.requireContext());
        layoutManager.setItemPrefetchEnabled(true);
        layoutManager.setInitialPrefetchItemCount(6);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(false);
        rv.setItemViewCacheSize(20);

        // Inflated with no parent; its root becomes the single item of the header adapter.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()),
                R.layout.layout_home_header_scroll, null, false);
        headerBinding.setMyClick(myClick);
        headerAdapter = new HomeHeaderAdapter(headerBinding.getRoot());
        listEmptyAdapter = new HomeProductListEmptyAdapter();
        listFooterAdapter = new HomeProductListFooterAdapter();
        // Initial order is header, empty slot, footer; showProductAdapter later inserts products
        // before the empty slot, giving header, products, empty, footer.
        concatAdapter = new ConcatAdapter(headerAdapter, listEmptyAdapter, listFooterAdapter);
        rv.setAdapter(concatAdapter);
        // 头部高度变化时重算 Tab 吸顶阈值
        headerBinding.getRoot().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // Only a change in height moves the tab's scroll offset, so other layout passes do not
            // invalidate the threshold.
            if (b - t != ob - ot) {
                scheduleStickyThresholdRecalc();
            }
        });

        rv.setSaveEnabled(true);
        rv.setClipToPadding(false);
        rv.setClipChildren(false);
        // 滚动时关闭 item 动画可减轻卡顿
        rv.setItemAnimator(null);

        configureHomeRefreshHeader();
        applyToolbarPadding(rv);
        RecyclerViewScrollHelper.applyHomeProductListFlingDamping(rv);
        HomeListGlideScrollPauseHelper.attach(rv, fragment.requireContext());

        // 接近底部时由 App 自动请求下一页，禁用 SmartRefresh 默认上拉加载
        binding.fragmentHomeRefresh.setEnableLoadMore(false);

        // Each method first checks that the fragment is still added, so automatic paging stops
        // once the fragment is removed or detached.
        unifiedPagingCallback = new HomeChildrenPagingHelper.Callback() {
            @Override
            public boolean canAutoLoadMore() {
                return isFragmentPagingReady() && host.canHomeAutoLoadMore();
            }

            @Override
            public boolean isPagingInFlight() {
                return isFragmentPagingReady() && host.isHomePagingInFlight();
            }

            @Override
            public void requestNextPage() {
                if (!isFragmentPagingReady()) {
                    return;
                }
                host.requestHomeNextPage();
            }
        };
        HomeChildrenPagingHelper.attachNearBottomAutoPaging(rv, binding.fragmentHomeRefresh, unifiedPagingCallback, true);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Layout passes can report onScrolled with no movement; skipping these keeps the
                // refresh and sticky state from being re-evaluated without a real scroll.
                if (dy == 0) {
                    return;
                }
                updateRefreshEnabledByScroll(recyclerView, dy);
                updateTabStickyOnScroll(recyclerView, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A threshold invalidated during a fling is rebuilt here, once the list settles
                // and positions are stable.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && tabStickyScrollThreshold < 0) {
                    recalculateStickyThresholdWhenIdle();
                }
            }
        });
        // Until this line runs the hysteresis stays -1, and updateTabStickyState falls back to
        // reading the same dimension itself.
        tabStickyHysteresisPx = (int) fragment.requireContext().getResources().getDimension(R.dimen.dp_8);
    }

    /**
     * Tab 吸顶：头部 Tab 滚出 Toolbar 下方后显示悬浮 Tab 条。
     */
    public void setupTabSticky(LinearLayout headerTabs, View stickyBar, View toolbar) {
        // Threshold and visibility start from a clean state; the bar stays hidden until a scroll
        // proves the tabs have left the header.
        this.headerTabContainer = headerTabs;
        this.stickyTabBar = stickyBar;
        this.anchorToolbar = toolbar;
        stickyBar.setVisibility(View.GONE);
        tabStickyScrollThreshold = -1;
        // Tab 高度变化时重算吸顶阈值
        headerTabs.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (b - t != ob - ot) {
                scheduleStickyThresholdRecalc();
            }
        });
        // Posted so that the toolbar height is measured before it is used as the bar's top margin.
        anchorToolbar.post(this::positionStickyTabBar);
    }

    private void invalidateTabStickyThreshold() {
        tabStickyScrollThreshold = -1;
    }

    /** 使阈值失效，并排队到下一拍重算。 */
    private void scheduleStickyThresholdRecalc() {
        // Removing before posting merges bursts of layout changes into a single recalculation on
        // the next frame.
        invalidateTabStickyThreshold();
        InstantStopRecyclerView rv = binding.rvHomeUnified;
        rv.removeCallbacks(deferredStickyThresholdRecalc);
        rv.post(deferredStickyThresholdRecalc);
    }

    /** 列表空闲时重算阈值并更新吸顶状态；滚动中则延后。 */
    private void recalculateStickyThresholdWhenIdle() {
        InstantStopRecyclerView rv = binding.rvHomeUnified;
        if (!rv.isAttachedToWindow()) {
            return;
        }
        if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            rv.removeCallbacks(deferredStickyThresholdRecalc);
            rv.post(deferredStickyThresholdRecalc);
            return;
        }
        if (tabStickyScrollThreshold < 0) {
            recalculateTabStickyScrollThreshold();
        }
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        int firstTop = 0;
        if (lm instanceof LinearLayoutManager) {
            View first = ((LinearLayoutManager) lm).findViewByPosition(0);
            if (first != null) {
                // While the header is on screen, padding minus its top is the scrolled distance;
                // for example, a padding of 120 and a header top of -80 give 200.
                firstTop = rv.getPaddingTop() - first.getTop();
            }
        }
        // A zero or negative value means the header is at rest or off screen, so the list's own
        // scroll offset is used instead.
        final int scrolledPx = firstTop > 0 ? firstTop : rv.computeVerticalScrollOffset();
        updateTabStickyState(scrolledPx);
    }

    /**
     * Places the floating bar directly under the toolbar, with the same side inset as the list
     * padding, but only inside a FrameLayout; it then schedules a recalculation because the
     * positions changed.
     */
    private void positionStickyTabBar() {
        if (stickyTabBar == null || anchorToolbar == null) {
            return;
        }
        ViewGroup.LayoutParams lp = stickyTabBar.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
            int padding = (int) fragment.requireContext().getResources().getDimension(R.dimen.dp_7);
            flp.topMargin = anchorToolbar.getHeight();
            flp.leftMargin = padding;
            flp.rightMargin = padding;
            stickyTabBar.setLayoutParams(flp);
        }
        scheduleStickyThresholdRecalc();
    }

    /** Tab 刷新后重算吸顶阈值并更新覆盖层可见性 */
    public void refreshTabStickyState() {
        scheduleStickyThresholdRecalc();
        binding.rvHomeUnified.post(() -> {
            recalculateTabStickyScrollThreshold();
            updateTabStickyState(binding.rvHomeUnified.computeVerticalScrollOffset());
        });
    }

    /**
     * 保存列表位置，供之后恢复。
     */
    public void saveScrollState() {
        // The layout manager's own state is kept, so a restore brings back both the position and
        // its pixel offset.
        RecyclerView.LayoutManager lm = binding.rvHomeUnified.getLayoutManager();
        if (lm != null) {
            savedScrollState = lm.onSaveInstanceState();
        }
    }

    /**
     * Clears the saved state before posting, so each save is restored at most once; the restore is
     * posted so that it runs after layout.
     */
    public void restoreScrollStateIfNeeded() {
        Parcelable state = savedScrollState;
        if (state == null) {
            return;
        }
        savedScrollState = null;
        InstantStopRecyclerView rv = binding.rvHomeUnified;
        rv.post(() -> {
            RecyclerView.LayoutManager lm = rv.getLayoutManager();
            if (lm == null) {
                return;
            }
            try {
                // A failing restore is swallowed, and the list stays where it is.
                lm.onRestoreInstanceState(state);
            } catch (Exception ignored) {
            }
            // The cached visibility is reset so that the bar is reapplied for the restored offset
            // even if the cached value looks unchanged.
            tabStickyApplied = null;
            updateTabStickyState(rv.computeVerticalScrollOffset());
        });
    }

    /**
     * Resets everything tied to the scroll position: the pending restore, the refresh flag, the
     * sticky cache and the threshold.
     */
    public void scrollToTop() {
        savedScrollState = null;
        refreshEnabledAtTop = true;
        binding.fragmentHomeRefresh.setEnableRefresh(true);
        tabStickyApplied = null;
        invalidateTabStickyThreshold();
        InstantStopRecyclerView rv = binding.rvHomeUnified;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(0, 0);
        } else {
            rv.scrollToPosition(0);
        }
        rv.post(this::recalculateStickyThresholdWhenIdle);
    }

    /**
     * 滚动时更新 Tab 吸顶：头部整体滚出即吸顶，头部回到顶部即取消。
     */
    private void updateTabStickyOnScroll(RecyclerView rv, int dy) {
        if (headerTabContainer == null || stickyTabBar == null) {
            return;
        }
        boolean applied = Boolean.TRUE.equals(tabStickyApplied);
        if (applied && dy > 0) {
            return;
        }
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        int first = llm.findFirstVisibleItemPosition();
        if (first > 0) {
            if (!applied) {
                applyTabStickyVisibility(true);
            }
            return;
        }
        // A first position of -1 means no item is visible, so nothing can be measured.
        if (first != 0) {
            return;
        }
        View anchor = llm.findViewByPosition(0);
        if (anchor == null) {
            return;
        }
        // Position 0 is the header, so the top padding minus its top is how far the list has
        // scrolled into it. This only holds while the header is on screen.
        int scrolledPx = rv.getPaddingTop() - anchor.getTop();
        // At or above the header's resting position the bar is always hidden.
        if (scrolledPx <= 0) {
            if (Boolean.TRUE.equals(tabStickyApplied)) {
                applyTabStickyVisibility(false);
            }
            return;
        }
        int enterAt = tabStickyScrollThreshold;
        // Example with threshold 300 and hysteresis 24: while hidden, a scroll of 250 (below 276)
        // returns here; at 280 it reaches updateTabStickyState, which still needs 300 to show the
        // bar.
        if (!applied && enterAt > 0 && scrolledPx < enterAt - tabStickyHysteresisPx) {
            return;
        }
        updateTabStickyState(scrolledPx);
    }

    /** @param recyclerViewScrolledPx 列表已滚动像素 */
    private void updateTabStickyState(int recyclerViewScrolledPx) {
        if (headerTabContainer == null || stickyTabBar == null || anchorToolbar == null) {
            return;
        }
        // With no tabs, or tabs not yet measured, there is nothing to pin, so the bar is hidden.
        if (headerTabContainer.getChildCount() == 0 || headerTabContainer.getHeight() <= 0) {
            applyTabStickyVisibility(false);
            return;
        }
        InstantStopRecyclerView rv = binding.rvHomeUnified;
        if (recyclerViewScrolledPx <= 0) {
            applyTabStickyVisibility(false);
            return;
        }
        // Computed lazily; if the tabs are not measured yet, the current visibility is left
        // unchanged instead of guessed.
        if (tabStickyScrollThreshold < 0 && !recalculateTabStickyScrollThreshold()) {
            return;
        }
        int hysteresisPx = tabStickyHysteresisPx;
        if (hysteresisPx <= 0) {
            hysteresisPx = (int) fragment.requireContext().getResources().getDimension(R.dimen.dp_8);
        }
        int enterAt = tabStickyScrollThreshold;
        int exitBelow = enterAt - hysteresisPx;
        boolean applied = Boolean.TRUE.equals(tabStickyApplied);
        if (applied) {
            if (recyclerViewScrolledPx >= exitBelow) {
                return;
            }
        } else if (recyclerViewScrolledPx < enterAt) {
            return;
        }
        // After the two early returns, this is false when the bar was shown and true when it was
        // hidden, so the call always flips the state.
        boolean show = applied
                ? recyclerViewScrolledPx >= exitBelow
                : recyclerViewScrolledPx >= enterAt;
        applyTabStickyVisibility(show);
    }

    /**
     * 阈值 = Tab 容器在头部内的 top（至少为 1）。
     */
    private boolean recalculateTabStickyScrollThreshold() {
        if (headerTabContainer == null || anchorToolbar == null) {
            return false;
        }
        int h = headerTabContainer.getHeight();
        if (h <= 0) {
            return false;
        }
        int tabTop = headerTabContainer.getTop();
        if (tabTop <= 0 && headerBinding.getRoot().getHeight() <= 0) {
            return false;
        }
        tabStickyScrollThreshold = Math.max(tabTop, 1);
        return true;
    }

    /**
     * Touches the view only on a real change; a null cache always lets the first call through.
     */
    private void applyTabStickyVisibility(boolean sticky) {
        if (tabStickyApplied != null && tabStickyApplied == sticky) {
            return;
        }
        tabStickyApplied = sticky;
        stickyTabBar.setVisibility(sticky ? View.VISIBLE : View.GONE);
    }

    private void configureHomeRefreshHeader() {
        CustomRefreshLayout refreshLayout = binding.fragmentHomeRefresh;
        int bgColor = ContextCompat.getColor(fragment.requireContext(), R.color.white);
        int textColor = ContextCompat.getColor(fragment.requireContext(), R.color.black_333333);
        ClassicsHeader header = new ClassicsHeader(fragment.requireContext());
        header.setPrimaryColor(bgColor);
        header.setAccentColor(textColor);
        // Shows the last-refresh time on the header, drawn in the white background and dark text
        // colors set above.
        header.setEnableLastTime(true);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setPrimaryColors(bgColor, textColor);
        refreshLayout.setEnableRefresh(true);
    }

    /**
     * After the toolbar is measured, its height becomes the list's top padding, so the header
     * rests just below the toolbar; with clip-to-padding off, content scrolls underneath it.
     */
    private void applyToolbarPadding(RecyclerView rv) {
        View toolbar = binding.homeToolbar.toolbar;
        if (toolbar == null) {
            return;
        }
        toolbar.post(() -> {
            int h = toolbar.getHeight();
            int padding = (int) fragment.requireContext().getResources().getDimension(R.dimen.dp_7);
            if (h > 0) {
                rv.setPadding(padding, h, padding, 0);
                // The first layout placed the header at 0, under the toolbar; it is put back below
                // the padding unless a saved position is waiting to be restored.
                if (savedScrollState == null) {
                    rv.scrollToPosition(0);
                }
                syncRefreshHeaderInsetWithToolbar(h);
            }
            // Runs whether or not the height was known, so the bar and threshold are rebuilt for
            // the padding that is now in effect.
            positionStickyTabBar();
            recalculateStickyThresholdWhenIdle();
            updateRefreshEnabledByScroll(rv, 0);
        });
    }

    /**
     * 将实测 Toolbar 高度（换算为 dp）同步为刷新头的顶部偏移。
     */
    private void syncRefreshHeaderInsetWithToolbar(int toolbarPx) {
        // The refresh header inset takes dp, so pixels are divided by density; for example, 168 px
        // at density 3.0 gives 56.
        float scale = fragment.requireContext().getResources().getDisplayMetrics().density;
        if (scale <= 0) {
            return;
        }
        binding.fragmentHomeRefresh.setHeaderInsetStart(toolbarPx / scale);
    }

    /**
     * 下滑即关刷新；上滑且列表回到顶部时开刷新。
     */
    private void updateRefreshEnabledByScroll(RecyclerView rv, int dy) {
        if (dy > 0) {
            if (!refreshEnabledAtTop) {
                return;
            }
            refreshEnabledAtTop = false;
            binding.fragmentHomeRefresh.setEnableRefresh(false);
            return;
        }
        if (dy < 0 && !refreshEnabledAtTop) {
            // 上滑未回到顶部时不开刷新
            if (!isListAtTop(rv)) {
                return;
            }
            refreshEnabledAtTop = true;
            binding.fragmentHomeRefresh.setEnableRefresh(true);
        }
    }

    /**
     * 判断列表是否在「真正的顶部」：内容不可再上滚，且首项顶部不低于 top padding。
     */
    private boolean isListAtTop(RecyclerView rv) {
        if (rv.canScrollVertically(-1)) {
            return false;
        }
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            return true;
        }
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        int first = llm.findFirstVisibleItemPosition();
        if (first > 0) {
            return false;
        }
        if (first != 0) {
            return true;
        }
        View v = llm.findViewByPosition(0);
        return v == null || v.getTop() >= rv.getPaddingTop();
    }

    public LayoutHomeHeaderScrollBinding getHeaderBinding() {
        return headerBinding;
    }

    public CustomRefreshLayout getRefreshLayout() {
        return binding.fragmentHomeRefresh;
    }

    public InstantStopRecyclerView getProductRecyclerView() {
        return binding.rvHomeUnified;
    }

    /** 按下时停止首页列表的滚动 */
    public void stopScrollOnTouchDown() {
        // Prefers the scroll container when the layout has one, and otherwise passes the refresh
        // layout to the stop helper.
        View scrollContainer = binding.getRoot().findViewById(R.id.home_scroll_container);
        View hit = scrollContainer != null ? scrollContainer : binding.fragmentHomeRefresh;
        HomeScrollTouchStop.stopHomeListIfMoving(hit);
    }

    /**
     * A tab that is not current is only registered; it is shown later by selectTab.
     */
    public void attachProductTab(int index, GoodsHomeCollectRVAdapter adapter, Runnable loadNext) {
        tabAdapters.put(index, adapter);
        tabLoadMoreRunnables.put(index, loadNext);
        if (index == currentTabIndex) {
            showProductAdapter(adapter);
        }
    }

    /**
     * 从源适配器重新同步瀑布流桥接适配器的监听。
     */
    public void syncProductListenersFromSource() {
        if (activeWaterfallAdapter != null) {
            activeWaterfallAdapter.syncListenersFromSource();
        }
    }

    /**
     * Only forgets the tab; a bridge already shown for it stays until the next selectTab or
     * showProductAdapter replaces it.
     */
    public void detachProductTab(int index) {
        tabAdapters.remove(index);
        tabLoadMoreRunnables.remove(index);
    }

    public void selectTab(int index) {
        selectTab(index, false);
    }

    /**
     * @param scrollToHeaderAnchor 是否滚动到头部 Tab 位置
     */
    public void selectTab(int index, boolean scrollToHeaderAnchor) {
        if (index == currentTabIndex && activeProductAdapter != null) {
            return;
        }
        currentTabIndex = index;
        GoodsHomeCollectRVAdapter a = tabAdapters.get(index);
        if (a != null) {
            showProductAdapter(a);
        } else {
            removeProductAdapter();
        }
        if (scrollToHeaderAnchor) {
            scrollToHeaderTabsAnchor();
        }
        host.syncHomeListFooterForCurrentTab();
        updateListEmptySlot();
    }

    /**
     * 将头部 Tab 区滚动到列表顶部。
     * 读 {@code headerBinding.mLinearLayout.getTop()}，不用硬编码 dp。
     */
    private void scrollToHeaderTabsAnchor() {
        if (headerBinding == null) {
            return;
        }
        InstantStopRecyclerView rv = binding.rvHomeUnified;
        View tabs = headerBinding.mLinearLayout;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        Runnable doScroll = () -> {
            int tabTop = tabs.getTop();
            // Zero top and zero height mean the tabs are not laid out yet, so the scroll would
            // land on a wrong offset.
            if (tabTop <= 0 && tabs.getHeight() <= 0) {
                return;
            }
            llm.scrollToPositionWithOffset(0, -tabTop);
            // Posted so the sticky check reads the offset after the scroll has been laid out.
            rv.post(() -> updateTabStickyState(rv.computeVerticalScrollOffset()));
        };
        // If the tabs are unmeasured, the scroll waits for their next frame.
        if (tabs.getHeight() > 0) {
            doScroll.run();
        } else {
            tabs.post(doScroll);
        }
    }

    /**
     * If the same adapter's bridge is already in the list, only its listeners and the footer and
     * empty slots are refreshed; otherwise the old bridge is detached and replaced.
     */
    private void showProductAdapter(GoodsHomeCollectRVAdapter next) {
        if (activeProductAdapter == next
                && activeWaterfallAdapter != null
                && concatAdapter.getAdapters().contains(activeWaterfallAdapter)) {
            activeWaterfallAdapter.syncListenersFromSource();
            updateListFooterSlot();
            updateListEmptySlot();
            return;
        }
        removeProductAdapter();
        activeProductAdapter = next;
        // 用瀑布流适配器桥接源适配器，插入到空列表占位之前
        activeWaterfallAdapter = new HomeProductWaterfallAdapter(next);
        // Each time column data is applied, a near-bottom check is scheduled, so a short page that
        // does not fill the screen still requests the next page.
        activeWaterfallAdapter.setOnColumnDataAppliedListener(this::scheduleCheckLoadMoreIfNearBottom);
        activeWaterfallAdapter.syncListenersFromSource();
        // Inserted before the empty slot to keep the order header, products, empty, footer;
        // appended if the slot is missing.
        int empty = concatAdapter.getAdapters().indexOf(listEmptyAdapter);
        if (empty < 0) {
            concatAdapter.addAdapter(activeWaterfallAdapter);
        } else {
            concatAdapter.addAdapter(empty, activeWaterfallAdapter);
        }
        updateListFooterSlot();
        updateListEmptySlot();
    }

    /** 有商品数据时展示加载/没有更多；无数据由空列表占位承接，避免双占位 */
    public void updateListFooterSlot() {
        if (listFooterAdapter == null) {
            return;
        }
        boolean hasData = activeProductAdapter != null && activeProductAdapter.getItemCount() > 0;
        listFooterAdapter.setSlotEnabled(hasData);
    }

    /** 无商品数据时在统一 RV 内展示加载中 / 空状态 */
    public void updateListEmptySlot() {
        if (listEmptyAdapter == null) {
            return;
        }
        boolean hasProducts = activeProductAdapter != null && activeProductAdapter.getItemCount() > 0;
        if (hasProducts) {
            listEmptyAdapter.setSlotEnabled(false);
            return;
        }
        listEmptyAdapter.setSlotEnabled(true);
        // With no products, the empty slot is set to state 0 while a page request is in flight and
        // to state 1 otherwise.
        if (host.isHomePagingInFlight()) {
            listEmptyAdapter.setState(0);
        } else {
            listEmptyAdapter.setState(1);
        }
    }

    /**
     * Starting a load clears the refresh layout's no-more flag. When there are no products, only
     * the empty slot shows progress and the footer is disabled; ending a load resets the footer
     * only from state 1, so a state-2 no-more footer survives.
     */
    public void setListFooterLoading(boolean loading) {
        if (listFooterAdapter == null) {
            return;
        }
        CustomRefreshLayout refresh = binding.fragmentHomeRefresh;
        if (loading) {
            refresh.resetNoMoreData();
        }
        boolean noProducts = activeProductAdapter == null || activeProductAdapter.getItemCount() <= 0;
        // 无商品翻页加载：仅空列表占位承接，不在划动区底部重复 spinner（避免双圈）
        if (loading && noProducts) {
            updateListEmptySlot();
            listFooterAdapter.setSlotEnabled(false);
            return;
        }
        updateListFooterSlot();
        updateListEmptySlot();
        if (!loading) {
            // 1 = 加载中，0 = 空闲
            if (listFooterAdapter.getState() == 1) {
                listFooterAdapter.setState(0);
            }
            return;
        }
        if (noProducts) {
            return;
        }
        listFooterAdapter.setState(1);
    }

    /**
     * The no-more state (2) is set only when products exist; otherwise the empty slot already
     * covers the list.
     */
    public void setListFooterNoMore(boolean noMore) {
        if (listFooterAdapter == null) {
            return;
        }
        updateListFooterSlot();
        updateListEmptySlot();
        if (noMore) {
            if (activeProductAdapter == null || activeProductAdapter.getItemCount() <= 0) {
                return;
            }
            listFooterAdapter.setState(2);
        } else {
            listFooterAdapter.setState(0);
        }
    }

    /** 重置底部加载/没有更多状态 */
    public void clearListFooter() {
        // Puts the footer back in state 0.
        if (listFooterAdapter != null) {
            listFooterAdapter.setState(0);
        }
    }

    /**
     * The bridge is detached from its source before it leaves the list, and activeProductAdapter
     * is cleared along with it.
     */
    private void removeProductAdapter() {
        if (activeWaterfallAdapter != null) {
            activeWaterfallAdapter.detachFromSource();
            concatAdapter.removeAdapter(activeWaterfallAdapter);
            activeWaterfallAdapter = null;
        }
        activeProductAdapter = null;
    }

    public int getCurrentTabIndex() {
        return currentTabIndex;
    }

    /**
     * Returns null when no runnable was registered for the current index.
     */
    public Runnable getLoadMoreRunnableForCurrentTab() {
        return tabLoadMoreRunnables.get(currentTabIndex);
    }

    /**
     * 瀑布流数据应用后，延迟检测是否已接近底部并触发翻页，
     * 见 {@link HomeChildrenPagingHelper#checkLoadMoreIfNearBottom}。
     */
    public void scheduleCheckLoadMoreIfNearBottom() {
        if (unifiedPagingCallback == null || !isFragmentPagingReady()) {
            return;
        }
        InstantStopRecyclerView rv = binding.rvHomeUnified;
        rv.removeCallbacks(deferredCheckLoadMore);
        rv.postDelayed(deferredCheckLoadMore, 80);
    }

    /**
     * 延迟执行的接近底部翻页检测。
     */
    private void runDeferredCheckLoadMore() {
        // Readiness is checked again because the fragment may be removed during the delay.
        if (unifiedPagingCallback != null && isFragmentPagingReady()) {
            HomeChildrenPagingHelper.checkLoadMoreIfNearBottom(
                    binding.rvHomeUnified, binding.fragmentHomeRefresh, unifiedPagingCallback, true);
        }
    }

    private boolean isFragmentPagingReady() {
        // Added and not detached; the paging callback and the load-more checks all gate on this.
        return fragment.isAdded() && !fragment.isDetached();
    }

    /**
     * Adds one hidden fragment per tab, tagged by index; tags that already exist are skipped, so
     * repeated calls do not duplicate tabs. When closePersonalizedRecommendation is set, index 0
     * is skipped; otherwise index 0 gets the first-tab fragment. Each fragment receives its index
     * under "home_tab_index".
     */
    public void ensureHiddenFragments(FragmentManager fm, List<IndexTabBean> tabList, boolean closePersonalizedRecommendation) {
        FragmentTransaction ft = fm.beginTransaction();
        int start = closePersonalizedRecommendation ? 1 : 0;
        for (int i = start; i < tabList.size(); i++) {
            String tag = "home_unified_tab_" + i;
            if (fm.findFragmentByTag(tag) != null) {
                continue;
            }
            Fragment f;
            if (i == 0 && !closePersonalizedRecommendation) {
                f = HomeChildrenFragmentFirst.newInstance(8, "homeFirst");
            } else {
                f = HomeChildrenFragmentOther.newInstance(tabList.get(i).getUrl(), tabList.get(i).getBannerUrl(), tabList.get(i).getName(), tabList.get(i).getName());
            }
            // The existing arguments are reused so that the index is added without dropping the
            // values newInstance put there.
            Bundle arguments = f.getArguments() != null ? f.getArguments() : new Bundle();
            arguments.putInt("home_tab_index", i);
            f.setArguments(arguments);
            ft.add(R.id.home_hidden_fragment_host, f, tag);
        }
        // Commits synchronously, so collectTabFragments can find the new tags straight after this
        // returns.
        ft.commitNowAllowingStateLoss();
    }

    /**
     * Uses the same tags and start index as ensureHiddenFragments; missing tags are skipped, so
     * list positions may not match tab indices.
     */
    public List<Fragment> collectTabFragments(FragmentManager fm, int tabCount, boolean closePersonalizedRecommendation) {
        List<Fragment> result = new ArrayList<>();
        int start = closePersonalizedRecommendation ? 1 : 0;
        for (int i = start; i < tabCount; i++) {
            Fragment f = fm.findFragmentByTag("home_unified_tab_" + i);
            if (f != null) {
                result.add(f);
            }
        }
        return result;
    }

    /**
     * Ends both the refresh and any load-more, the latter with no delay.
     */
    public void finishRefresh() {
        binding.fragmentHomeRefresh.finishRefresh();
        binding.fragmentHomeRefresh.finishLoadMore(0);
    }

    /**
     * Starting a refresh triggers the layout's automatic refresh; stopping it only finishes the
     * refresh.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            binding.fragmentHomeRefresh.autoRefresh();
        } else {
            binding.fragmentHomeRefresh.finishRefresh();
        }
    }
}
