// Stand-in for afinal (net.tsz.afinal, not served): FinalHttp.download over okhttp, writing the body
// to the target file and reporting progress and the result on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FinalHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Returns nothing here, so a running download cannot be stopped; afinal returns an HttpHandler
     * whose stop() cancels it.
     */
    public void download(String url, final String target, final AjaxCallBack<File> callBack) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> callBack.onFailure(e, 0, e.getMessage()));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onFailure(e, 0, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        int code = response.code();
                        String message = response.message();
                        main.post(() -> callBack.onFailure(new IOException(message), code, message));
                        return;
                    }
                    final File file = new File(target);
                    final long total = body.contentLength();
                    long done = 0;
                    int reported = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Reports each new whole percent, or every chunk when the length is
                            // unknown; afinal instead spaces onLoading calls by the callback's
                            // rate, one second by default.
                            int percent = total > 0 ? (int) (done * 100 / total) : -1;
                            if (percent != reported || total <= 0) {
                                reported = percent;
                                final long current = done;
                                main.post(() -> callBack.onLoading(total, current));
                            }
                        }
                    }
                    main.post(() -> callBack.onSuccess(file));
                } catch (IOException e) {
                    main.post(() -> callBack.onFailure(e, response.code(), e.getMessage()));
                }
            }
        });
    }
}
