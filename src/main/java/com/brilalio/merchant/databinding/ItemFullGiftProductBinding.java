/*
 * Declares typed handles for the five named views of the item_full_gift_product layout (product
 * image, name, specification name, price and the RelativeLayout root) together with a
 * click-listener variable. Static inflate overloads inflate the layout with or without a parent;
 * the forms that take no component fill in DataBindingUtil's default one and delegate to the
 * deprecated forms, which call inflateInternal with this layout id. bind wraps a view already
 * inflated from the layout. The subclass supplies setMyClick, and getMyClick returns the stored
 * field.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemFullGiftProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductPreviewImageURL;

  @NonNull
  public final RelativeLayout llOrderDetailSpecification;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvSpecificationName;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The subclass passes its bindings-array slots in exactly this parameter order, so reordering
   * the parameters needs the same change there.
   */
  protected ItemFullGiftProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductPreviewImageURL, RelativeLayout llOrderDetailSpecification, TextView tvPrice,
      FontTextView tvProductName, FontTextView tvSpecificationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductPreviewImageURL = ivProductPreviewImageURL;
    this.llOrderDetailSpecification = llOrderDetailSpecification;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSpecificationName = tvSpecificationName;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ItemFullGiftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullGiftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: true adds the item to root, false only uses root for layout
    // params.
    return ViewDataBinding.<ItemFullGiftProductBinding>inflateInternal(inflater, R.layout.item_full_gift_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullGiftProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullGiftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached item with no parent layout params
    // applied.
    return ViewDataBinding.<ItemFullGiftProductBinding>inflateInternal(inflater, R.layout.item_full_gift_product, null, false, component);
  }

  public static ItemFullGiftProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullGiftProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's binding to belong to item_full_gift_product.
    return (ItemFullGiftProductBinding)bind(component, view, R.layout.item_full_gift_product);
  }
}
