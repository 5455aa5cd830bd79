/*
 * Draws a purchase tag as a filled rounded rectangle with bold text, replacing one character of a
 * spanned string. getSize reserves the tag width plus a trailing gap, and draw paints the
 * background and text centred between the line's top and bottom. Both use the same text size and
 * bold setting, so the measured width matches the drawn width. Dimensions and colours are read
 * from resources once, in the constructor.
 */
package com.brilalio.merchant.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

import com.brilalio.merchant.R;

/**
 * 与商品名内联的采购标签（文本 Span）。
 */
final class PurchaseTagInlineSpan extends ReplacementSpan {

    private final String tagText;
    private final float paddingH;
    private final float paddingV;
    private final float cornerRadius;
    private final float marginEnd;
    private final float tagTextSizePx;
    private final int backgroundColor;
    private final int textColor;

    PurchaseTagInlineSpan(Context context, String tagText, float tagTextSizePx) {
        this.tagText = tagText;
        this.tagTextSizePx = tagTextSizePx;
        Resources res = context.getResources();
        paddingH = res.getDimension(R.dimen.dp_4);
        paddingV = res.getDimension(R.dimen.dp_2);
        cornerRadius = res.getDimension(R.dimen.dp_3);
        marginEnd = res.getDimension(R.dimen.dp_4);
        backgroundColor = ContextCompat.getColor(context, R.color.purchase_tag_inline_bg);
        textColor = ContextCompat.getColor(context, R.color.purchase_tag_inline_text);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Works on a copy so that changing size and boldness leaves the TextView's own paint
        // untouched for the rest of the line. fm is not modified, so the span keeps the line's
        // height.
        Paint p = new Paint(paint);
        p.setTextSize(tagTextSizePx);
        p.setFakeBoldText(true);
        // Example: paddingH 4, marginEnd 4 and text 30.2 px give 42.2, rounded up to 43. marginEnd
        // is reserved here but not painted in draw, which leaves a gap before the title.
        float w = paddingH * 2f + marginEnd + p.measureText(tagText);
        return (int) Math.ceil(w);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Paint textPaint = new Paint(paint);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(tagTextSizePx);
        textPaint.setFakeBoldText(true);
        textPaint.setColor(textColor);

        float textW = textPaint.measureText(tagText);
        float bgW = textW + paddingH * 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textH = fm.descent - fm.ascent;
        float bgH = textH + paddingV * 2f;
        // Centres the background on the midpoint of top and bottom, not on the baseline y.
        float bgTop = (top + bottom) / 2f - bgH / 2f;
        float bgBottom = bgTop + bgH;

        Paint bgPaint = new Paint(paint);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(backgroundColor);
        bgPaint.setStyle(Paint.Style.FILL);
        RectF rect = new RectF(x, bgTop, x + bgW, bgBottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bgPaint);
        float textLeft = x + paddingH;
        // ascent is negative, so subtracting it places the baseline one ascent below the top
        // padding.
        float textBaseline = bgTop + paddingV - fm.ascent;
        canvas.drawText(tagText, textLeft, textBaseline, textPaint);
    }
}
