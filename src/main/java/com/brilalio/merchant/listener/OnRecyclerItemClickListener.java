/*
 * Detects taps and long presses on RecyclerView rows with a GestureDetector and reports the
 * ViewHolder under the finger. Every touch event is fed to the detector from the interception
 * hook, which never claims the gesture. As a result, scrolling and the rows' own touch handling
 * keep working. Subclasses must supply onItemClick; handling long presses is optional.
 */
package com.brilalio.merchant.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目点击：用手势识别单击并回调被点的 ViewHolder
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final RecyclerView recyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on empty space, where no row lies under the point, reports nothing.
                View child = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onItemClick(OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(child));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onItemLongClick(OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false leaves the gesture to RecyclerView and its rows, so the detector only
        // observes events here and never takes them over.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
    }
}
