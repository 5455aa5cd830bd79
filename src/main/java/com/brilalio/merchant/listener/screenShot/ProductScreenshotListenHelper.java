/*
 * Reports SensorsData.productScreenshot with the given source whenever the ScreenShotListenManager
 * callback fires. The listening flag turns repeated start or stop calls into no-ops. A null
 * context or an empty source leaves the manager null, so start and stop do nothing.
 */
package com.brilalio.merchant.listener.screenShot;

import android.content.Context;
import android.text.TextUtils;

import com.brilalio.merchant.utils.SensorsData;

public class ProductScreenshotListenHelper {

    private ScreenShotListenManager screenShotListenManager;

    private boolean listening;

    private final String source;

    public ProductScreenshotListenHelper(Context context, String screenshotSource) {
        source = screenshotSource;
        if (context != null && !TextUtils.isEmpty(source)) {
            screenShotListenManager = ScreenShotListenManager.newInstance(context.getApplicationContext());
            screenShotListenManager.setListener(
                    (imagePath, videoPath) -> {
                        // A callback whose videoPath is non-empty and contains "video" is ignored.
                        if (!TextUtils.isEmpty(videoPath) && videoPath.contains("video")) {
                            return;
                        }
                        SensorsData.productScreenshot(source);
                    }
            );
        }
    }

    public void start() {
        if (screenShotListenManager != null && !listening) {
            screenShotListenManager.startListen();
            listening = true;
        }
    }

    public void stop() {
        if (screenShotListenManager != null && listening) {
            screenShotListenManager.stopListen();
            listening = false;
        }
    }
}
