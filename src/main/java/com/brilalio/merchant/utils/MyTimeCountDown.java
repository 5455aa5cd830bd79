/*
 * Wraps CountDownTimer so callers get the remaining milliseconds through the CountDown interface
 * and a final onTimeOver; a null listener is allowed.
 */
package com.brilalio.merchant.utils;

import android.content.Context;
import android.os.CountDownTimer;

/**
 * 订单支付剩余时间倒计时：每次计时回调剩余毫秒数，结束时回调 onTimeOver
 */
public class MyTimeCountDown {

    private final CountDownTimer timer;

    public MyTimeCountDown(Context context, long millisInFuture, long countDownInterval, final CountDown countDown) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (countDown != null) {
                    countDown.onCountDown(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (countDown != null) {
                    countDown.onTimeOver();
                }
            }
        };
    }

    /**
     * Calling start again, even after cancel, restarts the count from the full millisInFuture.
     */
    public void start() {
        timer.start();
    }

    /**
     * After cancel, neither onCountDown nor onTimeOver is called for that run.
     */
    public void cancel() {
        timer.cancel();
    }

    public interface CountDown {
        void onCountDown(long time);

        void onTimeOver();
    }
}
