/*
 * Draws two horizontal lines across the view, inset by a margin, to bracket the middle row of a
 * wheel. updateMask sets their y positions from the visible count and item height, and the colour
 * comes from a styled attribute or setLineColor. Each setter invalidates the view so onDraw
 * repaints with the new values.
 */
package com.brilalio.zdkworklib.wheel.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brilalio.zdkworklib.R;

public class WheelMaskView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int top = 0;
    private int bottom = 0;

    private int lineMargin = 0;

    /**
     * Fallback colour, repeated in initAttr as the default when wheelMaskLineColor is not set.
     */
    private int lineColor = 0x8f0000ff;

    public WheelMaskView(Context context) {
        super(context);
        initAttr(context, null, 0);
    }

    public WheelMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs, 0);
    }

    public WheelMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs, defStyleAttr);
    }

    public void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WheelMaskView, defStyleAttr, 0);
        lineColor = typedArray.getColor(R.styleable.WheelMaskView_wheelMaskLineColor, 0x8f0000ff);
        // Recycled once the colour is read, because TypedArray instances are pooled and must be
        // returned.
        typedArray.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);

    }

    public void updateMask(int showCount, int itemHeight) {
        if (showCount > 0) {
            // Integer halving picks the middle row: showCount 5 and itemHeight 40 give pc 2, top
            // 80 and bottom 120.
            int pc = showCount / 2;
            top = pc * itemHeight;
            bottom = top + itemHeight;
        } else {
            top = 0;
            bottom = 0;
        }
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public void setlineMargin(int lineMargin) {
        this.lineMargin = lineMargin;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With showCount 1, top stays 0, so no lines are drawn; the same happens after a zero or
        // negative count.
        if (top > 0 && bottom > 0) {
            paint.setColor(lineColor);
            canvas.drawLine(lineMargin, top, getWidth() - lineMargin, top, paint);
            canvas.drawLine(lineMargin, bottom, getWidth() - lineMargin, bottom, paint);
        }
    }
}
