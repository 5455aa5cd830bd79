/*
 * Shows one OrderAgainAddFragment inside R.id.mFrameLayout, sets a fixed title and the status-bar
 * mode, and closes itself when R.id.ll_left is clicked. setLayout names the layout that mBinding
 * is bound to, and initWidget reads mBinding, so the binding must exist before initWidget runs.
 */
package com.brilalio.merchant.viewmodel.order;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.ActivityOrderAgainAddBinding;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.fragment.order.OrderAgainAddFragment;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OrderAgainAddActivity extends BaseActivity<BaseViewModel, ActivityOrderAgainAddBinding> {
    @Override
    protected BaseViewModel setViewModel() {
        return ViewModelProviders.of(this).get(BaseViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_order_again_add;
    }
    
    /**
     * Returns a new instance on each call. initWidget calls it only while the fragment field is
     * null, so one instance is kept.
     */
    public Fragment setCurrentFragment() {
        return new OrderAgainAddFragment();
    }

    
    /**
     * Null until the first initWidget. Later calls show this same instance instead of adding a
     * second copy to the container.
     */
    private Fragment fragment;
    @Override
    protected void initWidget() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = setCurrentFragment();
            int frameId = R.id.mFrameLayout;
            ft.add(frameId, fragment);
        } else {
            ft.show(fragment);
        }
        
        // commitAllowingStateLoss lets the commit run even after the activity state has been
        // saved, at the cost of losing the change if the activity is later restored.
        ft.commitAllowingStateLoss();
    
    
        // Routes the layout's click bindings to this activity's onClick.
        mBinding.setMyClick(this);
        mBinding.includeTitle.title.setText("选择加购订单");
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
    
    }
    
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    
        // Every click, not only ll_left, is passed to the tracking helper after it has been
        // handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
