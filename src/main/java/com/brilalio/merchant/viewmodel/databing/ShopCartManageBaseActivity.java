/*
 * Hosts one cart fragment, supplied by the subclass, in the mFrameLayout container of
 * activity_shop_cart, with a plain BaseViewModel behind it. initWidget first reuses any fragment
 * the fragment manager already holds in that container. Only when there is none does it call
 * setCurrentFragment and add the result.
 */
package com.brilalio.merchant.viewmodel.databing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.ActivityShopCartBinding;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

/**
 * 购物车管理基类
 */
public abstract class ShopCartManageBaseActivity extends BaseActivity<BaseViewModel, ActivityShopCartBinding> {

    private Fragment fragment;



    @Override
    protected BaseViewModel setViewModel() {
        return ViewModelProviders.of(this).get(BaseViewModel.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_shop_cart;
    }

    /**
     * 返回要显示的购物车 Fragment
     */
    public  abstract Fragment setCurrentFragment();


    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Checking the container first stops a recreated activity from adding a second fragment on
        // top of the one the manager restored.
        if (fragment == null) {
            fragment = fragmentManager.findFragmentById(R.id.mFrameLayout);
        }
        if (fragment == null) {
            fragment = setCurrentFragment();
            fragmentTransaction.add(R.id.mFrameLayout, fragment);
        } else {
            fragmentTransaction.show(fragment);
        }

        // The commit goes through even after instance state has been saved, so this transaction
        // would be lost on a later restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
