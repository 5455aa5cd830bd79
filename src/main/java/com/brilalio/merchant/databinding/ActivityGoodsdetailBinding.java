/*
 * Declares typed handles for the views of the activity_goodsdetail layout and six bindable
 * variables, with static factories that inflate that layout or bind to a view already inflated
 * from it. The concrete subclass resolves each view and hands it to the protected constructor,
 * which stores it in a final field. The variables change only through abstract setters, so the
 * subclass can track what changed and schedule a rebind, while the getters here return the stored
 * values. The included title section is exposed as its own binding, goodsdetailTop, rather than as
 * a plain view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.views.AbScrollView;
import com.brilalio.merchant.views.VpSwipeRefreshLayout;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityGoodsdetailBinding extends ViewDataBinding {
  @NonNull
  public final AbScrollView absvGoodesDetail;

  @NonNull
  public final Button btGoodsDetailGoToShoppingCart;

  @NonNull
  public final CardView cardJumpCategory;

  @NonNull
  public final RelativeLayout goodsdetailAll;

  @NonNull
  public final FontTextView goodsdetailAreaName;

  @NonNull
  public final FontTextView goodsdetailBrandTv;

  @NonNull
  public final FontTextView goodsdetailFactoryTv;

  @NonNull
  public final ViewPager goodsdetailImagesContainer;

  @NonNull
  public final LinearLayout goodsdetailImagesIndicator;

  @NonNull
  public final FontTextView goodsdetailName;

  @NonNull
  public final FontTextView goodsdetailQualityTv;

  @NonNull
  public final FontTextView goodsdetailRemarkTv;

  @NonNull
  public final FontTextView goodsdetailSavemethodTv;

  /**
   * Binding of an included layout, not a view: its own views and variables are reached through
   * this object.
   */
  @NonNull
  public final IncludeTitleLeftImageDetailBinding goodsdetailTop;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivFirstProductPreviewImageURL;

  @NonNull
  public final ImageView ivRight;

  /**
   * Declared as a LinearLayout whatever its prefix suggests, so a cast to ImageView would fail.
   */
  @NonNull
  public final LinearLayout ivShare;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llFrequentlyAskedQuestion;

  @NonNull
  public final LinearLayout llOrderDetailDescriptionImags;

  @NonNull
  public final LinearLayout llRecommendContent;

  @NonNull
  public final LinearLayout llRecommendProduct;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llSimilarProduct;

  @NonNull
  public final LinearLayout llWeighingPrompt;

  @NonNull
  public final LinearLayout quarantineReport;

  @NonNull
  public final RelativeLayout rlGoodsDetailBottom;

  @NonNull
  public final RelativeLayout rlRedpacket;

  @NonNull
  public final RecyclerView rvProductDetailRecommend;

  @NonNull
  public final RecyclerView rvProductDetialSpecification;

  @NonNull
  public final VpSwipeRefreshLayout srvGoodsDetailInfo;

  @NonNull
  public final FontTextView tvCollect;

  @NonNull
  public final FontTextView tvGoodesDetailTitle;

  @NonNull
  public final FontTextView tvPriceFeedback;

  @NonNull
  public final FontTextView tvProductDescription;

  @NonNull
  public final FontTextView tvProductTotalPrice;

  /**
   * Unlike most text fields here, this is a plain TextView rather than a FontTextView;
   * tvSalesAfterDescribe below is an AppCompatTextView.
   */
  @NonNull
  public final TextView tvProviderTip;

  @NonNull
  public final FontTextView tvRecommendTitle;

  @NonNull
  public final FontTextView tvRemarkLabel;

  @NonNull
  public final AppCompatTextView tvSalesAfterDescribe;

  @NonNull
  public final FontTextView tvSimilarTitle;

  @NonNull
  public final FontTextView tvViewLength;

  @NonNull
  public final FontTextView tvViewSelect;

  /**
   * Plain View handles with no narrower type, so only View methods such as setVisibility apply
   * without a cast.
   */
  @NonNull
  public final View vRecommendLine;

  @NonNull
  public final View vSimilarLine;

  /**
   * Boxed Booleans: each stays null until its setter runs, so readers must treat null apart from
   * false, and unboxing a null one throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsHasAvaRedPacket;

  @Bindable
  protected Boolean mIsHasProductDescription;

  /**
   * Product for the page; null until setInfo is called.
   */
  @Bindable
  protected Product mInfo;

  @Bindable
  protected Boolean mIsCollect;

  @Bindable
  protected Boolean mIsShowPriceFeedback;

  /**
   * Listener handed in by the screen; null until setMyClick runs.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; every other argument
   * is a resolved view, or the included binding, stored as is.
   */
  protected ActivityGoodsdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AbScrollView absvGoodesDetail, Button btGoodsDetailGoToShoppingCart,
      CardView cardJumpCategory, RelativeLayout goodsdetailAll, FontTextView goodsdetailAreaName,
      FontTextView goodsdetailBrandTv, FontTextView goodsdetailFactoryTv,
      ViewPager goodsdetailImagesContainer, LinearLayout goodsdetailImagesIndicator,
      FontTextView goodsdetailName, FontTextView goodsdetailQualityTv,
      FontTextView goodsdetailRemarkTv, FontTextView goodsdetailSavemethodTv,
      IncludeTitleLeftImageDetailBinding goodsdetailTop, ImageView ivCollect,
      ImageView ivFirstProductPreviewImageURL, ImageView ivRight, LinearLayout ivShare,
      ImageView ivShop, LinearLayout llCollect, LinearLayout llFrequentlyAskedQuestion,
      LinearLayout llOrderDetailDescriptionImags, LinearLayout llRecommendContent,
      LinearLayout llRecommendProduct, LinearLayout llShop, LinearLayout llSimilarProduct,
      LinearLayout llWeighingPrompt, LinearLayout quarantineReport,
      RelativeLayout rlGoodsDetailBottom, RelativeLayout rlRedpacket,
      RecyclerView rvProductDetailRecommend, RecyclerView rvProductDetialSpecification,
      VpSwipeRefreshLayout srvGoodsDetailInfo, FontTextView tvCollect,
      FontTextView tvGoodesDetailTitle, FontTextView tvPriceFeedback,
      FontTextView tvProductDescription, FontTextView tvProductTotalPrice, TextView tvProviderTip,
      FontTextView tvRecommendTitle, FontTextView tvRemarkLabel,
      AppCompatTextView tvSalesAfterDescribe, FontTextView tvSimilarTitle,
      FontTextView tvViewLength, FontTextView tvViewSelect, View vRecommendLine,
      View vSimilarLine) {
    // Passes the root and the observed-field count up to ViewDataBinding, which sizes its
    // per-field observer array from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.absvGoodesDetail = absvGoodesDetail;
    this.btGoodsDetailGoToShoppingCart = btGoodsDetailGoToShoppingCart;
    this.cardJumpCategory = cardJumpCategory;
    this.goodsdetailAll = goodsdetailAll;
    this.goodsdetailAreaName = goodsdetailAreaName;
    this.goodsdetailBrandTv = goodsdetailBrandTv;
    this.goodsdetailFactoryTv = goodsdetailFactoryTv;
    this.goodsdetailImagesContainer = goodsdetailImagesContainer;
    this.goodsdetailImagesIndicator = goodsdetailImagesIndicator;
    this.goodsdetailName = goodsdetailName;
    this.goodsdetailQualityTv = goodsdetailQualityTv;
    this.goodsdetailRemarkTv = goodsdetailRemarkTv;
    this.goodsdetailSavemethodTv = goodsdetailSavemethodTv;
    this.goodsdetailTop = goodsdetailTop;
    this.ivCollect = ivCollect;
    this.ivFirstProductPreviewImageURL = ivFirstProductPreviewImageURL;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.ivShop = ivShop;
    this.llCollect = llCollect;
    this.llFrequentlyAskedQuestion = llFrequentlyAskedQuestion;
    this.llOrderDetailDescriptionImags = llOrderDetailDescriptionImags;
    this.llRecommendContent = llRecommendContent;
    this.llRecommendProduct = llRecommendProduct;
    this.llShop = llShop;
    this.llSimilarProduct = llSimilarProduct;
    this.llWeighingPrompt = llWeighingPrompt;
    this.quarantineReport = quarantineReport;
    this.rlGoodsDetailBottom = rlGoodsDetailBottom;
    this.rlRedpacket = rlRedpacket;
    this.rvProductDetailRecommend = rvProductDetailRecommend;
    this.rvProductDetialSpecification = rvProductDetialSpecification;
    this.srvGoodsDetailInfo = srvGoodsDetailInfo;
    this.tvCollect = tvCollect;
    this.tvGoodesDetailTitle = tvGoodesDetailTitle;
    this.tvPriceFeedback = tvPriceFeedback;
    this.tvProductDescription = tvProductDescription;
    this.tvProductTotalPrice = tvProductTotalPrice;
    this.tvProviderTip = tvProviderTip;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvSalesAfterDescribe = tvSalesAfterDescribe;
    this.tvSimilarTitle = tvSimilarTitle;
    this.tvViewLength = tvViewLength;
    this.tvViewSelect = tvViewSelect;
    this.vRecommendLine = vRecommendLine;
    this.vSimilarLine = vSimilarLine;
  }

  /**
   * Each setter is abstract so the concrete binding can record which variable changed before a
   * rebind; the matching getter returns the field directly.
   */
  public abstract void setIsHasAvaRedPacket(@Nullable Boolean IsHasAvaRedPacket);

  /**
   * Returns null, not false, if the setter has not been called.
   */
  @Nullable
  public Boolean getIsHasAvaRedPacket() {
    return mIsHasAvaRedPacket;
  }

  public abstract void setIsHasProductDescription(@Nullable Boolean IsHasProductDescription);

  @Nullable
  public Boolean getIsHasProductDescription() {
    return mIsHasProductDescription;
  }

  public abstract void setInfo(@Nullable Product Info);

  /**
   * May be null before setInfo runs or after it is passed null.
   */
  @Nullable
  public Product getInfo() {
    return mInfo;
  }

  public abstract void setIsCollect(@Nullable Boolean IsCollect);

  @Nullable
  public Boolean getIsCollect() {
    return mIsCollect;
  }

  public abstract void setIsShowPriceFeedback(@Nullable Boolean IsShowPriceFeedback);

  @Nullable
  public Boolean getIsShowPriceFeedback() {
    return mIsShowPriceFeedback;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityGoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; inflateInternal inflates activity_goodsdetail and
   * returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsdetailBinding>inflateInternal(inflater, R.layout.activity_goodsdetail, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root gets no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityGoodsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityGoodsdetailBinding>inflateInternal(inflater, R.layout.activity_goodsdetail, null, false, component);
  }

  /**
   * For a view inflated from activity_goodsdetail; the overload below passes that layout id to
   * bind.
   */
  @NonNull
  public static ActivityGoodsdetailBinding bind(@NonNull View view) {
    // Delegates with the default component, which stays null unless the app set one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsdetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsdetailBinding)bind(component, view, R.layout.activity_goodsdetail);
  }
}
