/*
 * Holds the one OkHttpClient shared by all requests and runs them asynchronously, handing results
 * back on the main thread. RequestCall builds the okhttp Call and passes itself to execute, which
 * enqueues it. The response is checked and parsed on OkHttp's worker thread. Then onError or
 * onResponse, always followed by onAfter, is posted through a main-looper Handler. The first
 * initClient call fixes the client for the process.
 */
package com.brilalio.merchant.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.brilalio.merchant.okhttp.builder.PostFormBuilder;
import com.brilalio.merchant.okhttp.callback.Callback;
import com.brilalio.merchant.okhttp.request.RequestCall;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 共用的 OkHttp 客户端（MyApplication 设置超时），表单请求入口及回调线程（主线程）
 */
public class OkHttpUtils {

    /**
     * Volatile together with the double check in initClient, so only one instance is created even
     * when threads race.
     */
    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;
    private final Executor mDelivery;

    public OkHttpUtils(OkHttpClient okHttpClient) {
        // A null client falls back to a default OkHttpClient with library defaults.
        mOkHttpClient = okHttpClient != null ? okHttpClient : new OkHttpClient();
        final Handler handler = new Handler(Looper.getMainLooper());
        mDelivery = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    /**
     * Only the first call creates the instance and later arguments are ignored, so if getInstance
     * runs before the application's initClient, the default client wins.
     */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils(okHttpClient);
                }
            }
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        return initClient(null);
    }

    public Executor getDelivery() {
        return mDelivery;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /**
     * Runs the call; the parsed result or the error is handed to the callback on the main thread.
     * A status outside 2xx is an error whose message holds the code (the callbacks look for
     * "401" etc. in it).
     */
    public void execute(final RequestCall requestCall, Callback callback) {
        // A null callback is replaced by the no-op default, so results are dropped instead of
        // dereferencing null.
        final Callback finalCallback = callback != null ? callback : Callback.CALLBACK_DEFAULT;
        final int id = requestCall.getOkHttpRequest().getId();
        requestCall.getCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailResultCallback(call, e, finalCallback, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A call cancelled while its response was arriving is reported as a failure
                    // with the message "Canceled!".
                    if (call.isCanceled()) {
                        sendFailResultCallback(call, new IOException("Canceled!"), finalCallback, id);
                        return;
                    }
                    if (!finalCallback.validateReponse(response, id)) {
                        // For example, a 401 reply gives the message "request failed , reponse's
                        // code is : 401".
                        sendFailResultCallback(call, new IOException("request failed , reponse's code is : " + response.code()), finalCallback, id);
                        return;
                    }
                    // Parsing runs here on the worker thread; an exception it throws becomes an
                    // onError.
                    Object o = finalCallback.parseNetworkResponse(response, id);
                    sendSuccessResultCallback(o, finalCallback, id);
                } catch (Exception e) {
                    sendFailResultCallback(call, e, finalCallback, id);
                } finally {
                    // The body is closed after parsing in every outcome, so parseNetworkResponse
                    // must read everything it needs before it returns.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void sendFailResultCallback(final Call call, final Exception e, final Callback callback, final int id) {
        mDelivery.execute(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void sendSuccessResultCallback(final Object object, final Callback callback, final int id) {
        mDelivery.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // An exception thrown by onResponse is only logged, so onAfter still runs.
                    callback.onResponse(object, id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onAfter(id);
            }
        });
    }
}
