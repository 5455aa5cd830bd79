/*
 * Contract through which JavaScript in a web view calls native code, passing a tag.
 */
package com.brilalio.merchant.utils;

//定义JS需要调用的方法：JS调原生
public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String tag);
}
