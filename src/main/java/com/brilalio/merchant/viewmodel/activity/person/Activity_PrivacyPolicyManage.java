/*
 * Privacy management screen made of four MyOneLineView rows. initMineLayout labels each row, and
 * addListener sends its taps to this activity's onClick. Two rows open WebViewActivity with a
 * fixed address in the load_url extra, and the other two start the personalized recommendation and
 * system permission screens through IntentDispose. The back button in the title bar closes the
 * screen.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.ActivityPrivacyPolicyBinding;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.mvvp.presenter.SettingPresenter;
import com.brilalio.merchant.viewmodel.activity.WebViewActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.MyOneLineView;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @description 隐私管理
 */
public class Activity_PrivacyPolicyManage extends BaseActivity<SettingPresenter, ActivityPrivacyPolicyBinding> {

    @Override
    protected SettingPresenter setViewModel() {
        return ViewModelProviders.of(this).get(SettingPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void initWidget() {
        mBinding.managerAddTop.title.setText("隐私管理");
        initMineLayout();
        addListener();
        // Gives this activity to the layout binding as its click handler, alongside the listeners
        // set directly on the four rows.
        mBinding.setMyClick(this);
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
    }


    @Override
    protected void initData() {
    }

    /**
     * 添加监听器
     */
    private void addListener() {
        mBinding.privacyPolicyLayout.setOnClickListener(this);
        mBinding.personalizedRecommendationSettings.setOnClickListener(this);
        mBinding.rlUserPolicy.setOnClickListener(this);
        mBinding.authorityManage.setOnClickListener(this);
    }

    /**
     * @Description 初始化我的布局
     */
    private void initMineLayout() {
        // init returns the row view, so the divider call can be chained; every row gets the same
        // showDivider(false, true).
        MyOneLineView view = mBinding.rlUserPolicy.init("用户协议");
        view.showDivider(false, true);
        mBinding.privacyPolicyLayout.init("隐私政策").showDivider(false, true);
        mBinding.personalizedRecommendationSettings.init("个性化推荐设置").showDivider(false, true);
        mBinding.authorityManage.init("系统权限管理").showDivider(false, true);

    }

    @Override
    public void onClick(View v) {
        // This handler does not call super.onClick and has no fast double-tap guard, so each tap
        // starts a new screen.
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.rl_user_policy:
                Intent intent0 = new Intent(mContext, WebViewActivity.class);
                // WebViewActivity takes the page address from the load_url extra.
                intent0.putExtra("load_url", "https://service.shop.example/app-webview/other/app-service-policy.html");
                startActivity(intent0);
                break;
            case R.id.privacy_policy_layout:
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", "https://shop.example/article/999");
                startActivity(intent);
                break;
            case R.id.personalized_recommendation_settings:// 个性化推荐设置
                // Opens the screen that toggles personalized recommendations.
                IntentDispose.startActivity(this, Activity_PersonalizedRecommendation.class);
                break;
            case R.id.authority_manage://系统权限管理
                IntentDispose.startActivity(this, Activity_AuthorityManage.class);
                break;

        }
        // Every click is reported to analytics after the switch, including ids with no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
