/*
 * Turns drags beyond the content's scroll limits into a damped translation of the first child.
 * onInterceptTouchEvent watches each gesture and takes it over once the finger has moved past the
 * touch slop towards an edge the content can no longer scroll to. onTouchEvent then moves the
 * content, and on release animates it back and reports the distance. The scroll checks walk the
 * view tree under the finger unless the content answers through OverScrollCheckListener.
 */
package com.brilalio.merchant.views.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Rubber-band layout: when its content cannot scroll further up (or down), dragging on moves the
 * content by the drag times the fraction; on release the content springs back and the listener
 * gets the distance: onTopOverScroll with a negative value for a pull at the top,
 * onBottomOverScroll with a positive one for a pull at the bottom. A content implementing
 * OverScrollCheckListener decides itself whether it can still scroll.
 */
public class OverScrollLayout extends FrameLayout {
    /**
     * Drag-to-movement ratio; at the default 0.5, a 100 px drag moves the content 50 px.
     */
    private float fraction = 0.5f;
    private OnOverScrollListener onOverScrollListener;
    /**
     * Minimum movement in pixels before a drag counts as an over-scroll, so taps and small jitters
     * still reach the children.
     */
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public void setOnOverScrollListener(OnOverScrollListener onOverScrollListener) {
        this.onOverScrollListener = onOverScrollListener;
    }

    private View content() {
        // Only the first child is ever moved or checked.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** direction < 0: can the content still scroll towards its top; > 0: towards its bottom. */
    private boolean canScroll(int direction, float x, float y) {
        View content = content();
        if (content instanceof OverScrollCheckListener) {
            OverScrollCheckListener check = (OverScrollCheckListener) content;
            return direction < 0 ? check.canScrollUp() : check.canScrollDown();
        }
        return canScrollAt(content, direction, x, y);
    }

    private static boolean canScrollAt(View view, int direction, float x, float y) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        // Checks the view itself first; otherwise it looks for a scrollable child under the point.
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks children from last to first, so the child drawn on top is tested first where
            // children overlap.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // Moves the point into the child's coordinates: add the parent's scroll offset,
                // then subtract the child's position.
                float cx = x + view.getScrollX() - child.getLeft();
                float cy = y + view.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollAt(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the down point, not the previous move, so slow drags
                // also cross the slop.
                float dy = ev.getY() - downY;
                float x = ev.getX() - content.getLeft();
                float y = ev.getY() - content.getTop();
                // Example with slop 16: a finger 20 px below its down point while the content
                // cannot scroll up (direction -1) starts a top pull; 20 px above while it cannot
                // scroll down starts a bottom pull.
                if ((dy > touchSlop && !canScroll(-1, x, y)) || (dy < -touchSlop && !canScroll(1, x, y))) {
                    dragging = true;
                    // Movement restarts from here, so the distance used up by the slop does not
                    // make the content jump.
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Once dragging is true, the remaining events of the gesture come to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture when no child did, so later moves arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // Reuses the slop and scroll checks to start a drag that began on a part no
                    // child handled.
                    onInterceptTouchEvent(ev);
                }
                if (dragging) {
                    // Only the change since the last event is scaled and added, so the translation
                    // builds up smoothly.
                    content.setTranslationY(content.getTranslationY() + (ev.getY() - lastY) * fraction);
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // A pull at the top moves the content down (positive), so its negated value
                    // goes to onTopOverScroll; example: 60 becomes -60, and a bottom pull of -40
                    // reports 40.
                    float distance = content.getTranslationY();
                    content.animate().translationY(0).setDuration(200).start();
                    dragging = false;
                    if (onOverScrollListener != null) {
                        if (distance > 0) {
                            onOverScrollListener.onTopOverScroll(-distance);
                        } else if (distance < 0) {
                            onOverScrollListener.onBottomOverScroll(-distance);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
