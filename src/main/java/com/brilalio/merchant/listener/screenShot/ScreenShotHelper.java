/*
 * Watches the internal and external image MediaStore tables and, after a change, checks whether
 * the newest row looks like a screenshot. Each observer's onChange passes a change on only while
 * an activity is visible, storage permission is held and 3000 ms have passed since its last
 * accepted change. handleMediaContentChange compares the row's path and dates with lastData and
 * keyword rules. When they match, it posts shotCallBack on mHandler with a 500 ms delay.
 * registerListener must run before any change is handled, since it creates both mResolver and
 * mHandler.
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
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.brilalio.merchant.utils.ModernStackUtils;

/**
 * 全局截屏事件监听器
 */

public class ScreenShotHelper {
    private final String TAG = getClass().getName();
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
    /**
     * Each observer keeps its own mLastTime, so the two tables are throttled separately.
     */
    private ContentObserver mInternalObserver, mExternalObserver;
    private String lastData;
    /**
     * This field stays null until registerListener sets it.
     */
    private Handler mHandler;
    /**
     * Runs 500 ms after the last accepted capture and only logs lastData when it is non-empty.
     */
    private Runnable shotCallBack = new Runnable() {
        @Override
        public void run() {
            if (lastData != null && lastData.length() > 0) {
                Log.e(TAG, "run=path==" + lastData);
            }
        }
    };

    private static class Instance {
        static ScreenShotHelper mInstance = new ScreenShotHelper();
    }

    public static ScreenShotHelper getInstance() {
        return Instance.mInstance;
    }


    /**
     * 注册全局监听
     */
    public void registerListener(Activity activity) {
        // The handler uses the activity's main Looper, so shotCallBack runs on the main thread
        // whichever thread calls registerListener.
        mHandler = new Handler(activity.getMainLooper());

        mInternalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, null);

        mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);

        mResolver = activity.getContentResolver();
        mResolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
        mResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
    }


    /**
     * 移除监听
     */
    public void unregisterListener() {
        // This only detaches the observers, so a shotCallBack already posted still runs.
        if (mResolver != null) {
            mResolver.unregisterContentObserver(mInternalObserver);
            mResolver.unregisterContentObserver(mExternalObserver);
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
                // Any exception from these checks or from the log line is caught below.
                boolean isFront = ModernStackUtils.ActivityCounter.activeActivity != null && ModernStackUtils.ActivityCounter.activeActivity.getWindow().getDecorView().getVisibility() == View.VISIBLE;
                boolean grantedPermission = isGrantedPermission(ModernStackUtils.ActivityCounter.activeActivity);
                boolean fast = (System.currentTimeMillis() - mLastTime > 3000);
                Log.e(TAG, "onChange==" + selfChange + ",activeActivity=" + ModernStackUtils.ActivityCounter.activeActivity.getClass().getName() + ",isVisible=" + isFront + ",isGranted=" + grantedPermission + ",isFast=" + fast);
                // mLastTime advances even without permission, which blocks this observer for the
                // next 3000 ms.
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
        Cursor cursor = null;
        try {
            // Only the path and the two date columns are requested. Sorting by DATE_ADDED
            // descending puts the newest row first.
            cursor = mResolver.query(contentUri, MEDIA_PROJECTIONS, null,
                    null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor == null) {
                return;
            }
            if (!cursor.moveToFirst()) {
                return;
            }
            // 获取路径
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
            int dateAddIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED);
            final String data = cursor.getString(dataIndex);
            long dateTaken = cursor.getLong(dateTakenIndex);
            long dateAdded = cursor.getLong(dateAddIndex);
            // An empty path stops here; a null path throws from length() and is caught below.
            if (data.length() <= 0) {
                return;
            }
            // The same path as last time is posted again only if currentTimeMillis minus dateTaken
            // is below 3*60*60 = 10800 ms.
            if (TextUtils.equals(lastData, data)) {
                if ((System.currentTimeMillis() - dateTaken) < (3 * 60 * 60)) {
                    mHandler.removeCallbacks(shotCallBack);
                    mHandler.postDelayed(shotCallBack, 500);
                }
            } else {
                // A zero DATE_TAKEN is not counted as a screenshot, and neither is one equal to
                // DATE_ADDED in milliseconds (added 5, taken 5000). Either case cancels any
                // pending callback.
                if (dateTaken == 0 || dateTaken == dateAdded * 1000) {
                    mHandler.removeCallbacks(shotCallBack);
                } else if (checkScreenShot(data)) {
                    mHandler.removeCallbacks(shotCallBack);
                    lastData = data;
                    // 延时500ms执行回调
                    mHandler.postDelayed(shotCallBack, 500);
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
     * 判断是否包含截屏关键字
     *
     * @param data 图片路径
     */
    private boolean checkScreenShot(@Nullable String data) {
        if (data == null) {
            return false;
        }
        data = data.toLowerCase();
        // Paths under two characters never match.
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
        // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must both be granted.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }


}
