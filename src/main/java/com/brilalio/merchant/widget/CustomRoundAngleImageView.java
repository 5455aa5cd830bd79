/*
 * Clips the image to a rounded rectangle at draw time. A subclass may change the radius by
 * overriding getCornerRadius.
 */
package com.brilalio.merchant.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn with rounded corners (6dp).
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    /**
     * Path and rectangle are reused across draws so that onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public CustomRoundAngleImageView(Context context) {
        super(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Corner radius in pixels for the current size. */
    protected float getCornerRadius(int width, int height) {
        // Ignores width and height and gives a fixed 6dp, e.g. 18px at density 3.
        return 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float r = getCornerRadius(w, h);
        clipPath.reset();
        rect.set(0, 0, w, h);
        clipPath.addRoundRect(rect, r, r, Path.Direction.CW);
        // Saving and restoring around the image draw keeps the clip from reaching anything drawn
        // after it.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
