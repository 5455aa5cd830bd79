// Stand-in for update-app (com.vector.update_app, not served): the network layer the app supplies
// (the app's UpdateAppHttpUtil implements it).
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface HttpManager {
    /** GET {@code url} with {@code params} as query; the body goes to {@code callBack}. */
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    /** Downloads {@code url} into {@code path/fileName}. */
    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        /** @param progress percent done, @param totalSize bytes (-1 when unknown) */
        void onProgress(float progress, long totalSize);

        void onResponse(File file);

        void onError(String error);
    }
}
