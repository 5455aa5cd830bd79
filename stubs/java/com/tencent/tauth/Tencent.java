// Stand-in for the QQ SDK (com.tencent.tauth, not served): QQ is not available here; the privacy
// consent flag is only kept.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
