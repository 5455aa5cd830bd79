/*
 * Builds a permission popup window of the given width, limits it to two lines, fills its data, and
 * shows it against the given view.
 */
package com.brilalio.merchant.helper.permission;

import android.app.Activity;
import android.view.View;

import com.brilalio.merchant.dialog.permission.PermissionWindowView;

public class PermissionApplyPopHelper {

    public static void showChooseTimeWindow(Activity context, int popWidth, View showView) {

        PermissionWindowView windowView = new PermissionWindowView(context, popWidth);
        windowView.setMaxLines(2);
        windowView.initPupoData();
        windowView.showing(showView);
    }
}
