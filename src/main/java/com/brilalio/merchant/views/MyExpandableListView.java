/*
 * Creates its footer and header lazily and keeps them in fields, so each one is added at most
 * once. The footer comes from SwipeListView.createLoadingFooter and is added only while footShow
 * is true. The header is a row of two text views built on first use, and the text getters add it
 * when needed, so callers can fill it without adding it first.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ExpandableListView with a loading footer (addFooterView()/removeFooterView(), shown only while
 * setFootShow(true)) and a header row holding a name and a code text.
 */
public class MyExpandableListView extends ExpandableListView {
    private View footerView;
    private boolean footShow;
    private LinearLayout headerView;
    private TextView nameTextView;
    private TextView headerTextView;

    public MyExpandableListView(Context context) {
        super(context);
    }

    public MyExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFootShow(boolean footShow) {
        // Only gates later addFooterView() calls; setting false does not remove a footer already
        // shown.
        this.footShow = footShow;
    }

    public void addFooterView() {
        if (!footShow) {
            return;
        }
        if (footerView == null) {
            footerView = SwipeListView.createLoadingFooter(getContext());
        }
        // Checks the footer count rather than this footer, so any other footer already added also
        // blocks it.
        if (getFooterViewsCount() == 0) {
            // null data and false make the footer row unselectable.
            addFooterView(footerView, null, false);
        }
    }

    public void removeFooterView() {
        if (footerView != null) {
            // If the footer is not attached, the list is left unchanged.
            removeFooterView(footerView);
        }
    }

    public void addHeaderView() {
        // Returns once the header is built, so repeated getter calls add only one header.
        if (headerView != null) {
            return;
        }
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        headerView = new LinearLayout(getContext());
        headerView.setPadding(pad, pad, pad, pad);
        nameTextView = new TextView(getContext());
        headerTextView = new TextView(getContext());
        headerTextView.setPadding(pad, 0, 0, 0);
        headerView.addView(nameTextView);
        headerView.addView(headerTextView);
        // The header is unselectable, and as a header row it shifts the flat list positions by
        // one.
        addHeaderView(headerView, null, false);
    }

    public TextView getNameTextView() {
        addHeaderView();
        return nameTextView;
    }

    public TextView getHeaderTextView() {
        addHeaderView();
        return headerTextView;
    }
}
