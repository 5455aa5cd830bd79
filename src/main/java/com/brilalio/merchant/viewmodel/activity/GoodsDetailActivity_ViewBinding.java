/*
 * Connects a GoodsDetailActivity to its layout. The constructor fills the activity's view fields
 * by id and attaches click handlers to two views, both of which forward to the activity's
 * widgetClick. unbind reverses this: it nulls the fields, then detaches both listeners. The target
 * and the two clickable views are kept here so that unbind can reach them. Build it after the
 * content view is set and unbind at most once.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.AbScrollView;
import com.brilalio.merchant.views.VpSwipeRefreshLayout;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity holds the same view as
   * rlRedpacket.
   */
  private View rlRedpacketView;

  /**
   * The rule description view has no field on the activity. This reference is the only handle
   * unbind has to detach its listener.
   */
  private View tvRuleDescriptionView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searches the decor view of the activity's window, so every required id must be present
    // somewhere in the layout already set on it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    // Each findRequired call throws if its id is absent, and the typed variants also throw on a
    // class mismatch, so one missing or retyped view stops the whole binding.
    this.target = target;

    // Reused temp for the two views that need both a lookup and a listener.
    View view;
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'title2'", TextView.class);
    target.llTitle1 = Utils.findRequiredViewAsType(source, R.id.ll_title_1, "field 'llTitle1'", LinearLayout.class);
    target.llTitle2 = Utils.findRequiredViewAsType(source, R.id.ll_title_2, "field 'llTitle2'", LinearLayout.class);
    target.goodsdetailImagesContainer = Utils.findRequiredViewAsType(source, R.id.goodsdetail_images_container, "field 'goodsdetailImagesContainer'", ViewPager.class);
    target.goodsdetailName = Utils.findRequiredViewAsType(source, R.id.goodsdetail_name, "field 'goodsdetailName'", TextView.class);
    target.goodsdetailBrandTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_brand_tv, "field 'goodsdetailBrandTv'", TextView.class);
    target.goodsdetailFactoryTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_factory_tv, "field 'goodsdetailFactoryTv'", TextView.class);
    target.goodsdetailSavemethodTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_savemethod_tv, "field 'goodsdetailSavemethodTv'", TextView.class);
    target.goodsdetailQualityTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_quality_tv, "field 'goodsdetailQualityTv'", TextView.class);
    target.goodsdetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_remark_tv, "field 'goodsdetailRemarkTv'", TextView.class);
    target.goodsdetailALL = Utils.findRequiredViewAsType(source, R.id.goodsdetail_all, "field 'goodsdetailALL'", RelativeLayout.class);
    target.rlGoodsDetailBottom = Utils.findRequiredViewAsType(source, R.id.rl_goods_detail_bottom, "field 'rlGoodsDetailBottom'", RelativeLayout.class);
    target.btGoodsDetailGoToShoppingCart = Utils.findRequiredViewAsType(source, R.id.bt_goods_detail_go_to_shopping_cart, "field 'btGoodsDetailGoToShoppingCart'", Button.class);
    target.tvGoodsDetailShoppingCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_shopping_cart_total_price, "field 'tvGoodsDetailShoppingCartTotalPrice'", TextView.class);
    target.ivGoodsDetailCart = Utils.findRequiredViewAsType(source, R.id.goods_detail_cart, "field 'ivGoodsDetailCart'", ImageView.class);
    target.llItemProductDetailSpecificationList = Utils.findRequiredViewAsType(source, R.id.ll_item_product_detial_specification_list, "field 'llItemProductDetailSpecificationList'", LinearLayout.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.srvGoodsDetailInfo = Utils.findRequiredViewAsType(source, R.id.srv_goods_detail_info, "field 'srvGoodsDetailInfo'", VpSwipeRefreshLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.goodsDetailAreaName = Utils.findRequiredViewAsType(source, R.id.goodsdetail_area_name, "field 'goodsDetailAreaName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.rvProductDetailRecommend = Utils.findRequiredViewAsType(source, R.id.rv_product_detail_recommend, "field 'rvProductDetailRecommend'", RecyclerView.class);
    target.llRecommendProduct = Utils.findRequiredViewAsType(source, R.id.ll_recommend_product, "field 'llRecommendProduct'", LinearLayout.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    // These separator lines are bound as plain View with no type check, so any view class works
    // under these ids.
    target.vRecommendLine = Utils.findRequiredView(source, R.id.v_recommend_line, "field 'vRecommendLine'");
    target.llSimilarProduct = Utils.findRequiredViewAsType(source, R.id.ll_similar_product, "field 'llSimilarProduct'", LinearLayout.class);
    target.tvSimilarTitle = Utils.findRequiredViewAsType(source, R.id.tv_similar_title, "field 'tvSimilarTitle'", TextView.class);
    target.vSimilarLine = Utils.findRequiredView(source, R.id.v_similar_line, "field 'vSimilarLine'");
    target.llRecommendContent = Utils.findRequiredViewAsType(source, R.id.ll_recommend_content, "field 'llRecommendContent'", LinearLayout.class);
    target.llOrderDetailDescriptionImags = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_description_imags, "field 'llOrderDetailDescriptionImags'", LinearLayout.class);
    target.absvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.absv_goodes_detail, "field 'absvGoodsDetail'", AbScrollView.class);
    target.tvGoodesDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodes_detail_title, "field 'tvGoodesDetailTitle'", TextView.class);
    target.tvViewLength = Utils.findRequiredViewAsType(source, R.id.tv_view_length, "field 'tvViewLength'", TextView.class);
    target.tvViewSelect = Utils.findRequiredViewAsType(source, R.id.tv_view_select, "field 'tvViewSelect'", TextView.class);
    target.tvCommoditySelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvCommoditySelected'", TextView.class);
    // The description names both the field and widgetClick, so a failure message shows which
    // binding needed this id.
    view = Utils.findRequiredView(source, R.id.rl_redpacket, "field 'rlRedpacket' and method 'widgetClick'");
    // Casts the already-found view instead of searching again; a non-RelativeLayout under this id
    // throws here.
    target.rlRedpacket = Utils.castView(view, R.id.rl_redpacket, "field 'rlRedpacket'", RelativeLayout.class);
    rlRedpacketView = view;
    // The debouncing listener drops rapid repeat taps before they reach widgetClick. Both handlers
    // pass the clicked view, so widgetClick has to tell the two sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.widgetClick(clicked);
      }
    });
    // Only a listener is wired here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_rule_description, "method 'widgetClick'");
    tvRuleDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.widgetClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Clearing the target first makes a second unbind throw IllegalStateException, so the listener
    // removal below runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.title1 = null;
    target.title2 = null;
    target.llTitle1 = null;
    target.llTitle2 = null;
    target.goodsdetailImagesContainer = null;
    target.goodsdetailName = null;
    target.goodsdetailBrandTv = null;
    target.goodsdetailFactoryTv = null;
    target.goodsdetailSavemethodTv = null;
    target.goodsdetailQualityTv = null;
    target.goodsdetailRemarkTv = null;
    target.goodsdetailALL = null;
    target.rlGoodsDetailBottom = null;
    target.btGoodsDetailGoToShoppingCart = null;
    target.tvGoodsDetailShoppingCartTotalPrice = null;
    target.ivGoodsDetailCart = null;
    target.llItemProductDetailSpecificationList = null;
    target.llCollect = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.srvGoodsDetailInfo = null;
    target.llRight = null;
    target.ivRight = null;
    target.tvRight = null;
    target.goodsDetailAreaName = null;
    target.tvProductDescription = null;
    target.rvProductDetailRecommend = null;
    target.llRecommendProduct = null;
    target.tvRecommendTitle = null;
    target.vRecommendLine = null;
    target.llSimilarProduct = null;
    target.tvSimilarTitle = null;
    target.vSimilarLine = null;
    target.llRecommendContent = null;
    target.llOrderDetailDescriptionImags = null;
    target.absvGoodsDetail = null;
    target.tvGoodesDetailTitle = null;
    target.tvViewLength = null;
    target.tvViewSelect = null;
    target.tvCommoditySelected = null;
    target.rlRedpacket = null;

    // Removing the listeners stops these views' anonymous handlers, which capture the activity,
    // from keeping it reachable, and stops later taps from reaching widgetClick on an unbound
    // activity.
    rlRedpacketView.setOnClickListener(null);
    rlRedpacketView = null;
    tvRuleDescriptionView.setOnClickListener(null);
    tvRuleDescriptionView = null;
  }
}
