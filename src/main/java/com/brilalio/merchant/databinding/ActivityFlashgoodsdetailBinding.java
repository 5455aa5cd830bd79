/*
 * Gives typed, non-null references to the views of the activity_flashgoodsdetail layout, a nested
 * binding for its included title bar, and three bindable variables: a click listener, a
 * FlashProductInfo and a boxed collect flag. A concrete subclass finds the views and passes them
 * to the constructor, which stores each one in a final field. The variable setters are abstract,
 * so the subclass decides how a new value is recorded and pushed to the views; the getters only
 * return the last stored value. The static inflate and bind methods are the entry points, and each
 * creates or attaches a binding for R.layout.activity_flashgoodsdetail through ViewDataBinding.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.merchant.views.AbScrollView;
import com.brilalio.merchant.views.VpSwipeRefreshLayout;

public abstract class ActivityFlashgoodsdetailBinding extends ViewDataBinding {
  @NonNull
  public final AbScrollView absvFlashGoodesDetail;

  @NonNull
  public final TextView autoModleFalshTimeH1;

  @NonNull
  public final TextView autoModleFalshTimeM1;

  @NonNull
  public final TextView autoModleFalshTimeS1;

  @NonNull
  public final RelativeLayout autoModleFalshTop;

  @NonNull
  public final Button btFlashGoodsDetailGoToShoppingCart;

  @NonNull
  public final RelativeLayout flashgoodsdetailAll;

  @NonNull
  public final TextView flashgoodsdetailAreaName;

  @NonNull
  public final TextView flashgoodsdetailBrandTv;

  @NonNull
  public final TextView flashgoodsdetailFactoryTv;

  @NonNull
  public final ViewPager flashgoodsdetailImagesContainer;

  @NonNull
  public final LinearLayout flashgoodsdetailImagesIndicator;

  @NonNull
  public final TextView flashgoodsdetailName;

  @NonNull
  public final TextView flashgoodsdetailQualityTv;

  @NonNull
  public final TextView flashgoodsdetailRemarkTv;

  @NonNull
  public final TextView flashgoodsdetailSavemethodTv;

  /**
   * A binding object for an included layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final IncludeTitleLeftImageDetailBinding flashgoodsdetailTop;

  @NonNull
  public final ImageView fragmentAutoModleFalshFlashBg1;

  @NonNull
  public final ImageView goodsDetailCart;

  @NonNull
  public final ImageView ivAddFlashSpecificationNum;

  @NonNull
  public final ImageView ivFlashCollect;

  @NonNull
  public final LinearLayout ivShare;

  @NonNull
  public final ImageView ivSubFlashSpecificationNum;

  @NonNull
  public final LinearLayout llFlashCollect;

  @NonNull
  public final LinearLayout llFlashGoodDetailDescriptionImgs;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlFlashGoodsDetailBottom;

  @NonNull
  public final RelativeLayout rlItemFlashProductDetailSpecification;

  @NonNull
  public final RelativeLayout rlRuleDescription;

  @NonNull
  public final VpSwipeRefreshLayout srvFlashGoodsDetailInfo;

  @NonNull
  public final TextView tvAddToFlashSubscribeStock;

  @NonNull
  public final TextView tvFlashCollect;

  @NonNull
  public final TextView tvFlashGoodesDetailTitle;

  @NonNull
  public final TextView tvFlashGoodsDetailShoppingCartTotalPrice;

  @NonNull
  public final TextView tvFlashSaleTitle;

  @NonNull
  public final TextView tvFlashSpecificationMarkectPrice;

  @NonNull
  public final TextView tvFlashSpecificationName;

  @NonNull
  public final TextView tvFlashSpecificationNum;

  @NonNull
  public final TextView tvFlashSpecificationPrice;

  @NonNull
  public final TextView tvLoginViv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvRuleDescription;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSpecialPriceProduct;

  @NonNull
  public final TextView tvViewLength;

  @NonNull
  public final TextView tvViewSelect;

  /**
   * Holds the last listener given to setMyClick; stays null until a setter stores a value.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The product whose fields fill the detail text views; null is allowed and leaves those views
   * with no text.
   */
  @Bindable
  protected FlashProductInfo mFlashProductInfo;

  /**
   * A boxed Boolean, so it can be null as well as true or false; the subclass has to unbox it
   * safely before using it as a flag.
   */
  @Bindable
  protected Boolean mIsCollect;

  /**
   * Parameters come in a fixed order, and the subclass must pass each view in the matching slot
   * because every argument is stored by position. _localFieldCount tells the base class how many
   * observable local fields to track.
   */
  protected ActivityFlashgoodsdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AbScrollView absvFlashGoodesDetail, TextView autoModleFalshTimeH1,
      TextView autoModleFalshTimeM1, TextView autoModleFalshTimeS1,
      RelativeLayout autoModleFalshTop, Button btFlashGoodsDetailGoToShoppingCart,
      RelativeLayout flashgoodsdetailAll, TextView flashgoodsdetailAreaName,
      TextView flashgoodsdetailBrandTv, TextView flashgoodsdetailFactoryTv,
      ViewPager flashgoodsdetailImagesContainer, LinearLayout flashgoodsdetailImagesIndicator,
      TextView flashgoodsdetailName, TextView flashgoodsdetailQualityTv,
      TextView flashgoodsdetailRemarkTv, TextView flashgoodsdetailSavemethodTv,
      IncludeTitleLeftImageDetailBinding flashgoodsdetailTop, ImageView fragmentAutoModleFalshFlashBg1,
      ImageView goodsDetailCart, ImageView ivAddFlashSpecificationNum, ImageView ivFlashCollect,
      LinearLayout ivShare, ImageView ivSubFlashSpecificationNum, LinearLayout llFlashCollect,
      LinearLayout llFlashGoodDetailDescriptionImgs, RelativeLayout rl,
      RelativeLayout rlFlashGoodsDetailBottom, RelativeLayout rlItemFlashProductDetailSpecification,
      RelativeLayout rlRuleDescription, VpSwipeRefreshLayout srvFlashGoodsDetailInfo,
      TextView tvAddToFlashSubscribeStock, TextView tvFlashCollect,
      TextView tvFlashGoodesDetailTitle, TextView tvFlashGoodsDetailShoppingCartTotalPrice,
      TextView tvFlashSaleTitle, TextView tvFlashSpecificationMarkectPrice,
      TextView tvFlashSpecificationName, TextView tvFlashSpecificationNum,
      TextView tvFlashSpecificationPrice, TextView tvLoginViv, TextView tvMoney,
      TextView tvMoneyUnit, TextView tvProductDescription, TextView tvRuleDescription,
      TextView tvSelected, TextView tvSpecialPriceProduct, TextView tvViewLength,
      TextView tvViewSelect) {
    // Must come first, as Java requires; the base class keeps the component and the root view, and
    // sizes its listener storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.absvFlashGoodesDetail = absvFlashGoodesDetail;
    this.autoModleFalshTimeH1 = autoModleFalshTimeH1;
    this.autoModleFalshTimeM1 = autoModleFalshTimeM1;
    this.autoModleFalshTimeS1 = autoModleFalshTimeS1;
    this.autoModleFalshTop = autoModleFalshTop;
    this.btFlashGoodsDetailGoToShoppingCart = btFlashGoodsDetailGoToShoppingCart;
    this.flashgoodsdetailAll = flashgoodsdetailAll;
    this.flashgoodsdetailAreaName = flashgoodsdetailAreaName;
    this.flashgoodsdetailBrandTv = flashgoodsdetailBrandTv;
    this.flashgoodsdetailFactoryTv = flashgoodsdetailFactoryTv;
    this.flashgoodsdetailImagesContainer = flashgoodsdetailImagesContainer;
    this.flashgoodsdetailImagesIndicator = flashgoodsdetailImagesIndicator;
    this.flashgoodsdetailName = flashgoodsdetailName;
    this.flashgoodsdetailQualityTv = flashgoodsdetailQualityTv;
    this.flashgoodsdetailRemarkTv = flashgoodsdetailRemarkTv;
    this.flashgoodsdetailSavemethodTv = flashgoodsdetailSavemethodTv;
    this.flashgoodsdetailTop = flashgoodsdetailTop;
    this.fragmentAutoModleFalshFlashBg1 = fragmentAutoModleFalshFlashBg1;
    this.goodsDetailCart = goodsDetailCart;
    this.ivAddFlashSpecificationNum = ivAddFlashSpecificationNum;
    this.ivFlashCollect = ivFlashCollect;
    this.ivShare = ivShare;
    this.ivSubFlashSpecificationNum = ivSubFlashSpecificationNum;
    this.llFlashCollect = llFlashCollect;
    this.llFlashGoodDetailDescriptionImgs = llFlashGoodDetailDescriptionImgs;
    this.rl = rl;
    this.rlFlashGoodsDetailBottom = rlFlashGoodsDetailBottom;
    this.rlItemFlashProductDetailSpecification = rlItemFlashProductDetailSpecification;
    this.rlRuleDescription = rlRuleDescription;
    this.srvFlashGoodsDetailInfo = srvFlashGoodsDetailInfo;
    this.tvAddToFlashSubscribeStock = tvAddToFlashSubscribeStock;
    this.tvFlashCollect = tvFlashCollect;
    this.tvFlashGoodesDetailTitle = tvFlashGoodesDetailTitle;
    this.tvFlashGoodsDetailShoppingCartTotalPrice = tvFlashGoodsDetailShoppingCartTotalPrice;
    this.tvFlashSaleTitle = tvFlashSaleTitle;
    this.tvFlashSpecificationMarkectPrice = tvFlashSpecificationMarkectPrice;
    this.tvFlashSpecificationName = tvFlashSpecificationName;
    this.tvFlashSpecificationNum = tvFlashSpecificationNum;
    this.tvFlashSpecificationPrice = tvFlashSpecificationPrice;
    this.tvLoginViv = tvLoginViv;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvProductDescription = tvProductDescription;
    this.tvRuleDescription = tvRuleDescription;
    this.tvSelected = tvSelected;
    this.tvSpecialPriceProduct = tvSpecialPriceProduct;
    this.tvViewLength = tvViewLength;
    this.tvViewSelect = tvViewSelect;
  }

  /**
   * The implementation stores the value and schedules a rebind; null is allowed, and clicks are
   * then ignored.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Passing null is allowed; the detail text views are then bound with null values on the next
   * rebind.
   */
  public abstract void setFlashProductInfo(@Nullable FlashProductInfo flashProductInfo);

  public FlashProductInfo getFlashProductInfo() {
    return mFlashProductInfo;
  }

  /**
   * The implementation decides which collect icon is shown; null counts as false.
   */
  public abstract void setIsCollect(@Nullable Boolean isCollect);

  public Boolean getIsCollect() {
    return mIsCollect;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil, so most callers need only
   * these three arguments.
   */
  @NonNull
  public static ActivityFlashgoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, parent supplies layout parameters, and when attachToParent is true the
   * inflated root is also added to parent.
   */
  @Deprecated
  @NonNull
  public static ActivityFlashgoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for its root; the cast is
    // fixed by the explicit type argument.
    return ViewDataBinding.<ActivityFlashgoodsdetailBinding>inflateInternal(inflater, R.layout.activity_flashgoodsdetail, parent, attachToParent, component);
  }

  /**
   * For use when there is no parent yet, such as when the root becomes an activity's content view.
   */
  @NonNull
  public static ActivityFlashgoodsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlashgoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the root is not attached anywhere and its
    // layout parameters are not resolved against a container.
    return ViewDataBinding.<ActivityFlashgoodsdetailBinding>inflateInternal(inflater, R.layout.activity_flashgoodsdetail, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that was already inflated from this layout, for example by
   * setContentView.
   */
  public static ActivityFlashgoodsdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashgoodsdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base bind can create the binding for this layout; the cast
    // then narrows the result to this type.
    return (ActivityFlashgoodsdetailBinding)bind(component, view, R.layout.activity_flashgoodsdetail);
  }
}
