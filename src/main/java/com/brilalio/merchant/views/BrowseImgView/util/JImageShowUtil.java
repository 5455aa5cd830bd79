/*
 * Holds only a log tag constant and declares no methods.
 */
package com.brilalio.merchant.views.BrowseImgView.util;

public class JImageShowUtil {
    private static final String TAG = "TLImageShowUtil";

}
