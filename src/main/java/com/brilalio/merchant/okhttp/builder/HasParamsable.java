/*
 * Lets a request builder take parameters as a map or one pair.
 */
package com.brilalio.merchant.okhttp.builder;

import java.util.Map;

public interface HasParamsable
{
    OkHttpRequestBuilder params(Map<String, String> params);
    OkHttpRequestBuilder addParams(String key, String val);
}
