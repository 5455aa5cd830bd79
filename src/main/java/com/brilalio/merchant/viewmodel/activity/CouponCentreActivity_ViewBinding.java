/*
 * Binds the views of CouponCentreActivity's layout into the activity's fields. Clicks on the back
 * icon, the go-to-cart button and the cart view all go to the activity's single onClick method.
 * The constructor must run after the activity has its content view. unbind must run once when the
 * views go away; it nulls every field set here and detaches all three click listeners.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class CouponCentreActivity_ViewBinding implements Unbinder {
  private CouponCentreActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these three views.
   */
  private View ivLeftView;
  private View goToShoppingCartView;
  private View cartView;

  @UiThread
  public CouponCentreActivity_ViewBinding(CouponCentreActivity target) {
    // Uses the window's decor view as the search root, so every required id must already exist in
    // the content view set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponCentreActivity_ViewBinding(final CouponCentreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemMyredpacketTimeTv = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_time_tv, "field 'itemMyredpacketTimeTv'", TextView.class);
    target.itemMyredpacketConditionTv = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_condition_tv, "field 'itemMyredpacketConditionTv'", TextView.class);
    target.itemMyredpacketSourceTv = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_source_tv, "field 'itemMyredpacketSourceTv'", TextView.class);
    target.tvItemMyredpacketName = Utils.findRequiredViewAsType(source, R.id.item_myredpacket_name_tv, "field 'tvItemMyredpacketName'", TextView.class);
    target.tvGoodsDetailShoppingCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_shopping_cart_total_price, "field 'tvGoodsDetailShoppingCartTotalPrice'", TextView.class);
    target.horizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontalRecyclerView, "field 'horizontalRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SwipeRefreshLayout.class);
    target.rlEmptyList = Utils.findRequiredViewAsType(source, R.id.rl_empty_list, "field 'rlEmptyList'", RelativeLayout.class);
    target.tvCommoditySelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvCommoditySelected'", TextView.class);
    // This view is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.bt_goods_detail_go_to_shopping_cart, "method 'onClick'");
    goToShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_cart, "method 'onClick'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCentreActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referring to the activity even though the
    // local copy is still used below.
    this.target = null;

    target.ivLeft = null;
    target.itemMyredpacketTimeTv = null;
    target.itemMyredpacketConditionTv = null;
    target.itemMyredpacketSourceTv = null;
    target.tvItemMyredpacketName = null;
    target.tvGoodsDetailShoppingCartTotalPrice = null;
    target.horizontalRecyclerView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.rlEmptyList = null;
    target.tvCommoditySelected = null;

    // The anonymous listeners capture the activity. Removing them stops these views from keeping
    // the activity reachable after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    goToShoppingCartView.setOnClickListener(null);
    goToShoppingCartView = null;
    cartView.setOnClickListener(null);
    cartView = null;
  }
}
