/*
 * Wraps a prepared Retrofit call, registers it with CallManager under a tag at construction, and
 * later starts it asynchronously.
 */
package com.brilalio.merchant.retrofit;

import com.brilalio.merchant.okhttp.utils.Exceptions;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class RetrofitRequest {

    private Call<ResponseBody> call ;

    public RetrofitRequest(Call<ResponseBody> call, Object tag){
        if (null == call){
            Exceptions.illegalArgument("call 不能为null");
            return;
        }
        this.call = call;
        CallManager.getInstance().addCall(call,tag);
    }

    /**
     * A Retrofit call can be enqueued only once, so execute works once per instance.
     */
    public void execute(Callback<ResponseBody> callback) {
        call.enqueue(callback);
    }
}
