/*
 * Debounces clicks: subclasses implement onMultiClick, which runs only when at least one second
 * has passed since the last accepted click, while analytics click tracking runs on every click.
 */
package com.brilalio.zdkworklib.listener;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 1000;//间隔时间1s
    /**
     * Static, so the one-second window is shared by every instance: an accepted click on one view
     * suppresses clicks on any other view for that second.
     */
    private static long lastClickTime;//上次点击时间

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
