/*
 * Base for request callbacks. OkHttpUtils calls validateReponse and parseNetworkResponse on the
 * response thread, then onError or onResponse and finally onAfter on the main thread.
 */
package com.brilalio.merchant.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求回调：parseNetworkResponse 在工作线程解析，onResponse/onError 在主线程
 */
public abstract class Callback<T> {

    /**
     * RequestCall calls this on the calling thread before the request is queued.
     */
    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /**
     * 下载进度（0..1）
     */
    public void inProgress(float progress, long total, int id) {
    }

    /**
     * Returning false turns the reply into an onError whose message names the status code.
     */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id) throws Exception;

    /**
     * Used when no callback is given; it ignores every result.
     */
    public static final Callback CALLBACK_DEFAULT = new Callback() {
        @Override
        public Object parseNetworkResponse(Response response, int id) {
            return null;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(Object response, int id) {
        }
    };
}
