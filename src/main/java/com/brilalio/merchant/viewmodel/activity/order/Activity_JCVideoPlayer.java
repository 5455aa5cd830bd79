/*
 * Plays one video passed in the launching intent and offers a button that mutes or unmutes the
 * music stream. initWidget reads the serialized bean, wires the mute toggle and then chooses the
 * video source. A non-empty compressed path is played as given; otherwise the original URL is
 * routed through a local HttpProxyCacheServer. All players are released on pause, the proxy is
 * shut down on destroy, and a back press goes to the player first and finishes the screen only if
 * the player did not handle it.
 */
package com.brilalio.merchant.viewmodel.activity.order;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.danikula.videocache.HttpProxyCacheServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.person.HumorImgAndVideoBean;
import com.brilalio.merchant.databinding.ActivityJcVideoPlayerBinding;
import com.brilalio.merchant.mvvp.presenter.SettingPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * @Description 视频详情
 */
public class Activity_JCVideoPlayer extends BaseActivity<SettingPresenter, ActivityJcVideoPlayerBinding> {


    /**
     * Filled from the intent extras in getPreviousParameter; stays null when the intent has no
     * extras.
     */
    private HumorImgAndVideoBean needVideoUrlBean;
    /**
     * Created in initWidget, then shut down and cleared in onDestroy.
     */
    private HttpProxyCacheServer proxy;

    protected SettingPresenter setViewModel() {
        return ViewModelProviders.of(this).get(SettingPresenter.class);
    }

    private void getPreviousParameter() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            needVideoUrlBean = (HumorImgAndVideoBean) bundle.getSerializable("needVideoUrlBean");
        }
    }

    @Override
    protected void initWidget() {
        // Must run first, because the source selection below reads needVideoUrlBean.
        getPreviousParameter();
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Each tap reads the current mute state of STREAM_MUSIC and flips it, then sets the
        // matching icon. The icon therefore follows the system state rather than a local flag.
        mBinding.mImageView.setOnClickListener(
                v -> {
                    if (audioManager.isStreamMute(AudioManager.STREAM_MUSIC)) {
                        //静音状态，那么点击之后开启音乐
                        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
                        mBinding.mImageView.setImageResource(R.drawable.ic_sound1);
                    } else {
                        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
                        mBinding.mImageView.setImageResource(R.drawable.ic_sound);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
        proxy = new HttpProxyCacheServer(this);
        String proxyUrl = "";
        // A non-empty compressed path wins. It is played directly without the cache proxy, and the
        // same path is handed to the cover image loader.
        if (BaseUtil.isNotEmpty(needVideoUrlBean.compresPath)) {
            MyLog.e("ZDK", "JCVide:" + needVideoUrlBean.compresPath);
            proxyUrl = needVideoUrlBean.compresPath;
            //视频的播放
            mBinding.videoPlayerView.setUp(proxyUrl, 0, "");
            //加载封面图
            ImageManager.loadUrlImage(mContext, needVideoUrlBean.compresPath, mBinding.videoPlayerView.thumbImageView);
        } else {
            // getProxyUrl returns a local address through which the proxy streams and caches the
            // remote video.
            proxyUrl = proxy.getProxyUrl(needVideoUrlBean.urlPath);
            //视频的播放
            mBinding.videoPlayerView.setUp(proxyUrl, 0, "");
            //加载封面图
            ImageManager.loadUrlImage(mContext, needVideoUrlBean.urlPath, mBinding.videoPlayerView.thumbImageView);
        }


    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // The null check and the reset let a repeated call pass without a second shutdown.
        if (proxy != null) {
            proxy.shutdown();
            proxy = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the key, and in that case the activity
        // must not finish.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_jc_video_player;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
