/*
 * A FrameLayout with the three standard view constructors and nothing more; all layout, drawing
 * and touch handling is inherited unchanged, so it serves only as a distinct type for layouts.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeTouchStopFrameLayout extends FrameLayout {

    public HomeTouchStopFrameLayout(@NonNull Context context) {
        super(context);
    }

    public HomeTouchStopFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTouchStopFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
