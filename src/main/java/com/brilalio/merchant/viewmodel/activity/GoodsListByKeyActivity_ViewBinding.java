/*
 * Connects a GoodsListByKeyActivity to twelve views in its layout. The constructor looks each one
 * up by id with a type check and stores it on the activity, and unbind nulls the same twelve
 * fields. The target reference is the only state held, and clearing it is what makes the binding
 * single-use. Construct it after the content view is set.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.SwipeRecyclerViewRefreshView;

public class GoodsListByKeyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null.
   */
  private GoodsListByKeyActivity target;

  @UiThread
  public GoodsListByKeyActivity_ViewBinding(GoodsListByKeyActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // layout is attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListByKeyActivity_ViewBinding(GoodsListByKeyActivity target, View source) {
    // Any id missing from the layout, or bound to a view of a different class, throws during this
    // constructor rather than leaving a null field.
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.goodslistBykeyBykeyTopTv = Utils.findRequiredViewAsType(source, R.id.goodslist_bykey_bykey_top_tv, "field 'goodslistBykeyBykeyTopTv'", TextView.class);
    // The view under this id must be a RecyclerView, whatever the field name suggests; a list of
    // another class fails the type check here.
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.goodslist_bykey_lv, "field 'mExpandableListView'", RecyclerView.class);
    target.goodslistBykeyRefresh = Utils.findRequiredViewAsType(source, R.id.goodslist_bykey_refresh, "field 'goodslistBykeyRefresh'", SwipeRecyclerViewRefreshView.class);
    target.goodsEmtpyGolook = Utils.findRequiredViewAsType(source, R.id.goods_emtpy_golook, "field 'goodsEmtpyGolook'", TextView.class);
    target.goodsEmptyAll = Utils.findRequiredViewAsType(source, R.id.goods_empty_all, "field 'goodsEmptyAll'", RelativeLayout.class);
    // This shares the goods_detail_cart id with the other screens' cart icons, so this layout has
    // to include a view with that id.
    target.goodslistBykeyCart = Utils.findRequiredViewAsType(source, R.id.goods_detail_cart, "field 'goodslistBykeyCart'", ImageView.class);
    target.btGoodKeyGoToShoppingCart = Utils.findRequiredViewAsType(source, R.id.bt_good_key_go_to_shopping_cart, "field 'btGoodKeyGoToShoppingCart'", Button.class);
    target.tvGoodKeyShoppingCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_key_shopping_cart_total_price, "field 'tvGoodKeyShoppingCartTotalPrice'", TextView.class);
    target.rlSearchGoodsContent = Utils.findRequiredViewAsType(source, R.id.rl_search_goods_content, "field 'rlSearchGoodsContent'", RelativeLayout.class);
    target.tvCommoditySelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvCommoditySelected'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds the target already null and throws instead of nulling fields again.
    GoodsListByKeyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are all null, so code that runs later must not use
    // them.
    target.llLeft = null;
    target.title = null;
    target.goodslistBykeyBykeyTopTv = null;
    target.mExpandableListView = null;
    target.goodslistBykeyRefresh = null;
    target.goodsEmtpyGolook = null;
    target.goodsEmptyAll = null;
    target.goodslistBykeyCart = null;
    target.btGoodKeyGoToShoppingCart = null;
    target.tvGoodKeyShoppingCartTotalPrice = null;
    target.rlSearchGoodsContent = null;
    target.tvCommoditySelected = null;
  }
}
