/*
 * Adapts SmartRefreshLayout to a callback listener and a set of named switches. The constructor
 * installs the library's refresh and load-more listeners once; they forward to whatever listener
 * is set at that moment, so the listener may be set or replaced at any time. Load-more stays off
 * until setPullLoadEnable(true). A caller ends each action with stopRefresh or stopLoadMore,
 * because the layout keeps showing its indicator until then.
 */
package com.brilalio.zdkworklib.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * Pull-down refresh and pull-up load-more around one content view (a RecyclerView), built on
 * SmartRefreshLayout. The listener hears onRefresh(true) on a pull down and onLoadMore(false) on a
 * pull up or when the list reaches its end with auto load-more on; stopRefresh/stopLoadMore end
 * them.
 */
public class XRefreshView extends SmartRefreshLayout {

    private XRefreshViewListener listener;
    /**
     * Starts at 0, so by default stopRefresh hides the header with no delay.
     */
    private int pinnedTime;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both switches start off; auto load-more stays inactive until pull-up loading is enabled.
        setEnableLoadMore(false);
        setEnableAutoLoadMore(false);
        // A missing listener makes a pull do nothing but show the indicator.
        setOnRefreshListener(layout -> {
            if (listener != null) {
                listener.onRefresh(true);
            }
        });
        setOnLoadMoreListener(layout -> {
            if (listener != null) {
                listener.onLoadMore(false);
            }
        });
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /** The header shown while pulling down; a view that is no RefreshHeader keeps the default. */
    public void setCustomHeaderView(View header) {
        if (header instanceof RefreshHeader) {
            setRefreshHeader((RefreshHeader) header);
        }
    }

    /** How long, in ms, the header stays after stopRefresh. */
    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    /** Lets horizontal drags inside the content (e.g. a banner) through instead of pulling. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        setEnableOverScrollDrag(!moveForHorizontal);
    }

    public void setPullLoadEnable(boolean enable) {
        setEnableLoadMore(enable);
    }

    /** Loads more on its own when the list is scrolled to its end. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        setEnableAutoLoadMore(autoLoadMore);
    }

    /** false: a pull up loads at once instead of after release. */
    public void enableReleaseToLoadMore(boolean enable) {
        // Writes the same flag as setAutoLoadMore but inverted, so whichever of the two runs last
        // decides.
        setEnableAutoLoadMore(!enable);
    }

    /** Pull up on a RecyclerView content, also when its items do not fill the screen. */
    public void enableRecyclerViewPullUp(boolean enable) {
        setEnableLoadMoreWhenContentNotFull(enable);
    }

    /** After a load ends, the list may be pulled up again. */
    public void enablePullUpWhenLoadCompleted(boolean enable) {
        setEnableScrollContentWhenLoaded(enable);
    }

    public void stopRefresh() {
        // The library waits pinnedTime ms before collapsing the header, e.g. 500 keeps it shown
        // for half a second.
        finishRefresh(pinnedTime);
    }

    public void stopLoadMore() {
        finishLoadMore();
    }

    /**
     * The boolean arguments are fixed by this class: true for a refresh and false for a load-more.
     */
    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    /** Listener with empty callbacks, to override only those needed. */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }
}
