/*
 * Declares the binding type for the item_stock_subscribe_opt layout. It holds final view
 * references supplied by a subclass constructor and a bindable ProductInfo. Its static factories
 * either inflate that layout or bind an already inflated view. Overloads that take no component
 * use DataBindingUtil's default component and delegate to the versions that take one.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ProductInfo;

public abstract class ItemStockSubscribeOptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemShopcartImg;

  @NonNull
  public final ImageView itemShopcartSelect;

  @NonNull
  public final RelativeLayout itemShopcartSelectRl;

  @NonNull
  public final RelativeLayout llStockDown;

  @NonNull
  public final LinearLayout llStockIng;

  @NonNull
  public final TextView tvStockIng;

  @NonNull
  public final TextView tvStockNewNum;

  /**
   * Written by the subclass's setProductInfo and returned by getProductInfo; it may be null.
   */
  @Bindable
  protected ProductInfo mProductInfo;

  /**
   * The subclass passes the views in this exact order, taken from its mapped slot array.
   */
  protected ItemStockSubscribeOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemShopcartImg, ImageView itemShopcartSelect,
      RelativeLayout itemShopcartSelectRl, RelativeLayout llStockDown,
      LinearLayout llStockIng, TextView tvStockIng, TextView tvStockNewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemShopcartImg = itemShopcartImg;
    this.itemShopcartSelect = itemShopcartSelect;
    this.itemShopcartSelectRl = itemShopcartSelectRl;
    this.llStockDown = llStockDown;
    this.llStockIng = llStockIng;
    this.tvStockIng = tvStockIng;
    this.tvStockNewNum = tvStockNewNum;
  }

  public abstract void setProductInfo(@Nullable ProductInfo productInfo);

  @Nullable
  public ProductInfo getProductInfo() {
    return mProductInfo;
  }

  @NonNull
  public static ItemStockSubscribeOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, LayoutInflater uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockSubscribeOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that the data binding library creates for it.
    return ViewDataBinding.<ItemStockSubscribeOptBinding>inflateInternal(inflater, R.layout.item_stock_subscribe_opt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockSubscribeOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockSubscribeOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemStockSubscribeOptBinding>inflateInternal(inflater, R.layout.item_stock_subscribe_opt, null, false, component);
  }

  public static ItemStockSubscribeOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockSubscribeOptBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast holds only if the view was inflated from
    // item_stock_subscribe_opt.
    return (ItemStockSubscribeOptBinding)bind(component, view, R.layout.item_stock_subscribe_opt);
  }
}
