/*
 * Contract through which the home screen host asks a tab whether it can page, whether a page
 * request is running, to load the next page, and to refresh its list footer.
 */
package com.brilalio.merchant.helper;

/**
 * 首页各 tab 的分页状态，由首页宿主驱动加载下一页
 */
public interface HomeTabPagingState {

    boolean canHomeAutoLoadMore();

    boolean isHomePagingInFlight();

    void requestHomeNextPage();

    void syncHomeListFooterState();
}
