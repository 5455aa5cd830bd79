/*
 * Acts exactly like a framework ScrollView; both constructors only pass their arguments through.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ScrollView;

/**
 * Plain ScrollView of its layout.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
