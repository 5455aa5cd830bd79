// Stand-in for AndroidVideoCache (com.danikula.videocache, not served): keeps a copy of each video in
// the cache folder. The first call fetches it in the background and returns the original url; once
// the copy is complete the local file's uri is returned.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "video-cache");
        t.setDaemon(true);
        return t;
    });
    private static final Set<String> LOADING = Collections.synchronizedSet(new HashSet<String>());

    private final File cacheDir;

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        if (url == null || !url.startsWith("http")) return url;
        final File file = new File(cacheDir, name(url));
        if (file.isFile()) return Uri.fromFile(file).toString();
        if (LOADING.add(url)) {
            LOADER.execute(() -> {
                try {
                    fetch(url, file);
                } finally {
                    LOADING.remove(url);
                }
            });
        }
        // The library would return a local proxy address that plays and caches from one stream.
        // Here the player gets the original url, so until the background copy completes, playback
        // downloads the video separately from the copy being made.
        return url;
    }

    // This stand-in serves no local port, so there is nothing to stop; copies still loading finish.
    public void shutdown() {
    }

    private static void fetch(String url, File file) {
        File part = new File(file.getPath() + ".download");
        HttpURLConnection connection = null;
        try {
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() / 100 != 2) return;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            if (!part.renameTo(file)) part.delete();
        } catch (Exception e) {
            part.delete();
            Log.w("HttpProxyCacheServer", "caching failed: " + url, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String name(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String extension = dot >= 0 && path.length() - dot <= 5 ? path.substring(dot) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest)) + extension;
        } catch (Exception e) {
            return Integer.toHexString(url.hashCode()) + extension;
        }
    }
}
