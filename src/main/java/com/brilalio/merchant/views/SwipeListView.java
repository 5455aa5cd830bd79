/*
 * Shows and hides a loading row at the end of a ListView while the next page loads. The footer
 * view is built once, lazily, and reused for every later add and remove.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ListView of the pull-to-refresh pages: addFooterView() shows a "loading" row at the end while
 * the next page loads and removeFooterView() takes it away.
 */
public class SwipeListView extends ListView {
    private View footerView;

    public SwipeListView(Context context) {
        super(context);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFooterView() {
        // Created on first use and kept, so later calls add the same view again.
        if (footerView == null) {
            footerView = createLoadingFooter(getContext());
        }
        // Adds the footer only while the list has no footer, so repeated calls do not stack
        // loading rows; null data and false make the row not selectable.
        if (getFooterViewsCount() == 0) {
            addFooterView(footerView, null, false);
        }
    }

    public void removeFooterView() {
        // Does nothing if addFooterView was never called.
        if (footerView != null) {
            removeFooterView(footerView);
        }
    }

    /** A row with a small spinner and the text "加载中...". */
    static View createLoadingFooter(Context context) {
        // 12 dp in pixels, used around the row and between the spinner and the text.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(pad, pad, pad, pad);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footer.addView(progressBar);
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setPadding(pad, 0, 0, 0);
        footer.addView(text);
        return footer;
    }
}
