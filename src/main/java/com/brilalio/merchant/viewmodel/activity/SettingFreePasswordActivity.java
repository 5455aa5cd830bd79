/*
 * Toggles password-free payment for the wallet. initData fetches the wallet, and its flag sets the
 * switch image and isOpen. Tapping the switch asks the presenter whether a payment password is
 * available. A true result opens the PIN dialog, and any other result shows an alert that leads to
 * setting a password. The entered PIN is hashed with MD5 and timestamped. It is then serialized to
 * JSON, AES-encrypted and sent as an open request or a close request, depending on isOpen. The
 * presenter reports the outcome through getIsOpenPasswordLive, which dismisses the dialog and
 * updates isOpen and the image.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.WalletPassword;
import com.brilalio.merchant.databinding.ActivitySettingFreePasswordBinding;
import com.brilalio.merchant.mvvp.presenter.SettingFreePasswordPresenter;
import com.brilalio.merchant.utils.AesUtils;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.MD5Util;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.PayPasswordDialog;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SettingFreePasswordActivity extends BaseActivity<SettingFreePasswordPresenter,ActivitySettingFreePasswordBinding>{

    @Override
    protected int setLayout() {
        return R.layout.activity_setting_free_password;
    }

    @Override
    protected SettingFreePasswordPresenter setViewModel() {
        return ViewModelProviders.of(this).get(SettingFreePasswordPresenter.class);
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.ivIsFreePassword.setOnClickListener(this);
        mBinding.llSettingFreePasswordContent.setOnClickListener(this);
        mBinding.includeTitle.title.setText("免密支付");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        mViewModel.getWallet();
    }

    /**
     * "0" means password-free payment is currently off and "1" means on. It stays null until the
     * wallet arrives, and while null an entered PIN sends no request.
     */
    private String isOpen;

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getWalletLive().observe(this, response -> {
            int payNonPasswordFlag = response.getPayNonPasswordFlag();
            //免密支付标识（0：否；1：是）
            if(payNonPasswordFlag==0){
                mBinding.ivIsFreePassword.setBackgroundResource(R.drawable.image_unsubscribe);
                isOpen = "0";
            } else if(payNonPasswordFlag == 1){
                mBinding.ivIsFreePassword.setBackgroundResource(R.drawable.image_subscribe);
                isOpen = "1";
            }
        });
        mViewModel.getPasswordIsEmptyLive().observe(this, passwordIsEmpty -> {
            // A true value opens the PIN dialog. False opens an alert whose button starts the
            // password screen with isReset false, which gives that screen its set-password title.
            if (passwordIsEmpty){
               showPasswordDailog();
            }else {
                new AlertView("提示", "为了您的支付安全，请先设置支付密码", null, new String[]{"确定"}, null,
                        mContext, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        Intent intent = new Intent(mContext,SettingPayPasswordActivity.class);
                        intent.putExtra("isReset",false);
                        startActivity(intent);
                    }
                }).show();
            }
        });

        mViewModel.getIsOpenPasswordLive().observe(this, aBoolean -> {
            // True means the switch is now on. Null or false both count as off, and either way the
            // dialog is dismissed.
            if (aBoolean != null && aBoolean){
                if (payPasswordDialog != null)
                    payPasswordDialog.dismiss();
                isOpen = "1";
                mBinding.ivIsFreePassword.setBackgroundResource(R.drawable.image_subscribe);
            }else {
                if (payPasswordDialog != null)
                    payPasswordDialog.dismiss();
                isOpen = "0";
                mBinding.ivIsFreePassword.setBackgroundResource(R.drawable.image_unsubscribe);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_left:
              finish();
              break;
            // Both forget-password links open the password screen in reset mode.
            case R.id.tv_forget_the_password2:
            case R.id.tv_forget_the_password:
                Intent intent = new Intent(mContext,SettingPayPasswordActivity.class);
                intent.putExtra("isReset",true);
                startActivity(intent);
                break;
            // Tapping the page background only hides the soft keyboard.
            case R.id.ll_setting_free_password_content:
                InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            // The switch does not change state directly. It first triggers the password check,
            // whose result arrives at the getPasswordIsEmptyLive observer.
            case R.id.iv_is_free_password:
                getPasswordIsEmpty();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openFreePassword(String ciphertext){
        mViewModel.openFreePassword(ciphertext);
    }

    private  void closeFreePassword(String ciphertext){
        mViewModel.disableFreePassword(ciphertext);
    }

    private PayPasswordDialog payPasswordDialog;
    /**
     * A new dialog is built on every call and replaces the field, so the observers and listener
     * dismiss only the latest one.
     */
    private void showPasswordDailog() {
        payPasswordDialog = new PayPasswordDialog(mContext, R.style.payPasswordDialog, this);
        payPasswordDialog.setPayPasswordDialogListener(new PayPasswordDialog.PayPasswordDialogListener() {
            @Override
            public void onClose() {
                if (payPasswordDialog != null) {
                    payPasswordDialog.dismiss();
                }
            }

            @Override
            public void onInputOver(String password) {
                WalletPassword walletPassword = new WalletPassword();
                // Only the MD5 hash of the PIN goes into the payload, never the plain digits.
                walletPassword.setPassword(MD5Util.getMd5(password));
                // The current time is formatted as yyyyMMddHHmmss and sent beside the hash inside
                // the encrypted JSON.
                walletPassword.setTimestamp(DateUtil.getStrTime(System.currentTimeMillis() + "", "yyyyMMddHHmmss"));
                //将实体类数据转化为json
                String s = new Gson().toJson(walletPassword);
                //加密
                String ciphertext = AesUtils.encryptToString(s, "YOUR_AES_KEY_16B");
                // The request goes the opposite way from the current state: an off switch sends an
                // open request and an on switch sends a close request. isOpen changes only later
                // in an observer, so both checks see the same value and at most one request is
                // sent.
                if("0".equals(isOpen)){
                    openFreePassword(ciphertext);
                }
                if("1".equals(isOpen)){
                    closeFreePassword(ciphertext);
                }
            }

            @Override
            public void onDismiss() {
                //延迟隐藏软键盘
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        KeyBoardUtil.hideSoftKeyBoard(getWindow());
                    }
                };
                // Hiding the keyboard is delayed by 500 ms after the dialog closes.
                handler.postDelayed(runnable, 500);
            }

            @Override
            public void checkBoxChecked(CheckBox cb) {

            }
        });
        //将属性设置给窗体
        Window dialogWindow = payPasswordDialog.getWindow();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Anchors the dialog to the top of the window. The y value of 50 is an offset in pixels
        // from that edge.
        lp.gravity = Gravity.TOP;//设置对话框置顶显示
        lp.y = 50;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.dialogAnimotion);
        payPasswordDialog.show();
        // The checkbox is hidden only after show() has been called.
        payPasswordDialog.isShowCheckBox(false);
    }

    public void getPasswordIsEmpty(){
        mViewModel.getPasswordIsEmpty();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isSoftShowing()){
            InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
            // HIDE_IMPLICIT_ONLY hides the keyboard only if it was not explicitly forced open.
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);
        }
    }

    /**
     * 判断软键盘是否显示
     *
     * @return true 软键盘显示 false 软键盘隐藏
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的大小
        int screenHeight = this.getWindow().getDecorView().getHeight();
        //获取屏幕的可见区域大小
        Rect rect = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Treats the keyboard as showing when the visible area ends above two thirds of the decor
        // height. For example, with a height of 1800 the limit is 1200, so a visible bottom of
        // 1000 returns true and a bottom of 1800 returns false.
        return screenHeight * 2 / 3 > rect.bottom;
    }


}
