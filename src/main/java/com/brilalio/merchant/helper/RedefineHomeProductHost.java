/*
 * Interface through which a home screen hands its header binding, list views and product adapter
 * to helper code. The footer, listener-sync, paging and load-more hooks default to doing nothing,
 * so an implementer overrides only the ones it needs.
 */
package com.brilalio.merchant.helper;

import com.brilalio.merchant.adapter.databinding.GoodsHomeCollectRVAdapter;
import com.brilalio.merchant.databinding.LayoutHomeHeaderScrollBinding;
import com.brilalio.merchant.views.HomeFeedListView;
import com.brilalio.merchant.views.InstantStopRecyclerView;

/**
 * RedefineHome 商品 Adapter / LoadMore 钩子。
 */
public interface RedefineHomeProductHost {

    LayoutHomeHeaderScrollBinding getHomeHeaderBinding();

    InstantStopRecyclerView getHomeListRecyclerView();

    HomeFeedListView getHomeFeedListView();

    /**
     * 挂载商品 Adapter。
     */
    void attachProductAdapter(GoodsHomeCollectRVAdapter adapter, Runnable onAttached);

    default void syncProductListenersFromSource() {
    }

    default void setHomeListFooterLoading(boolean loading) {
    }

    default void setHomeListFooterNoMore(boolean noMore) {
    }

    default void clearHomeListFooter() {
    }

    default void syncHomeListFooterState() {
    }

    /**
     * By default automatic load-more is always allowed.
     */
    default boolean canHomeAutoLoadMore() {
        return true;
    }

    /**
     * By default no page request is ever reported as in flight.
     */
    default boolean isHomePagingInFlight() {
        return false;
    }

    default void requestHomeNextPage() {
    }

    default void scheduleHomeCheckLoadMoreIfNearBottom() {
    }
}
