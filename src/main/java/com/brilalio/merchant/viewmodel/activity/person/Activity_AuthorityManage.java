/*
 * Shows a permission settings screen with three fixed rows that explain why the app asks for
 * camera, photo album and location access, plus a button that hands off to
 * PermissionPageManagement.goToSetting. initWidget builds the list locally through
 * initRecyclerView and initAuthorityManageList, with no presenter call, and onClick handles back
 * and the settings button.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.AuthorityManageAdapter;
import com.brilalio.merchant.bean.person.AuthorityManageBean;
import com.brilalio.merchant.databinding.ActivityAuthorityManageBinding;
import com.brilalio.merchant.mvvp.presenter.SettingPresenter;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.zdkworklib.helper.PermissionPageManagement;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class Activity_AuthorityManage extends BaseActivity<SettingPresenter, ActivityAuthorityManageBinding> {

    /**
     * Receives the fixed three-item list from initAuthorityManageList; nothing else in this screen
     * updates it.
     */
    private AuthorityManageAdapter authorityManageAdapter;

    @Override
    protected SettingPresenter setViewModel() {
        return ViewModelProviders.of(this).get(SettingPresenter.class);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_authority_manage;
    }

    @Override
    protected void initWidget() {
        mBinding.managerAddTop.title.setText("权限设置");
        initRecyclerView();

        mBinding.setMyClick(this);

        MyStatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
    }

    private void initRecyclerView() {
        authorityManageAdapter = new AuthorityManageAdapter(mContext);
        // Nested scrolling and focus are turned off on the list itself. The adapter and a vertical
        // layout manager are attached first, and setData then supplies the rows.
        mBinding.mRecyclerView.setHasFixedSize(true);
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        mBinding.mRecyclerView.setFocusable(false);
        mBinding.mRecyclerView.setAdapter(authorityManageAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);

        initAuthorityManageList();
    }

    private void initAuthorityManageList() {
        List<AuthorityManageBean> authorityManageBeanList = new ArrayList<>();
        // Each title embeds app_name, so an app named X gives "允许X访问相机权限"; the second argument is
        // the explanation text.
        AuthorityManageBean cameraAuthority = new AuthorityManageBean("允许" + mContext.getResources().getString(R.string.app_name) + "访问相机权限", "实现扫描、更换头像或联系客服时拍照上传");
        AuthorityManageBean photoAuthority = new AuthorityManageBean("允许" + mContext.getResources().getString(R.string.app_name) + "访问相册权限", "方便您上传或更换头像、联系客服时发送照片");
        AuthorityManageBean gpsAuthority = new AuthorityManageBean("允许" + mContext.getResources().getString(R.string.app_name) + "访问位置信息权限", "根据您的位置更快捷的匹配" + mContext.getResources().getString(R.string.app_name) + "的配送网点");
        authorityManageBeanList.add(cameraAuthority);
        authorityManageBeanList.add(photoAuthority);
        authorityManageBeanList.add(gpsAuthority);
        // The order here is the display order: camera, album, location.
        authorityManageAdapter.setData(authorityManageBeanList);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_manage_authority:
                // This screen changes no permission itself; it only calls goToSetting.
                PermissionPageManagement.goToSetting(this);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
