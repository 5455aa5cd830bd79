/*
 * Decides whether a click inside the home feed should be ignored by asking HomeFeedListView
 * instances whether they want item clicks suppressed. The nearest HomeFeedListView ancestor
 * decides outright. Otherwise the attached-scroll-view helper is checked, then the rv_home_unified
 * list in the same root, and finally any of a fixed set of list ids.
 */
package com.brilalio.merchant.helper;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.HomeFeedListView;

/**
 * 首页 Feed：判断点击是否应被拦截（如手指刚结束滑动时误触商品卡 / 各业务点击）。
 */
public final class HomeFeedClickSuppressHelper {

    private static final int[] FEED_LIST_IDS = {
            R.id.rv_product_list,
            R.id.rv_firstCategorise,
            R.id.rv_leftGoodsGroup,
            R.id.leftRecyclerView,
            R.id.horizontalRecyclerView1,
            R.id.shopcart_lv,
            R.id.rv_shopping_cart_recommend,
    };

    private HomeFeedClickSuppressHelper() {
    }

    public static boolean shouldSuppressItemClick(@Nullable View clickedView) {
        if (clickedView == null) {
            return false;
        }
        // The first HomeFeedListView ancestor gives the answer even when that answer is false, so
        // none of the later checks run for views inside such a list.
        for (ViewParent parent = clickedView.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof HomeFeedListView) {
                return ((HomeFeedListView) parent).shouldSuppressItemClick();
            }
        }
        if (ScrollTouchClickSuppressHelper.shouldSuppressFromAttachedScrollViews(clickedView)) {
            return true;
        }
        View root = clickedView.getRootView();
        if (root == null) {
            return false;
        }
        // When the unified list is present, its answer is final and the fixed id list is never
        // consulted.
        View byId = root.findViewById(R.id.rv_home_unified);
        if (byId instanceof HomeFeedListView) {
            return ((HomeFeedListView) byId).shouldSuppressItemClick();
        }
        // Any listed view that is a HomeFeedListView asking for suppression is enough. Ids that
        // are missing from the root, or belong to other view types, are skipped.
        for (int id : FEED_LIST_IDS) {
            View v = root.findViewById(id);
            if (v instanceof HomeFeedListView && ((HomeFeedListView) v).shouldSuppressItemClick()) {
                return true;
            }
        }
        return false;
    }
}
