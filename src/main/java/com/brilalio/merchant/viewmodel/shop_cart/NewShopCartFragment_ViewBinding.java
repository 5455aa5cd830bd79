/*
 * Connects a NewShopCartFragment to the views of an inflated layout. The constructor looks up each
 * required view by resource id and stores it in the fragment's matching field. It also gives the
 * red-packet row a debounced click listener that calls the fragment's onClick. unbind undoes this
 * by nulling every field and removing that listener; it may run only once after construction, and
 * a second call throws IllegalStateException.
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

public class NewShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and checks it to detect a
   * repeated call.
   */
  private NewShopCartFragment target;

  /**
   * Kept apart from the fragment's field, because unbind nulls that field before it detaches the
   * listener.
   */
  private View rlMerchantRedPacketView;

  @UiThread
  public NewShopCartFragment_ViewBinding(final NewShopCartFragment target, View source) {
    this.target = target;

    // Each lookup throws, quoting the given field description, if source has no view with the id
    // or the view is not of the requested class. A layout missing any of these views therefore
    // cannot be bound at all.
    target.shopcartShipping = Utils.findRequiredViewAsType(source, R.id.shopcart_shipping, "field 'shopcartShipping'", TextView.class);
    target.shopcartTopay = Utils.findRequiredViewAsType(source, R.id.shopcart_topay, "field 'shopcartTopay'", TextView.class);
    target.shopcartSelectAll = Utils.findRequiredViewAsType(source, R.id.shopcart_select_all, "field 'shopcartSelectAll'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.shopcartTotalPrice = Utils.findRequiredViewAsType(source, R.id.shopcart_total_price, "field 'shopcartTotalPrice'", TextView.class);
    target.shopcartRefresh = Utils.findRequiredViewAsType(source, R.id.shopcart_refresh, "field 'shopcartRefresh'", SwipeRefreshLayout.class);
    target.shopcartLv = Utils.findRequiredViewAsType(source, R.id.shopcart_lv, "field 'shopcartLv'", RecyclerView.class);
    target.shopcartSelectAllRl = Utils.findRequiredViewAsType(source, R.id.shopcart_select_all_rl, "field 'shopcartSelectAllRl'", RelativeLayout.class);
    target.shopcartBottomRl = Utils.findRequiredViewAsType(source, R.id.shopcart_bottom_rl, "field 'shopcartBottomRl'", RelativeLayout.class);
    target.tvDeleteSelectedProduct = Utils.findRequiredViewAsType(source, R.id.tv_delete_selected_product, "field 'tvDeleteSelectedProduct'", TextView.class);
    target.tvDeleteAllProduct = Utils.findRequiredViewAsType(source, R.id.tv_delete_all_product, "field 'tvDeleteAllProduct'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.rvShoppingCartRecommend = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart_recommend, "field 'rvShoppingCartRecommend'", RecyclerView.class);
    target.llRecommendTitle = Utils.findRequiredViewAsType(source, R.id.ll_recommend_title, "field 'llRecommendTitle'", LinearLayout.class);
    // Fetched as a plain View because it serves twice: cast for the fragment's typed field, and
    // kept untyped for attaching and later removing the listener.
    View view = Utils.findRequiredView(source, R.id.rlMerchantRedPacket, "field 'rlMerchantRedPacket' and method 'onClick'");
    target.rlMerchantRedPacket = Utils.castView(view, R.id.rlMerchantRedPacket, "field 'rlMerchantRedPacket'", RelativeLayout.class);
    rlMerchantRedPacketView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the constructor's final parameter, so this listener holds a reference to the
        // fragment for as long as the view keeps the listener.
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopCartFragment target = this.target;
    // A second unbind finds target already null and fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the guard above stops any later call.
    this.target = null;

    target.shopcartShipping = null;
    target.shopcartTopay = null;
    target.shopcartSelectAll = null;
    target.ivLeft = null;
    target.shopcartTotalPrice = null;
    target.shopcartRefresh = null;
    target.shopcartLv = null;
    target.shopcartSelectAllRl = null;
    target.shopcartBottomRl = null;
    target.tvDeleteSelectedProduct = null;
    target.tvDeleteAllProduct = null;
    target.tvSelect = null;
    target.rvShoppingCartRecommend = null;
    target.llRecommendTitle = null;
    target.rlMerchantRedPacket = null;

    // Dropping the listener also drops its captured fragment reference, so the view no longer
    // keeps the fragment reachable.
    rlMerchantRedPacketView.setOnClickListener(null);
    rlMerchantRedPacketView = null;
  }
}
