/*
 * Base activity with the same binding, view-model and LiveData wiring as BaseActivity, but without
 * the swipe-back helper, so the back press and finishing use the default AppCompatActivity
 * behaviour. onCreate replaces the default font, calls super, binds the layout from setLayout,
 * registers with AppManager and styles the status bar. It then calls setViewModel, initLiveData,
 * the model's onCreate, initWidget and initData in that order, and later lifecycle callbacks are
 * forwarded to the same model. The current system-stream volume is stored in preferences at
 * creation.
 */
package com.brilalio.merchant.viewmodel.databing;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.helper.DisplayAdaptHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.base.IView;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.TypefaceUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public abstract class IsolateBaseActivity<T extends BaseViewModel, K extends ViewDataBinding> extends AppCompatActivity
        implements IView, View.OnClickListener {

    /**
     * Assigned in onCreate from setViewModel and used without a null check by every later
     * lifecycle callback.
     */
    protected T mViewModel;
    protected K mBinding;
    public MyToastWindow myToastWindow;
    private Dialog mWeiboDialog;

    protected Context mContext;
    protected SharePreferenceUtil sharePreferenceUtil;

    public ImmersionBar mImmersionBar;

    public IsolateBaseActivity() {
        // Fetched in the constructor so onCreate can store the volume without looking it up again.
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
    }

    /**
     * 判断是否是红米 MIUI 系统
     */
    private boolean isRedmiNote() {
        // True only when the model name starts with "Redmi" and the incremental build string
        // contains "MIUI".
        return Build.MODEL.startsWith("Redmi") && Build.VERSION.INCREMENTAL.contains("MIUI");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //改变app默认字体字体
        TypefaceUtil.replaceSystemDefaultFont(this, getResources().getString(R.string.androidText_regular_en));
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, setLayout());
        // With this activity as lifecycle owner, LiveData used in the layout's bindings updates
        // only while the activity is active.
        mBinding.setLifecycleOwner(this);
        mContext = this;
        AppManager.getAppManager().addActivity(this); //添加当前Activity
        //状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //设置沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        // Observers are attached before initWidget and initData, so values the model emits there
        // are already handled.
        mViewModel = setViewModel();
        initLiveData();
        mViewModel.onCreate();
        initWidget();
        initData();

        // Saves the current system-stream volume in preferences and logs it at error level.
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int current = mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        sharePreferenceUtil.setAudioManagerCurrent(current);
        Log.e("current------", String.valueOf(current));
    }

    @Override
    public Resources getResources() {
        // Every resource lookup is passed through DisplayAdaptHelper.adaptResources.
        return DisplayAdaptHelper.adaptResources(this, super.getResources());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The font-scale wrapper is applied to the base context before the activity uses it.
        super.attachBaseContext(DisplayAdaptHelper.wrapFontScale(newBase));
    }

    protected abstract int setLayout();

    protected abstract void initData();

    protected abstract void initWidget();

    protected abstract T setViewModel();

    protected void initLiveData() {
        mViewModel.getMessage().observe(this, s -> {
            showToast(s);
        });
        mViewModel.getIsShowLoading().observe(this, aBoolean -> {
            // The Boolean is unboxed, so a null value would throw a NullPointerException.
            if (aBoolean) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        mViewModel.getWindowToast().observe(this, s -> {
            showWindowToast(s);
        });

        //显示警告弹窗 并关闭当前Activity
        mViewModel.getWindowToastCloseActivity().observe(this, s -> {
            showWindowToastAndCloseActivity(s);
        });
    }

    @Override
    public void showToast(String msg) {
        if (BaseUtil.isEmpty(msg)) {
            return;
        }
        CustomToast.show(mContext, msg, 1);
    }

    @Override
    public void showLoading() {
        // A new loading dialog is created only when none is already showing.
        if (WeiboDialogUtils.isShowing(mWeiboDialog)) {
        } else {
            showLoadinView();
        }
    }

    @Override
    public void hideLoading() {
        if (mWeiboDialog != null) {
            // Closes the dialog but keeps the reference; a later showLoading creates a new one.
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
    }

    public void showWindowToast(String msg) {
        if (BaseUtil.isEmpty(msg)) {
            return;
        }
        // Empty messages are ignored, and a message that arrives while a popup is visible is
        // dropped.
        if (myToastWindow == null || !myToastWindow.isShowing()) {
            myToastWindow = new MyToastWindow(this, getWindow().getDecorView(), msg, "", "好的");
        }
    }

    //弹窗并关闭页面
    public void showWindowToastAndCloseActivity(String msg) {
        if (BaseUtil.isEmpty(msg)) {
            return;
        }
        // If a popup is already up, this message is dropped and the activity is not closed.
        if (myToastWindow == null || !myToastWindow.isShowing()) {
            myToastWindow = new MyToastWindow(this, getWindow().getDecorView(), msg, "", "好的");
            // Either button only dismisses; finish() runs from onDismissListener, so any dismissal
            // closes the activity.
            myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                @Override
                public void onCancelClick(View v) {
                    myToastWindow.dismiss();
                }

                @Override
                public void onSureClick(View v) {
                    myToastWindow.dismiss();
                }

                @Override
                public void onDismissListener() {
                    finish();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Click events are reported to Sensors Data analytics; overriding subclasses should call
        // super.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mViewModel.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is closed before super.onDestroy so it does not outlive the window.
        hideLoading();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        super.onDestroy();
    }

    private void showLoadinView() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
    }
}
