/*
 * Looks up the views of FlashGoodsDetailActivity's layout and stores each one in a field of the
 * activity, with no click handling. Both constructors end up in the same lookups. Each lookup
 * fails at once with an error that names the field if its id is missing under the root or its view
 * has another type. unbind nulls every field set here and can be called only once; after it, the
 * activity must not use those fields.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.AbScrollView;
import com.brilalio.merchant.views.VpSwipeRefreshLayout;

public class FlashGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private FlashGoodsDetailActivity target;

  @UiThread
  public FlashGoodsDetailActivity_ViewBinding(FlashGoodsDetailActivity target) {
    // The decor view covers the whole window, so this form needs the activity's content view to be
    // set before it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashGoodsDetailActivity_ViewBinding(FlashGoodsDetailActivity target, View source) {
    // Stored first so unbind can later reach the activity whose fields it must clear.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // text appears only in the exception message when the lookup or cast fails.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'title2'", TextView.class);
    target.llTitle1 = Utils.findRequiredViewAsType(source, R.id.ll_title_1, "field 'llTitle1'", LinearLayout.class);
    target.llTitle2 = Utils.findRequiredViewAsType(source, R.id.ll_title_2, "field 'llTitle2'", LinearLayout.class);
    // These two line views are looked up without a cast, so they are stored as plain View and any
    // view type in the layout satisfies them.
    target.title2Line = Utils.findRequiredView(source, R.id.title_2_line, "field 'title2Line'");
    target.title1Line = Utils.findRequiredView(source, R.id.title_1_line, "field 'title1Line'");
    target.flashgoodsdetailImagesContainer = Utils.findRequiredViewAsType(source, R.id.flashgoodsdetail_images_container, "field 'flashgoodsdetailImagesContainer'", ViewPager.class);
    target.flashgoodsdetailImagesIndicator = Utils.findRequiredViewAsType(source, R.id.flashgoodsdetail_images_indicator, "field 'flashgoodsdetailImagesIndicator'", LinearLayout.class);
    target.flashgoodsdetailName = Utils.findRequiredViewAsType(source, R.id.flashgoodsdetail_name, "field 'flashgoodsdetailName'", TextView.class);
    target.flashgoodsdetailBrandTv = Utils.findRequiredViewAsType(source, R.id.flashgoodsdetail_brand_tv, "field 'flashgoodsdetailBrandTv'", TextView.class);
    target.flashgoodsdetailFactoryTv = Utils.findRequiredViewAsType(source, R.id.flashgoodsdetail_factory_tv, "field 'flashgoodsdetailFactoryTv'", TextView.class);
    target.flashgoodsdetailSavemethodTv = Utils.findRequiredViewAsType(source, R.id.flashgoodsdetail_savemethod_tv, "field 'flashgoodsdetailSavemethodTv'", TextView.class);
    target.flashgoodsdetailQualityTv = Utils.findRequiredViewAsType(source, R.id.flashgoodsdetail_quality_tv, "field 'flashgoodsdetailQualityTv'", TextView.class);
    target.flashgoodsdetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.flashgoodsdetail_remark_tv, "field 'flashgoodsdetailRemarkTv'", TextView.class);
    target.rlFlashGoodsDetailBottom = Utils.findRequiredViewAsType(source, R.id.rl_flash_goods_detail_bottom, "field 'rlFlashGoodsDetailBottom'", RelativeLayout.class);
    // The go-to-cart button and the cart icon below are stored as fields only. This binding
    // attaches no click listener to them, unlike the coupon centre binding, which routes
    // goods_detail_cart taps to onClick.
    target.btFlashGoodsDetailGoToShoppingCart = Utils.findRequiredViewAsType(source, R.id.bt_flash_goods_detail_go_to_shopping_cart, "field 'btFlashGoodsDetailGoToShoppingCart'", Button.class);
    target.tvFlashGoodsDetailShoppingCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_flash_goods_detail_shopping_cart_total_price, "field 'tvFlashGoodsDetailShoppingCartTotalPrice'", TextView.class);
    // The layout id goods_detail_cart differs from the field name. Search the layout by the id,
    // not the field, when changing this view.
    target.ivFlashGoddsDetailCart = Utils.findRequiredViewAsType(source, R.id.goods_detail_cart, "field 'ivFlashGoddsDetailCart'", ImageView.class);
    target.tvRuleDescription = Utils.findRequiredViewAsType(source, R.id.tv_rule_description, "field 'tvRuleDescription'", TextView.class);
    target.rlItemFlashProductDetailSpecification = Utils.findRequiredViewAsType(source, R.id.rl_item_flash_product_detail_specification, "field 'rlItemFlashProductDetailSpecification'", RelativeLayout.class);
    target.tvFlashSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_flash_specification_name, "field 'tvFlashSpecificationName'", TextView.class);
    target.tvFlashSpecificationMarkectPrice = Utils.findRequiredViewAsType(source, R.id.tv_flash_specification_markect_price, "field 'tvFlashSpecificationMarkectPrice'", TextView.class);
    target.tvFlashSpecificationPrice = Utils.findRequiredViewAsType(source, R.id.tv_flash_specification_price, "field 'tvFlashSpecificationPrice'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tvFlashSpecificationNum = Utils.findRequiredViewAsType(source, R.id.tv_flash_specification_num, "field 'tvFlashSpecificationNum'", TextView.class);
    target.ivAddFlashSpecificationNum = Utils.findRequiredViewAsType(source, R.id.iv_add_flash_specification_num, "field 'ivAddFlashSpecificationNum'", ImageView.class);
    target.ivSubFlashSpecificationNum = Utils.findRequiredViewAsType(source, R.id.iv_sub_flash_specification_num, "field 'ivSubFlashSpecificationNum'", ImageView.class);
    target.tvAddToFlashSubscribeStock = Utils.findRequiredViewAsType(source, R.id.tv_add_to_flash_subscribe_stock, "field 'tvAddToFlashSubscribeStock'", TextView.class);
    target.llFlashCollect = Utils.findRequiredViewAsType(source, R.id.ll_flash_collect, "field 'llFlashCollect'", LinearLayout.class);
    target.ivFlashCollect = Utils.findRequiredViewAsType(source, R.id.iv_flash_collect, "field 'ivFlashCollect'", ImageView.class);
    target.tvFlashCollect = Utils.findRequiredViewAsType(source, R.id.tv_flash_collect, "field 'tvFlashCollect'", TextView.class);
    // Bound from flashgoodsdetail_all, so this field and its layout id differ in name as well.
    target.rlFlashGoodsDetailAll = Utils.findRequiredViewAsType(source, R.id.flashgoodsdetail_all, "field 'rlFlashGoodsDetailAll'", RelativeLayout.class);
    // Cast to the app's VpSwipeRefreshLayout. The layout must declare that class for this id, or
    // the cast check throws while the activity starts.
    target.srvFlashGoodsDetailInfo = Utils.findRequiredViewAsType(source, R.id.srv_flash_goods_detail_info, "field 'srvFlashGoodsDetailInfo'", VpSwipeRefreshLayout.class);
    // These three fields are filled from the auto_modle_falsh_time ids, so the field names and the
    // layout ids do not match. Look up the views by id.
    target.homeTimeH1 = Utils.findRequiredViewAsType(source, R.id.auto_modle_falsh_time_h1, "field 'homeTimeH1'", TextView.class);
    target.homeTimeM1 = Utils.findRequiredViewAsType(source, R.id.auto_modle_falsh_time_m1, "field 'homeTimeM1'", TextView.class);
    target.homeTimeS1 = Utils.findRequiredViewAsType(source, R.id.auto_modle_falsh_time_s1, "field 'homeTimeS1'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.flashGoodsDetailAreaName = Utils.findRequiredViewAsType(source, R.id.flashgoodsdetail_area_name, "field 'flashGoodsDetailAreaName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.llFlashGoodDetailDescriptionImgs = Utils.findRequiredViewAsType(source, R.id.ll_flash_good_detail_description_imgs, "field 'llFlashGoodDetailDescriptionImgs'", LinearLayout.class);
    target.tvFlashGoodsDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_goodes_detail_title, "field 'tvFlashGoodsDetailTitle'", TextView.class);
    // Like the refresh layout, this id must be declared as the app's AbScrollView in the layout,
    // or the cast fails.
    target.absvFlashGoodesDetail = Utils.findRequiredViewAsType(source, R.id.absv_flash_goodes_detail, "field 'absvFlashGoodesDetail'", AbScrollView.class);
    target.mAutoModleFalshTop = Utils.findRequiredViewAsType(source, R.id.auto_modle_falsh__top, "field 'mAutoModleFalshTop'", RelativeLayout.class);
    // Uses the same tv_selected id and field name as the coupon centre binding, each within its
    // own activity's layout.
    target.tvCommoditySelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvCommoditySelected'", TextView.class);
    target.tvViewLength = Utils.findRequiredViewAsType(source, R.id.tv_view_length, "field 'tvViewLength'", TextView.class);
    target.tvViewSelect = Utils.findRequiredViewAsType(source, R.id.tv_view_select, "field 'tvViewSelect'", TextView.class);
    // Last lookup. A field added to the activity for binding needs both a lookup here and a
    // matching null in unbind.
    target.tvSpecialPriceProduct = Utils.findRequiredViewAsType(source, R.id.tvSpecialPriceProduct, "field 'tvSpecialPriceProduct'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashGoodsDetailActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target was already set to
    // null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, so comparing the two lists line by line
    // shows any field that is bound but never cleared.
    target.llLeft = null;
    target.title1 = null;
    target.title2 = null;
    target.llTitle1 = null;
    target.llTitle2 = null;
    target.title2Line = null;
    target.title1Line = null;
    target.flashgoodsdetailImagesContainer = null;
    target.flashgoodsdetailImagesIndicator = null;
    target.flashgoodsdetailName = null;
    target.flashgoodsdetailBrandTv = null;
    target.flashgoodsdetailFactoryTv = null;
    target.flashgoodsdetailSavemethodTv = null;
    target.flashgoodsdetailQualityTv = null;
    target.flashgoodsdetailRemarkTv = null;
    target.rlFlashGoodsDetailBottom = null;
    target.btFlashGoodsDetailGoToShoppingCart = null;
    target.tvFlashGoodsDetailShoppingCartTotalPrice = null;
    target.ivFlashGoddsDetailCart = null;
    target.tvRuleDescription = null;
    target.rlItemFlashProductDetailSpecification = null;
    target.tvFlashSpecificationName = null;
    target.tvFlashSpecificationMarkectPrice = null;
    target.tvFlashSpecificationPrice = null;
    target.tv_money = null;
    target.tvFlashSpecificationNum = null;
    target.ivAddFlashSpecificationNum = null;
    target.ivSubFlashSpecificationNum = null;
    target.tvAddToFlashSubscribeStock = null;
    target.llFlashCollect = null;
    target.ivFlashCollect = null;
    target.tvFlashCollect = null;
    target.rlFlashGoodsDetailAll = null;
    target.srvFlashGoodsDetailInfo = null;
    target.homeTimeH1 = null;
    target.homeTimeM1 = null;
    target.homeTimeS1 = null;
    target.llRight = null;
    target.tvRight = null;
    target.ivRight = null;
    target.flashGoodsDetailAreaName = null;
    target.tvProductDescription = null;
    target.llFlashGoodDetailDescriptionImgs = null;
    target.tvFlashGoodsDetailTitle = null;
    target.absvFlashGoodesDetail = null;
    target.mAutoModleFalshTop = null;
    target.tvCommoditySelected = null;
    target.tvViewLength = null;
    target.tvViewSelect = null;
    // Only fields are cleared. The constructor sets no listeners, so no views need to be detached
    // here.
    target.tvSpecialPriceProduct = null;
  }
}
