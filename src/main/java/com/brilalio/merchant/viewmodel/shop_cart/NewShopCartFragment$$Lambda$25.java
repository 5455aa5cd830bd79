/*
 * Click listener tied to one shopping-cart info entry. Each click hands that entry and the clicked
 * view to the fragment's handler, then records the click with the Sensors Data auto-tracking
 * helper.
 */
package com.brilalio.merchant.viewmodel.shop_cart;

import android.view.View;

import com.brilalio.merchant.bean.ShopCartRes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class NewShopCartFragment$$Lambda$25 implements View.OnClickListener {
  private final NewShopCartFragment fragment;
  /**
   * Set once in the constructor, so every click on this listener passes the same entry object to
   * the handler.
   */
  private final ShopCartRes.ShopCartInfo info;

  NewShopCartFragment$$Lambda$25(NewShopCartFragment fragment, ShopCartRes.ShopCartInfo info) {
    this.fragment = fragment;
    this.info = info;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    fragment._lambda$initUnAvailableProduct$26$NewShopCartFragment(info, view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
