// Stand-in for UnionPay (com.unionpay, not served): no wallet app is installed and startPay takes
// no payment. Only a test may set walletInstalled; nothing in the app sets it.
package com.unionpay;

import android.app.Activity;

public final class UPPayAssistEx {
    /** For tests only: makes checkWalletInstalled answer true. */
    public static boolean walletInstalled;

    private UPPayAssistEx() {
    }

    public static boolean checkWalletInstalled(Activity activity, String mode, String seId) {
        return walletInstalled;
    }

    /** No payment is made here (the app reads no result from it). */
    public static void startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
    }
}
