/*
 * Subclass of ClassicsHeader that adds setters for the inherited pulling and release hint text
 * fields; its constructors only delegate to super.
 */
package com.brilalio.merchant.views.mycustom;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Header 可自定义提示文字
 */
public class CustomerClassicsHeader extends ClassicsHeader {
    public CustomerClassicsHeader(Context context) {
        super(context);
    }

    public CustomerClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextPulling(String myText) {
        mTextPulling = myText;
    }

    public void setTextRelease(String myText) {
        mTextRelease = myText;
    }
}
