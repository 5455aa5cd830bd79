/*
 * Adds no behaviour to GridView; both constructors pass straight through, the second one so that
 * it can be inflated from XML.
 */
package com.brilalio.merchant.views.stickygridheadersgridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Plain GridView of its layout.
 */
public class StickyGridHeadersGridView extends GridView {

    public StickyGridHeadersGridView(Context context) {
        super(context);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
