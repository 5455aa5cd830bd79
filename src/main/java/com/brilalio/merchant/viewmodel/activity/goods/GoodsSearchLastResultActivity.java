/*
 * Reuses the shared cart-management activity base to host a goods search-result page, returning a
 * new GoodsSearchLastResultFragment whenever setCurrentFragment is called.
 */
package com.brilalio.merchant.viewmodel.activity.goods;

import androidx.fragment.app.Fragment;

import com.brilalio.merchant.viewmodel.databing.ShopCartManageBaseActivity;
import com.brilalio.merchant.viewmodel.fragment.goods.GoodsSearchLastResultFragment;

public class GoodsSearchLastResultActivity extends ShopCartManageBaseActivity {

    @Override
    public Fragment setCurrentFragment() {
        return new GoodsSearchLastResultFragment();
    }
}
