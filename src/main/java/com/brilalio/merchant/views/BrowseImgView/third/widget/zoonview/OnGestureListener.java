/*
 * Callback that receives drag deltas, the start point and velocity of a fling, and a scale factor
 * with its focus point.
 */
package com.brilalio.merchant.views.BrowseImgView.third.widget.zoonview;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
