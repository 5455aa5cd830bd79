/*
 * Builds a single tappable settings row entirely in code, as a vertical stack of top divider,
 * content row and bottom divider. The content row holds the label, a grey right-hand text and a
 * "›" arrow. Callers chain init, setRightText and showDivider because each setter returns this.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One settings row: a label on the left, an optional text and an arrow on the right, with
 * optional dividers above and below.
 */
public class MyOneLineView extends LinearLayout {
    private final View topDivider;
    private final View bottomDivider;
    private final TextView tvTextContent;
    private final TextView tvRightText;

    public MyOneLineView(Context context) {
        this(context, null);
    }

    public MyOneLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 15 dp converted to pixels; at density 2.0 this is 30 px, and the arrow gets half of it
        // (15 px) as left padding.
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        topDivider = divider(context);
        addView(topDivider);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        tvTextContent = new TextView(context);
        tvTextContent.setTextColor(0xFF333333);
        tvTextContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Zero width with weight 1 makes the label take all leftover width, which pushes the right
        // text and the arrow to the row's right edge.
        row.addView(tvTextContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvRightText = new TextView(context);
        tvRightText.setTextColor(0xFF999999);
        tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.addView(tvRightText);
        TextView arrow = new TextView(context);
        arrow.setText("›");
        arrow.setTextColor(0xFF999999);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        arrow.setPadding(pad / 2, 0, 0, 0);
        row.addView(arrow);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bottomDivider = divider(context);
        addView(bottomDivider);
    }

    /**
     * Dividers are 1 px tall (not 1 dp) and start GONE, so they show only after showDivider asks
     * for them.
     */
    private static View divider(Context context) {
        View divider = new View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        divider.setVisibility(GONE);
        return divider;
    }

    /** Sets the label. */
    public MyOneLineView init(String textContent) {
        setTextContent(textContent);
        return this;
    }

    /**
     * Each flag shows or hides its own divider independently; GONE rather than INVISIBLE also
     * frees the 1 px of height.
     */
    public MyOneLineView showDivider(boolean showTopDivider, boolean showBottomDivider) {
        topDivider.setVisibility(showTopDivider ? VISIBLE : GONE);
        bottomDivider.setVisibility(showBottomDivider ? VISIBLE : GONE);
        return this;
    }

    public MyOneLineView setTextContent(String textContent) {
        tvTextContent.setText(textContent);
        return this;
    }

    public MyOneLineView setRightText(String rightText) {
        tvRightText.setText(rightText);
        return this;
    }
}
