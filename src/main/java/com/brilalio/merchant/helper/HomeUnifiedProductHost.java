/*
 * Declares what a home-screen host exposes so per-tab product content can share one header
 * binding, RecyclerView and refresh layout. Tabs are attached and detached by integer index, and
 * one tab is selected at a time.
 */
package com.brilalio.merchant.helper;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.adapter.databinding.GoodsHomeCollectRVAdapter;
import com.brilalio.merchant.databinding.LayoutHomeHeaderScrollBinding;
import com.brilalio.merchant.views.CustomRefreshLayout;

/**
 * 主页统一商品分页：多标签 + 单一 RecyclerView/刷新/脚部状态。
 */
public interface HomeUnifiedProductHost {
    void attachProductTab(int index, GoodsHomeCollectRVAdapter adapter, Runnable onCurrentScrolledNearBottom);

    void detachProductTab(int index);

    void selectTab(int index);

    LayoutHomeHeaderScrollBinding getHomeHeaderBinding();

    RecyclerView getHomeProductRecyclerView();

    CustomRefreshLayout getHomeRefreshLayout();

    /**
     * Combined with the true default of canHomeAutoLoadMore and the empty hooks below, a host that
     * overrides none of these never reports a page load as running and never changes the footer.
     */
    default boolean isHomePagingInFlight() {
        return false;
    }

    default void syncProductListenersFromSource() {
    }

    default void setHomeListFooterNoMore(boolean noMore) {
    }

    default void setHomeListFooterLoading(boolean loading) {
    }

    default void requestHomeNextPage() {
    }

    default void scheduleHomeCheckLoadMoreIfNearBottom() {
    }

    default boolean canHomeAutoLoadMore() {
        return true;
    }

    /**
     * 收起分页脚部（加载中 / 已加载全部等）。
     */
    default void clearHomeListFooter() {
    }

    /**
     * 根据当前选中 tab 刷新分页脚部状态。
     */
    default void syncHomeListFooterForCurrentTab() {
    }
}
