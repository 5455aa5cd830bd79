// Stand-in for JVerification one-click login (cn.jiguang.verifysdk, not served): events of the authorisation page.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
