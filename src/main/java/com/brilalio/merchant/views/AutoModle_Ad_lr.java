/*
 * Builds the home-page "ad_lr" block through IndexAdModuleInflater.buildAdLr.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.view.View;

import com.brilalio.merchant.bean.ShopAdList;
import com.brilalio.merchant.helper.IndexAdModuleInflater;

/**
 * 代表各个块
 */
public class AutoModle_Ad_lr {
    private final Activity context;
    private final ShopAdList shopAdList;

    public AutoModle_Ad_lr(Activity context, ShopAdList shopAdList) {
        this.context = context;
        this.shopAdList = shopAdList;
    }

    public View getView() {
        View view = IndexAdModuleInflater.buildAdLr(context, shopAdList);
        // An empty View replaces a null result, so callers always get a non-null view.
        return view == null ? new View(context) : view;
    }
}
