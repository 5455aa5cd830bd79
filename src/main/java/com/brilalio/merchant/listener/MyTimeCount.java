/*
 * Puts the work library's countdown timer in the app's package, passing the total time and the
 * tick interval straight to it.
 */
package com.brilalio.merchant.listener;

/**
 * The app's countdown timer; the listener interface and behaviour are the work library's
 * MyTimeCount (MyTimeCount.OnClickCallBackListener is inherited from it).
 */
public class MyTimeCount extends com.brilalio.zdkworklib.listener.MyTimeCount {

    public MyTimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
