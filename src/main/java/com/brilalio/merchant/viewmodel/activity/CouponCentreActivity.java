package com.brilalio.merchant.viewmodel.activity;

import androidx.fragment.app.Fragment;

import com.brilalio.merchant.viewmodel.databing.ShopCartManageBaseActivity;
import com.brilalio.merchant.viewmodel.fragment.goods.CouponCentreFragment;

/**
 * 用券中心：红包可用的商品（extra "MYRED_PACKET"：红包），由 CouponCentreFragment 显示。
 */
public class CouponCentreActivity extends ShopCartManageBaseActivity {
    @Override
    public Fragment setCurrentFragment() {
        return new CouponCentreFragment();
    }
}
