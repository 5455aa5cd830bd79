/*
 * Wraps the platform countdown timer so that each tick and the final finish go to one optional
 * callback; with no callback set, the timer still runs but reports nothing.
 */
package com.brilalio.zdkworklib.listener;

import android.os.CountDownTimer;

public class MyTimeCount extends CountDownTimer {
    private OnClickCallBackListener callBackListener;

    public MyTimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (callBackListener != null)
            callBackListener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        if (callBackListener != null)
            callBackListener.onFinish();
    }

    /**
     * Can be set before or after the timer starts, and later ticks go to whichever listener is
     * current.
     */
    public void setCallBackListener(OnClickCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface OnClickCallBackListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
