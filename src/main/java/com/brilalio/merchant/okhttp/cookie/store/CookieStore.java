package com.brilalio.merchant.okhttp.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie缓存接口
 */
public interface CookieStore {
    //保存url对应所有cookie
    void add(HttpUrl url, List<Cookie> cookies);

    //根据url返回所有相关cookie
    List<Cookie> get(HttpUrl url);

    //返回所有cookie
    List<Cookie> getCookies();

    //移除所有cookie
    boolean removeAll();

    //移除指定的一个cookie
    boolean remove(HttpUrl url, Cookie cookie);

}
