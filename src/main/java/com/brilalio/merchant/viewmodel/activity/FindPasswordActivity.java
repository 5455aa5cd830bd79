/*
 * Runs the forgotten-password screen. The user enters a phone number and requests an SMS code; the
 * request is signed with an MD5 of the number. The user then enters the code and the new password
 * twice and submits the reset. Both requests go through the account API on an IO thread, and their
 * results come back on the main thread. After a successful reset, the screen opens the password
 * login screen and closes itself.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.LoginParamsBean;
import com.brilalio.merchant.bean.LoginResultBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityFindPwdBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DeviceIDUtil;
import com.brilalio.merchant.utils.MD5Util;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.TimeCountUtil;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 忘记密码
 */

public class FindPasswordActivity extends BaseActivity<PersonBillPresenter, ActivityFindPwdBinding> {

    /**
     * Created only after the code request succeeds, and cancelled in onDestroy if it was ever
     * created.
     */
    private TimeCountUtil timeCountUtil;

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public void initWidget() {
        mBinding.title.setText("找回密码");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //状态栏使用深色图标
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_sms_get_code:
                // An empty phone number shows a toast and sends nothing.
                if (BaseUtil.isEmpty(mBinding.etSmsLoginTelephone.getText().toString())) {
                    showToast("手机号不能为空");
                    break;
                }
                // The signature is the phone number plus a fixed suffix, passed through MD5. It is
                // sent along with the plain number.
                String ut = mBinding.etSmsLoginTelephone.getText().toString() + "_SMS_SIGN_SALT_PLACEHOLDER";
                String md5 = MD5Util.getMd5(ut);
                // The phone number is saved to preferences before the request is sent, whatever
                // the outcome.
                SharePreferenceUtil.getInstense().setPhoneNum(mBinding.etSmsLoginTelephone.getText().toString());

                RetrofitUtil.getInstance().getAccountApiServer().getForgetPasswordMsgCode(mBinding.etSmsLoginTelephone.getText().toString(), md5).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Object>() {
                            @Override
                            protected void onSuccess(ResponseEntity<Object> objectResponseEntity) throws Exception {
                                showToast(objectResponseEntity.getMessage());
                                // The server message is always shown as a toast. Only the success
                                // code starts the countdown on the code button: 60000 ms in 1000
                                // ms steps.
                                if (objectResponseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                                    timeCountUtil = new TimeCountUtil(FindPasswordActivity.this, 60000, 1000, (TextView) findViewById(R.id.bt_sms_get_code));//构造CountDownTimer对象
                                    timeCountUtil.start();
                                }
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                            }
                        });

                break;
            case R.id.bt_to_login:
                // Checks run in order and the first failure shows its toast and stops: phone,
                // code, first password, its length, second password, its length, then the match
                // between the two.
                if (BaseUtil.isEmpty(mBinding.etSmsLoginTelephone.getText().toString())) {
                    showToast("手机号不能为空");
                    break;
                }
                if (BaseUtil.isEmpty(mBinding.etSmsCode.getText().toString())) {
                    showToast("验证码不能为空");
                    break;
                }
                if (BaseUtil.isEmpty(mBinding.evPwd.getText().toString())) {
                    showToast("密码不能为空");
                    break;
                }
                // Passwords must be at least 6 characters, so "12345" is rejected.
                if (mBinding.evPwd.getText().toString().length() < 6) {
                    showToast("密码不能小于6位数");
                    break;
                }
                if (BaseUtil.isEmpty(mBinding.evNewPwd.getText().toString())) {
                    showToast("密码不能为空");
                    break;
                }
                if (mBinding.evNewPwd.getText().toString().length() < 6) {
                    showToast("密码不能小于6位数");
                    break;
                }
                // The second entry is trimmed before the comparison, while the first entry is
                // compared as typed.
                if (!mBinding.evNewPwd.getText().toString().trim().equals(mBinding.evPwd.getText().toString())) {
                    showToast("两次密码输入不一致");
                    break;
                }
                // The reset sends the device id, the type "android", the SMS code, the first
                // password entry and the phone number.
                LoginParamsBean loginParamsBean = new LoginParamsBean();
                loginParamsBean.setDeviceTokens(DeviceIDUtil.getDeviceId(mContext));
                loginParamsBean.setDeviceType("android");
                loginParamsBean.setMsgCode(mBinding.etSmsCode.getText().toString());
                loginParamsBean.setPassword(mBinding.evPwd.getText().toString());
                loginParamsBean.setTelephone(mBinding.etSmsLoginTelephone.getText().toString());
                RetrofitUtil.getInstance().getAccountApiServer().forgetPassword(loginParamsBean).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<LoginResultBean>() {
                            @Override
                            protected void onSuccess(ResponseEntity<LoginResultBean> loginResultBeanResponseEntity) throws Exception {
                                showToast(loginResultBeanResponseEntity.getMessage());
                                if (loginResultBeanResponseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                                    // On success, the password login screen is started with
                                    // REORDER_TO_FRONT, so an existing instance is brought
                                    // forward, and then this screen finishes. A failure code only
                                    // shows the server message.
                                    Intent intent = new Intent(FindPasswordActivity.this, PwdLoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    startActivity(intent);
                                    finish();
                                }

                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                            }
                        });
                break;
        }
        // Every click is reported to analytics after it is handled, including early exits from
        // validation.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
