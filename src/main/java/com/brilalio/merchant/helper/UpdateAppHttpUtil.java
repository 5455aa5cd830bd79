/*
 * Implements the update library's HttpManager with the shared OkHttp client. asyncGet performs the
 * version check as a GET with query parameters, and download streams the package to a file while
 * reporting progress. Responses are read on OkHttp's background thread, and every callback to the
 * library goes through OkHttpUtils' delivery executor.
 */
package com.brilalio.merchant.helper;

import android.net.Uri;

import com.brilalio.merchant.okhttp.OkHttpUtils;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新的网络层：检查更新（GET）与下载安装包，回调在主线程
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // appendQueryParameter encodes each key and value, so spaces or '&' in parameters
                // are escaped.
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        final Executor delivery = OkHttpUtils.getInstance().getDelivery();
        Request request = new Request.Builder().url(builder.build().toString()).get().build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                delivery.execute(() -> callBack.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                // The body is read here on the network thread, before the result is handed to the
                // delivery executor. string() also closes the body. A missing body becomes "".
                final String body = response.body() != null ? response.body().string() : "";
                final int code = response.code();
                delivery.execute(() -> {
                    if (ok) {
                        callBack.onResponse(body);
                    } else {
                        // A non-2xx status is reported as text such as "HTTP 404", even if the
                        // server sent a body.
                        callBack.onError("HTTP " + code);
                    }
                });
            }
        });
    }

    @Override
    public void download(String url, final String path, final String fileName, final FileCallback callback) {
        final Executor delivery = OkHttpUtils.getInstance().getDelivery();
        Request request = new Request.Builder().url(url).get().build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                delivery.execute(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful() || response.body() == null) {
                    final int code = response.code();
                    delivery.execute(() -> callback.onError("HTTP " + code));
                    return;
                }
                File dir = new File(path);
                if (!dir.exists()) {
                    // The directory tree is created if missing before the file is opened.
                    dir.mkdirs();
                }
                final File file = new File(dir, fileName);
                // contentLength is -1 when the server sends no length, and the check on total then
                // suppresses progress reports.
                final long total = response.body().contentLength();
                byte[] buf = new byte[8 * 1024];
                long sum = 0;
                try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Progress is a fraction from 0 to 1: with total 1,048,576 and sum
                            // 524,288 it reports 0.5. A report is posted for every read of up to 8
                            // KiB.
                            final float progress = sum * 1.0f / total;
                            delivery.execute(() -> callback.onProgress(progress, total));
                        }
                    }
                    fos.flush();
                    // Success is reported only after the whole stream has been copied and flushed.
                    delivery.execute(() -> callback.onResponse(file));
                } catch (final IOException e) {
                    delivery.execute(() -> callback.onError(e.getMessage()));
                } finally {
                    // The response is closed on success and on an I/O error alike.
                    response.close();
                }
            }
        });
    }
}
