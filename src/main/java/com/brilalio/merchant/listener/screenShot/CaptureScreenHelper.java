/*
 * Watches the external video and image MediaStore tables and reports a likely screen capture or
 * screen recording through SensorsData. registerListener attaches one MediaContentObserver per
 * table, and onChange passes a change on only while an activity is visible and 3000 ms have passed
 * for that observer. handleMediaContentChange reads the newest row and checks its path and dates
 * against lastData, then sendPathMessage queues a delayed Message on the shared mHandler.
 * unregisterListener detaches both observers and drops pending messages.
 */
package com.brilalio.merchant.listener.screenShot;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.SensorsData;

/**
 * 全局录屏和截屏事件监听器
 */

public class CaptureScreenHelper {
    /**
     * These are the Message.what codes that keep image and video reports apart, so removing one
     * kind of pending message leaves the other kind queued.
     */
    public static final int IMAGE_PATH = 10005;
    public static final int VIDEO_PATH = IMAGE_PATH + 1;
    private final String TAG = getClass().getName();
    /**
     * checkScreenShot matches these as substrings of the lowercased path, so every entry must be
     * lowercase.
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screenshots", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap",
            "snap", "screenrecorder", "截屏"
    };

    private static final String[] MEDIA_PROJECTIONS = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_TAKEN,
            MediaStore.Files.FileColumns.DATE_ADDED
    };

    private ContentResolver mResolver;
    private ContentObserver videoObserver, imageObserver;
    /**
     * This is the path of the last row accepted as a capture. When a later change has the same
     * newest path, it goes to the re-send branch in handleMediaContentChange instead of the
     * keyword check.
     */
    private String lastData;
    /**
     * new Handler() binds to the Looper of the thread that builds the singleton, which is the
     * thread making the first getInstance call. Both message kinds end in the same
     * SensorsData.captureScreenClick("") call.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            String path = (String) msg.obj;
            switch (msg.what) {
                case IMAGE_PATH:
                    SensorsData.captureScreenClick("");
                    break;
                case VIDEO_PATH:
                    SensorsData.captureScreenClick("");
                    break;
            }
        }
    };

    private Runnable shotCallBack = new Runnable() {
        @Override
        public void run() {
            if (lastData != null && lastData.length() > 0) {
                Log.e(TAG, "run=path==" + lastData);
            }
        }
    };

    /**
     * The holder's mInstance is created only when getInstance first touches Instance.
     */
    private static class Instance {
        static CaptureScreenHelper mInstance = new CaptureScreenHelper();
    }

    public static CaptureScreenHelper getInstance() {
        return Instance.mInstance;
    }


