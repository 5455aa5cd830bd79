/*
 * Chained setters gather URL, headers, query params and a tag. build() checks the URL, replaces
 * missing maps with empty ones and creates a new OkHttp client with three-minute timeouts. A
 * Retrofit instance on the configured base address then turns RetrofitService.delete into a call,
 * wrapped in a RetrofitRequest. Each build() makes its own client and Retrofit instance.
 */
package com.brilalio.merchant.retrofit;

import android.net.Uri;

import com.brilalio.merchant.config.GlobalConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 创建RetrofitDeleteRequest的builder
 */
public class RetrofitDeleteBuilder {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected Map<String, String> headers;

    /**
     * Returns url unchanged when url or params is null or params is empty; otherwise appends each
     * entry as an encoded query parameter in map order, e.g. /a with {k=v} gives /a?k=v.
     */
    protected String appendParams(final String url, final Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        Set<String> keys = params.keySet();
        for (String key : keys) {
            builder.appendQueryParameter(key, params.get(key));
        }
        return builder.build().toString();
    }

    /**
     * Replaces any params added earlier; addParams afterwards writes into the map passed here.
     */
    public RetrofitDeleteBuilder params(final Map<String, String> params) {
        this.params = params;
        return this;
    }

    public RetrofitDeleteBuilder addParams(final String key, final String val) {
        if (this.params == null) {
            // LinkedHashMap keeps the parameters in the order they were added.
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    public RetrofitDeleteBuilder headers(final Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public RetrofitDeleteBuilder addHeader(final String key, final String value) {
        if (this.headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, value);
        return this;
    }

    public RetrofitDeleteBuilder url(final String url) {
        this.url = url;
        return this;
    }

    public RetrofitDeleteBuilder setTag(final Object tag) {
        this.tag = tag;
        return this;
    }

    public RetrofitRequest build() {
        // A null or empty url fails before any client or Retrofit object is built.
        if (url == null || "".equals(url)) {
            throw new IllegalStateException("url == null");
        }
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        if (params == null) {
            params = new LinkedHashMap<>();
        }

        OkHttpClient okHttpClient = new OkHttpClient.Builder().
                readTimeout(3, TimeUnit.MINUTES).
                connectTimeout(3, TimeUnit.MINUTES).
                writeTimeout(3, TimeUnit.MINUTES).build();

        // The base address is read from GlobalConfig at each build, so a change affects only later
        // builds.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(GlobalConfig.getInstense().getBaseWeb()).client(okHttpClient).build();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ResponseBody> call = retrofitService.delete(url, headers, params);
        return new RetrofitRequest(call, tag);
    }

}
