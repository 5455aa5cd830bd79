/*
 * Displays one message, whose title and content arrive as the intent extras title and content,
 * below a fixed header, with back controls that close the screen.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.ActivityMessageInfoBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MessageInfoActivity extends BaseActivity<PersonBillPresenter, ActivityMessageInfoBinding> {

    @Override
    protected PersonBillPresenter setViewModel() {
        // The view model comes from this activity's ViewModelProvider; this class makes no calls
        // on it.
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    public void initWidget() {
        mBinding.includeTitle.title.setText("消息");
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // A missing extra yields null, which the text view shows as empty text.
        String content = intent.getStringExtra("content");
        mBinding.tvMessageInfoTitle.setText(title);
        mBinding.tvMessageInfoContent.setText(content);
    }


    @Override
    public void onClick(View v) {
        // Back is handled both by the iv_left listener set in initWidget and by this ll_left
        // branch of the binding's click handler; each finishes the screen.
        if(v.getId() == R.id.ll_left){
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_message_info;
    }
}
