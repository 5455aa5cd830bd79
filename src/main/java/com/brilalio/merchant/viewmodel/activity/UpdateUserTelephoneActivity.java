/*
 * Runs the first step of changing the account phone number, which is proving control of the number
 * currently stored in preferences. Tapping the code button asks the view model to send a code to
 * that number. When the send succeeds, the code LiveData starts a 60-second countdown on the same
 * button. Submitting a non-empty code calls the view model's update method, and that LiveData's
 * success opens UpdateUserNewTelephoneActivity. A customer-service button dials a stored number
 * directly, or offers an action sheet when the stored value holds several comma-separated numbers.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.ActivityUpdateUserTelephoneBinding;
import com.brilalio.merchant.model.UpdateUserTelephoneModle;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.TimeCountUtil;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.ActionSheet;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class UpdateUserTelephoneActivity extends BaseActivity<UpdateUserTelephoneModle, ActivityUpdateUserTelephoneBinding> {

    @Override
    protected UpdateUserTelephoneModle setViewModel() {
        // The view model is scoped to this activity, so the observers registered in initLiveData
        // and the calls in onClick use the same instance.
        return ViewModelProviders.of(this).get(UpdateUserTelephoneModle.class);
    }

    private void initSensorsData() {

        SensorsData.trackViewProperties(findViewById(R.id.tv_get_tv_verification_code), "获取验证码-更换手机号(验证旧手机)");

        SensorsData.ignoreView(findViewById(R.id.ll_left));

    }

    @Override
    public void initWidget() {

        // ADJUST_PAN shifts the window so the focused code field stays visible above the soft
        // keyboard without resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        initSensorsData();

        mBinding.managerAddTop.title.setText("原手机号验证");
        // The number shown comes from the same preference that getTelePhone sends, so the user
        // sees the number the code is actually sent to.
        mBinding.tvUserTelephone.setText("将向你的原手机号" + sharePreferenceUtil.getPhoneNum() + "发送验证码");

        // Hands this activity to the layout as its click handler, so every bound view is routed
        // through onClick by id.
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_update_user_telephone;
    }

    private ActionSheet mActionSheetPay;

    private Dialog weiboDialogUtils;

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    private void callPhone(String telPhone) {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + telPhone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_get_tv_verification_code:

                showLoading();
                // The result arrives asynchronously through getTelephoneChangeMsgCodeLive,
                // observed in initLiveData.
                mViewModel.getTelephoneChangeMsgCode(getTelePhone(), getMsgType());

                break;
            case R.id.tv_send_service:

                // The service number preference may hold several numbers joined by commas. For
                // example, "a,b" splits into two entries and opens the picker, "a" is dialed at
                // once, and an empty value does nothing.
                if(!BaseUtil.isEmpty(sharePreferenceUtil.getServicePhone())){

                    if(sharePreferenceUtil.getServicePhone().split(",").length > 1){

                        showSelectService();
                    }else {

                        callPhone(sharePreferenceUtil.getServicePhone());
                    }
                }

                break;
            case R.id.bt_verification_submit:

                // An empty code never reaches the view model. getMsgCode reads this same field for
                // the request.
                if (BaseUtil.isEmpty(mBinding.evVerificationCode.getText().toString())) {

                    showToast("验证码不能为空！");
                } else {

                    showLoading();
                    mViewModel.updateUserTelephone(getTelePhone(), getMsgType(), getMsgCode());
                }
                break;
            default:
                break;
        }
        // Analytics tracking runs after every branch, including ids that fall through to default.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showSelectService() {

        // A tap while the sheet is already open is ignored, so sheets never stack. Otherwise a
        // fresh sheet is built, which always reflects the current preference value.
        if (null != mActionSheetPay && mActionSheetPay.isShowing()) {

            return;
        }

        mActionSheetPay = new ActionSheet(mContext);

        String sevicePhones = sharePreferenceUtil.getServicePhone();

        if(!BaseUtil.isEmpty(sevicePhones)){

            String[] servicePhones = sevicePhones.split(",");

            if (servicePhones.length > 0) {

                for (String sevicePhone : servicePhones) {

                    mActionSheetPay.addMenuItem(sevicePhone);
                }
            }
        }

        mActionSheetPay.setTitle("请选择客服");
        mActionSheetPay.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String value) {

                // The only branch is default, so any non-empty entry is dialed. Splitting "a,,b"
                // yields an empty middle item, and selecting it does nothing.
                switch (value) {

                    default:

                        if(!BaseUtil.isEmpty(value)){

                            callPhone(value);
                        }
                        break;
                }
            }

            @Override
            public void onCancel() {
            }
        });
        mActionSheetPay.show();
    }

    /**
     * Stays null until a code has been sent successfully, which is why onDestroy checks it before
     * cancelling.
     */
    private TimeCountUtil timeCountUtil;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != timeCountUtil) {
            timeCountUtil.cancel();
        }
    }

    public String getTelePhone() {
        return sharePreferenceUtil.getPhoneNum();
    }

    public String getMsgType() {
        // The same type value goes with both the code request and the verification request, so
        // both calls refer to the same verification step.
        return "old";
    }

    public String getMsgCode() {
        return mBinding.evVerificationCode.getText().toString();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getTelephoneChangeMsgCodeLive().observe(this, updateUserTelephoneModel -> {

            showToast("验证码发送成功！");
            // 60000 ms with a 1000 ms interval gives sixty one-second ticks, driven on the code
            // button cast to Button. Each successful send replaces the stored reference with a new
            // timer.
            timeCountUtil = new TimeCountUtil(this, 60000L, 1000L, (Button) findViewById(R.id.tv_get_tv_verification_code));
            timeCountUtil.start();
        });

        mViewModel.getUpdateUserTelephoneLive().observe(this, aVoid -> {

            Intent intent = new Intent(this, UpdateUserNewTelephoneActivity.class);
            // This activity is not finished, so pressing back from the next step returns here.
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            startActivity(intent);
        });
    }
}
