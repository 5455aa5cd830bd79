/*
 * Binds the after-sale fragment's list, its refresh wrapper and the empty-state image, text and
 * layouts from an inflated layout into the fragment's fields, and nulls them all again on unbind.
 * The constructor needs the layout to already exist, because every lookup is required and fails on
 * an absent id. unbind can run only once, because a second call finds target already null and
 * throws.
 */
package com.brilalio.merchant.viewmodel.fragment.after_sale_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.SwipeListView;
import com.brilalio.merchant.views.SwipeRefreshView;

public class AfterSaleServiceFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; null means the bindings are already cleared.
   */
  private AfterSaleServiceFragment target;

  public AfterSaleServiceFragment_ViewBinding(AfterSaleServiceFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not the stated
    // type; the quoted text names the field in that message.
    target.fragmentOrderLv = Utils.findRequiredViewAsType(source, R.id.fragment_order_lv, "field 'fragmentOrderLv'", SwipeListView.class);
    target.fragmentOrderRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_order_refresh, "field 'fragmentOrderRefresh'", SwipeRefreshView.class);
    target.goodsEmtpyImg = Utils.findRequiredViewAsType(source, R.id.goods_emtpy_img, "field 'goodsEmtpyImg'", ImageView.class);
    target.goodsEmtpyGolook = Utils.findRequiredViewAsType(source, R.id.goods_emtpy_golook, "field 'goodsEmtpyGolook'", TextView.class);
    target.goodsEmptyAll = Utils.findRequiredViewAsType(source, R.id.goods_empty_all, "field 'goodsEmptyAll'", RelativeLayout.class);
    target.orderfragmentAll = Utils.findRequiredViewAsType(source, R.id.orderfragment_all, "field 'orderfragmentAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AfterSaleServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of nulling the
    // fragment's fields a second time.
    this.target = null;

    target.fragmentOrderLv = null;
    target.fragmentOrderRefresh = null;
    target.goodsEmtpyImg = null;
    target.goodsEmtpyGolook = null;
    target.goodsEmptyAll = null;
    target.orderfragmentAll = null;
  }
}
