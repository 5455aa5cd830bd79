/*
 * Pins a copy of the first visible group's header over the top of the list. The view registers
 * itself as its own scroll listener, and every scroll calls refreshHeader, which positions the
 * header and asks the OnHeaderUpdateListener to fill it for the current group. The header is
 * measured and laid out with the list but drawn separately after the children, so it floats above
 * the rows. Touches that begin on it are handled here instead of by the list.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that keeps the header of the first visible group pinned at its top; the
 * next group's header pushes it up as it arrives. The header view and its content come from an
 * OnHeaderUpdateListener. A tap on the pinned header toggles its group unless
 * setOnGroupClickListener(listener, false) made the header not clickable.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    private View headerView;
    private int headerWidth;
    private int headerHeight;
    private OnScrollListener scrollListener;
    private OnHeaderUpdateListener headerUpdateListener;
    private boolean headerGroupClickable = true;
    private boolean touchOnHeader;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        // Registered through super because the overridden setOnScrollListener only stores an
        // outside listener; this list must stay the real listener so onScroll can refresh the
        // header.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // The outside listener still receives every scroll callback, forwarded from
        // onScrollStateChanged and onScroll.
        scrollListener = l;
    }

    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener, boolean isHeaderGroupClickable) {
        headerGroupClickable = isHeaderGroupClickable;
        super.setOnGroupClickListener(onGroupClickListener);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        headerUpdateListener = listener;
        if (listener == null) {
            headerView = null;
            headerWidth = headerHeight = 0;
            return;
        }
        // measureChild reads the header's layout params, so they are set here before the next
        // measure pass runs.
        headerView = listener.getPinnedHeader();
        headerView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        listener.updatePinnedHeader(headerView, firstVisibleGroup());
        requestLayout();
        postInvalidate();
    }

    private int firstVisibleGroup() {
        // Maps the first visible flat position to its group; the touch handler checks the result
        // for a negative value before using it.
        return getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // The header is not a real child of the list, so it is measured here with the list's
            // own specs, after the list itself.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            // Keeps the header's current top, which refreshHeader may have made negative, so a
            // relayout does not undo the push-up.
            int top = headerView.getTop();
            headerView.layout(0, top, headerWidth, top + headerHeight);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerView != null && getCount() > 0) {
            // Drawn after the children so it lies over them; nothing is drawn while the list has
            // no items.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    /** Lays the pinned header at the top, pushed up by the next group's header when it is close. */
    protected void refreshHeader() {
        if (headerView == null || getChildCount() == 0) {
            return;
        }
        int firstGroup = firstVisibleGroup();
        // The row after the first visible one belongs to the next group only when it is that
        // group's header row, so this comparison detects an arriving header.
        int nextGroup = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition() + 1));
        View next = getChildAt(1);
        int offset = 0;
        if (nextGroup == firstGroup + 1 && next != null && next.getTop() <= headerHeight) {
            // Example: headerHeight 40 and the next header's top at 25 gives offset 15, so the
            // pinned header is laid at -15..25 and its bottom meets the arriving header.
            offset = headerHeight - next.getTop();
        }
        headerView.layout(0, -offset, headerWidth, headerHeight - offset);
        if (headerUpdateListener != null) {
            headerUpdateListener.updatePinnedHeader(headerView, firstGroup);
        }
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the header is not clickable, every event goes to the list as usual.
        if (headerView != null && headerGroupClickable) {
            boolean inHeader = ev.getY() >= headerView.getTop() && ev.getY() <= headerView.getBottom();
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // Whether the gesture belongs to the header is decided once, on ACTION_DOWN, and
                // holds until UP or CANCEL.
                touchOnHeader = inHeader;
            }
            if (touchOnHeader) {
                // Toggles only if the finger is released still inside the header; setSelectedGroup
                // then brings the group back to the top of the list.
                if (action == MotionEvent.ACTION_UP && inHeader) {
                    int group = firstVisibleGroup();
                    if (group >= 0) {
                        if (isGroupExpanded(group)) {
                            collapseGroup(group);
                        } else {
                            expandGroup(group);
                        }
                        setSelectedGroup(group);
                    }
                }
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    touchOnHeader = false;
                }
                // The whole gesture is consumed, so a drag that starts on the header neither
                // scrolls the list nor reaches the rows under it.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0) {
            // With no items there is no group to show, so the header is left as it was.
            refreshHeader();
        }
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public interface OnHeaderUpdateListener {
        /** The view pinned at the top; it gets MATCH_PARENT x WRAP_CONTENT list layout params. */
        View getPinnedHeader();

        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }
}
