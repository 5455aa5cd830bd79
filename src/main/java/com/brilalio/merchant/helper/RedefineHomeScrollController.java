/*
 * Builds the home screen's single RecyclerView as a two-column staggered grid fed by one
 * ConcatAdapter that holds, in order, the header, the current product adapter, an empty-list
 * placeholder and a list footer. setup must run before any product adapter is attached, because
 * the attach methods dereference concatAdapter without a null check. Which placeholder and footer
 * show depends on whether the active product adapter has any items and on the host's paging flag,
 * so every attach, detach or load change is followed by the two slot updates. User scroll deltas
 * from HomeFeedScrollCoordinator turn pull-to-refresh off when the list moves down and back on
 * only once it is at the top again. Load-more checks go through a paging callback that also
 * requires the fragment to still be added.
 */
package com.brilalio.merchant.helper;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.GoodsHomeCollectRVAdapter;
import com.brilalio.merchant.databinding.FragmentRedefineHomeBinding;
import com.brilalio.merchant.databinding.LayoutHomeHeaderScrollBinding;
import com.brilalio.merchant.viewmodel.fragment.home.RedefineHomeFragment;
import com.brilalio.merchant.views.HomeSwipeRefreshLayout;
import com.brilalio.merchant.views.InstantStopRecyclerView;

/**
 * RedefineHome 滚动体系：RecyclerView {@link StaggeredGridLayoutManager} + ConcatAdapter。
 * <ul>
 *   <li>头部 —— {@code layout_home_header_scroll.xml} + {@link HomeHeaderAdapter}</li>
 *   <li>商品卡片 —— 挂载 {@link GoodsHomeCollectRVAdapter}，插在空列表占位之前</li>
 *   <li>空列表占位 / 列表底部 —— {@link HomeProductListEmptyAdapter} / {@link HomeProductListFooterAdapter}</li>
 * </ul>
 */
public final class RedefineHomeScrollController {

    /**
     * Paging hooks the controller reads; setup wraps them in a callback that also checks that the
     * fragment is alive.
     */
    public interface Host {
        boolean canHomeAutoLoadMore();

        boolean isHomePagingInFlight();

        void requestHomeNextPage();

    }

    private final RedefineHomeFragment fragment;
    private final FragmentRedefineHomeBinding binding;
    private final Host host;
    private final boolean useStaggeredFeed = true;
    @Nullable private HomeFlexColumnWaterfallAdapter activeWaterfallAdapter;
    @Nullable private HomeStaggeredProductItemDecoration staggeredDecoration;
    @Nullable private ConcatAdapter concatAdapter;
    @Nullable private LayoutHomeHeaderScrollBinding headerBinding;
    @Nullable private HomeHeaderAdapter headerAdapter;
    @Nullable private HomeProductListEmptyAdapter listEmptyAdapter;
    @Nullable private HomeProductListFooterAdapter listFooterAdapter;
    @Nullable private GoodsHomeCollectRVAdapter activeProductAdapter;
    @Nullable private Parcelable savedScrollState;
    @Nullable private HomeChildrenPagingHelper.Callback pagingCallback;
    /**
     * Mirrors the refresh layout's enabled flag, so scrolling calls setEnabled only when the value
     * actually changes.
     */
    private boolean refreshEnabledAtTop = true;

    public RedefineHomeScrollController(@NonNull RedefineHomeFragment fragment,
                                        @NonNull FragmentRedefineHomeBinding binding,
                                        @NonNull Host host) {
        this.fragment = fragment;
        this.binding = binding;
        this.host = host;
    }

    public void setup(@Nullable View.OnClickListener headerClick) {
        InstantStopRecyclerView rv = binding.rvHomeUnified;
        rv.setLayoutManager(createProductListLayoutManager());
        int cell = (int) fragment.getResources().getDimension(R.dimen.dp_5);
        // The gap is half the 5dp dimension and at least 1 px; side padding is the end margin
        // minus that gap, floored at 0. For example, a 10 px cell and a 24 px margin give gapH 5
        // and 19 px padding on each side.
        int gapH = Math.max(1, cell / 2);
        int vSpacing = (int) fragment.getResources().getDimension(R.dimen.dp_7);
        int headerBottomInset = (int) fragment.getResources().getDimension(R.dimen.dp_5);
        int horizontalPadding = (int) fragment.getResources().getDimension(R.dimen.home_margin_end);
        int sideInset = Math.max(0, horizontalPadding - gapH);
        staggeredDecoration = new HomeStaggeredProductItemDecoration(gapH, vSpacing, headerBottomInset);
        rv.addItemDecoration(staggeredDecoration);
        rv.setPadding(sideInset, 0, sideInset, 0);
        rv.setClipToPadding(false);
        rv.setHasFixedSize(false);
        rv.setItemViewCacheSize(24);
        RecyclerViewScrollHelper.applyHomeProductListFlingDamping(rv);

        headerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(fragment.requireContext()),
                R.layout.layout_home_header_scroll,
                null,
                false);
        headerBinding.setMyClick(headerClick);
        headerAdapter = new HomeHeaderAdapter(headerBinding.getRoot());
        listEmptyAdapter = new HomeProductListEmptyAdapter();
        listFooterAdapter = new HomeProductListFooterAdapter();
        // Starts as header, empty, footer; a product adapter is later inserted in front of the
        // empty adapter, giving header, products, empty, footer.
        concatAdapter = new ConcatAdapter(headerAdapter, listEmptyAdapter, listFooterAdapter);
        rv.setAdapter(concatAdapter);
        rv.setSaveEnabled(true);
        rv.setClipToPadding(false);
        rv.setClipChildren(false);
        // With no item animator, slot toggles and adapter inserts appear at once instead of
        // animating.
        rv.setItemAnimator(null);
        configureHomeSwipeRefresh();

