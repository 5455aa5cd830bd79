/*
 * Inherits all its touch handling from ClassifyProductRecyclerView and exposes one method that
 * forwards an outside stop request to the inherited touch field.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * List that stops at once when touched while flinging, and swallows the tap that stopped it.
 * The touch handling is that of {@link ClassifyProductRecyclerView}; this adds a stop requested
 * from outside the list.
 */
public class InstantStopRecyclerView extends ClassifyProductRecyclerView {

    public InstantStopRecyclerView(Context context) {
        super(context);
    }

    public InstantStopRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the list for a gesture that began outside it (e.g. on the toolbar). */
    public void notifyExternalStopGesture() {
        // touch is declared in the parent class, and what the stop does is decided there.
        touch.notifyExternalStop();
    }
}
