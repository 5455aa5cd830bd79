/*
 * Opens the app's own details page in the system settings, falling back to the general settings
 * page.
 */
package com.brilalio.zdkworklib.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of the app, where the user grants permissions.
 */
public class PermissionPageManagement {

    public static void goToSetting(Activity activity) {
        // The package URI points the page at this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // Used when the details page can't be started; this second start has no fallback.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
