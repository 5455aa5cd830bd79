/*
 * Keeps content usable above the soft keyboard when the window lays out fullscreen. On every
 * global layout pass it resizes the given view to the bottom edge of the window's visible frame,
 * which shrinks while the keyboard is open.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class EditViewAndImmersionBug {
    private View mChildOfContent;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;


    /**
     * The created instance is held by the layout listener registered on the view.
     */
    public static void assistActivity(View content) {
        new EditViewAndImmersionBug(content);
    }

    /**
     * A null view registers nothing, so no resizing ever happens.
     */
    private EditViewAndImmersionBug(View content) {
        /**
         * 沉浸式状态栏对于输入框友好性的bug
         */
        if(content != null){
            mChildOfContent = content;
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        public void onGlobalLayout() {
                            possiblyResizeChildOfContent();
                        }
                    });
            frameLayoutParams = mChildOfContent.getLayoutParams();
        }

    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Skipping unchanged heights avoids requesting a layout on every pass. Since the stored
        // height starts at zero, the first pass always applies.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The frame's bottom edge is used as the height, measured from the window's top.
        return r.bottom;
    }
}
