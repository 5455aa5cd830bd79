/*
 * A RelativeLayout that, besides the normal layout request, posts a measure-and-layout pass at its
 * current size on every requestLayout. Each pass measures with EXACTLY specs at the present width
 * and height, then lays out at the present bounds. Children are re-measured and re-positioned on a
 * later turn of the message loop without this view changing its own size. Each call posts the same
 * Runnable again, so repeated requests queue repeated passes.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RCTLayout extends RelativeLayout {

    public RCTLayout(Context context) {
        this(context, null);
    }

    public RCTLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCTLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 按当前尺寸重新测量并布局
    private final Runnable measureAndLayout = new Runnable() {
        @Override
        public void run() {
            // Exact specs from getWidth() and getHeight() keep the view at its current size
            // whatever its layout params ask for; before the first layout both are 0.
            measure(
                    MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
    };

    @Override
    public void requestLayout() {
        super.requestLayout();
        // This is posted rather than run inline, so it runs after the current call returns.
        // requestLayout can be called during construction, and the pass waits until the view is
        // attached.
        post(measureAndLayout);
    }
}
