/*
 * Reuses CustomRoundAngleImageView's drawing and only supplies the corner radius, computed from
 * the current size.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;

import com.brilalio.merchant.widget.CustomRoundAngleImageView;

/**
 * ImageView drawn as a circle (the avatar).
 */
public class CircleImageView extends CustomRoundAngleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getCornerRadius(int width, int height) {
        // Half the shorter side, e.g. a 100 by 60 view gets radius 30 and a 80 by 80 view gets 40.
        return Math.min(width, height) / 2f;
    }
}
