/*
 * Keeps a vertical drag inside the text while the text itself can still scroll up or down, and
 * hands it back to the page otherwise.
 */
package com.brilalio.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line EditText inside a scrolling page: while its own text can still scroll, the finger
 * scrolls the text instead of the page.
 */
public class ScrollEditText extends AppCompatEditText {

    public ScrollEditText(Context context) {
        super(context);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Text that fits fully can't scroll, so the parent keeps its normal handling.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // True on down and move blocks the parent from taking the gesture; up or cancel lifts
            // the block for the next gesture.
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
