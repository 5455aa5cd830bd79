/*
 * Shows keyword-filtered goods by placing GoodsListByKeyFragment inside the shared shop-cart
 * activity frame.
 */
package com.brilalio.merchant.viewmodel.activity;

import androidx.fragment.app.Fragment;

import com.brilalio.merchant.viewmodel.databing.ShopCartManageBaseActivity;
import com.brilalio.merchant.viewmodel.fragment.goods.GoodsListByKeyFragment;

public class GoodsListByKeyActivity extends ShopCartManageBaseActivity {

    /**
     * Each call returns a new fragment instance for the base activity to host.
     */
    @Override
    public Fragment setCurrentFragment() {
        return new GoodsListByKeyFragment();
    }
}
