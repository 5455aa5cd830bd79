// Stand-in for JVerification one-click login (cn.jiguang.verifysdk, not served): the result of init.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
