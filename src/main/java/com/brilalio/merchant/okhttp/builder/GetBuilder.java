/*
 * Collects GET parameters and builds a RequestCall whose request carries them as a query string
 * and has no body.
 */
package com.brilalio.merchant.okhttp.builder;

import com.brilalio.merchant.okhttp.request.OtherRequest;
import com.brilalio.merchant.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET 请求：参数拼接到地址上
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> implements HasParamsable {

    @Override
    public RequestCall build() {
        // Body, media type and content are null because a GET sends none; OtherRequest adds the
        // params to the URL.
        return new OtherRequest(null, null, null, "GET", url, tag, params, headers, id).build();
    }

    @Override
    public GetBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public GetBuilder addParams(String key, String val) {
        // Created lazily as a LinkedHashMap so query parameters keep insertion order; a map passed
        // to params is written into directly.
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
