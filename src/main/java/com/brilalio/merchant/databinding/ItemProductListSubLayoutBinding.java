/*
 * Gives typed access to the views of the item_product_list_sub_layout resource and declares the
 * variables that layout binds. The static inflate and bind methods create an instance, either by
 * inflating the layout or by wrapping a view already inflated from it, and the ViewDataBinding
 * base class ties that instance to the root view. Callers then push data in through the abstract
 * setters, which a concrete subclass implements, and read the latest values back through the
 * getters. The view fields are fixed once construction ends, so the bindable variables are the
 * only state that changes afterwards.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.helper.GoodsManageUtils;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Abstract because the six variable setters have no body here and the constructor is protected, so
 * every instance is a concrete subclass, obtained through the static inflate and bind methods and
 * typed as this class.
 */
public abstract class ItemProductListSubLayoutBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned exactly once in the constructor; each is marked NonNull, so
   * callers may use them without null checks as long as the inflated layout provides every one of
   * these views.
   */
  @NonNull
  public final CardView cardMinPurchasingQuantity;

  @NonNull
  public final CardView cardMinRecommendPurchasingQuantity;

  @NonNull
  public final CardView cardUnLogin;

  @NonNull
  public final CardView cardWholesalePriceAdd;

  @NonNull
  public final FontTextView etRecommendSpecificationNum;

  @NonNull
  public final FontTextView etSpecificationNum;

  @NonNull
  public final FrameLayout flRedPacketPriceLabel;

  @NonNull
  public final ImageView ivAddSpecificationNum;

  @NonNull
  public final ImageView ivProductPreviewImageURL;

  @NonNull
  public final ImageView ivProductRecommendPreviewImageURL;

  @NonNull
  public final ImageView ivSubRecommendSpecificationNum;

  @NonNull
  public final ImageView ivSubSpecificationNum;

  @NonNull
  public final RelativeLayout llLabel;

  @NonNull
  public final LinearLayout llProductRecommendClick;

  /**
   * This field and mRelativeLayout are both typed LinearLayout, so only LinearLayout methods and
   * layout parameters apply to them without a cast.
   */
  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final LinearLayout mRelativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlAdd;

  @NonNull
  public final RelativeLayout rlExchangePurchase;

  @NonNull
  public final RelativeLayout rlInvoiceInstruction;

  @NonNull
  public final RelativeLayout rlProductRecommendSpecificationRelationInfo;

  @NonNull
  public final RelativeLayout rlRecommendAdd;

  @NonNull
  public final RelativeLayout rlRecommendSpecificationInfo;

  @NonNull
  public final FontTextView tvArrivalReminder;

  @NonNull
  public final FontTextView tvConditioningProductTips;

  @NonNull
  public final FontTextView tvExchangePurchaseLabel;

  @NonNull
  public final FontTextView tvExchangeRecommendPrice;

  @NonNull
  public final FontTextView tvFindSimilar;

  @NonNull
  public final FontTextView tvGiftProductVO;

  @NonNull
  public final FontTextView tvMinPurchasingQuantity;

  @NonNull
  public final FontTextView tvMinRecommendPurchasingQuantity;

  @NonNull
  public final FontTextView tvMoney;

  @NonNull
  public final FontTextView tvMoneyUnit;

  @NonNull
  public final FontTextView tvProductFullGiftEvent;

  @NonNull
  public final FontTextView tvProductRecommendName;

  @NonNull
  public final FontTextView tvProductRecommendPrice;

  @NonNull
  public final FontTextView tvProductRecommendSpecificationName;

  @NonNull
  public final FontTextView tvProviderVacation;

  @NonNull
  public final FontTextView tvRecommendProductName;

  @NonNull
  public final FontTextView tvRecommendSpecificationName;

  /**
   * Declared as a plain TextView, unlike the FontTextView fields around it, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView tvRedPacketAmountOffsetPrice;

  @NonNull
  public final FontTextView tvRedPacketAmountUnit;

  @NonNull
  public final FontTextView tvRedPacketPriceLabel;

  @NonNull
  public final FontTextView tvSpecialPriceProduct;

  @NonNull
  public final FontTextView tvSpecificationOldPrice;

  @NonNull
  public final FontTextView tvSpecificationPricePreJin;

  @NonNull
  public final FontTextView tvSpecificationVipPrice;

  @NonNull
  public final FontTextView tvUnLogin;

  @NonNull
  public final FontTextView tvUnderlinedPrice;

  @NonNull
  public final FontTextView tvWholesalePriceNum;

  @NonNull
  public final FontTextView tvWholesalePriceTip;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine2;

  /**
   * Bindable variables start as null and stay null until their setter runs; they are protected so
   * the implementing subclass can write them and the getters below can return them unchanged.
   */
  @Bindable
  protected GoodsManageUtils mGoodsManageUtils;

  /**
   * Boxed Boolean, so null (never set) is a third state beside true and false; unboxing the result
   * of getIsShowWholesalePrice() into a boolean throws NullPointerException while it is still
   * null. The same holds for mIsStockNeed below.
   */
  @Bindable
  protected Boolean mIsShowWholesalePrice;

  @Bindable
  protected Boolean mIsStockNeed;

  /**
   * Held as a single reference, so this binding keeps one click listener at a time and a later
   * setMyClick call replaces the earlier value.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  @Bindable
  protected ProductInfo mProductInfo;

  @Bindable
  protected SharePreferenceUtil mSharePreferenceUtil;

  /**
   * Takes the binding component, the root view and the local field count for the base class, then
   * one argument per view field in the same order the fields are declared; swapping two arguments
   * of the same type would still compile but would put the wrong view in a field.
   */
  protected ItemProductListSubLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardMinPurchasingQuantity,
      CardView cardMinRecommendPurchasingQuantity, CardView cardUnLogin,
      CardView cardWholesalePriceAdd, FontTextView etRecommendSpecificationNum,
      FontTextView etSpecificationNum, FrameLayout flRedPacketPriceLabel,
      ImageView ivAddSpecificationNum, ImageView ivProductPreviewImageURL,
      ImageView ivProductRecommendPreviewImageURL, ImageView ivSubRecommendSpecificationNum,
      ImageView ivSubSpecificationNum, RelativeLayout llLabel,
      LinearLayout llProductRecommendClick, LinearLayout mLinearLayout, LinearLayout mRelativeLayout,
      RecyclerView recyclerView, FrameLayout rlAdd, RelativeLayout rlExchangePurchase,
      RelativeLayout rlInvoiceInstruction, RelativeLayout rlProductRecommendSpecificationRelationInfo,
      RelativeLayout rlRecommendAdd, RelativeLayout rlRecommendSpecificationInfo,
      FontTextView tvArrivalReminder, FontTextView tvConditioningProductTips,
      FontTextView tvExchangePurchaseLabel, FontTextView tvExchangeRecommendPrice,
      FontTextView tvFindSimilar, FontTextView tvGiftProductVO, FontTextView tvMinPurchasingQuantity,
      FontTextView tvMinRecommendPurchasingQuantity, FontTextView tvMoney,
      FontTextView tvMoneyUnit, FontTextView tvProductFullGiftEvent,
      FontTextView tvProductRecommendName, FontTextView tvProductRecommendPrice,
      FontTextView tvProductRecommendSpecificationName, FontTextView tvProviderVacation,
      FontTextView tvRecommendProductName, FontTextView tvRecommendSpecificationName,
      TextView tvRedPacketAmountOffsetPrice, FontTextView tvRedPacketAmountUnit,
      FontTextView tvRedPacketPriceLabel, FontTextView tvSpecialPriceProduct,
      FontTextView tvSpecificationOldPrice, FontTextView tvSpecificationPricePreJin,
      FontTextView tvSpecificationVipPrice, FontTextView tvUnLogin, FontTextView tvUnderlinedPrice,
      FontTextView tvWholesalePriceNum, FontTextView tvWholesalePriceTip, View viewBottom,
      View viewBottomLine, View viewLine2) {
    // Java requires the superclass constructor to run first, so the base class receives the
    // component, root view and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMinPurchasingQuantity = cardMinPurchasingQuantity;
    this.cardMinRecommendPurchasingQuantity = cardMinRecommendPurchasingQuantity;
    this.cardUnLogin = cardUnLogin;
    this.cardWholesalePriceAdd = cardWholesalePriceAdd;
    this.etRecommendSpecificationNum = etRecommendSpecificationNum;
    this.etSpecificationNum = etSpecificationNum;
    this.flRedPacketPriceLabel = flRedPacketPriceLabel;
    this.ivAddSpecificationNum = ivAddSpecificationNum;
    this.ivProductPreviewImageURL = ivProductPreviewImageURL;
    this.ivProductRecommendPreviewImageURL = ivProductRecommendPreviewImageURL;
    this.ivSubRecommendSpecificationNum = ivSubRecommendSpecificationNum;
    this.ivSubSpecificationNum = ivSubSpecificationNum;
    this.llLabel = llLabel;
    this.llProductRecommendClick = llProductRecommendClick;
    this.mLinearLayout = mLinearLayout;
    this.mRelativeLayout = mRelativeLayout;
    this.recyclerView = recyclerView;
    this.rlAdd = rlAdd;
    this.rlExchangePurchase = rlExchangePurchase;
    this.rlInvoiceInstruction = rlInvoiceInstruction;
    this.rlProductRecommendSpecificationRelationInfo = rlProductRecommendSpecificationRelationInfo;
    this.rlRecommendAdd = rlRecommendAdd;
    this.rlRecommendSpecificationInfo = rlRecommendSpecificationInfo;
    this.tvArrivalReminder = tvArrivalReminder;
    this.tvConditioningProductTips = tvConditioningProductTips;
    this.tvExchangePurchaseLabel = tvExchangePurchaseLabel;
    this.tvExchangeRecommendPrice = tvExchangeRecommendPrice;
    this.tvFindSimilar = tvFindSimilar;
    this.tvGiftProductVO = tvGiftProductVO;
    this.tvMinPurchasingQuantity = tvMinPurchasingQuantity;
    this.tvMinRecommendPurchasingQuantity = tvMinRecommendPurchasingQuantity;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvProductFullGiftEvent = tvProductFullGiftEvent;
    this.tvProductRecommendName = tvProductRecommendName;
    this.tvProductRecommendPrice = tvProductRecommendPrice;
    this.tvProductRecommendSpecificationName = tvProductRecommendSpecificationName;
    this.tvProviderVacation = tvProviderVacation;
    this.tvRecommendProductName = tvRecommendProductName;
    this.tvRecommendSpecificationName = tvRecommendSpecificationName;
    this.tvRedPacketAmountOffsetPrice = tvRedPacketAmountOffsetPrice;
    this.tvRedPacketAmountUnit = tvRedPacketAmountUnit;
    this.tvRedPacketPriceLabel = tvRedPacketPriceLabel;
    this.tvSpecialPriceProduct = tvSpecialPriceProduct;
    this.tvSpecificationOldPrice = tvSpecificationOldPrice;
    this.tvSpecificationPricePreJin = tvSpecificationPricePreJin;
    this.tvSpecificationVipPrice = tvSpecificationVipPrice;
    this.tvUnLogin = tvUnLogin;
    this.tvUnderlinedPrice = tvUnderlinedPrice;
    this.tvWholesalePriceNum = tvWholesalePriceNum;
    this.tvWholesalePriceTip = tvWholesalePriceTip;
    this.viewBottom = viewBottom;
    this.viewBottomLine = viewBottomLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Each setter is implemented by the concrete subclass and takes a Nullable argument, so passing
   * null is permitted and leaves the matching getter returning null.
   */
  public abstract void setGoodsManageUtils(@Nullable GoodsManageUtils goodsManageUtils);

  public abstract void setIsShowWholesalePrice(@Nullable Boolean isShowWholesalePrice);

  public abstract void setIsStockNeed(@Nullable Boolean isStockNeed);

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  public abstract void setProductInfo(@Nullable ProductInfo productInfo);

  public abstract void setSharePreferenceUtil(@Nullable SharePreferenceUtil sharePreferenceUtil);

  /**
   * Each getter returns whatever its protected field currently holds, null if the setter was never
   * called; reading a value has no side effect and does not refresh any view.
   */
  @Nullable
  public ProductInfo getProductInfo() {
    return mProductInfo;
  }

  @Nullable
  public GoodsManageUtils getGoodsManageUtils() {
    return mGoodsManageUtils;
  }

  @Nullable
  public SharePreferenceUtil getSharePreferenceUtil() {
    return mSharePreferenceUtil;
  }

  @Nullable
  public Boolean getIsStockNeed() {
    return mIsStockNeed;
  }

  @Nullable
  public Boolean getIsShowWholesalePrice() {
    return mIsShowWholesalePrice;
  }

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Inflates with the default binding component from DataBindingUtil; as with
   * LayoutInflater.inflate, root supplies layout parameters and attachToRoot decides whether the
   * new view is added to root. With a RecyclerView parent, false is the usual choice, since the
   * RecyclerView adds item views itself.
   */
  @NonNull
  public static ItemProductListSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that inflation goes through a single path whether
    // or not a component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_product_list_sub_layout through the base class and returns the
    // binding for the resulting root, typed as this class through the generic parameter.
    return ViewDataBinding.<ItemProductListSubLayoutBinding>inflateInternal(inflater, R.layout.item_product_list_sub_layout, root, attachToRoot, component);
  }

  /**
   * Overload with no parent: the view is inflated detached, so parent layout parameters are not
   * applied until the caller adds it to a ViewGroup.
   */
  @NonNull
  public static ItemProductListSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, matching the detached behaviour of the overload
    // above.
    return ViewDataBinding.<ItemProductListSubLayoutBinding>inflateInternal(inflater, R.layout.item_product_list_sub_layout, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated item_product_list_sub_layout, using the
   * default component instead of inflating anew.
   */
  public static ItemProductListSubLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListSubLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind is given the layout id and returns a ViewDataBinding, and the cast
    // narrows that result to this class for the caller.
    return (ItemProductListSubLayoutBinding)bind(component, view, R.layout.item_product_list_sub_layout);
  }
}
