// Stand-in for JVerification one-click login (cn.jiguang.verifysdk, not served): a tap on a custom view of the authorisation page.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
