/*
 * Click listener that keeps an AlertDialog and the callback object that handles it. Each click
 * passes that dialog and the clicked view to the callback's handler, then records the click with
 * the Sensors Data helper.
 */
package com.brilalio.merchant.viewmodel.shop_cart;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class NewShopCartFragment$3$$Lambda$0 implements View.OnClickListener {
  private final NewShopCartFragment$3 callback;
  /**
   * Captured once in the constructor; every click hands this same dialog instance to the handler.
   */
  private final AlertDialog dialog;

  NewShopCartFragment$3$$Lambda$0(NewShopCartFragment$3 callback, AlertDialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    callback._lambda$onSuccess$0$NewShopCartFragment$3(dialog, view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
