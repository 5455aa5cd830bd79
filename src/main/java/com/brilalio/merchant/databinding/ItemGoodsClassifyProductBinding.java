/*
 * Declares typed handles for the views of the item_goods_classify_product layout (a header
 * LinearLayout, a title FontTextView, a RecyclerView for the product list and a plain header View)
 * and has no binding variables. The static inflate overloads inflate the layout either under a
 * given parent with an attach flag or detached. Forms without a component pass DataBindingUtil's
 * default component to the deprecated forms, which call inflateInternal with this layout id. bind
 * wraps a view already inflated from this layout.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemGoodsClassifyProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeadRoot;

  @NonNull
  public final FontTextView mTitleTextView;

  /**
   * The list's adapter and layout manager are not set here, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvProductList;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vHeader;

  /**
   * A subclass must pass the four views in this parameter order, taken from the views mapped for
   * this layout.
   */
  protected ItemGoodsClassifyProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHeadRoot, FontTextView mTitleTextView,
      RecyclerView rvProductList, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeadRoot = llHeadRoot;
    this.mTitleTextView = mTitleTextView;
    this.rvProductList = rvProductList;
    this.vHeader = vHeader;
  }

  @NonNull
  public static ItemGoodsClassifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when the app registers none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsClassifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsClassifyProductBinding>inflateInternal(inflater, R.layout.item_goods_classify_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsClassifyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsClassifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the item comes back detached and no parent layout
    // params are applied.
    return ViewDataBinding.<ItemGoodsClassifyProductBinding>inflateInternal(inflater, R.layout.item_goods_classify_product, null, false, component);
  }

  public static ItemGoodsClassifyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsClassifyProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view whose binding belongs to item_goods_classify_product.
    return (ItemGoodsClassifyProductBinding)bind(component, view, R.layout.item_goods_classify_product);
  }
}
