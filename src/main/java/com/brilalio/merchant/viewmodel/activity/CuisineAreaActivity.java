package com.brilalio.merchant.viewmodel.activity;

import androidx.fragment.app.Fragment;

import com.brilalio.merchant.viewmodel.databing.ShopCartManageBaseActivity;
import com.brilalio.merchant.viewmodel.fragment.goods.CuisineAreaFragment;

/**
 * One cuisine area (extra "GOODS": the cuisine, its jump params key the requests), shown by
 * CuisineAreaFragment.
 */
public class CuisineAreaActivity extends ShopCartManageBaseActivity {
    @Override
    public Fragment setCurrentFragment() {
        return new CuisineAreaFragment();
    }
}
