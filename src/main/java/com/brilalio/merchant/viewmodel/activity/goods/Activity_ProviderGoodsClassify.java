/*
 * Hosts a goods classification fragment for one provider inside the shared cart-management
 * activity base. When setCurrentFragment is called, it sets a transparent light status bar and
 * shows loading. It then reads the provider id and short name from the launching intent and passes
 * both to GoodsClassifyFragment.newInstance.
 */
package com.brilalio.merchant.viewmodel.activity.goods;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brilalio.merchant.R;
import com.brilalio.merchant.viewmodel.databing.ShopCartManageBaseActivity;
import com.brilalio.merchant.viewmodel.fragment.goods.GoodsClassifyFragment;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;

public class Activity_ProviderGoodsClassify extends ShopCartManageBaseActivity {

    private int providerId;
    private String providerShortName;

    @Override
    public Fragment setCurrentFragment() {
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        showLoading();
        // The extras must be read before the fragment is built, because newInstance receives the
        // fields. With no extras, providerId stays 0 and providerShortName stays null.
        getPreviousParameter();
        return GoodsClassifyFragment.newInstance(null,providerId,providerShortName);
    }

    private void getPreviousParameter() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            providerId = bundle.getInt("providerId");
            providerShortName = bundle.getString("providerShortName","");
        }
    }

}
