/*
 * Turns the right button of the web page into a close button when no service phone is given and
 * isHideClose is not true. Tapping it finishes the activity at once, skipping the history walk,
 * while a given phone number still dials.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;

import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.BaseUtil;

/**
 * 客服、横幅、资讯等网页：右上角"关闭"直接退出整个网页（isHideClose 为 true 时不显示）
 */
public class WebViewCompatibleActivity extends WebViewActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        if (BaseUtil.isEmpty(serviceTelephone) && !getIntent().getBooleanExtra("isHideClose", false)) {
            tvRight.setText(R.string.web_close);
            llRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRightClick() {
        if (BaseUtil.isEmpty(serviceTelephone)) {
            finish();
        } else {
            super.onRightClick();
        }
    }
}
