/*
 * Collects a new phone number and its verification code, both sent with the fixed message type
 * "new" through UpdateUserTelephoneModle. Requesting a code or submitting shows loading, and the
 * results come back through LiveData: a sent code starts a 60-second countdown on the code button,
 * a successful update stores the number and returns to SettingActivity. timeCountUtil exists only
 * after the first code is sent and is cancelled in onDestroy.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.ActivityUpdateUserNewTelephoneBinding;
import com.brilalio.merchant.model.UpdateUserTelephoneModle;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.TimeCountUtil;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @description : 修改用户输入手机号类
 */
public class UpdateUserNewTelephoneActivity extends BaseActivity<UpdateUserTelephoneModle, ActivityUpdateUserNewTelephoneBinding> {

    private TimeCountUtil timeCountUtil;

    @Override
    protected UpdateUserTelephoneModle setViewModel() {
        return ViewModelProviders.of(this).get(UpdateUserTelephoneModle.class);
    }

    private void initSensorsData() {
        SensorsData.trackViewProperties(findViewById(R.id.tv_get_tv_verification_code),"获取验证码-更换手机号(验证新手机)");
        SensorsData.ignoreView(findViewById(R.id.ll_left));
    }

    @Override
    public void initWidget() {
        // ADJUST_PAN pans the content when the keyboard opens instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initSensorsData();
        mBinding.managerAddTop.title.setText("新号码验证");
        mBinding.setMyClick(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_update_user_new_telephone;
    }

    @Override
    public void initData() {}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_submit:
                // Fields are checked only for emptiness; each early return records the click
                // itself because it skips the tracking call at the end.
                if (BaseUtil.isEmpty(mBinding.evNewUserMoblie.getText().toString())) {
                    showToast("手机号不能为空！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (BaseUtil.isEmpty(mBinding.evNewVerificationCode.getText().toString())) {
                    showToast("验证码不能为空！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showLoading();
                // Number and code are read from the fields at submit time through the getters
                // below.
                mViewModel.updateUserTelephone(getTelePhone(), getMsgType(), getMsgCode());
                break;

            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_get_tv_verification_code:
                if (BaseUtil.isEmpty(mBinding.evNewUserMoblie.getText().toString())) {
                    showToast("手机号不能为空！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showLoading();
                mViewModel.getTelephoneChangeMsgCode(getTelePhone(), getMsgType());
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Activity销毁时，取消倒计时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
    }

    /**
     * 获取 输入手机号
     */
    public String getTelePhone() {
        String phone = mBinding.evNewUserMoblie.getText().toString();
        return phone;
    }

    public String getMsgType() {
        // The same fixed type is sent with both the code request and the update.
        return "new";
    }

    /**
     * 获取 验证码
     */

    public String getMsgCode() {
        String code = mBinding.evNewVerificationCode.getText().toString();
        return code;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Runs on any posted value without reading it; each success creates a new countdown of
        // 60000 ms ticking every 1000 ms on the code button.
        mViewModel.getTelephoneChangeMsgCodeLive().observe(this, aBoolean -> {
            showToast("验证码发送成功！");
            timeCountUtil = new TimeCountUtil(this, 60000L, 1000L, (Button) findViewById(R.id.tv_get_tv_verification_code));
            timeCountUtil.start();
        });

        mViewModel.getUpdateUserTelephoneLive().observe(this, o -> {
            // The number is read from the field again when the update result arrives, then stored
            // locally.
            sharePreferenceUtil.setPhoneNum(mBinding.evNewUserMoblie.getText().toString());
            Intent intent = new Intent(mContext, SettingActivity.class);
            // REORDER_TO_FRONT brings an existing settings screen forward, and finish removes this
            // one from the stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
            finish();
        });
    }
}
