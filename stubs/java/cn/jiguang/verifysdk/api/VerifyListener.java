// Stand-in for JVerification one-click login (cn.jiguang.verifysdk, not served): the result of getToken / loginAuth.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
