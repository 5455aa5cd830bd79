/*
 * Hosts the shopping cart fragment in its own activity, showing it in mFrameLayout. While the
 * activity exists, it sets the shared preference flag IsShopCartActivity to true: in initWidget,
 * and again when an existing instance receives a new intent. onDestroy sets the flag back to
 * false. A reused instance also tells the fragment to show its back button.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.ActivityShopCartBinding;
import com.brilalio.merchant.viewmodel.base.MainViewModel;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.shop_cart.ShopCartFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ShopCartActivity extends BaseActivity<MainViewModel, ActivityShopCartBinding> {
    public FragmentManager fm;
    public ShopCartFragment shopcartFragment;
    @Override
    protected int setLayout() {
        return R.layout.activity_shop_cart;
    }

    @Override
    protected MainViewModel setViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent() calls see the new one.
        setIntent(intent);
        sharePreferenceUtil.setIsShopCartActivity(true);
        if (shopcartFragment != null) {
            shopcartFragment.showBackButton(true);
        }
    }

    @Override
    protected void onDestroy() {
        sharePreferenceUtil.setIsShopCartActivity(false);
        super.onDestroy();
    }

    @Override
    public void initWidget() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        sharePreferenceUtil.setIsShopCartActivity(true);
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // Adds the fragment only if it has not been created yet, and otherwise just shows the
        // existing one. newInstance receives 4 and the tag "shopcart".
        if (shopcartFragment == null){
            shopcartFragment = ShopCartFragment.newInstance(4,"shopcart");
            transaction.add(R.id.mFrameLayout, shopcartFragment);
        }else {
            transaction.show(shopcartFragment);
        }
        // Allows the commit even after the activity state was saved, at the cost of losing this
        // transaction if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
