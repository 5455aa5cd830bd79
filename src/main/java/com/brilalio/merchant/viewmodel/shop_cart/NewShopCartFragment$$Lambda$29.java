/*
 * Popup-menu listener that keeps a fragment, two lists and a product given at construction. When
 * an item is chosen, it forwards them with the item to the fragment's handler, records the
 * selection with the Sensors Data helper, and returns the handler's result.
 */
package com.brilalio.merchant.viewmodel.shop_cart;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.brilalio.merchant.bean.Product;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

final /* synthetic */ class NewShopCartFragment$$Lambda$29 implements PopupMenu.OnMenuItemClickListener {
  private final NewShopCartFragment fragment;
  private final List list;
  /**
   * Both lists are stored as given, with no copy, so changes made to them elsewhere before a click
   * are what the handler sees.
   */
  private final ArrayList arrayList;
  private final Product product;

  NewShopCartFragment$$Lambda$29(NewShopCartFragment fragment, List list, ArrayList arrayList, Product product) {
    this.fragment = fragment;
    this.list = list;
    this.arrayList = arrayList;
    this.product = product;
  }

  @Override
  @SensorsDataInstrumented
  public boolean onMenuItemClick(MenuItem item) {
    boolean handled = fragment._lambda$showPopMenu$30$NewShopCartFragment(list, arrayList, product, item);
    SensorsDataAutoTrackHelper.trackMenuItem(item);
    // PopupMenu reads true as the selection being consumed; the value comes from the handler
    // before tracking runs, so tracking cannot change it.
    return handled;
  }
}
