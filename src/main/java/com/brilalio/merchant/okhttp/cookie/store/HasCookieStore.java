/*
 * Lets a holder hand out the CookieStore it keeps cookies in.
 */
package com.brilalio.merchant.okhttp.cookie.store;

/**
 * 返回cookiestore的抽象接口
 */
public interface HasCookieStore {
    public CookieStore getCookieStore();
}
