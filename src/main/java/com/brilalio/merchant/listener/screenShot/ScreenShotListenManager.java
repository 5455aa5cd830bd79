/*
 * Detects screenshots by watching the internal and external image tables of the media store.
 * startListen records the start time and registers two observers whose callbacks run on the main
 * thread. On each change, the newest image is queried and reported only if it appeared after
 * listening began and within the last ten seconds, has a screenshot-like path, and differs from
 * the last one reported. stopListen unregisters both observers and forgets the last path.
 */
package com.brilalio.merchant.listener.screenShot;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * 截屏监听：监视媒体库新增的图片，路径含截屏关键字且是刚刚生成的即视为截屏
 */
public class ScreenShotListenManager {

    /**
     * Matched against the lower-cased full path as plain substrings, so any folder or file name
     * containing one of these counts.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"};
    private static final String[] PROJECTION = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener listener;
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    private long startListenTime;
    /**
     * Path of the last reported shot, so an image seen by several change notifications is reported
     * only once.
     */
    private String lastPath;

    public interface OnScreenShotListener {
        void onShot(String imagePath, String videoPath);
    }

    private ScreenShotListenManager(Context context) {
        this.context = context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // Images added before this moment are ignored, so older screenshots already in the gallery
        // never trigger a report.
        startListenTime = System.currentTimeMillis();
        internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // With notifyForDescendants false, only notifications for these exact table URIs are
        // delivered.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, internalObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, externalObserver);
    }

    public void stopListen() {
        if (internalObserver != null) {
            context.getContentResolver().unregisterContentObserver(internalObserver);
            internalObserver = null;
        }
        if (externalObserver != null) {
            context.getContentResolver().unregisterContentObserver(externalObserver);
            externalObserver = null;
        }
        lastPath = null;
    }

    private void handleMediaChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            // Sorting by DATE_ADDED descending puts the newest image on the first row, which is
            // the only row read.
            cursor = context.getContentResolver().query(contentUri, PROJECTION, null, null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            // DATE_ADDED is in seconds, hence the scaling to milliseconds; an image added 12 s ago
            // fails the 10000 ms window even if listening started earlier.
            long dateAddedMillis = cursor.getLong(1) * 1000;
            if (path == null || dateAddedMillis < startListenTime || System.currentTimeMillis() - dateAddedMillis > 10000) {
                return;
            }
            if (path.equals(lastPath) || !isScreenShotPath(path)) {
                return;
            }
            lastPath = path;
            if (listener != null) {
                // The video path is always null from this class.
                listener.onShot(path, null);
            }
        } catch (Exception e) {
            // Query or read failures are only logged, and no report is made.
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private static boolean isScreenShotPath(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private class MediaObserver extends ContentObserver {
        private final Uri contentUri;

        MediaObserver(Uri contentUri) {
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Each observer re-queries its own table, so internal and external changes are checked
            // separately.
            handleMediaChange(contentUri);
        }
    }
}
