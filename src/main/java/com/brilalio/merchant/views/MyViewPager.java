/*
 * Only forwards both constructors to the dialog package's pager, so goods pages get the same
 * handling of exceptions thrown by pinch gestures.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The image pager of the goods pages; it is the {@link com.brilalio.merchant.views.photoView.dialog.MyViewPager}.
 */
public class MyViewPager extends com.brilalio.merchant.views.photoView.dialog.MyViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
