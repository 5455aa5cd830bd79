/*
 * Builds a HEAD request from the GET builder's url, tag, params, headers and id, with no body.
 */
package com.brilalio.merchant.okhttp.builder;

import com.brilalio.merchant.okhttp.request.OtherRequest;
import com.brilalio.merchant.okhttp.request.RequestCall;

public class HeadBuilder extends GetBuilder
{

    @Override
    public RequestCall build()
    {
        return new OtherRequest(null, null, null, "HEAD", url, tag, params, headers, id).build();
    }
}
