/*
 * Beyond the setup the class comment describes, every screen also gets an ImmersionBar created in
 * onCreate and released in onDestroy. Its resources and base context both pass through
 * DisplayAdaptHelper, so all subclasses share one display adaptation without extra code.
 */
package com.brilalio.merchant.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.config.Urls;
import com.brilalio.merchant.helper.DisplayAdaptHelper;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Base of the older screens that set their own content view (before calling super.onCreate) and
 * bind views by hand: it sets the shared fields, puts the screen on the AppManager stack, then
 * calls initWidget and initData; clicks go to widgetClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Context mContext;
    protected SharePreferenceUtil sharePreferenceUtil;
    protected Urls mUrls;
    public ImmersionBar mImmersionBar;

    public BaseActivity() {
        // These are filled in the constructor, before any lifecycle callback, so subclasses can
        // use them from the first line of their own onCreate.
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
        mUrls = MyApplication.getUrls();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        // The bar is created and initialised before initWidget, so a subclass can reconfigure it
        // there.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        initWidget();
        initData();
    }

    @Override
    public Resources getResources() {
        // This runs on every getResources call, so each resource lookup in the screen goes through
        // adaptResources.
        return DisplayAdaptHelper.adaptResources(this, super.getResources());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before the Activity attaches to it, so everything the
        // Activity later resolves from that context sees the wrapped one.
        super.attachBaseContext(DisplayAdaptHelper.wrapFontScale(newBase));
    }

    /**
     * 初始化控件
     */
    public abstract void initWidget();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 点击事件
     */
    public abstract void widgetClick(View v);

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    @Override
    protected void onDestroy() {
        if (mImmersionBar != null) {
            // The null check covers a screen destroyed before onCreate reached the bar setup.
            mImmersionBar.destroy();
        }
        super.onDestroy();
    }
}
