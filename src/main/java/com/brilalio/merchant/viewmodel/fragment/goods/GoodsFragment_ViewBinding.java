/*
 * Connects a GoodsFragment's view fields to its inflated layout. The constructor looks up each id
 * in turn, casts most views to their declared widget type, leaves a few as plain View, and assigns
 * them straight onto the fragment. unbind then clears the same fields in the same order and drops
 * its own target reference. No listeners are attached, so the binding holds no state besides that
 * target, and its unbind may run only once.
 */
package com.brilalio.merchant.viewmodel.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.PinnedHeaderExpandableListView;
import com.brilalio.merchant.views.overscroll.OverScrollLayout;

public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value there means the fields were already released, and
   * unbind then throws.
   */
  private GoodsFragment target;

  @UiThread
  public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
    this.target = target;

    // Lookups run in declaration order, and the first missing or mistyped view throws
    // IllegalStateException naming its field, which leaves every field after it unassigned.
    target.mOverScrollLayout = Utils.findRequiredViewAsType(source, R.id.mOverScrollLayout, "field 'mOverScrollLayout'", OverScrollLayout.class);
    // Several field names do not match their ids: horizontalListView comes from tab2_main_lv, and
    // mExpandableListView below comes from tab3_product_list_slv.
    target.horizontalListView = Utils.findRequiredViewAsType(source, R.id.tab2_main_lv, "field 'horizontalListView'", RecyclerView.class);
    target.tvStatusBarBg = Utils.findRequiredViewAsType(source, R.id.tv_status_bar_bg, "field 'tvStatusBarBg'", TextView.class);
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.leftRecyclerView, "field 'leftRecyclerView'", RecyclerView.class);
    target.mGoodsHeadersRecyclerView = Utils.findRequiredViewAsType(source, R.id.mGoodsHeadersRecyclerView, "field 'mGoodsHeadersRecyclerView'", RecyclerView.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.tab3_product_list_slv, "field 'mExpandableListView'", PinnedHeaderExpandableListView.class);
    target.tvHeadView = Utils.findRequiredViewAsType(source, R.id.tvHeadView, "field 'tvHeadView'", TextView.class);
    target.tvFoodView = Utils.findRequiredViewAsType(source, R.id.tvFoodView, "field 'tvFoodView'", TextView.class);
    // Bound with findRequiredView and no cast, so any view type is accepted;
    // fragmentGoodsMessageNumTv and the two itemCategoriedView fields are bound the same way.
    target.mViewLine = Utils.findRequiredView(source, R.id.mViewLine, "field 'mViewLine'");
    target.tab2listSearchLr = Utils.findRequiredViewAsType(source, R.id.tab2_search_lr, "field 'tab2listSearchLr'", RelativeLayout.class);
    target.tab3Productll = Utils.findRequiredViewAsType(source, R.id.tab3_product_List_ll, "field 'tab3Productll'", LinearLayout.class);
    // The lookup casts to CardView, so the layout must declare a CardView for mLinearLayoutRight.
    target.mLinearLayoutRight = Utils.findRequiredViewAsType(source, R.id.mLinearLayoutRight, "field 'mLinearLayoutRight'", CardView.class);
    target.ivOrderListLeft = Utils.findRequiredViewAsType(source, R.id.iv_order_list_left, "field 'ivOrderListLeft'", ImageView.class);
    target.tvOrderListLeft = Utils.findRequiredViewAsType(source, R.id.tv_order_list_left, "field 'tvOrderListLeft'", TextView.class);
    target.tvProductListSort = Utils.findRequiredViewAsType(source, R.id.tv_product_list_sort, "field 'tvProductListSort'", TextView.class);
    target.productListSortView = Utils.findRequiredViewAsType(source, R.id.product_list_sort_view, "field 'productListSortView'", ImageView.class);
    target.rlProductListTop = Utils.findRequiredViewAsType(source, R.id.rl_product_list_top, "field 'rlProductListTop'", RelativeLayout.class);
    target.tab2All = Utils.findRequiredViewAsType(source, R.id.tab2_all, "field 'tab2All'", LinearLayout.class);
    target.tvProductListScreen = Utils.findRequiredViewAsType(source, R.id.tv_product_list_screen, "field 'tvProductListScreen'", TextView.class);
    target.ivProductListScreen = Utils.findRequiredViewAsType(source, R.id.iv_product_list_screen, "field 'ivProductListScreen'", ImageView.class);
    target.fragmentGoodsMessage = Utils.findRequiredViewAsType(source, R.id.fragment_goods_message, "field 'fragmentGoodsMessage'", RelativeLayout.class);
    target.fragmentGoodsMessageNumTv = Utils.findRequiredView(source, R.id.fragment_goods_message_num_tv, "field 'fragmentGoodsMessageNumTv'");
    target.fragmentGoodsService = Utils.findRequiredViewAsType(source, R.id.fragment_goods_service, "field 'fragmentGoodsService'", RelativeLayout.class);
    // llName and llName1 form two matching groups, each a RelativeLayout, a TextView and a plain
    // View, bound from ids that differ only by the trailing 1.
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", RelativeLayout.class);
    target.itemCategoriedName = Utils.findRequiredViewAsType(source, R.id.item_categoried_name, "field 'itemCategoriedName'", TextView.class);
    target.itemCategoriedView = Utils.findRequiredView(source, R.id.item_categoried_view, "field 'itemCategoriedView'");
    target.llName1 = Utils.findRequiredViewAsType(source, R.id.ll_name1, "field 'llName1'", RelativeLayout.class);
    target.itemCategoriedName1 = Utils.findRequiredViewAsType(source, R.id.item_categoried_name1, "field 'itemCategoriedName1'", TextView.class);
    target.itemCategoriedView1 = Utils.findRequiredView(source, R.id.item_categoried_view1, "field 'itemCategoriedView1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFragment target = this.target;
    // The target is copied to a local and the field is cleared before the views are nulled, so any
    // second call fails at the check above instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the fragment holds no views after its
    // layout is destroyed; a field added to the constructor needs a matching line here.
    target.mOverScrollLayout = null;
    target.horizontalListView = null;
    target.tvStatusBarBg = null;
    target.leftRecyclerView = null;
    target.mGoodsHeadersRecyclerView = null;
    target.mExpandableListView = null;
    target.tvHeadView = null;
    target.tvFoodView = null;
    target.mViewLine = null;
    target.tab2listSearchLr = null;
    target.tab3Productll = null;
    target.mLinearLayoutRight = null;
    target.ivOrderListLeft = null;
    target.tvOrderListLeft = null;
    target.tvProductListSort = null;
    target.productListSortView = null;
    target.rlProductListTop = null;
    target.tab2All = null;
    target.tvProductListScreen = null;
    target.ivProductListScreen = null;
    target.fragmentGoodsMessage = null;
    target.fragmentGoodsMessageNumTv = null;
    target.fragmentGoodsService = null;
    target.llName = null;
    target.itemCategoriedName = null;
    target.itemCategoriedView = null;
    target.llName1 = null;
    target.itemCategoriedName1 = null;
    target.itemCategoriedView1 = null;
  }
}
