// Stand-in for Umeng Share (com.umeng.socialize, not served): platform keys; kept, never used.
package com.umeng.socialize;

public final class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setFileProvider(String authority) {
    }
}
