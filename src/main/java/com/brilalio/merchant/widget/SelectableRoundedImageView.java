/*
 * Adds nothing to CustomRoundAngleImageView; it draws with the same fixed corner radius.
 */
package com.brilalio.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded-corner product image; it is the {@link CustomRoundAngleImageView}.
 */
public class SelectableRoundedImageView extends CustomRoundAngleImageView {

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
