/*
 * Binds a phone number after a WeChat login. The WeChat openId, avatar, nickname and unionid come
 * in as Intent extras, and the phone and code fields feed the view model's code request and bind
 * commit. What follows depends on events posted to LiveEventBus: start the code countdown, return
 * a result to the caller, go to the main screen, or move to choosing an address or a shop.
 * initWidget must have read the extras before a commit click, because bindCommit sends them.
 */
package com.brilalio.merchant.viewmodel.login;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.databinding.ActivityBingWechatBinding;
import com.brilalio.merchant.helper.LoginAddressCheckHelper;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.TimeCountUtil;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.address.SwitchLoginShopActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.view_modle.BindWechatViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 微信登录后绑定手机号：由登录页（微信账号未绑定，type 为 ""）或个人信息页（已登录，forResult）打开。
 */
public class BindWechatActivity extends BaseActivity<BindWechatViewModel, ActivityBingWechatBinding> {
    /** 个人信息页按此结果码刷新微信昵称与头像 */
    private static final int BIND_SUCCESS = 2;
    /**
     * Created each time a countdown event arrives; onDestroy cancels the latest one.
     */
    private TimeCountUtil timeCountUtil;
    private LoginAddressCheckHelper loginAddressCheckHelper;
    private String openId;
    private String headImgURL;
    private String nickName;
    private String unionid;

    @Override
    protected BindWechatViewModel setViewModel() {
        return ViewModelProviders.of(this).get(BindWechatViewModel.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_bing_wechat;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        LiveEventBus.get().with("isStartTimeDown", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                // A 60-second countdown in 1-second steps, run on the verification-code button.
                timeCountUtil = new TimeCountUtil(this, 60000, 1000, mBinding.btBindVerificationCode);
                timeCountUtil.start();
            }
        });
        //已登录时绑定成功，返回个人信息页
        LiveEventBus.get().with("bindSuccessResult", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                // Returns code 2 with an empty Intent, then closes.
                setResult(BIND_SUCCESS, new Intent());
                finish();
            }
        });
        LiveEventBus.get().with("goToHome", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(this, MainActivity.class);
                // Passes the shop id saved in preferences. The new-task and clear-task flags make
                // the main screen the only activity, so Back cannot return to the login flow.
                intent.putExtra("shopId", SharePreferenceUtil.getInstense().getApiCurrentShopId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
        LiveEventBus.get().with("goToNewAddressLiveData", Boolean.class).observe(this, aBoolean -> {
            // LoginAddressCheckHelper decides where to go after a login that needs an address.
            if (aBoolean) loginAddressCheckHelper.checkJumpToMainActivity();
        });
        LiveEventBus.get().with("goToChooseAddressLiveData", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(this, ChooseAvaliableAddressActivity.class);
                // Opens the address list with type "address_unavailable".
                intent.putExtra("type", "address_unavailable");
                startActivity(intent);
                finish();
            }
        });
        //地址未关联店铺，去选择店铺
        LiveEventBus.get().with("GOTOSWITCHLOGINSHOP", Address.class).observe(this, address -> {
            if (address != null) {
                Intent intent = new Intent(this, SwitchLoginShopActivity.class);
                // Passes both the address id and the whole Address to the shop switch screen.
                intent.putExtra("address_id", address.getId());
                intent.putExtra("address", address);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void initWidget() {
        mBinding.includeTitle.title.setText("绑定手机号");
        Intent intent = getIntent();
        // Missing extras stay null and are handed to bindCommit unchanged.
        openId = intent.getStringExtra("openId");
        headImgURL = intent.getStringExtra("headImgURL");
        nickName = intent.getStringExtra("nickName");
        unionid = intent.getStringExtra("unionid");
        loginAddressCheckHelper = new LoginAddressCheckHelper(this);
        mBinding.setMyClick(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.bt_bind_verification_code:
                // Asks for a code for the trimmed phone number; the countdown starts only when the
                // isStartTimeDown event arrives.
                mViewModel.getVerificationCode(mBinding.etBindTelephone.getText().toString().trim());
                break;
            case R.id.bt_bind_commit:
                // The arguments go in this order: openId, nickname, avatar URL, phone, code,
                // current shop id, unionid.
                mViewModel.bindCommit(openId, nickName, headImgURL,
                        mBinding.etBindTelephone.getText().toString().trim(),
                        mBinding.etBindVerificationCode.getText().toString().trim(),
                        sharePreferenceUtil.getApiCurrentShopId(), unionid);
                break;
            default:
                break;
        }
        // Every click is reported for tracking, including Back.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a countdown event was received.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
    }
}
