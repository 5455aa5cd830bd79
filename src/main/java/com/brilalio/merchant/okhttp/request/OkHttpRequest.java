/*
 * Describes one request and turns it into an okhttp Request. generateRequest sets the URL and tag
 * and adds the headers. It then asks the subclass for a body and for the call that finishes the
 * builder with its method. Subclasses may override requestUrl to add a query string.
 */
package com.brilalio.merchant.okhttp.request;

import com.brilalio.merchant.okhttp.callback.Callback;
import com.brilalio.merchant.okhttp.utils.Exceptions;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 一次请求的描述：地址、标记、参数、请求头；由子类给出请求体和方法
 */
public abstract class OkHttpRequest {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected Map<String, String> headers;
    protected int id;

    /**
     * One builder per request object, filled in by generateRequest.
     */
    protected Request.Builder builder = new Request.Builder();

    protected OkHttpRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id) {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.id = id;
        // Throws IllegalArgumentException after the fields are assigned, so constructing a request
        // without a URL fails.
        if (url == null) {
            Exceptions.illegalArgument("url can not be null.");
        }
    }

    protected abstract RequestBody buildRequestBody();

    protected abstract Request buildRequest(RequestBody requestBody);

    public RequestCall build() {
        return new RequestCall(this);
    }

    public Request generateRequest(Callback callback) {
        builder.url(requestUrl()).tag(tag);
        appendHeaders();
        return buildRequest(buildRequestBody());
    }

    protected String requestUrl() {
        return url;
    }

    protected void appendHeaders() {
        Headers.Builder headerBuilder = new Headers.Builder();
        // With no headers the builder is left untouched; otherwise the map replaces the builder's
        // whole header set, in map order.
        if (headers == null || headers.isEmpty()) {
            return;
        }
        for (String key : headers.keySet()) {
            headerBuilder.add(key, headers.get(key));
        }
        builder.headers(headerBuilder.build());
    }

    public int getId() {
        return id;
    }
}
