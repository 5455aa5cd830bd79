/*
 * Adds nothing to MyViewPagerAdapter, so the guide pages are the given views, shown in list order.
 */
package com.brilalio.merchant.adapter;

import android.view.View;

import java.util.List;

/**
 * Pager of the guide pages; it is the {@link MyViewPagerAdapter}.
 */
public class GuidePageAdapter extends MyViewPagerAdapter {

    public GuidePageAdapter(List<View> viewList) {
        super(viewList);
    }
}
