/*
 * Pins a copy of the current group's header over a RecyclerView. The first RecyclerView added as a
 * child is captured, and each scroll re-checks which group owns the top row. When that group
 * changes, a fresh header holder is made and bound through the list's own adapter and added on top
 * of the list, so the pinned view looks like the real row. It is then shifted up as the next
 * group's first row reaches it, which makes it look pushed out.
 */
package com.brilalio.zdkworklib.stickyrecycleview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.zdkworklib.stickyrecycleview.adapter.GroupedRecyclerViewAdapter;
import com.brilalio.zdkworklib.stickyrecycleview.holder.BaseViewHolder;

/**
 * Holds a RecyclerView with a GroupedRecyclerViewAdapter and pins the header of the group at the
 * top of the list over it; the next group's header pushes it out. The listener hears each group
 * whose header becomes pinned.
 */
public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView recyclerView;
    private BaseViewHolder stickyHolder;
    /**
     * -1 means nothing is pinned; together with stickyHolder it tracks the one pinned view.
     */
    private int stickyGroup = -1;
    private StickyHeaderListener stickyHeaderListener;

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStickyHeaderListener(StickyHeaderListener listener) {
        stickyHeaderListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only the first RecyclerView is taken; later calls, including adding the pinned header
        // itself, don't match.
        if (recyclerView == null && child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    updateStickyHeader();
                }
            });
        }
    }

    private void updateStickyHeader() {
        // Nothing is done until an adapter of the grouped kind is set and rows are laid out;
        // updates run only on scroll events.
        if (!(recyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter) || recyclerView.getChildCount() == 0) {
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) recyclerView.getAdapter();
        // The first child is the topmost row on screen, so its group owns the pinned header.
        int first = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        int group = adapter.getGroupPositionForPosition(first);
        if (group < 0 || !adapter.hasHeader(group)) {
            removeSticky();
            return;
        }
        // The view is rebuilt only when the group changes; within one group only the offset is
        // updated.
        if (group != stickyGroup) {
            removeSticky();
            // The holder is created with this layout as its parent, so its layout params fit this
            // FrameLayout.
            stickyHolder = adapter.onCreateViewHolder(this, GroupedRecyclerViewAdapter.TYPE_HEADER);
            adapter.onBindHeaderViewHolder(stickyHolder, group);
            // Added last, so it draws above the list.
            addView(stickyHolder.itemView);
            stickyGroup = group;
            if (stickyHeaderListener != null) {
                stickyHeaderListener.headerAttached(group);
            }
        }
        // The next group's header pushes the pinned one up.
        float offset = 0;
        // The next group's first row, which is its header when it has one.
        int nextGroupStart = adapter.getPositionForGroup(group + 1);
        RecyclerView.ViewHolder next = recyclerView.findViewHolderForAdapterPosition(nextGroupStart);
        int height = stickyHolder.itemView.getHeight();
        // E.g. a 40px header and a next row with its top at 25 give an offset of -15, moving the
        // pinned view up 15px; when that row is off screen the offset stays 0.
        if (next != null && next.itemView.getTop() < height) {
            offset = next.itemView.getTop() - height;
        }
        stickyHolder.itemView.setTranslationY(offset);
    }

    /**
     * Also clears stickyGroup, so that the next update rebuilds the header even for the same
     * group.
     */
    private void removeSticky() {
        if (stickyHolder != null) {
            removeView(stickyHolder.itemView);
            stickyHolder = null;
        }
        stickyGroup = -1;
    }

    public interface StickyHeaderListener {
        void headerAttached(int groupPosition);
    }
}
