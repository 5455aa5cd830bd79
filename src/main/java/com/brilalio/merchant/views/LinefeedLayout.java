/*
 * Adds nothing to FlowLayout; both constructors forward, so maxLines and reserveLastChild keep
 * their defaults of no row limit and no reserved child.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The line-wrapping layout of the buy window; it is the {@link FlowLayout}.
 */
public class LinefeedLayout extends FlowLayout {

    public LinefeedLayout(Context context) {
        super(context);
    }

    public LinefeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
