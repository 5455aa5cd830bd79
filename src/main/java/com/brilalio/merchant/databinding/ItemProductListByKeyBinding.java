/*
 * Binds the item_product_list_by_key layout to three variables: a ProductInfo, a click listener
 * and a Product. It holds final references to the layout's views and offers static factories that
 * either inflate the layout or attach to a view that is already inflated. The setters are
 * abstract, and the subclass below implements each one to store its value and schedule a rebind;
 * the getters here only return the stored field. The factory overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads do the real
 * work through ViewDataBinding using R.layout.item_product_list_by_key.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Abstract so the layout's update logic can live in a subclass, while callers keep working with
 * this type and its public view fields.
 */
public abstract class ItemProductListByKeyBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned exactly once in the constructor. None is ever reassigned, so
   * a binding stays tied to the one view tree it was built from.
   */
  @NonNull
  public final CardView cardMinRecommendPurchasingQuantity;

  @NonNull
  public final FontTextView etRecommendSpecificationNum;

  @NonNull
  public final ImageView ivProductListCollect;

  @NonNull
  public final ImageView ivProductListImg;

  @NonNull
  public final ImageView ivProductRecommendPreviewImageURL;

  @NonNull
  public final ImageView ivSubRecommendSpecificationNum;

  @NonNull
  public final LinearLayout llMultiSpecification2;

  @NonNull
  public final LinearLayout llMultiSpecificationPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProductRecommendClick;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSingleSpecification;

  @NonNull
  public final LinearLayout llStockIng;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final RecyclerView multiSpecificationRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMultiSpecification;

  @NonNull
  public final RelativeLayout rlMultiSpecificationRecyclerView;

  @NonNull
  public final RelativeLayout rlProductListImg;

  @NonNull
  public final RelativeLayout rlProductRecommend;

  @NonNull
  public final RelativeLayout rlRecommendAdd;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final View shapeBuleImg;

  @NonNull
  public final FontTextView tvAway;

  @NonNull
  public final FontTextView tvItemProductCollectVipPrice1;

  @NonNull
  public final FontTextView tvMaxUnit;

  @NonNull
  public final FontTextView tvMinRecommendPurchasingQuantity;

  @NonNull
  public final FontTextView tvMinUnit;

  @NonNull
  public final FontTextView tvMoney;

  @NonNull
  public final FontTextView tvMultiSpecificationPrice;

  @NonNull
  public final FontTextView tvProductHint;

  @NonNull
  public final FontTextView tvProductNameMulti;

  @NonNull
  public final FontTextView tvProductNameSingle;

  @NonNull
  public final FontTextView tvProductRecommendName;

  @NonNull
  public final FontTextView tvProductRecommendPriceOuter;

  @NonNull
  public final FontTextView tvProductRecommendSpecificationName;

  @NonNull
  public final FontTextView tvSelected;

  @NonNull
  public final FontTextView tvStockIng;

  @NonNull
  public final FontTextView tvUnLoginTip;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMargin;

  /**
   * Holds the last value passed to setProductInfo and is null until then; it is protected because
   * the subclass setter writes it directly.
   */
  @Bindable
  protected ProductInfo mProductInfo;

  /**
   * Holds the listener that every clickable view in the row forwards to; it is null until
   * setMyClick is called.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Holds the last Product given to setBean; the subclass reads its product hint when it rebinds.
   */
  @Bindable
  protected Product mBean;

  /**
   * Several parameters share a type, so swapping two arguments of the same type would still
   * compile but wire the wrong views. Callers must pass the views in exactly the order of the
   * field list.
   */
  protected ItemProductListByKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMinRecommendPurchasingQuantity, FontTextView etRecommendSpecificationNum,
      ImageView ivProductListCollect, ImageView ivProductListImg,
      ImageView ivProductRecommendPreviewImageURL, ImageView ivSubRecommendSpecificationNum,
      LinearLayout llMultiSpecification2, LinearLayout llMultiSpecificationPrice,
      LinearLayout llPrice, LinearLayout llProductRecommendClick, LinearLayout llRoot,
      LinearLayout llSingleSpecification, LinearLayout llStockIng, CardView mCardView,
      RecyclerView multiSpecificationRecyclerView, RecyclerView recyclerView,
      RelativeLayout rlMultiSpecification, RelativeLayout rlMultiSpecificationRecyclerView,
      RelativeLayout rlProductListImg, RelativeLayout rlProductRecommend,
      RelativeLayout rlRecommendAdd, RelativeLayout rlRoot, View shapeBuleImg, FontTextView tvAway,
      FontTextView tvItemProductCollectVipPrice1, FontTextView tvMaxUnit,
      FontTextView tvMinRecommendPurchasingQuantity, FontTextView tvMinUnit, FontTextView tvMoney,
      FontTextView tvMultiSpecificationPrice, FontTextView tvProductHint,
      FontTextView tvProductNameMulti, FontTextView tvProductNameSingle,
      FontTextView tvProductRecommendName, FontTextView tvProductRecommendPriceOuter,
      FontTextView tvProductRecommendSpecificationName, FontTextView tvSelected,
      FontTextView tvStockIng, FontTextView tvUnLoginTip, View viewLine, View viewMargin) {
    // The binding component and local field count go straight to ViewDataBinding before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMinRecommendPurchasingQuantity = cardMinRecommendPurchasingQuantity;
    this.etRecommendSpecificationNum = etRecommendSpecificationNum;
    this.ivProductListCollect = ivProductListCollect;
    this.ivProductListImg = ivProductListImg;
    this.ivProductRecommendPreviewImageURL = ivProductRecommendPreviewImageURL;
    this.ivSubRecommendSpecificationNum = ivSubRecommendSpecificationNum;
    this.llMultiSpecification2 = llMultiSpecification2;
    this.llMultiSpecificationPrice = llMultiSpecificationPrice;
    this.llPrice = llPrice;
    this.llProductRecommendClick = llProductRecommendClick;
    this.llRoot = llRoot;
    this.llSingleSpecification = llSingleSpecification;
    this.llStockIng = llStockIng;
    this.mCardView = mCardView;
    this.multiSpecificationRecyclerView = multiSpecificationRecyclerView;
    this.recyclerView = recyclerView;
    this.rlMultiSpecification = rlMultiSpecification;
    this.rlMultiSpecificationRecyclerView = rlMultiSpecificationRecyclerView;
    this.rlProductListImg = rlProductListImg;
    this.rlProductRecommend = rlProductRecommend;
    this.rlRecommendAdd = rlRecommendAdd;
    this.rlRoot = rlRoot;
    this.shapeBuleImg = shapeBuleImg;
    this.tvAway = tvAway;
    this.tvItemProductCollectVipPrice1 = tvItemProductCollectVipPrice1;
    this.tvMaxUnit = tvMaxUnit;
    this.tvMinRecommendPurchasingQuantity = tvMinRecommendPurchasingQuantity;
    this.tvMinUnit = tvMinUnit;
    this.tvMoney = tvMoney;
    this.tvMultiSpecificationPrice = tvMultiSpecificationPrice;
    this.tvProductHint = tvProductHint;
    this.tvProductNameMulti = tvProductNameMulti;
    this.tvProductNameSingle = tvProductNameSingle;
    this.tvProductRecommendName = tvProductRecommendName;
    this.tvProductRecommendPriceOuter = tvProductRecommendPriceOuter;
    this.tvProductRecommendSpecificationName = tvProductRecommendSpecificationName;
    this.tvSelected = tvSelected;
    this.tvStockIng = tvStockIng;
    this.tvUnLoginTip = tvUnLoginTip;
    this.viewLine = viewLine;
    this.viewMargin = viewMargin;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so a view change shows up
   * on the next binding pass rather than at once.
   */
  public abstract void setProductInfo(@Nullable ProductInfo productInfo);

  @Nullable
  public ProductInfo getProductInfo() {
    // Reading the value has no side effects and does not trigger a binding pass.
    return mProductInfo;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setBean(@Nullable Product bean);

  @Nullable
  public Product getBean() {
    return mBean;
  }

  /**
   * Inflates the layout, optionally attaching it to root, and returns its binding; root may be
   * null.
   */
  @NonNull
  public static ItemProductListByKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflation path ends in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductListByKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false it is only measured
    // against root's layout params.
    return ViewDataBinding.<ItemProductListByKeyBinding>inflateInternal(inflater, R.layout.item_product_list_by_key, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductListByKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductListByKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout params that depend on a parent are not applied to
    // the row's root.
    return ViewDataBinding.<ItemProductListByKeyBinding>inflateInternal(inflater, R.layout.item_product_list_by_key, null, false, component);
  }

  /**
   * Use this for a view inflated from this layout without binding, such as one created elsewhere
   * by a plain LayoutInflater.
   */
  public static ItemProductListByKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListByKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type; that holds because the id
    // passed is this class's own layout.
    return (ItemProductListByKeyBinding)bind(component, view, R.layout.item_product_list_by_key);
  }
}
