/*
 * Sets or resets the payment password, depending on the isReset extra, which changes only the
 * title and hint. A code button asks the presenter to send a verification code, and a sent code
 * starts a 60-second countdown on that button. The commit button validates the two password fields
 * and the code locally, then submits the code and the MD5 hash of the password. Presenter messages
 * and local validation errors both appear in a MyToastWindow popup. A successful update shows a
 * toast and closes the screen.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.ActivitySettingPayPasswordBinding;
import com.brilalio.merchant.mvvp.presenter.SettingPayPasswordPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.MD5Util;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.TimeCountUtil;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.MyToastWindow;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 设置/修改支付密码
 */
public class SettingPayPasswordActivity extends BaseActivity<SettingPayPasswordPresenter, ActivitySettingPayPasswordBinding> {
    /**
     * Holds only the most recently shown popup, so onDestroy can dismiss it.
     */
    private MyToastWindow myToastWindow;

    @Override
    protected int setLayout() {
        return R.layout.activity_setting_pay_password;
    }

    @Override
    protected SettingPayPasswordPresenter setViewModel() {
        return ViewModelProviders.of(this).get(SettingPayPasswordPresenter.class);
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getMsgCodeSentLive().observe(this, msgCodeSent -> {
            if(Boolean.TRUE.equals(msgCodeSent)){
                //开始倒计时
                TimeCountUtil timeCountUtil = new TimeCountUtil(SettingPayPasswordActivity.this, 60000, 1000,(Button)findViewById( R.id.bt_verification_code));
                timeCountUtil.start();
                // Resets the value to false, so a re-attached observer receiving the last value
                // does not start a second countdown.
                mViewModel.getMsgCodeSentLive().setValue(false);
            }
        });

        mViewModel.getToastLive().observe(this, message -> {
            if (message != null){
                myToastWindow = new MyToastWindow(SettingPayPasswordActivity.this, findViewById(R.id.ll_setting_pay_password), message,"", "好的");
                // Clears the message after showing it, so the same popup is not shown again when
                // the observer is delivered the last value again.
                mViewModel.getToastLive().setValue(null);
            }
        });
        mViewModel.getPasswordUpdateSuccessLive().observe(this, aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean)){
                CustomToast.show(mContext,"修改成功",2000);
                finish();
            }
        });
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.iv_left));
        mBinding.btResetPayPasswordCommit.setOnClickListener(this);
        mBinding.btVerificationCode.setOnClickListener(this);
        findViewById(R.id.ll_setting_pay_password).setOnClickListener(this);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        // The extra defaults to false, which gives the set-password wording when the caller did
        // not pass it.
        boolean isReset = getIntent().getBooleanExtra("isReset", false);
        mBinding.etResetNewPassword.setIsShowEye(false);
        mBinding.etResetConfirmPassword.setIsShowEye(false);
        if(isReset){
            mBinding.includeTitle.title.setText("修改支付密码");
            mBinding.etResetNewPassword.setHint("请输入您的新密码");
        }else {
            mBinding.includeTitle.title.setText("设置支付密码");
            mBinding.etResetNewPassword.setHint("请输入您要设置的支付密码");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_left:
                finish();
                break;
            case R.id.bt_reset_pay_password_commit:
                resetPayPasswordCommit();
                break;
            case R.id.bt_verification_code:
                // Only asks the presenter to send the code. The countdown starts only after the
                // presenter reports success.
                mViewModel.sendModifyPasswordMsgCode();
                break;
            case R.id.ll_setting_pay_password:
                InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * The checks run in order and stop at the first failure, with one popup for each failure. For
     * example, "12345a" passes the empty and length checks but fails the numeric check. Only when
     * all checks pass are the verification code and the MD5 hash of the new password submitted.
     * The confirm field is only compared and is never sent.
     */
    private void resetPayPasswordCommit() {
        String payPassword = mBinding.etResetNewPassword.getText().toString();
        String confirmPayPassword = mBinding.etResetConfirmPassword.getText().toString();
        String verificationCode = mBinding.etResetVerificationCode.getText().toString();
        if (BaseUtil.isEmpty(payPassword)){
            myToastWindow = new MyToastWindow(SettingPayPasswordActivity.this, findViewById(R.id.ll_setting_pay_password), "密码不能为空","", "好的");
            return;
        }else if (payPassword.length() != 6){
            myToastWindow = new MyToastWindow(SettingPayPasswordActivity.this, findViewById(R.id.ll_setting_pay_password), "密码长度必须为6位","", "好的");
            return;
        }else if (!BaseUtil.isNumeric(payPassword)){
            myToastWindow = new MyToastWindow(SettingPayPasswordActivity.this, findViewById(R.id.ll_setting_pay_password), "密码只能为0-9的数字","", "好的");
            return;
        }else if (!confirmPayPassword.equals(payPassword)){
            myToastWindow = new MyToastWindow(SettingPayPasswordActivity.this, findViewById(R.id.ll_setting_pay_password), "两次输入的密码不一致","", "好的");
            return;
        }else if (BaseUtil.isEmpty(verificationCode)){
            myToastWindow = new MyToastWindow(SettingPayPasswordActivity.this, findViewById(R.id.ll_setting_pay_password), "验证码不能为空","", "好的");
            return;
        }else {
            mViewModel.submitPayPassword(verificationCode,MD5Util.getMd5(payPassword));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the latest popup so it does not outlive the activity's window.
        if (myToastWindow != null){
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }
}
