/*
 * Builds a request for any method name. GET and HEAD carry no body and put the parameters into the
 * URL; other methods send the given body, or else the text content.
 */
package com.brilalio.merchant.okhttp.request;

import android.net.Uri;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 按方法名发送的请求（GET/HEAD 把参数拼到地址上；其它方法发送给定的请求体或文本）
 */
public class OtherRequest extends OkHttpRequest {
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private RequestBody requestBody;
    private MediaType mediaType;
    private String method;
    private String content;

    public OtherRequest(RequestBody requestBody, MediaType mediaType, String content, String method, String url, Object tag,
                        Map<String, String> params, Map<String, String> headers, int id) {
        super(url, tag, params, headers, id);
        this.requestBody = requestBody;
        this.mediaType = mediaType;
        this.method = method;
        this.content = content;
    }

    /**
     * An exact, case-sensitive match on the method name.
     */
    private boolean hasNoBody() {
        return "GET".equals(method) || "HEAD".equals(method);
    }

    @Override
    protected String requestUrl() {
        // Parameters are only added for GET and HEAD; for other methods they are not put in the
        // URL.
        if (!hasNoBody() || params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        for (String key : params.keySet()) {
            uriBuilder.appendQueryParameter(key, params.get(key));
        }
        return uriBuilder.build().toString();
    }

    @Override
    protected RequestBody buildRequestBody() {
        if (hasNoBody()) {
            return null;
        }
        if (requestBody == null) {
            // Without a given body, content is sent as text using the given media type or UTF-8
            // plain text; null content sends an empty body.
            return RequestBody.create(mediaType != null ? mediaType : MEDIA_TYPE_PLAIN, content != null ? content : "");
        }
        return requestBody;
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        // GET and HEAD use the dedicated builder calls; any other name passes the body to
        // method().
        if ("GET".equals(method)) {
            builder.get();
        } else if ("HEAD".equals(method)) {
            builder.head();
        } else {
            builder.method(method, requestBody);
        }
        return builder.build();
    }
}
