/*
 * Supplies a CollectionPageFragment built with the "stockArrivedList" key and its title, after
 * setting the status bar mode with white as its colour.
 */
package com.brilalio.merchant.viewmodel.activity.order;

import androidx.fragment.app.Fragment;

import com.brilalio.merchant.R;
import com.brilalio.merchant.viewmodel.databing.ShopCartManageBaseActivity;
import com.brilalio.merchant.viewmodel.fragment.collection.CollectionPageFragment;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;

public class Activity_RestockList extends ShopCartManageBaseActivity {
    @Override
    public Fragment setCurrentFragment() {
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Matches the frequent purchase screen and differs only in the key and the title.
        return CollectionPageFragment.newInstance("stockArrivedList","回货列表");
    }

}
