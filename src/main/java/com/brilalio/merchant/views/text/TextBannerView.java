/*
 * Adds no behaviour to ViewFlipper; the attribute constructor lets layouts inflate it with their
 * own flip settings.
 */
package com.brilalio.merchant.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * Plain ViewFlipper of its layout (a flipping line of text).
 */
public class TextBannerView extends ViewFlipper {

    public TextBannerView(Context context) {
        super(context);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