        // Each hook checks isFragmentAlive first, so a scroll event after the fragment is detached
        // neither reports paging state nor requests a page.
        pagingCallback = new HomeChildrenPagingHelper.Callback() {
            @Override
            public boolean canAutoLoadMore() {
                return isFragmentAlive() && host.canHomeAutoLoadMore();
            }

            @Override
            public boolean isPagingInFlight() {
                return isFragmentAlive() && host.isHomePagingInFlight();
            }

            @Override
            public void requestNextPage() {
                if (!isFragmentAlive()) {
                    return;
                }
                host.requestHomeNextPage();
            }
        };
        HomeFeedScrollCoordinator.attach(rv, fragment.requireContext(),
                binding.fragmentHomeRefresh, new HomeFeedScrollCoordinator.Host() {
                    @Override
                    public void onUserScrolled(int dy) {
                        updateRefreshEnabledByScroll(rv, dy);
                    }

                    @Override
                    public void onScrollDragging() {
                    }
                }, pagingCallback);
    }

    private void configureHomeSwipeRefresh() {
        binding.fragmentHomeRefresh.setEnabled(true);
        refreshEnabledAtTop = true;
    }

    /**
     * Content moving down (dy > 0) turns refresh off once; moving up turns it back on only when
     * isListAtTop confirms the top; dy of 0 changes nothing. Example: dy +12 turns it off, dy -8
     * in mid-list keeps it off, and dy -8 that reaches the top turns it on.
     */
    private void updateRefreshEnabledByScroll(@NonNull RecyclerView rv, int dy) {
        if (dy > 0) {
            if (!refreshEnabledAtTop) {
                return;
            }
            refreshEnabledAtTop = false;
            binding.fragmentHomeRefresh.setEnabled(false);
            return;
        }
        if (dy < 0 && !refreshEnabledAtTop) {
            if (!isListAtTop(rv)) {
                return;
            }
            refreshEnabledAtTop = true;
            binding.fragmentHomeRefresh.setEnabled(true);
        }
    }

    /**
     * The list counts as at the top only if it cannot scroll up, its first visible position is 0,
     * and item 0's top is not above the top padding. If item 0 has no view it still counts as the
     * top, and any other layout manager passes after the scroll check alone.
     */
    private static boolean isListAtTop(@NonNull RecyclerView rv) {
        if (rv.canScrollVertically(-1)) {
            return false;
        }
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof androidx.recyclerview.widget.LinearLayoutManager) {
            androidx.recyclerview.widget.LinearLayoutManager llm = (androidx.recyclerview.widget.LinearLayoutManager) lm;
            if (llm.findFirstVisibleItemPosition() > 0) {
                return false;
            }
            View top = llm.findViewByPosition(0);
            return top == null || top.getTop() >= rv.getPaddingTop();
        }
        if (lm instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager) {
            androidx.recyclerview.widget.StaggeredGridLayoutManager sglm =
                    (androidx.recyclerview.widget.StaggeredGridLayoutManager) lm;
            int first = HomeStaggeredListHelper.findFirstVisibleAdapterPosition(sglm);
            if (first > 0) {
                return false;
            }
            View top = sglm.findViewByPosition(0);
            return top == null || top.getTop() >= rv.getPaddingTop();
        }
        return true;
    }

    /**
     * 挂载商品 Adapter（瀑布流方式）。
     */
    public void attachProductAdapter(@NonNull GoodsHomeCollectRVAdapter adapter) {
        attachStaggeredProductAdapter(adapter);
    }

    private void attachStaggeredProductAdapter(@NonNull GoodsHomeCollectRVAdapter adapter) {
        // Re-attaching the adapter that is already in the ConcatAdapter does nothing; any other
        // adapter first replaces the previous one.
        if (activeProductAdapter == adapter && concatAdapter.getAdapters().contains(adapter)) {
            return;
        }
        removeProductAdapter();
        activeProductAdapter = adapter;
        activeWaterfallAdapter = null;
        // Inserting at the empty adapter's index places products between the header and the
        // placeholder, for example index 1 in header, empty, footer. If the empty adapter is
        // missing, the products go at the end.
        int productIndex = concatAdapter.getAdapters().indexOf(listEmptyAdapter);
        if (productIndex < 0) {
            concatAdapter.addAdapter(adapter);
        } else {
            concatAdapter.addAdapter(productIndex, adapter);
        }
        updateListFooterSlot();
        updateListEmptySlot();
    }

    /**
     * Wraps the source adapter in HomeFlexColumnWaterfallAdapter, which goes into the
     * ConcatAdapter in its place. Whenever the wrapper applies new column data, the slots are
     * refreshed and a load-more check is scheduled; a source that already has items is applied
     * right away.
     */
    private void attachFlexProductAdapter(@NonNull GoodsHomeCollectRVAdapter adapter) {
        if (activeProductAdapter == adapter && activeWaterfallAdapter != null
                && concatAdapter.getAdapters().contains(activeWaterfallAdapter)) {
            return;
        }
        removeProductAdapter();
        activeProductAdapter = adapter;
        activeWaterfallAdapter = new HomeFlexColumnWaterfallAdapter(adapter);
        activeWaterfallAdapter.setOnColumnDataAppliedListener(this::onProductColumnsApplied);
        int productIndex = concatAdapter.getAdapters().indexOf(listEmptyAdapter);
        if (productIndex < 0) {
            concatAdapter.addAdapter(activeWaterfallAdapter);
        } else {
            concatAdapter.addAdapter(productIndex, activeWaterfallAdapter);
        }
        updateListFooterSlot();
        updateListEmptySlot();
        if (adapter.getItemCount() > 0) {
            activeWaterfallAdapter.forceApplyFromSource();
        }
    }

    /**
     * The wrapper is detached from its source before it leaves the list, and the outgoing product
     * adapter's cart delegate is cleared. Nulling both fields makes the slot updates that follow
     * see an empty list.
     */
    private void removeProductAdapter() {
        if (activeWaterfallAdapter != null) {
            activeWaterfallAdapter.detachFromSource();
            if (concatAdapter.getAdapters().contains(activeWaterfallAdapter)) {
                concatAdapter.removeAdapter(activeWaterfallAdapter);
            }
            activeWaterfallAdapter = null;
        }
        if (activeProductAdapter != null) {
            if (concatAdapter.getAdapters().contains(activeProductAdapter)) {
                concatAdapter.removeAdapter(activeProductAdapter);
            }
            activeProductAdapter.clearCartUiRefreshDelegate();
            activeProductAdapter = null;
        }
    }

    private void onProductColumnsApplied() {
        updateListFooterSlot();
        updateListEmptySlot();
        scheduleCheckLoadMoreIfNearBottom();
    }

    /**
     * The slot updates run even when there is no wrapper to re-apply.
     */
    public void forceApplyProductColumns() {
        if (activeWaterfallAdapter != null) {
            activeWaterfallAdapter.forceApplyFromSource();
            InstantStopRecyclerView rv = binding.rvHomeUnified;
            if (activeProductAdapter != null && activeProductAdapter.getItemCount() > 0) {
                rv.post(() -> {
                    RecyclerView.LayoutManager lm = rv.getLayoutManager();
                    if (lm instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) lm).scrollToPositionWithOffset(0, 0);
                    }
                    rv.requestLayout();
                });
            }
        }
        updateListFooterSlot();
        updateListEmptySlot();
    }

    /**
     * 商品区布局管理器：2 列纵向 Staggered，{@link StaggeredGridLayoutManager#GAP_HANDLING_NONE}。
     */
    @NonNull
    private StaggeredGridLayoutManager createProductListLayoutManager() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                RecyclerView.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        layoutManager.setItemPrefetchEnabled(true);
        return layoutManager;
    }

    /**
     * The footer is shown only while the active product adapter has at least one item.
     */
    public void updateListFooterSlot() {
        if (listFooterAdapter == null) {
            return;
        }
        boolean hasGoods = activeProductAdapter != null && activeProductAdapter.getItemCount() > 0;
        listFooterAdapter.setSlotEnabled(hasGoods);
    }

    /**
     * 没有商品时显示空列表占位，分页请求中显示加载状态（0），否则显示空状态（1）。
     */
    public void updateListEmptySlot() {
        if (listEmptyAdapter == null) {
            return;
        }
        boolean hasGoods = activeProductAdapter != null && activeProductAdapter.getItemCount() > 0;
        if (hasGoods) {
            listEmptyAdapter.setSlotEnabled(false);
            return;
        }
        listEmptyAdapter.setSlotEnabled(true);
        // The state is read from the host's flag at call time, so this needs calling again
        // whenever paging starts or stops.
        listEmptyAdapter.setState(host.isHomePagingInFlight() ? 0 : 1);
    }

    /**
     * Loading with no goods hides the footer and leaves the loading display to the empty
     * placeholder. Loading with goods sets footer state 1. Finishing resets state 1 to 0 but
     * leaves any other state, such as the one set by setListFooterNoMore, untouched.
     */
    public void setListFooterLoading(boolean loading) {
        if (listFooterAdapter == null) {
            return;
        }
        boolean noGoods = activeProductAdapter == null || activeProductAdapter.getItemCount() <= 0;
        if (loading && noGoods) {
            updateListEmptySlot();
            listFooterAdapter.setSlotEnabled(false);
            return;
        }
        updateListFooterSlot();
        updateListEmptySlot();
        if (!loading) {
            if (listFooterAdapter.getState() == 1) {
                listFooterAdapter.setState(0);
            }
            return;
        }
        if (noGoods) {
            return;
        }
        listFooterAdapter.setState(1);
    }

    public void setListFooterNoMore(boolean noMore) {
        if (listFooterAdapter == null) {
            return;
        }
        updateListFooterSlot();
        updateListEmptySlot();
        // With goods, a wrapper whose column views are not yet in sync gets state 0, otherwise the
        // state is 2. With no goods the state is left unchanged. noMore false always resets it to
        // 0.
        if (noMore) {
            if (activeProductAdapter != null && activeProductAdapter.getItemCount() > 0) {
                if (activeWaterfallAdapter != null
                        && !activeWaterfallAdapter.isColumnViewsSynced()) {
                    listFooterAdapter.setState(0);
                } else {
                    listFooterAdapter.setState(2);
                }
            }
        } else {
            listFooterAdapter.setState(0);
        }
    }

    public void clearListFooter() {
        if (listFooterAdapter != null) {
            listFooterAdapter.setState(0);
        }
    }

    public void syncProductListenersFromSource() {
    }

    /**
     * Refresh is re-enabled directly because jumping to the top may produce no upward scroll event
     * that would turn it back on.
     */
    public void scrollToTop() {
        InstantStopRecyclerView rv = binding.rvHomeUnified;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(0, 0);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) lm).scrollToPositionWithOffset(0, 0);
        } else {
            rv.scrollToPosition(0);
        }
        configureHomeSwipeRefresh();
    }

    public void haltScrollImmediately() {
        binding.rvHomeUnified.haltScrollOnTouch();
    }

    public void saveScrollState() {
        RecyclerView.LayoutManager lm = binding.rvHomeUnified.getLayoutManager();
        if (lm != null) {
            // Only the layout manager's state is kept, and only in memory on this controller.
            savedScrollState = lm.onSaveInstanceState();
        }
    }

    public void restoreScrollState() {
        // Restoring before any save does nothing. The saved state is not cleared afterwards, so
        // calling restore again reapplies the same position.
        if (savedScrollState == null) {
            return;
        }
        RecyclerView.LayoutManager lm = binding.rvHomeUnified.getLayoutManager();
        if (lm != null) {
            lm.onRestoreInstanceState(savedScrollState);
        }
    }

    /**
     * A single Runnable instance lets removeCallbacks cancel the pending run, so several calls
     * within 80 ms collapse into one check 80 ms after the last call.
     */
    private final Runnable deferredCheckLoadMore = this::runDeferredCheckLoadMore;

    public void scheduleCheckLoadMoreIfNearBottom() {
        if (pagingCallback == null || !isFragmentAlive()) {
            return;
        }
        InstantStopRecyclerView rv = binding.rvHomeUnified;
        rv.removeCallbacks(deferredCheckLoadMore);
        rv.postDelayed(deferredCheckLoadMore, 80L);
    }

    private void runDeferredCheckLoadMore() {
        // The fragment can be detached during the 80 ms delay, so liveness is checked again here.
        if (pagingCallback == null || !isFragmentAlive()) {
            return;
        }
        HomeChildrenPagingHelper.checkLoadMoreIfNearBottom(binding.rvHomeUnified, null, pagingCallback, true);
    }

    private boolean isFragmentAlive() {
        // Alive means added to its host and not detached.
        return fragment.isAdded() && !fragment.isDetached();
    }

    @Nullable
    public LayoutHomeHeaderScrollBinding getHeaderBinding() {
        return headerBinding;
    }

    public InstantStopRecyclerView getListView() {
        return binding.rvHomeUnified;
    }

    public HomeSwipeRefreshLayout getRefreshLayout() {
        return binding.fragmentHomeRefresh;
    }
}
