/*
 * Base of the fluent request builders; it holds the URL, tag, headers, parameters and id that
 * subclasses hand to their request in build().
 */
package com.brilalio.merchant.okhttp.builder;

import com.brilalio.merchant.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求 builder 的公共部分：地址、标记、请求头、参数、id
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    /**
     * Must be set before build, because OkHttpRequest throws IllegalArgumentException for a null
     * URL.
     */
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    /**
     * Passed to every callback so one callback can tell requests apart; it is 0 unless set.
     */
    protected int id;

    /**
     * The unchecked cast to T returns the subclass type, so chains such as url(...).addParams(...)
     * compile.
     */
    @SuppressWarnings("unchecked")
    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T headers(Map<String, String> headers) {
        this.headers = headers;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String val) {
        // A map given to headers is kept as it is, so headers added afterwards go into that same
        // map.
        if (this.headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return (T) this;
    }

    public abstract RequestCall build();
}
