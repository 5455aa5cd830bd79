/*
 * Keeps cookies in a HashMap keyed by URL host, so they last only as long as this object. add
 * merges new cookies into a host's list by cookie name. get hands back that live list, registering
 * an empty one for an unknown host. remove and getCookies work on the same map.
 */
package com.brilalio.merchant.okhttp.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 使用内存缓存cookie，不持久化存储 保存结构为
 * map<host,cookie> host=url.host
 */
public class MemoryCookieStore implements CookieStore {

    private final HashMap<String, List<Cookie>> allCookies = new HashMap<String, List<Cookie>>();

    @Override
    public void add(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> cookieList = allCookies.get(url.host());
        if (cookieList != null) {//cookies 增量
            Iterator<Cookie> newCookies = cookies.iterator();
            while (newCookies.hasNext()) {
                Cookie newCookie = newCookies.next();
                String newname = newCookie.name();
                Iterator<Cookie> oldCookies = cookieList.iterator();
                while (newname != null && oldCookies.hasNext()) {
                    Cookie oldCookie = oldCookies.next();
                    String oldname = oldCookie.name();
                    if (oldname != null && newname.equals(oldname)) {
                        oldCookies.remove();
                    }
                }
            }
            cookieList.addAll(cookies);
        } else {
            // The caller's list object is stored as given, so later adds for this host append to
            // that same list.
            allCookies.put(url.host(), cookies);
        }
    }

    @Override
    public List<Cookie> get(HttpUrl url) {
        // The stored list itself is returned, not a copy, so edits to it change the store; an
        // unknown host gets a new empty list put in the map.
        List<Cookie> cookieList = allCookies.get(url.host());
        if (cookieList == null) {
            cookieList = new ArrayList<>();
            allCookies.put(url.host(), cookieList);
        }
        return cookieList;
    }

    @Override
    public boolean removeAll() {
        allCookies.clear();
        return true;
    }

    @Override
    public List<Cookie> getCookies() {
        List<Cookie> result = new ArrayList<Cookie>();
        for (String key : allCookies.keySet()) {
            result.addAll(allCookies.get(key));
        }
        return result;
    }

    @Override
    public boolean remove(HttpUrl url, Cookie cookie) {
        // Removal uses Cookie equality on the host's list; a null cookie returns false without
        // touching the list.
        List<Cookie> cookies = allCookies.get(url.host());
        if (cookie != null) {
            return cookies.remove(cookie);
        }
        return false;
    }
}
