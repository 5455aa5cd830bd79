/*
 * Builds requests with any HTTP method name given at construction. The body can be set as a
 * RequestBody, as a string through the requestBody(String) overload, and with a MediaType; each is
 * stored in its own field, null until set. All of these go unchanged to OtherRequest, whose build
 * yields the RequestCall.
 */
package com.brilalio.merchant.okhttp.builder;

import com.brilalio.merchant.okhttp.request.OtherRequest;
import com.brilalio.merchant.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private String method;
    private RequestBody requestBody;
    private MediaType mediaType;
    private String content;
    public OtherRequestBuilder(String method)
    {
        this.method = method;
    }

    @Override
    public RequestCall build()
    {
        return new OtherRequest(requestBody, mediaType,content, method, url, tag, params, headers, id).build();
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody)
    {
        this.requestBody = requestBody;
        return this;
    }

    public OtherRequestBuilder mediaType(MediaType mediaType)
    {
        this.mediaType = mediaType;
        return this;
    }

    /**
     * This overload sets content, not requestBody, so the two body forms are kept apart.
     */
    public OtherRequestBuilder requestBody(String content) {
        this.content = content;
        return this;
    }
}
