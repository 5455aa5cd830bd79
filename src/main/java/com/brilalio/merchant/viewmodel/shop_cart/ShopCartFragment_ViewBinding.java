/*
 * Connects a ShopCartFragment to the views of an inflated layout, including a status-bar
 * background and a delete row. The constructor fills each of the fragment's view fields by
 * resource-id lookup. It also gives the red-packet row a debounced listener that forwards clicks
 * to the fragment's onClick. unbind clears those fields and the listener, in that order, and may
 * succeed only once; the fragment must not touch the fields afterwards, because they are null.
 */
package com.brilalio.merchant.viewmodel.shop_cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards, which the unbind guard uses to reject
   * a second call.
   */
  private ShopCartFragment target;

  /**
   * Separate handle on the red-packet view, because the fragment's typed field is already null by
   * the time unbind removes the listener.
   */
  private View rlMerchantRedPacketView;

  @UiThread
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    target.shopcartShipping = Utils.findRequiredViewAsType(source, R.id.shopcart_shipping, "field 'shopcartShipping'", TextView.class);
    // Bound to the id tv_status_bar under the field name tvStatusBarBg; the id and the field name
    // differ, so a change to either must be matched here and in unbind.
    target.tvStatusBarBg = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBarBg'", TextView.class);
    target.shopcartTopay = Utils.findRequiredViewAsType(source, R.id.shopcart_topay, "field 'shopcartTopay'", TextView.class);
    target.shopcartSelectAll = Utils.findRequiredViewAsType(source, R.id.shopcart_select_all, "field 'shopcartSelectAll'", ImageView.class);
    target.shopcartTotalPrice = Utils.findRequiredViewAsType(source, R.id.shopcart_total_price, "field 'shopcartTotalPrice'", TextView.class);
    target.shopcartRefresh = Utils.findRequiredViewAsType(source, R.id.shopcart_refresh, "field 'shopcartRefresh'", SwipeRefreshLayout.class);
    target.shopcartLv = Utils.findRequiredViewAsType(source, R.id.shopcart_lv, "field 'shopcartLv'", RecyclerView.class);
    target.shopcartSelectAllRl = Utils.findRequiredViewAsType(source, R.id.shopcart_select_all_rl, "field 'shopcartSelectAllRl'", RelativeLayout.class);
    target.shopcartBottomRl = Utils.findRequiredViewAsType(source, R.id.shopcart_bottom_rl, "field 'shopcartBottomRl'", RelativeLayout.class);
    target.tvDeleteSelectedProduct = Utils.findRequiredViewAsType(source, R.id.tv_delete_selected_product, "field 'tvDeleteSelectedProduct'", TextView.class);
    target.tvDeleteAllProduct = Utils.findRequiredViewAsType(source, R.id.tv_delete_all_product, "field 'tvDeleteAllProduct'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    // Like every lookup here, this one throws, naming the field, if the id is missing or the view
    // is not a LinearLayout.
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rvShoppingCartRecommend = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart_recommend, "field 'rvShoppingCartRecommend'", RecyclerView.class);
    target.llRecommendTitle = Utils.findRequiredViewAsType(source, R.id.ll_recommend_title, "field 'llRecommendTitle'", LinearLayout.class);
    // Looked up untyped first, then cast into the fragment's RelativeLayout field, while the raw
    // View is kept for listener management.
    View view = Utils.findRequiredView(source, R.id.rlMerchantRedPacket, "field 'rlMerchantRedPacket' and method 'onClick'");
    target.rlMerchantRedPacket = Utils.castView(view, R.id.rlMerchantRedPacket, "field 'rlMerchantRedPacket'", RelativeLayout.class);
    rlMerchantRedPacketView = view;
    // The debounce drops taps that arrive before the previous click has been let through, so
    // onClick runs once per quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured final target, so the view keeps the fragment reachable until
        // unbind removes this listener.
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartFragment target = this.target;
    // Guards against a second unbind, which would otherwise repeat the clearing on a detached
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any repeat call.
    this.target = null;

    target.shopcartShipping = null;
    target.tvStatusBarBg = null;
    target.shopcartTopay = null;
    target.shopcartSelectAll = null;
    target.shopcartTotalPrice = null;
    target.shopcartRefresh = null;
    target.shopcartLv = null;
    target.shopcartSelectAllRl = null;
    target.shopcartBottomRl = null;
    target.tvDeleteSelectedProduct = null;
    target.tvDeleteAllProduct = null;
    target.tvSelect = null;
    target.llDelete = null;
    target.rvShoppingCartRecommend = null;
    target.llRecommendTitle = null;
    target.rlMerchantRedPacket = null;

    // Removing the listener breaks the view's link to the fragment through the anonymous class's
    // captured target.
    rlMerchantRedPacketView.setOnClickListener(null);
    rlMerchantRedPacketView = null;
  }
}
