/*
 * Holds typed handles for eight named views of the item_flash_homeproduct_opt layout, plus a
 * FlashProductInfo variable, and supplies static factories. Each inflate call, with or without a
 * parent and attach flag, goes through inflateInternal with this layout id. The overloads that
 * take no component pass DataBindingUtil's default one. bind wraps a view already inflated from
 * the layout. setInfo is left to the subclass; the subclass in this package stores the value and
 * queues a rebind, and getInfo returns the stored field.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemFlashHomeproductOptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHomeFlashImg;

  @NonNull
  public final FontTextView itemHomeFlashMarkePrice;

  @NonNull
  public final FontTextView itemHomeFlashPrice;

  @NonNull
  public final ImageView ivHomeFlashHasGoneImg;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Root view of the layout, held in slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final FontTextView tvMoney;

  @NonNull
  public final FontTextView tvPriceNotSales;

  @Bindable
  protected FlashProductInfo mInfo;

  /**
   * The views arrive in alphabetical order of their field names, and the subclass casts its
   * bindings-array slots into this order, so changing a parameter position needs a matching change
   * there.
   */
  protected ItemFlashHomeproductOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemHomeFlashImg, FontTextView itemHomeFlashMarkePrice, FontTextView itemHomeFlashPrice,
      ImageView ivHomeFlashHasGoneImg, LinearLayout llPrice, LinearLayout mLinearLayout,
      FontTextView tvMoney, FontTextView tvPriceNotSales) {
    // _localFieldCount is the number of observable fields the base class watches; the subclass
    // passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeFlashImg = itemHomeFlashImg;
    this.itemHomeFlashMarkePrice = itemHomeFlashMarkePrice;
    this.itemHomeFlashPrice = itemHomeFlashPrice;
    this.ivHomeFlashHasGoneImg = ivHomeFlashHasGoneImg;
    this.llPrice = llPrice;
    this.mLinearLayout = mLinearLayout;
    this.tvMoney = tvMoney;
    this.tvPriceNotSales = tvPriceNotSales;
  }

  /**
   * Subclasses must store the value and mark it dirty so that a later executeBindings picks it up.
   */
  public abstract void setInfo(@Nullable FlashProductInfo Info);

  @Nullable
  public FlashProductInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemFlashHomeproductOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashHomeproductOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for it; attachToRoot decides
    // whether the item is added to root.
    return ViewDataBinding.<ItemFlashHomeproductOptBinding>inflateInternal(inflater, R.layout.item_flash_homeproduct_opt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlashHomeproductOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashHomeproductOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params that a parent would supply are not applied to the root.
    return ViewDataBinding.<ItemFlashHomeproductOptBinding>inflateInternal(inflater, R.layout.item_flash_homeproduct_opt, null, false, component);
  }

  public static ItemFlashHomeproductOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlashHomeproductOptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose binding belongs to item_flash_homeproduct_opt.
    return (ItemFlashHomeproductOptBinding)bind(component, view, R.layout.item_flash_homeproduct_opt);
  }
}
