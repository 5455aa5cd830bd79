/*
 * Collects a URL, a header map and a parameter map through chained setters, then build turns them
 * into a RetrofitRequest wrapping an asynchronous POST call. The parameters travel in the URL
 * query string through RetrofitService.post, not in a form body. Each build creates its own
 * OkHttpClient with three-minute read, connect and write timeouts, plus a Retrofit instance that
 * resolves the URL against GlobalConfig's base address.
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

public class RetrofitPostBuilder {

    protected String url;
    protected Map<String, String> params;
    protected Map<String, String> headers;
    protected Object tag;  // call标记，便于取消操作
    protected int id;

    /**
     * Keeps the caller's map itself, so a later addParams writes into that same map.
     */
    public RetrofitPostBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    /**
     * The first parameter creates an insertion-ordered map, so parameters keep the order they were
     * added in; a repeated key replaces the earlier value.
     */
    public RetrofitPostBuilder addParams(String key, String val) {
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    public RetrofitPostBuilder headers(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public RetrofitPostBuilder addHeader(String key, String value) {
        if (this.headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, value);
        return this;
    }

    public RetrofitPostBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RetrofitPostBuilder setTag(Object tag)
    {
        this.tag = tag;
        return this;
    }

    public RetrofitRequest build()
    {
        // Only null and the empty string are refused; any other text is left to Retrofit, which
        // resolves relative paths against the base URL.
        if (url == null || "".equals(url)) {
            throw new IllegalStateException("url == null");
        }

        if (headers == null) {
            headers = new LinkedHashMap<>();
        }

        // Retrofit rejects a null @QueryMap or @HeaderMap argument, so unset maps become empty
        // ones here.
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
        Call<ResponseBody> call = retrofitService.post(url, headers, params);

        return new RetrofitRequest(call, tag);
    }
}
