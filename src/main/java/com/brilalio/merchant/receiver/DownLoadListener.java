/*
 * Callbacks for a download's states: success with a file path, pending, paused, failure with a
 * message, and running with its DownloadManager and id.
 */
package com.brilalio.merchant.receiver;

import android.app.DownloadManager;

public interface DownLoadListener {
    /**
     * 下载成功
     */
    void onSucceseful(String filePath);

    /**
     * 下载pending状态
     */
    void onPending();

    /**
     * 下载暂停状态
     */
    void onPaused();

    /**
     * 下载异常
     */
    void onFailed(String error);

    /**
     * 正在下载
     */
    void onRunning(DownloadManager manager, Long id);


}
