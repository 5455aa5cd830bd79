/*
 * Behaves exactly like a plain View; both constructors only pass their arguments through, and it
 * draws nothing of its own.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain View of its layout.
 */
public class WaveProgressView extends View {

    public WaveProgressView(Context context) {
        super(context);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
