/*
 * Contract for a touch detector that consumes MotionEvents, reports whether it is scaling or
 * dragging, and forwards gestures to an OnGestureListener.
 */
package com.brilalio.merchant.views.BrowseImgView.third.widget.zoonview;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isDragging();

    void setOnGestureListener(OnGestureListener listener);

}
