/*
 * Sets up the classic load-more footer of the home and classify lists and can start its loading
 * animation by hand. The layout overload forwards only when the layout's footer is a
 * CustomerClassicsFooter, which gets loading and no-more texts from resources and blank pulling
 * and release texts.
 */
package com.brilalio.merchant.helper;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.CustomRefreshLayout;
import com.brilalio.merchant.views.mycustom.CustomerClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * Footer styling for home/classify infinite lists.
 */
public final class HomeLoadMoreFooterHelper {

    private HomeLoadMoreFooterHelper() {
    }

    public static void configure(CustomerClassicsFooter footer) {
        if (footer == null) {
            return;
        }
        footer.setSeamlessLoadMoreSurface(false);
        String loading = footer.getContext().getString(R.string.home_footer_loading);
        String noMore = footer.getContext().getString(R.string.home_footer_no_more);
        footer.setTextLoading(loading);
        footer.setTextNothing(noMore);
        // Blank pull and release texts leave only the loading and no-more states with visible
        // text.
        footer.setTextPulling("");
        footer.setTextRelease("");
    }

    public static void configure(CustomRefreshLayout refreshLayout) {
        RefreshFooter footer = refreshLayout.getRefreshFooter();
        if (footer instanceof CustomerClassicsFooter) {
            configure((CustomerClassicsFooter) footer);
        }
    }

    public static void ensureLoadMoreAnimating(CustomRefreshLayout refreshLayout) {
        // Skipped while a load or refresh is already running, so neither is restarted or
        // interrupted.
        if (refreshLayout.isLoading() || refreshLayout.isRefreshing()) {
            return;
        }
        // SmartRefreshLayout arguments: no delay, 280 ms duration, drag rate 1, and animation
        // only, which shows the footer without firing the load-more listener.
        refreshLayout.autoLoadMore(0, 280, 1, true);
    }
}
