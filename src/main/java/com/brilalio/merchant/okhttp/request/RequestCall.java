/*
 * Wraps a built request and runs it through OkHttpUtils, keeping the okhttp Call so it can be
 * cancelled.
 */
package com.brilalio.merchant.okhttp.request;

import com.brilalio.merchant.okhttp.OkHttpUtils;
import com.brilalio.merchant.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * builder 生成的可执行请求
 */
public class RequestCall {
    private final OkHttpRequest okHttpRequest;
    private Call call;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    public void execute(Callback callback) {
        Request request = okHttpRequest.generateRequest(callback);
        // The Call must exist before OkHttpUtils.execute runs, because execute reads it through
        // getCall to enqueue it.
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        if (callback != null) {
            // onBefore runs on the calling thread before the call is queued.
            callback.onBefore(request, okHttpRequest.getId());
        }
        OkHttpUtils.getInstance().execute(this, callback);
    }

    public Call getCall() {
        return call;
    }

    public OkHttpRequest getOkHttpRequest() {
        return okHttpRequest;
    }

    /**
     * Before execute there is no Call, so cancel does nothing.
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
