package com.brilalio.merchant.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.brilalio.merchant.R;

/**
 * Radio button whose compound drawables are sized from custom attributes, and which can draw a red
 * count badge near its top right.
 */
public class MyRadioButton extends AppCompatRadioButton {

    private Paint circlePaint;
    private int viewWidth;
    private int viewHeight;
    private final int RADIUS = 9;
    private int radius;
    private Paint textPaint;
    private RectF rectF;
    private int mDrawableSize;

    private int mImg_width;
    private int mImg_height;
    private Boolean isShowMessageNum = false;
    private int messageNum = 0;
    private float startX = 0;
    private float startY = 0;
    private float endX = 0;
    private float endY = 0;


    public MyRadioButton(Context context) {
        super(context);
        initView(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The badge radius is 9 dp, converted to pixels once when the view is created.
        radius = dp2px(RADIUS);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
            int count = typedArray.getIndexCount();

            Drawable left = null, right = null, top = null, bottom = null;
            for (int i = 0; i < count; ++i) {

                int index = typedArray.getIndex(i);
                switch (index) {
                    case R.styleable.MyRadioButton_mLeft:
                        left = typedArray.getDrawable(index);
                        break;

                    case R.styleable.MyRadioButton_mTop:
                        top = typedArray.getDrawable(index);
                        break;

                    case R.styleable.MyRadioButton_mRight:
                        right = typedArray.getDrawable(index);
                        break;

                    case R.styleable.MyRadioButton_mBottom:
                        bottom = typedArray.getDrawable(index);
                        break;

                    case R.styleable.MyRadioButton_mSize:
                        // mWidth and mHeight are read only when mSize is present in the
                        // attributes; otherwise both stay 0. Without mSize, mDrawableSize also
                        // stays 0.
                        mDrawableSize = typedArray.getDimensionPixelSize(index, 50);
                        // The fallback 50 / 2 is integer arithmetic, so the default width and
                        // height are 25 px.
                        mImg_width = typedArray.getDimensionPixelSize(R.styleable.MyRadioButton_mWidth, 50 / 2);
                        mImg_height = typedArray.getDimensionPixelSize(R.styleable.MyRadioButton_mHeight, 50 / 2);
                        break;

                }
            }
            typedArray.recycle();
            // This goes through the override below, so the bounds use the sizes just read. The
            // layout's own compound drawables are replaced by the ones given as custom attributes.
            setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
            // startX and startY are set only when attributes exist. A view built in code keeps
            // startY at 0, which shifts the rectF computed in onSizeChanged.
            startX = 10;
            startY = 10;
        }
    }


    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (left != null) {
            left.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (right != null) {
            right.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }

        if (top != null) {
            // Only the top drawable falls back to mImg_width by mImg_height when mDrawableSize is
            // 0. The other drawables get zero-size bounds in that case.
            if (mDrawableSize != 0) {
                top.setBounds(0, 0, mDrawableSize, mDrawableSize);
            } else {
                top.setBounds(0, 0, mImg_width, mImg_height);
            }
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both isShowMessageNum and a count of at least 1 are needed, so a count of 0 hides the
        // badge even when it is enabled.
        if (isShowMessageNum && messageNum >= 1) {
            drawMessagePoint(canvas, messageNum);
        }
    }


    /**
     * 设置消息个数
     *
     * @param num
     */
    public void setMessageNum(int num) {
        this.messageNum = num;
        invalidate();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        endX = viewWidth - 20;
        endY = viewHeight - 40;

        // This uses integer arithmetic: a width of 200 px gives 150 minus 17 dp.
        int right = getWidth() * 3 / 4 - dp2px(17);
        rectF = new RectF(right, startY - dp2px(2), endX - dp2px(4), startY + dp2px(14));

    }

    private void drawMessagePoint(Canvas canvas, int messageNum) {
        if (messageNum < 0) {
            messageNum = 0;
        }

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.RED);

        // The centre x sits 4 dp left of three quarters of the width, and y equals radius, so the
        // circle touches the top edge.
        float x = getWidth() * 3 / 4 - dp2px(4);
        float y = radius;

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, radius, circlePaint);
        String displayString = messageNum + "";
        // Counts of 100 or more are shown as "99+" with a smaller 9 dp text size so they fit
        // inside the circle.
        if (messageNum >= 100) {
            textPaint.setTextSize(dp2px(9));
            displayString = "99+";
        } else {
            textPaint.setTextSize(dp2px(11));
            displayString = messageNum + "";
        }

        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // This centres the text vertically on the circle: the centre line at y = radius is moved
        // down by half the glyph height, measured from the ascent top to the descent bottom.
        int baseLineY = (int) (radius + (-top + bottom) / 2 - bottom);
        canvas.drawText(displayString, x, baseLineY, textPaint);
    }


    public void setIsShowMessageNum(Boolean isShow) {
        this.isShowMessageNum = isShow;
        invalidate();
    }


    /**
     * dp转换成px
     */
    public int dp2px(float dipValue) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel instead of truncating; at density 2.0, 9 dp gives
        // 18 px.
        return (int) (dipValue * scale + 0.5f);
    }
}