    /**
     * 注册全局监听
     */
    public void registerListener(Activity activity) {

        videoObserver = new MediaContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
        imageObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        mResolver = activity.getContentResolver();
        // notifyForDescendants is true, so changes under child URIs of each table also trigger
        // onChange.
        mResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, videoObserver);
        mResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, imageObserver);
    }


    /**
     * 移除监听
     */
    public void unregisterListener() {
        if (mResolver != null) {
            mResolver.unregisterContentObserver(videoObserver);
            mResolver.unregisterContentObserver(imageObserver);
        }

        if (mHandler != null) {
            // A null token removes every pending IMAGE_PATH and VIDEO_PATH message.
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 媒体库监听
     */
    private class MediaContentObserver extends ContentObserver {

        private Uri mContentUri;
        private long mLastTime;

        MediaContentObserver(Uri contentUri, Handler handler) {
            super(handler);
            this.mContentUri = contentUri;
        }


        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            try {
                // Any exception thrown by these checks or by the log line ends in the catch below.
                boolean isFront = ModernStackUtils.ActivityCounter.activeActivity != null && ModernStackUtils.ActivityCounter.activeActivity.getWindow().getDecorView().getVisibility() == View.VISIBLE;
                boolean grantedPermission = isGrantedPermission(ModernStackUtils.ActivityCounter.activeActivity);
                boolean fast = (System.currentTimeMillis() - mLastTime > 3000);
                Log.e(TAG, "onChange==" + selfChange + ",activeActivity=" + ModernStackUtils.ActivityCounter.activeActivity.getClass().getName() + ",isVisible=" + isFront + ",isGranted=" + grantedPermission + ",isFast=" + fast);
                // mLastTime advances even when permission is missing, so a change without
                // permission still blocks this observer for the next 3000 ms.
                if (isFront && fast) {
                    if (grantedPermission) {
                        handleMediaContentChange(mContentUri);
                    }
                    mLastTime = System.currentTimeMillis();
                }
            } catch (Exception e) {
                Log.e(TAG, "ex==" + e.getMessage());
            }
        }
    }

    /**
     * 数据改变时查询数据库最后一条数据
     */
    private void handleMediaContentChange(Uri contentUri) {
        // The path, such as "/external/video/media" or "/external/images/media", selects the
        // column names and the message kind.
        String uriPath = contentUri.getPath();
        Cursor cursor = null;
        try {
            // Rows are sorted by DATE_ADDED descending, so the first row is the newest.
            // Passing null as the projection returns all columns.
            cursor = mResolver.query(contentUri, null, null,
                    null, MediaStore.Video.Media.DATE_ADDED + " desc");


            if (cursor == null) {
                return;
            }
            if (!cursor.moveToFirst()) {
                return;
            }
            Log.e(TAG, "uriPath=====" + uriPath + ",uri=====" + contentUri);

            // 获取路径
            int dataIndex = 0;
            int dateTakenIndex = 0;
            int dateAddIndex = 0;
            // If the path contains neither word, all three indices stay 0.
            if (uriPath.contains("video")) {
                dataIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                dateTakenIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN);
                dateAddIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
            } else if (uriPath.contains("images")) {
                dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
                dateAddIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED);
            }
            final String data = cursor.getString(dataIndex);
            long dateTaken = cursor.getLong(dateTakenIndex);
            long dateAdded = cursor.getLong(dateAddIndex);
            if (data.length() <= 0) {
                return;
            }
            // A repeat of the last accepted path is sent again only if currentTimeMillis minus
            // dateTaken is under 3*60*60 = 10800, which is 10.8 seconds on the millisecond clock.
            if (TextUtils.equals(lastData, data)) {
                if ((System.currentTimeMillis() - dateTaken) < (3 * 60 * 60)) {
                    sendPathMessage(uriPath, data);
                }
            } else {
                // A zero DATE_TAKEN is not counted as a capture, and neither is one equal to
                // DATE_ADDED in milliseconds (added 5, taken 5000). For images this cancels a
                // pending image report. For video, only a zero date cancels a pending video
                // report.
                if (dateTaken == 0 || dateTaken == dateAdded * 1000) {
                    if (uriPath.contains("images")) {
                        mHandler.removeMessages(IMAGE_PATH);
                    } else if (dateTaken == 0) {
                        mHandler.removeMessages(VIDEO_PATH);
                    }
                } else if (checkScreenShot(data)) {
                    lastData = data;
                    sendPathMessage(uriPath, data);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "ex==" + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * 发送截屏或录屏消息
     */
    private void sendPathMessage(String uriPath, String data) {
        // Removing the pending message of the same kind first debounces bursts: posts at 0 ms and
        // 200 ms leave only the second one, delivered at 700 ms.
        if (uriPath.contains("video")) {
            mHandler.removeMessages(VIDEO_PATH);
        } else {
            mHandler.removeMessages(IMAGE_PATH);
        }
        Message message = new Message();
        message.what = uriPath.contains("video") ? VIDEO_PATH : IMAGE_PATH;
        message.obj = data;
        // 延时500ms发送，期间的同类消息会被移除
        mHandler.sendMessageDelayed(message, 500);
    }


    /**
     * 判断是否包含截屏关键字
     *
     * @param data 图片路径
     */
    private boolean checkScreenShot(@Nullable String data) {
        if (data == null) {
            return false;
        }
        data = data.toLowerCase();
        // A path such as "/DCIM/Screenshots/a.png" lowercases to one containing "screenshot" and
        // returns true.
        if (data.length() < 2) {
            return false;
        }
        // 判断图片路径是否含有指定的关键字之一, 如果有, 则认为当前截屏了
        for (String keyWork : KEYWORDS) {
            if (data.contains(keyWork)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 权限判断
     */
    private boolean isGrantedPermission(Activity activity) {
        // Both storage permissions must be granted, and either one missing gives false.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }


}
