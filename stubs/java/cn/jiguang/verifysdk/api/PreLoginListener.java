// Stand-in for JVerification one-click login (cn.jiguang.verifysdk, not served): the result of preLogin.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
