/*
 * Builds an asynchronous PUT request carrying a string body, sent through RetrofitService.put. The
 * setters chain and only store values. build checks the URL and replaces a missing header map or
 * body with an empty one. It then creates a new OkHttpClient with three-minute timeouts and a
 * Retrofit instance on GlobalConfig's base address, and returns a RetrofitRequest that has already
 * registered the call with CallManager.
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

public class RetrofitPutBuilder {

    protected String url;

    private String content;

    private MediaType mediaType;

    protected Map<String, String> headers;

    protected Object tag;  // call标记，便于取消操作

    /**
     * Stores the raw body text; build sends it as application/json, and a null value becomes an
     * empty body.
     */
    public RetrofitPutBuilder requestBody(String content)
    {
        this.content = content;
        return this;
    }

    public RetrofitPutBuilder mediaType(MediaType mediaType)
    {
        this.mediaType = mediaType;
        return this;
    }

    public RetrofitPutBuilder headers(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public RetrofitPutBuilder addHeader(String key, String value) {
        if (this.headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, value);
        return this;
    }

    public RetrofitPutBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RetrofitPutBuilder setTag(Object tag)
    {
        this.tag = tag;
        return this;
    }

    public RetrofitRequest build()
    {
        // Only null and the empty string are refused; relative or absolute text is left to
        // Retrofit to resolve against the base URL.
        if (url == null || "".equals(url)) {
            throw new IllegalStateException("url == null");
        }

        if (headers == null) {
            headers = new LinkedHashMap<>();
        }

        if (content == null) {
            content = "";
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

        // Retrofit generates the implementation from the annotated interface, so put becomes an
        // HTTP PUT to the URL given as its argument.
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), content.toString());
        Call<ResponseBody> call = retrofitService.put(url, headers, requestBody);
        return new RetrofitRequest(call, tag);
    }
}
