/*
 * Lets a search-history tag layout cap how many rows it shows while collapsed and keep its last
 * tag within them. Both setters write fields that the FlowLayout base class uses, then request a
 * new layout so the change shows.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Search-history tags in rows; while collapsed it shows at most maxDisplayLines rows and keeps
 * its last child (the more/less tag) visible at the end of them.
 */
public class SearchHistoryFlowLayout extends FlowLayout {

    public SearchHistoryFlowLayout(Context context) {
        super(context);
    }

    public SearchHistoryFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxDisplayLines(int maxDisplayLines) {
        // Values below 1 become 1, so at least one row of tags is always shown.
        maxLines = Math.max(1, maxDisplayLines);
        requestLayout();
    }

    public void setReserveLastChildInMaxLine(boolean reserve) {
        reserveLastChild = reserve;
        requestLayout();
    }
}
