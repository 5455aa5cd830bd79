/*
 * Base screen that inflates a data-binding layout, gets a view model from the subclass and turns
 * the view model's LiveData into toasts, a loading dialog and popup windows. onCreate runs in a
 * fixed order: it replaces the default font, builds the swipe-back helper before super.onCreate,
 * binds the layout, registers the activity with AppManager and styles the status bar. It then
 * calls setViewModel, initLiveData, the view model's onCreate, initWidget and initData. Later
 * lifecycle callbacks are forwarded to the same view model, so setViewModel must return a non-null
 * model. At creation the current system-stream volume is stored in preferences.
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

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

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

public abstract class BaseActivity<T extends BaseViewModel, K extends ViewDataBinding> extends AppCompatActivity
        implements IView, View.OnClickListener, BGASwipeBackHelper.Delegate {

    /**
     * Assigned from setViewModel in onCreate; onStart, onResume, onPause and onStop dereference it
     * without a null check.
     */
    public T mViewModel;
    public K mBinding;
    public MyToastWindow myToastWindow;
    /**
     * The current loading dialog; showLoading replaces it and hideLoading closes it.
     */
    private Dialog mWeiboDialog;

    public Context mContext;
    protected SharePreferenceUtil sharePreferenceUtil;

    protected BGASwipeBackHelper mSwipeBackHelper;

    public ImmersionBar mImmersionBar;

    public BaseActivity() {
        // Fetched in the constructor, so it is already available when onCreate stores the volume.
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
    }

    /**
     * 判断是否是红米 MIUI 系统
     */
    private boolean isRedmiNote() {
        // True only when the model name starts with "Redmi" and the incremental build string also
        // contains "MIUI".
        return Build.MODEL.startsWith("Redmi") && Build.VERSION.INCREMENTAL.contains("MIUI");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //改变app默认字体字体
        TypefaceUtil.replaceSystemDefaultFont(this, getResources().getString(R.string.androidText_regular_en));
        //如果要使用滑动返回，必须要先执行该句
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);

        // setContentView installs the layout from setLayout as the activity content; the lifecycle
        // owner lets LiveData used in the layout's bindings update only while this activity is
        // active.
        mBinding = DataBindingUtil.setContentView(this, setLayout());
        mBinding.setLifecycleOwner(this);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        //状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //设置沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        // Observers are attached before the subclass's initWidget and initData run, so values the
        // model emits during those calls reach showToast, showLoading or the popups.
        mViewModel = setViewModel();
        initLiveData();
        mViewModel.onCreate();
        initWidget();
        initData();

        // Reads the current volume of the system stream and saves it in preferences; the value is
        // also logged at error level.
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int current = mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        sharePreferenceUtil.setAudioManagerCurrent(current);
        Log.e("current------", String.valueOf(current));
    }

    /**
     * 初始化滑动返回。在 super.onCreate(savedInstanceState) 之前调用该方法
     */
    private void initSwipeBackFinish() {
        // This activity is both the host and the delegate of the helper, so the helper asks
        // isSupportSwipeBack and the callbacks below.
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
        //设置滑动返回是否可用
        mSwipeBackHelper.setSwipeBackEnable(true);
        //设置是否仅仅跟踪左侧边缘的滑动返回
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(true);
        //设置是否是微信滑动返回样式
        mSwipeBackHelper.setIsWeChatStyle(true);
        //设置阴影资源 id
        mSwipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        //设置是否显示滑动返回的阴影效果
        mSwipeBackHelper.setIsNeedShowShadow(true);
        //设置阴影区域的透明是否根据滑动的距离渐变
        mSwipeBackHelper.setIsShadowAlphaGradient(true);
        //设置触发释放后自动滑动返回的阈值
        mSwipeBackHelper.setSwipeBackThreshold(0.3f);
        //设置底部导航条是否悬浮在内容上
        mSwipeBackHelper.setIsNavigationBarOverlap(false);
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Returns false, so swipe-back stays off unless a subclass overrides this to return true.
        return false;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Called once a swipe has gone past the threshold; the helper closes the activity.
        mSwipeBackHelper.swipeBackward();
    }

    @Override
    public void onBackPressed() {
        // 正在滑动返回的时候取消返回按钮事件
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        // Back presses also go through the helper instead of super.onBackPressed.
        mSwipeBackHelper.backward();
    }

    @Override
    public Resources getResources() {
        // Every resource lookup goes through DisplayAdaptHelper, including the font string read at
        // the start of onCreate.
        return DisplayAdaptHelper.adaptResources(this, super.getResources());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The font-scale wrapper is applied to the base context before any resources are read.
        super.attachBaseContext(DisplayAdaptHelper.wrapFontScale(newBase));
    }

    protected abstract int setLayout();

    protected abstract void initData();

    protected abstract void initWidget();

    protected abstract T setViewModel();

    protected void initLiveData() {
        // Each message value goes to showToast, which ignores empty strings.
        mViewModel.getMessage().observe(this, s -> {
            showToast(s);
        });
        mViewModel.getIsShowLoading().observe(this, aBoolean -> {
            // The Boolean is unboxed here, so a null value posted to the loading LiveData would
            // throw a NullPointerException.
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
        // A new dialog is created only when none is showing, so repeated true values do not stack
        // dialogs.
        if (WeiboDialogUtils.isShowing(mWeiboDialog)) {
        } else {
            showLoadinView();
        }
    }

    @Override
    public void hideLoading() {
        // Closes the dialog but keeps the reference; the next showLoading checks isShowing and
        // builds a new dialog.
        if (mWeiboDialog != null) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
    }

    public void showWindowToast(String msg) {
        if (BaseUtil.isEmpty(msg)) {
            return;
        }
        // Only one popup is shown at a time: a message that arrives while one is visible is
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
        // If a popup is already showing, the message is dropped and the activity stays open.
        if (myToastWindow == null || !myToastWindow.isShowing()) {
            myToastWindow = new MyToastWindow(this, getWindow().getDecorView(), msg, "", "好的");
            // Both buttons only dismiss the popup; the activity is finished from
            // onDismissListener, so it closes however the popup is dismissed.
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
        // Reports the clicked view to Sensors Data analytics; subclasses that override onClick
        // should call super to keep this tracking.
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
        // Closes the loading dialog before super.onDestroy so it does not outlive the window.
        hideLoading();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();  //在BaseActivity里销毁
        }
        super.onDestroy();
    }

    private void showLoadinView() {
        // Overwrites the reference with a new dialog that shows the loading text.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
    }

}
