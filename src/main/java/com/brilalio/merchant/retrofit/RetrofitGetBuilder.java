/*
 * Collects a relative url, query params, headers and an optional tag through chained setters, then
 * build() turns them into a Retrofit GET call wrapped in a RetrofitRequest. The Retrofit instance
 * and its OkHttp client are created anew on every build(). The base address is read from
 * GlobalConfig at that moment, so a base switched before build() applies to that request. Setters
 * only store state, and creating the call does not send it.
 */
package com.brilalio.merchant.retrofit;

import com.brilalio.merchant.config.GlobalConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 创建 GET 请求的 builder；params 作为查询参数发送
 */
public class RetrofitGetBuilder {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected Map<String, String> headers;

    public RetrofitGetBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    /**
     * Starts an insertion-ordered map on first use; after params(map) it writes into the caller's
     * map instead.
     */
    public RetrofitGetBuilder addParams(String key, String val) {
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    public RetrofitGetBuilder headers(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public RetrofitGetBuilder addHeader(String key, String value) {
        if (this.headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, value);
        return this;
    }

    public RetrofitGetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RetrofitGetBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RetrofitRequest build() {
        if (url == null || "".equals(url)) {
            throw new IllegalStateException("url == null");
        }
        // Absent maps become empty ones, so retrofitService.get never receives null for headers or
        // params.
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(3, TimeUnit.MINUTES)
                .connectTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(GlobalConfig.getInstense().getBaseWeb())
                .client(okHttpClient)
                .build();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ResponseBody> call = retrofitService.get(url, headers, params);
        return new RetrofitRequest(call, tag);
    }
}
