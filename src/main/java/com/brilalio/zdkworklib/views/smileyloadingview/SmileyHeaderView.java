/*
 * Adds nothing to ClassicsHeader but a context-only constructor, so it is built from code and
 * cannot be inflated from XML.
 */
package com.brilalio.zdkworklib.views.smileyloadingview;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Refresh header of XRefreshView: the pull, release and refreshing states with their texts.
 */
public class SmileyHeaderView extends ClassicsHeader {

    public SmileyHeaderView(Context context) {
        super(context);
    }
}
