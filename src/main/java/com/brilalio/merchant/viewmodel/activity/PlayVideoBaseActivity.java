/*
 * Plays a video whose path and start position in milliseconds come from the launching intent's
 * "url" and "duration" extras. When the user leaves by back, the left button or the full-screen
 * button, it returns the current playback position in the result. The VideoView's prepared
 * listener enables the seek bar, mutes the music stream and starts playback at the passed
 * position. A one-second java.util.Timer then advances time_count, which drives the elapsed-time
 * text and the seek bar. Pause taps, seeks, completion and the lifecycle callbacks cancel that
 * timer, and startTimer cancels any existing one before scheduling a new one. isMutedByPage
 * records whether this screen muted the stream, so onPause can unmute it and onResume can mute it
 * again.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.ActivityBasePlayVideoBinding;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.view_modle.LoginViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Timer;
import java.util.TimerTask;

public class PlayVideoBaseActivity extends BaseActivity<LoginViewModel, ActivityBasePlayVideoBinding> {

    private String url;
    /**
     * Start position in milliseconds from the intent. It stays nonzero only until startTimer first
     * consumes it and resets it to 0.
     */
    private int duration;
    private Timer timer;
    /**
     * Playback position in milliseconds as counted by the timer. The timer thread writes it and
     * the UI thread reads it.
     */
    private int time_count = 0;
    /**
     * Becomes true once the video is prepared. Until then the play overlay shows a toast and a
     * released seek bar does nothing.
     */
    private boolean isPreparedListener;
    /**
     * Result code passed to setResult on every exit path that returns a position.
     */
    private int PLAY_VIDEO_CODE = 1;
    /**
     * True while this screen has muted the music stream, so pause and resume can undo and redo the
     * mute.
     */
    private boolean isMutedByPage;

    @Override
    protected LoginViewModel setViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_base_play_video;
    }

    @Override
    protected void initWidget() {
        AudioManager manager_audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Defaults to 0 when the extra is absent, which means playback starts from the beginning.
        duration = getIntent().getIntExtra("duration", 0);
        url = getIntent().getStringExtra("url");
        mBinding.mImageViewPaly.setVisibility(View.GONE);
        mBinding.mImageView.setOnClickListener(v -> {
            boolean mute = false;
            // isStreamMute is only available from API 23. Below that, mute stays false, so every
            // tap mutes and shows the muted icon.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                mute = manager_audio.isStreamMute(AudioManager.STREAM_MUSIC);
            }

            if (mute) {
                // One tap unmutes or mutes the whole music stream.
                manager_audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
                isMutedByPage = false;
                mBinding.mImageView.setImageResource(R.drawable.ic_sound1);
            } else {
                manager_audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
                isMutedByPage = true;
                mBinding.mImageView.setImageResource(R.drawable.ic_sound);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Pauses playback and stops the timer before returning the current position, so the caller
        // can continue from that point.
        mBinding.ivFullScreen.setOnClickListener(v -> {
            if (mBinding.mVideoView != null) {
                mBinding.mVideoView.pause();
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            Intent intent = new Intent();
            intent.putExtra("duration", mBinding.mVideoView.getCurrentPosition());
            setResult(PLAY_VIDEO_CODE, intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Stays disabled until the prepared listener has set the maximum from the real duration.
        mBinding.sbSeekBar.setEnabled(false);
        mBinding.sbSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        // The timer is cancelled on every tap, but the play overlay appears only if the video was
        // actually playing.
        mBinding.mVideoView.setOnClickListener(v -> {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (mBinding.mVideoView.isPlaying()) {
                mBinding.mVideoView.pause();
                mBinding.mImageViewPaly.setVisibility(View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (url != null) {
            mBinding.mVideoView.setVideoPath(url);
        }
        mBinding.mVideoView.setOnPreparedListener(mediaPlayer -> {
            // The seek bar range is the video length in milliseconds, so progress and seekTo share
            // one unit.
            mBinding.sbSeekBar.setMax(mBinding.mVideoView.getDuration());
            mBinding.mTextView1.setText(DateUtil.getTimeHourMinSecs(mBinding.mVideoView.getDuration()));
            isPreparedListener = true;
            mBinding.sbSeekBar.setEnabled(true);
            mBinding.mProgressBar.setVisibility(View.GONE);
            // Playback always starts muted when the video is prepared, whatever state the stream
            // was in before.
            manager_audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
            isMutedByPage = true;
            mBinding.mImageView.setImageResource(R.drawable.ic_sound);
            // The incoming duration is applied here before seeking, so a resumed video starts at
            // the passed position; startTimer below then consumes it.
            if (duration != 0) time_count = duration;
            // For example, an incoming duration of 30000 moves both the seek bar and the video to
            // 30 s before start.
            mBinding.sbSeekBar.setProgress(time_count);
            mBinding.mVideoView.seekTo(time_count);
            mBinding.mVideoView.start();
            startTimer();
        });

        mBinding.mImageViewPaly.setOnClickListener(v -> {
            if (isPreparedListener) {
                mBinding.mImageViewPaly.setVisibility(View.GONE);
                // Once playback has advanced, it resumes from the seek bar progress that the timer
                // keeps in step. Otherwise it just starts from the current position.
                if (mBinding.mVideoView.getCurrentPosition() > 0) {
                    mBinding.mVideoView.seekTo(mBinding.sbSeekBar.getProgress());
                    mBinding.mVideoView.start();
                    startTimer();
                } else {
                    mBinding.mVideoView.start();
                    startTimer();
                }
            } else {
                showToast("视频加载中...");
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Rewinds to 0, pauses and shows the play overlay, so the next tap replays from the start.
        mBinding.mVideoView.setOnCompletionListener(mediaPlayer -> {
            time_count = 0;
            mBinding.sbSeekBar.setProgress(time_count);
            mBinding.mVideoView.seekTo(0);
            mBinding.mTextView.setText("00:00");
            mBinding.mVideoView.pause();
            mBinding.mImageViewPaly.setVisibility(View.VISIBLE);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        });

        // Returning false leaves every info event to the VideoView's default handling.
        mBinding.mVideoView.setOnInfoListener((mp, what, extra) -> false);
        mBinding.setMyClick(this);
    }

    private final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar sbSeekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar sbSeekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar sbSeekBar) {
            // Only releasing the thumb seeks: playback pauses, jumps to the released progress and
            // restarts with a fresh timer.
            if (isPreparedListener) {
                int progress = sbSeekBar.getProgress();
                mBinding.sbSeekBar.setProgress(progress);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                mBinding.mImageViewPaly.setVisibility(View.GONE);
                mBinding.mVideoView.pause();
                //滑动到指定位置
                mBinding.mVideoView.seekTo(progress);
                mBinding.mVideoView.start();
                startTimer();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(sbSeekBar);
        }
    };

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("duration", mBinding.mVideoView.getCurrentPosition());
        setResult(PLAY_VIDEO_CODE, intent);
        finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        /**
         * 按钮的点击事件的添加
         */
        switch (v.getId()) {
            case R.id.iv_left:
                Intent intent = new Intent();
                intent.putExtra("duration", mBinding.mVideoView.getCurrentPosition());
                setResult(PLAY_VIDEO_CODE, intent);
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mutes again on return only if this screen had muted the stream before it paused.
        if (isMutedByPage) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unmutes the stream this screen muted, so it is not left muted while the screen is in the
        // background. The flag stays true so onResume can restore the mute.
        if (isMutedByPage) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
        }
        if (mBinding.mVideoView != null) {
            mBinding.mVideoView.pause();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding.mVideoView != null) {
            // Suspends the VideoView when the screen is destroyed, and any remaining timer is
            // cancelled.
            mBinding.mVideoView.suspend();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startTimer() {
        // The intent's position is used once. For example, duration 30000 sets time_count to 30000
        // and resets duration to 0, so later restarts read getCurrentPosition instead.
        if (duration != 0) {
            time_count = duration;
            duration = 0;
        } else {
            time_count = mBinding.mVideoView.getCurrentPosition();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // Counts one second per tick rather than asking the player, so 30000 becomes 31000
                // on the first tick. Once the count passes getDuration the timer cancels itself,
                // but that last tick still updates the views.
                time_count = time_count + 1000;
                if (time_count > mBinding.mVideoView.getDuration()) {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
                // The text and seek bar are updated on the UI thread, because this runs on the
                // timer's own thread.
                runOnUiThread(() -> {
                    mBinding.mTextView.setText(DateUtil.getTimeHourMinSecs(time_count));
                    mBinding.sbSeekBar.setProgress(time_count);
                });
            }
        }, 1000, 1000);

    }

}
