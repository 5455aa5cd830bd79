/*
 * Chained setters gather URL, headers, tag and a string body. build() checks the URL, defaults
 * missing headers to an empty map and missing content to an empty string, and creates an OkHttp
 * client with three-minute timeouts. A Retrofit instance on the configured base address then wraps
 * the call from RetrofitService.patch in a RetrofitRequest.
 */
package com.brilalio.merchant.retrofit;

import com.brilalio.merchant.config.GlobalConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 创建RetrofitPatchRequest的builder
 */
public class RetrofitPatchBuilder {
    protected Map<String, String> headers;
    protected Object tag;
    protected String url;
    private MediaType mediaType;
    private String content;

    public RetrofitPatchBuilder requestBody(final String content) {
        this.content = content;
        return this;
    }

    public RetrofitPatchBuilder mediaType(final MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    /**
     * Replaces earlier headers; addHeader afterwards writes into the map passed here.
     */
    public RetrofitPatchBuilder headers(final Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public RetrofitPatchBuilder addHeader(final String key, final String value) {
        if (this.headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, value);
        return this;
    }

    public RetrofitPatchBuilder url(final String url) {
        this.url = url;
        return this;
    }

    public RetrofitPatchBuilder setTag(final Object tag) {
        this.tag = tag;
        return this;
    }

    public RetrofitRequest build() {
        // A null or empty url throws IllegalStateException before any network object is made.
        if (url == null || "".equals(url)) {
            throw new IllegalStateException("url == null");
        }
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        // A null body becomes empty content instead of failing at RequestBody.create.
        if(content==null){
            content="";
        }

        OkHttpClient okHttpClient = new OkHttpClient.Builder().
                readTimeout(3, TimeUnit.MINUTES).
                connectTimeout(3, TimeUnit.MINUTES).
                writeTimeout(3, TimeUnit.MINUTES).build();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(GlobalConfig.getInstense().getBaseWeb()).client(okHttpClient).build();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The content type is fixed to application/json, so content {"a":1} is sent as that JSON
        // text.
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json"), content.toString());
        Call<ResponseBody> call = retrofitService.patch(url, headers,requestBody);
        return new RetrofitRequest(call, tag);
    }

}
