// Stand-in for XXPermissions (com.hjq.permissions, not served): a headless fragment that asks the
// system through Activity's permission API and hands the answer to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static int lastRequestCode;

    private List<String> permissions;
    private OnPermissionCallback callback;
    private int requestCode;

    static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        lastRequestCode = lastRequestCode % 200 + 1;
        fragment.requestCode = lastRequestCode;
        activity.getFragmentManager().beginTransaction().add(fragment, "permissions" + fragment.requestCode)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated by the system after the request was lost: nothing to answer.
            detach();
            return;
        }
        requestPermissions(permissions.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] names, int[] results) {
        if (code != requestCode || callback == null) return;
        Activity activity = getActivity();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (int i = 0; i < names.length; i++) {
            if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(names[i]);
                if (activity != null && !activity.shouldShowRequestPermissionRationale(names[i])) doNotAskAgain = true;
            }
        }
        OnPermissionCallback answer = callback;
        callback = null;
        detach();
        if (denied.isEmpty()) {
            answer.onGranted(permissions, true);
        } else {
            answer.onDenied(denied, doNotAskAgain);
        }
    }

    private void detach() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
