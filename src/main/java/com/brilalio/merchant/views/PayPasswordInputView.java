/*
 * An EditText that draws its own look: a rounded border split into equal cells, with one filled
 * dot per character entered. The number of cells comes from android:maxLength in the XML
 * attributes, or 6 if it is absent, and a LengthFilter of the same value caps the input.
 * onSizeChanged caches the view size used by the draw methods. onTextChanged keeps the dot count
 * and fires OnInputOver once the text fills every cell. onSelectionChanged keeps a collapsed caret
 * at the end, so input is always appended.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PayPasswordInputView extends AppCompatEditText {
    private float radius = 10;// 密码圆的半径

    private float circleX;// 圆心的x坐标
    private float circleY;// 圆心的y坐标
    private int circleColor = Color.BLACK; // 圆心的颜色

    // 分割线的颜色
    private int lineColor = Color.GRAY;

    private int borderColor = Color.BLACK; // 边框的颜色
    private int rectAngle = 15; // 矩形的角度
    private RectF rectF = new RectF();

    /**
     * Number of cells and the input length limit; initMaxLength may replace it before any drawing.
     */
    private int size = 6; // 最大长度
    private int textLength = 0;// 文本改变长度

    private int width; // 控件的宽度
    private int height; // 控件的高度


    // 边框画笔
    private Paint borderPaint;
    // 线画笔
    private Paint linePaint;
    // 圆画笔
    private Paint circlePaint;

    public OnInputOver onInputOver;


    public PayPasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMaxLength(attrs);
        initPaint();
        setSingleLine(true);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        // Usually 0 at construction, since no layout has happened yet; onSizeChanged supplies the
        // real values before the first meaningful draw.
        width = getWidth();
        height = getHeight();
    }

    /**
     * super.onDraw is not called, so the field's own text and cursor are not painted; only the
     * border, dividers and dots appear.
     */
    protected void onDraw(Canvas canvas) {
        drawBorder(canvas);
        drawLine(canvas);
        drawCircle(canvas);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // The border rect covers the whole view and is updated with every size change.
        rectF.set(0, 0, w, h);
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        borderPaint = getPaint(Paint.Style.STROKE, borderColor);
        linePaint = getPaint(Paint.Style.FILL, lineColor);
        circlePaint = getPaint(Paint.Style.FILL, circleColor);

    }

    /**
     * 初始化画笔
     *
     * @param style
     * @param color
     * @return
     */
    private Paint getPaint(Paint.Style style, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(style);
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * 绘制边框
     *
     * @param canvas
     */
    public void drawBorder(Canvas canvas) {
        canvas.drawRoundRect(rectF, rectAngle, rectAngle, borderPaint);
    }

    /**
     * 绘制分割线
     *
     * @param canvas
     */
    private void drawLine(Canvas canvas) {
        for (int i = 1; i < size; i++) {
            // Dividers sit at width * i / size with integer division, e.g. width 600 and size 6
            // gives x = 100, 200, 300, 400, 500.
            canvas.drawLine(width * i / size, 0, width * i / size, height, linePaint);
        }
    }

    /**
     * 绘制圆点
     *
     * @param canvas
     */
    private void drawCircle(Canvas canvas) {
        for (int i = 1; i <= textLength; i++) {
            // Each dot is centered in its cell: for width 600 and size 6, dot 1 is at 100 - 50.0 =
            // 50 and dot 3 at 300 - 50.0 = 250. The vertical center uses integer height / 2.
            circleX = width * i / size - width / size / 2.0F;
            circleY = height / 2;
            canvas.drawCircle(circleX, circleY, radius, circlePaint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Length after the edit is the start of the change plus the inserted length. Typing a
        // third digit gives 2 + 1 = 3, and deleting the third gives 2 + 0 = 2.
        textLength = start + lengthAfter;
        if (textLength > 0 && textLength <= size) {
            invalidate();
            // Fires on every change that leaves the text exactly full, with the whole text as the
            // password.
            if (textLength == size) {
                if (onInputOver != null) {
                    onInputOver.onInputOver(text.toString());
                }
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // Any caret move without a selection snaps back to the end, so edits can only append or
        // delete from the end.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }

    public void setOnInputOver(OnInputOver onInputOver) {
        this.onInputOver = onInputOver;
    }

    public interface OnInputOver {
        void onInputOver(String PayPasswordNum);
    }

    /**
     * 通过attrs获取最大长度值
     *
     * @param attrs
     */
    private void initMaxLength(AttributeSet attrs) {
        // Reads android:maxLength from the raw attributes. Without it, getAttributeIntValue
        // returns the -1 default and size stays 6.
        int maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", -1);
        if (maxLength > -1) {
            size = maxLength;
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(size)});
    }
}
