/*
 * Looks up three views under the supplied root by id, a SwipeListView, a RelativeLayout and a
 * SwipeRefreshView, and assigns them to the fragment's fields. unbind nulls the same three fields
 * and the held fragment, so the pair can run only once.
 */
package com.brilalio.merchant.viewmodel.fragment.stock_subscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.SwipeListView;
import com.brilalio.merchant.views.SwipeRefreshView;

public class StockSubscribeFragment_ViewBinding implements Unbinder {
  private StockSubscribeFragment target;

  @UiThread
  public StockSubscribeFragment_ViewBinding(StockSubscribeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type; an exception partway
    // leaves the earlier fields already set on the fragment.
    target.lvStockSubscribe = Utils.findRequiredViewAsType(source, R.id.lv_stock_subscribe, "field 'lvStockSubscribe'", SwipeListView.class);
    target.rlEmptyList = Utils.findRequiredViewAsType(source, R.id.rl_empty_list, "field 'rlEmptyList'", RelativeLayout.class);
    target.srvStockSubscribeRoot = Utils.findRequiredViewAsType(source, R.id.srv_stock_subscribe_root, "field 'srvStockSubscribeRoot'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockSubscribeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvStockSubscribe = null;
    target.rlEmptyList = null;
    target.srvStockSubscribeRoot = null;
  }
}
