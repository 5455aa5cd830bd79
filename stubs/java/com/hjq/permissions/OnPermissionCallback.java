// Stand-in for XXPermissions (com.hjq.permissions, not served): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** All asked permissions are granted ({@code allGranted} is then true). */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some were refused; {@code doNotAskAgain} when the system will not ask again for them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
