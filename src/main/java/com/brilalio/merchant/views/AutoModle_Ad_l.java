/*
 * Wraps one or more shop ads as a home-page "ad_l" block and builds its view with
 * IndexAdModuleInflater.buildAdL. A single ShopAdBean is placed in a new one-item list named
 * "ad_l". A list that is already built is used as it is.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.view.View;

import com.brilalio.merchant.bean.ShopAdBean;
import com.brilalio.merchant.bean.ShopAdList;
import com.brilalio.merchant.helper.IndexAdModuleInflater;

import java.util.ArrayList;

/**
 * 代表各个块
 */
public class AutoModle_Ad_l {
    private final Activity context;
    private final ShopAdList shopAdList;

    public AutoModle_Ad_l(Activity context, ShopAdBean shopAdBean) {
        this.context = context;
        shopAdList = new ShopAdList();
        shopAdList.setName("ad_l");
        ArrayList<ShopAdBean> list = new ArrayList<>();
        list.add(shopAdBean);
        shopAdList.setContent(list);
    }

    public AutoModle_Ad_l(Activity context, ShopAdList shopAdList) {
        this.context = context;
        this.shopAdList = shopAdList;
    }

    public View getView() {
        View view = IndexAdModuleInflater.buildAdL(context, shopAdList);
        if (view == null) {
            // An empty View stands in when the inflater returns null, so callers always get a view
            // to add.
            return new View(context);
        }
        return view;
    }
}
