/*
 * Draws a rounded progress track with a filled part and an amount text, all in onDraw with one
 * reused Paint. The text's width is taken off the right end so that the text always has room
 * beside the track. Callers set the maximum and then pass text, progress and ratio together. Each
 * setter only stores its values and invalidates the view; drawing reads them afresh.
 */
package com.brilalio.merchant.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar filled to progress/maxProgress with a text (the amount) drawn just after the
 * filled part; ratio tells how far along the bar the text goes.
 */
public class ProgressButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Defaults to 100; zero or a negative value draws an empty fill rather than dividing by it.
     */
    private float maxProgress = 100;
    private float progress;
    /**
     * Where the text starts along the track, as a fraction from 0 to 1; it is kept apart from the
     * fill fraction.
     */
    private float ratio;
    private String text = "";

    public ProgressButton(Context context) {
        super(context);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgressText(String text, float progress, float ratio) {
        // Null becomes an empty string so that measureText and drawText always get a value.
        this.text = text == null ? "" : text;
        this.progress = progress;
        this.ratio = ratio;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 24dp is the wanted height; resolveSize gives way to an exact or smaller parent limit.
        int h = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        // 8dp is reserved around the text, 4dp on each side.
        float textWidth = paint.measureText(text) + 8 * density;
        // E.g. a width of 300 and a text width of 30 give a 270px track; the max keeps it from
        // going negative on a narrow view.
        float barWidth = Math.max(0, w - textWidth);
        // The track is half the view height and centred, e.g. height 48 gives a 24px track from y
        // 12, with radius 12 for fully round ends.
        float barHeight = h / 2;
        float top = (h - barHeight) / 2;
        float r = barHeight / 2;
        paint.setColor(0xFFEEEEEE);
        rect.set(0, top, barWidth, top + barHeight);
        canvas.drawRoundRect(rect, r, r, paint);
        // Clamped to 0..1, e.g. progress 30 of 100 fills 81px of a 270px track; progress over the
        // maximum fills all of it.
        float fraction = maxProgress <= 0 ? 0 : Math.max(0, Math.min(1, progress / maxProgress));
        paint.setColor(0xFFFF5A00);
        rect.set(0, top, barWidth * fraction, top + barHeight);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xFF333333);
        // With ratio 0.3 at density 2 the text starts at 81 + 8 = 89px.
        float x = barWidth * Math.max(0, Math.min(1, ratio)) + 4 * density;
        // Places the baseline so that the text is centred vertically, because ascent is negative
        // and descent positive.
        float y = h / 2 - (paint.descent() + paint.ascent()) / 2;
        // The cap stops the text at w - textWidth + 4dp, where it ends 4dp from the right edge.
        canvas.drawText(text, Math.min(x, w - textWidth + 4 * density), y, paint);
    }
}
