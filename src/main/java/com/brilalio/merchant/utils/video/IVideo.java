package com.brilalio.merchant.utils.video;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Contract for a host that shows a web view's full-screen video view, given the view and its
 * WebChromeClient callback, hides it again, and reports whether full-screen playback is active.
 */
public interface IVideo {
    /**
     * 是否全屏播放
     * @return true -> 全屏视频播放
     */
    boolean isVideoState();

    /**
     * 显示视频全屏播放布局
     */
    void onShowCustomView(View customView, WebChromeClient.CustomViewCallback customViewCallback);

    /**
     * 隐藏视频全屏播放布局
     */
    void onHideCustomView();



}
