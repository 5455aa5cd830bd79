/*
 * Adds only a differently named getter for the rating; it is created only from layout XML.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Star rating of the delivery evaluation; getStarStep is the number of stars the user chose.
 */
public class StarRatingBar extends RatingBar {

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns getRating() unchanged, so it can hold fractions if the bar's step size allows them.
     */
    public float getStarStep() {
        return getRating();
    }
}
