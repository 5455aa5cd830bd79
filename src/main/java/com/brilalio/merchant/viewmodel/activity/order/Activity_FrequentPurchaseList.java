/*
 * Supplies a CollectionPageFragment built with the "detailList" key and its title, after setting
 * the status bar mode with white as its colour.
 */
package com.brilalio.merchant.viewmodel.activity.order;

import androidx.fragment.app.Fragment;

import com.brilalio.merchant.R;
import com.brilalio.merchant.viewmodel.databing.ShopCartManageBaseActivity;
import com.brilalio.merchant.viewmodel.fragment.collection.CollectionPageFragment;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;

public class Activity_FrequentPurchaseList extends ShopCartManageBaseActivity {
    @Override
    public Fragment setCurrentFragment() {
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The restock list screen builds this same fragment type with a different key and title.
        return CollectionPageFragment.newInstance("detailList","常购清单");
    }


}
