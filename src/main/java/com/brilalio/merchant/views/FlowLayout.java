/*
 * onMeasure and onLayout both run place(), the first only to total the height and record the
 * widest row in lastRowMax, the second to position the children. A child starts a new row when it
 * would pass the width, unless it is first in its row, so an over-wide child gets a row of its
 * own. Once the row limit is reached, a stop flag collapses every later child to zero size except
 * the reserved last one, which is placed where the flow stopped.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, starting a new row when a child does not fit.
 * Children take their margins from MarginLayoutParams. maxLines limits the rows shown (children
 * past it are hidden); with reserveLastChild the last child is kept at the end of the last row,
 * dropping the children before it that would not leave it room.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Counts rows starting at 1; Integer.MAX_VALUE means no limit.
     */
    protected int maxLines = Integer.MAX_VALUE;
    protected boolean reserveLastChild;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Children are measured first because place() reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // With an unspecified width nothing wraps, so all children sit on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int height = place(maxWidth, false);
        // Under AT_MOST the width is the widest row plus padding, capped at the offered size.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(widthSize, lastRowMax + getPaddingLeft() + getPaddingRight());
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = lastRowMax + getPaddingLeft() + getPaddingRight();
        }
        // resolveSize applies the parent's height limit, e.g. a content height of 300 under
        // AT_MOST 250 gives 250.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final measured width minus padding, which is never narrower than the widest
        // measured row, so rows break at the same children as when measuring.
        place(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Widest row in pixels, margins included, from the latest place() call; onMeasure reads it
     * straight after place(maxWidth, false).
     */
    private int lastRowMax;

    /** Places (or only measures) the children; returns the content height. */
    private int place(int maxWidth, boolean layout) {
        int count = getChildCount();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        // Number of the current row, starting at 1, compared against maxLines.
        int line = 1;
        boolean stopped = false;
        lastRowMax = 0;
        // The reserved child is exempt from the stop checks and is always placed.
        View reserved = reserveLastChild && count > 0 ? getChildAt(count - 1) : null;
        int reservedWidth = reserved == null ? 0 : widthWithMargins(reserved);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // GONE children take no space and never open a row.
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = widthWithMargins(child);
            // A child only wraps if its row already has content, so a child wider than maxWidth
            // stays on an empty row and overflows.
            boolean wrap = x > 0 && x + cw > maxWidth;
            if (child != reserved && !stopped) {
                // Stops when wrapping would open a row past the limit, or, with a reserved child,
                // when the row this child would open is the last one and this child plus the
                // reserved one cannot share it.
                if (wrap && (line >= maxLines
                        || reserved != null && line + 1 >= maxLines && cw + reservedWidth > maxWidth)) {
                    stopped = true;
                } else if (!wrap && reserved != null && line >= maxLines && x + cw + reservedWidth > maxWidth) {
                    // No room would be left for the reserved last child.
                    stopped = true;
                }
            }
            // Stopped children are laid out at zero size so that positions from an earlier pass do
            // not show; they add no width or height.
            if (stopped && child != reserved) {
                if (layout) {
                    child.layout(0, 0, 0, 0);
                }
                continue;
            }
            // On a full last row the reserved child does not wrap, so it stays on that row even if
            // it overflows; otherwise it wraps like any other child.
            if (wrap && !(stopped && child == reserved && line >= maxLines)) {
                line++;
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                MarginLayoutParams lp = margins(child);
                int left = getPaddingLeft() + x + lp.leftMargin;
                int top = getPaddingTop() + y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += cw;
            rowHeight = Math.max(rowHeight, heightWithMargins(child));
            // Tracks the furthest x reached on any row, not just the last one.
            lastRowMax = Math.max(lastRowMax, x);
        }
        // Rows above plus the tallest child of the current row; 0 when no child is visible.
        return y + rowHeight;
    }

    private int widthWithMargins(View child) {
        MarginLayoutParams lp = margins(child);
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private int heightWithMargins(View child) {
        MarginLayoutParams lp = margins(child);
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    private static MarginLayoutParams margins(View child) {
        LayoutParams lp = child.getLayoutParams();
        // Plain LayoutParams are wrapped with zero margins.
        return lp instanceof MarginLayoutParams ? (MarginLayoutParams) lp : new MarginLayoutParams(lp);
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // Measures with margins, so each child fits the width left after its own margins.
        measureChildWithMargins(child, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, 0);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Makes addView convert other params through generateLayoutParams, so margins() normally
        // finds MarginLayoutParams.
        return p instanceof MarginLayoutParams;
    }
}
