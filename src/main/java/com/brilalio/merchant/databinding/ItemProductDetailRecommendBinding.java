/*
 * Typed holder for the product recommendation row. It exposes nine views, among them the picture,
 * name, weight, price, money symbol, a second price text and an image overlay, so that outside
 * code can fill them directly. It declares no bindable variables, so these views are written by
 * callers, not by binding expressions. Static inflate and bind entry points all resolve to the
 * item_product_detail_recommend layout.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ItemProductDetailRecommendBinding extends ViewDataBinding {

  /**
   * Each view below is final and non-null after construction, set once from the mapped slots.
   */
  @NonNull
  public final com.brilalio.zdkworklib.widget.FontTextView itemHomeFlashMarkeprice;
  @NonNull
  public final android.widget.ImageView itemProductRecommendImg;
  @NonNull
  public final com.brilalio.zdkworklib.widget.FontTextView itemProductRecommendName;
  @NonNull
  public final com.brilalio.zdkworklib.widget.FontTextView itemProductRecommendPrice;
  @NonNull
  public final com.brilalio.zdkworklib.widget.FontTextView itemProductRecommendWeight;
  @NonNull
  public final android.widget.ImageView ivProductRecommendHasGoneImg;
  /**
   * This is the row's root container; the concrete class takes it from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout llProductRecommend;
  /**
   * This field is a view of the layout whose name starts with m; it is not a member variable of
   * this class.
   */
  @NonNull
  public final android.widget.LinearLayout mLinearLayout;
  @NonNull
  public final com.brilalio.zdkworklib.widget.FontTextView tvMoneySymbol;

  protected ItemProductDetailRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalio.zdkworklib.widget.FontTextView _itemHomeFlashMarkeprice, android.widget.ImageView _itemProductRecommendImg, com.brilalio.zdkworklib.widget.FontTextView _itemProductRecommendName, com.brilalio.zdkworklib.widget.FontTextView _itemProductRecommendPrice, com.brilalio.zdkworklib.widget.FontTextView _itemProductRecommendWeight, android.widget.ImageView _ivProductRecommendHasGoneImg, android.widget.LinearLayout _llProductRecommend, android.widget.LinearLayout _mLinearLayout, com.brilalio.zdkworklib.widget.FontTextView _tvMoneySymbol) {
    // The constructor only stores what it is handed and does no lookups; the concrete class
    // resolves each view from its slot before calling it.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeFlashMarkeprice = _itemHomeFlashMarkeprice;
    this.itemProductRecommendImg = _itemProductRecommendImg;
    this.itemProductRecommendName = _itemProductRecommendName;
    this.itemProductRecommendPrice = _itemProductRecommendPrice;
    this.itemProductRecommendWeight = _itemProductRecommendWeight;
    this.ivProductRecommendHasGoneImg = _ivProductRecommendHasGoneImg;
    this.llProductRecommend = _llProductRecommend;
    this.mLinearLayout = _mLinearLayout;
    this.tvMoneySymbol = _tvMoneySymbol;
}

  // inflate
  @NonNull
  public static ItemProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout under root; attachToRoot decides whether the new
    // view is added to it.
    return (ItemProductDetailRecommendBinding)inflateInternal(inflater, R.layout.item_product_detail_recommend, root, attachToRoot, component);
  }
  @NonNull
  public static ItemProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return (ItemProductDetailRecommendBinding)inflateInternal(inflater, R.layout.item_product_detail_recommend, null, false, component);
  }

  // bind
  @NonNull
  public static ItemProductDetailRecommendBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProductDetailRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemProductDetailRecommendBinding)bind(component, view, R.layout.item_product_detail_recommend);
  }
}
