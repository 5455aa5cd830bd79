/*
 * Click listener that keeps a fragment and a list given at construction. Each click passes both,
 * with the clicked view, to the fragment's handler and then reports the click to the Sensors Data
 * auto-tracking helper.
 */
package com.brilalio.merchant.viewmodel.shop_cart;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

final /* synthetic */ class NewShopCartFragment$$Lambda$24 implements View.OnClickListener {
  private final NewShopCartFragment fragment;
  private final ArrayList list;

  NewShopCartFragment$$Lambda$24(NewShopCartFragment fragment, ArrayList list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    fragment._lambda$onClick$25$NewShopCartFragment(list, view);
    // Tracking runs only after the handler returns, so if the handler throws, this click is never
    // recorded.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
