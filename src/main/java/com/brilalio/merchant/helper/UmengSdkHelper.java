/*
 * Initializes the Umeng SDK and the WeChat and QQ share platforms once per process, using lazy
 * double-checked locking on the class. Device-identifier collection is switched off before
 * UMConfigure.init runs, and the success flag is set only after every step completes.
 */
package com.brilalio.merchant.helper;

import android.util.Log;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.utils.AesUtils;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public final class UmengSdkHelper {
    private static final String TAG = "UmengSdkHelper";
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * Volatile so the unlocked fast-path check sees a write made by another thread inside the
     * synchronized block.
     */
    private static volatile boolean sInited;

    private UmengSdkHelper() {
    }

    public static boolean isInited() {
        return sInited;
    }

    public static void ensureInit() {
        if (sInited) {
            return;
        }
        synchronized (UmengSdkHelper.class) {
            // Checked again under the lock, because another thread may have finished
            // initialization while this one was waiting.
            if (sInited) {
                return;
            }
            try {
                //关闭敏感信息采集
                UMConfigure.enableIccidCollection(false);
                UMConfigure.enableImeiCollection(false);
                UMConfigure.enableImsiCollection(false);
                UMConfigure.enableWiFiMacCollection(false);
                UMConfigure.init(MyApplication.getContext(), UMENG_APP_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

                PlatformConfig.setFileProvider("com.umeng.soexample.fileprovider");
                // 微信 appid appsecret
                PlatformConfig.setWeixin(
                        AesUtils.decryptToString("5+o3heNh9wjfjKBqkKWVW0M9+kI0YTStB7NAf0co27X=", "YOUR_AES_KEY"),
                        AesUtils.decryptToString("4O+/TWXKGZw6c4NsEI50q6VslskNCCTrdPk5V7VdA+bcI8ZJQ7A8b/7e5FLh fBjO", "YOUR_AES_KEY"));

                PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
                UMConfigure.setLogEnabled(false);
                Tencent.setIsPermissionGranted(true);
                sInited = true;
            } catch (Throwable throwable) {
                Log.w(TAG, "umeng init failed", throwable);
            }
        }
    }
}
