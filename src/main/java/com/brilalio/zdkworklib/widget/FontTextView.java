/*
 * Only forwards the three standard view constructors to AppCompatTextView and adds no behaviour;
 * the two- and three-argument forms let layouts inflate it with attributes and a default style.
 */
package com.brilalio.zdkworklib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView of the app's layouts. It draws with the default typeface, which TypefaceUtil replaces
 * with the app font at start.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
