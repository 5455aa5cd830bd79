package com.brilalio.merchant.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复为"重新获取"
 */
public class TimeCountUtil extends CountDownTimer {
    private final Activity mActivity;
    private final TextView btn;

    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView btn) {
        super(millisInFuture, countDownInterval);
        this.mActivity = activity;
        this.btn = btn;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mActivity == null || mActivity.isFinishing() || btn == null) {
            return;
        }
        btn.setClickable(false);
        btn.setEnabled(false);
        btn.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        if (mActivity == null || mActivity.isFinishing() || btn == null) {
            return;
        }
        btn.setText("重新获取");
        btn.setClickable(true);
        btn.setEnabled(true);
    }
}
