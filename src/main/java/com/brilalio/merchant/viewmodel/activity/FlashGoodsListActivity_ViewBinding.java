/*
 * Connects a FlashGoodsListActivity to its layout. The constructor looks up twenty views by id,
 * checks each view's class and stores it in a field of the activity, and unbind sets those same
 * twenty fields back to null. The only state kept here is the target reference, which records
 * whether the bindings are still live. Construct it once the activity's content is in place, and
 * call unbind at most once, when the views are no longer needed.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.SwipeListView;
import com.brilalio.merchant.views.SwipeRefreshView;

public class FlashGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in. It is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private FlashGoodsListActivity target;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set, or
   * the required lookups below throw.
   */
  @UiThread
  public FlashGoodsListActivity_ViewBinding(FlashGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view of another class, makes the call throw.
   * A layout change that drops or retypes one of these views therefore fails at bind time, not
   * later as a null field.
   */
  @UiThread
  public FlashGoodsListActivity_ViewBinding(FlashGoodsListActivity target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.flashgoodslistLv = Utils.findRequiredViewAsType(source, R.id.flashgoodslist_lv, "field 'flashgoodslistLv'", SwipeListView.class);
    target.flashgoodslistRefresh = Utils.findRequiredViewAsType(source, R.id.flashgoodslist_refresh, "field 'flashgoodslistRefresh'", SwipeRefreshView.class);
    // The cart icon is found under the goods_detail_cart id, so the layout used with this activity
    // must contain a view with that id.
    target.flashgoodslistCart = Utils.findRequiredViewAsType(source, R.id.goods_detail_cart, "field 'flashgoodslistCart'", ImageView.class);
    target.goodsEmtpyGolook = Utils.findRequiredViewAsType(source, R.id.goods_emtpy_golook, "field 'goodsEmtpyGolook'", TextView.class);
    target.goodsEmptyAll = Utils.findRequiredViewAsType(source, R.id.goods_empty_all, "field 'goodsEmptyAll'", RelativeLayout.class);
    target.flashgoodslistTimeH1 = Utils.findRequiredViewAsType(source, R.id.flashgoodslist_time_h1, "field 'flashgoodslistTimeH1'", TextView.class);
    target.flashgoodslistTimeH2 = Utils.findRequiredViewAsType(source, R.id.flashgoodslist_time_h2, "field 'flashgoodslistTimeH2'", TextView.class);
    target.flashgoodslistTimeM1 = Utils.findRequiredViewAsType(source, R.id.flashgoodslist_time_m1, "field 'flashgoodslistTimeM1'", TextView.class);
    target.flashgoodslistTimeM2 = Utils.findRequiredViewAsType(source, R.id.flashgoodslist_time_m2, "field 'flashgoodslistTimeM2'", TextView.class);
    target.flashgoodslistTimeS1 = Utils.findRequiredViewAsType(source, R.id.flashgoodslist_time_s1, "field 'flashgoodslistTimeS1'", TextView.class);
    target.flashgoodslistTimeS2 = Utils.findRequiredViewAsType(source, R.id.flashgoodslist_time_s2, "field 'flashgoodslistTimeS2'", TextView.class);
    target.flashgoodslistLeftTimeRl = Utils.findRequiredViewAsType(source, R.id.flashgoodslist_left_time_rl, "field 'flashgoodslistLeftTimeRl'", RelativeLayout.class);
    target.btGoToShoppingCart = Utils.findRequiredViewAsType(source, R.id.bt_go_to_shopping_cart, "field 'btGoToShoppingCart'", Button.class);
    target.shoppingCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.shopping_cart_total_price, "field 'shoppingCartTotalPrice'", TextView.class);
    target.rlRootContent = Utils.findRequiredViewAsType(source, R.id.rl_root_content, "field 'rlRootContent'", RelativeLayout.class);
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    target.tvCommoditySelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvCommoditySelected'", TextView.class);
    target.ivHomeFragmentOtherBanner = Utils.findRequiredViewAsType(source, R.id.iv_home_fragment_other_banner, "field 'ivHomeFragmentOtherBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is touched. A
    // repeated unbind then finds null and throws IllegalStateException.
    FlashGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared the activity no longer holds its view tree, and any later read of
    // these fields gets null.
    target.llLeft = null;
    target.title = null;
    target.flashgoodslistLv = null;
    target.flashgoodslistRefresh = null;
    target.flashgoodslistCart = null;
    target.goodsEmtpyGolook = null;
    target.goodsEmptyAll = null;
    target.flashgoodslistTimeH1 = null;
    target.flashgoodslistTimeH2 = null;
    target.flashgoodslistTimeM1 = null;
    target.flashgoodslistTimeM2 = null;
    target.flashgoodslistTimeS1 = null;
    target.flashgoodslistTimeS2 = null;
    target.flashgoodslistLeftTimeRl = null;
    target.btGoToShoppingCart = null;
    target.shoppingCartTotalPrice = null;
    target.rlRootContent = null;
    target.activityName = null;
    target.tvCommoditySelected = null;
    target.ivHomeFragmentOtherBanner = null;
  }
}
