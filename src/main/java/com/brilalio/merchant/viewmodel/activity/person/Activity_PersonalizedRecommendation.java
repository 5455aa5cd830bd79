/*
 * Shows one on/off switch for personalized recommendations, stored in the app-wide preference
 * store MyApplication.sp. initWidget sets the title and click binding, then draws the saved state.
 * Tapping the switch flips the stored flag in clickPersonalizedRecommendation, which redraws
 * through isClosePersonalizedRecommendation. Each redraw also posts true on the
 * MainActivity_oneKeyOn event channel, so listeners hear about the first display and about every
 * toggle.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.databinding.ActivityPersonalizedRecommendationBinding;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class Activity_PersonalizedRecommendation extends BaseActivity<BaseViewModel, ActivityPersonalizedRecommendationBinding> {
    public static final String TAG = "com.brilalio.merchant.viewmodel.activity.person.Activity_PersonalizedRecommendation";

    @Override
    public void initWidget() {
        // The back button is left out of automatic view tracking; onClick still reports its taps
        // through trackViewOnClick.
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        WindowManager wm = this.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        mBinding.includeTitle.title.setText("个性化推荐设置");
        mBinding.setMyClick(this);
        // Draws the saved state once, so the switch shows the stored value before any tap.
        isClosePersonalizedRecommendation();
    }

    @Override
    public void initData() {
        if (mBinding == null) {
            APPLogger.e(TAG, "mBinding is not null");
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A fast second tap is dropped without toggling, but the click is still reported to
        // analytics before returning.
        if (MyClickUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_is_free_password:
                clickPersonalizedRecommendation();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 用户个性化推荐设置
     */
    private void clickPersonalizedRecommendation() {
        // The flag is read, inverted and written back before the redraw, so the screen shows the
        // new value. Example: a stored false (recommendations on) becomes true, and the redraw
        // shows the unsubscribe icon with red warning text. The same tap records that the user has
        // touched the setting and clears the isClosePersonalizedRecommendationPop flag.
        MyApplication.sp.putBoolean("clickPersonalizedRecommendation", true);
        boolean isClosePersonalizedRecommendation = !MyApplication.sp.getBoolean("isClosePersonalizedRecommendation", false);
        MyApplication.sp.putBoolean("isClosePersonalizedRecommendation", isClosePersonalizedRecommendation);
        MyApplication.sp.putBoolean("isClosePersonalizedRecommendationPop", false);
        isClosePersonalizedRecommendation();
    }

    /**
     * 判断是否关闭个性化推荐
     */
    private void isClosePersonalizedRecommendation() {
        // A missing key counts as false, so recommendations show as on until the user turns them
        // off.
        if (MyApplication.sp.getBoolean("isClosePersonalizedRecommendation", false)) {
            mBinding.ivIsFreePassword.setImageResource(R.drawable.image_unsubscribe);
            mBinding.tvMark.setText("关闭后将无法看到个性化推荐的内容");
            mBinding.tvMark.setTextColor(getResources().getColor(R.color.red));
        } else {
            mBinding.ivIsFreePassword.setImageResource(R.drawable.image_subscribe);
            mBinding.tvMark.setText("向我推荐适合我的个性化内容");
            mBinding.tvMark.setTextColor(getResources().getColor(R.color.black_333333));
        }
        // Posted on every call, including the first draw from initWidget, not only after a toggle.
        LiveEventBus.get().with("MainActivity_oneKeyOn").post(true);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

    }

    @Override
    protected BaseViewModel setViewModel() {
        return ViewModelProviders.of(this).get(BaseViewModel.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_personalized_recommendation;
    }

}
