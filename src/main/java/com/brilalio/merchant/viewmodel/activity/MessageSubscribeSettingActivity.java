/*
 * Lets the user switch individual message subscriptions on or off. initData asks the view model to
 * load the subscription types, and the LiveData observer pushes each non-null result into the
 * RecyclerView adapter. Each toggle reported by the adapter is passed straight to
 * changeSubscribeFlag.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.MessageSubscribeSettingRvAdapter;
import com.brilalio.merchant.databinding.ActivityMessageSubscribeSettingBinding;
import com.brilalio.merchant.mvvp.presenter.MessageSubscribeSettingPresenter;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MessageSubscribeSettingActivity extends BaseActivity<MessageSubscribeSettingPresenter, ActivityMessageSubscribeSettingBinding> {

    private MessageSubscribeSettingRvAdapter adapter;


    @Override
    protected MessageSubscribeSettingPresenter setViewModel() {
        return ViewModelProviders.of(this).get(MessageSubscribeSettingPresenter.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The observer writes to adapter, so a non-null list must not arrive before initWidget has
        // created it.
        mViewModel.getSubscribeListLive().observe(this, data->{
            if (data != null) {
                adapter.setData(data);
            }
        });
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.iv_left));
        mBinding.includeTitle.title.setText("消息设置");
        mBinding.lvMessageSubscribeSetting.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MessageSubscribeSettingRvAdapter();
        // The activity only forwards the tapped bean; any change of its flag happens in the view
        // model.
        adapter.setListener(subscribeBean -> {
            mViewModel.changeSubscribeFlag(subscribeBean);
        });
        mBinding.lvMessageSubscribeSetting.setAdapter(adapter);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        mViewModel.loadSubscribeTypes();
    }

    @Override
    public void onClick(View v) {
        // The binding routes clicks here; only ll_left acts, by closing the screen, and every
        // click is still tracked.
        if(v.getId() == R.id.ll_left){
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_message_subscribe_setting;
    }
}
