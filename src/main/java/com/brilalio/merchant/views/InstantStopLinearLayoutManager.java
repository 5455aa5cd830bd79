/*
 * Keeps its RecyclerView only while attached, so that stopScroll can be called on it;
 * scrollToPosition stops first and then jumps.
 */
package com.brilalio.merchant.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager for the {@link InstantStopRecyclerView} lists: a jump to a position first
 * stops any running fling or smooth scroll, so the list lands exactly there.
 */
public class InstantStopLinearLayoutManager extends LinearLayoutManager {
    private RecyclerView recyclerView;

    public InstantStopLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Detaching clears this reference, so the view is not held after it leaves the window.
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void scrollToPosition(int position) {
        // Before attach there is no view to stop, and the jump alone runs.
        if (recyclerView != null) {
            // Otherwise a fling still running would move the list on from the new position.
            recyclerView.stopScroll();
        }
        super.scrollToPosition(position);
    }
}
