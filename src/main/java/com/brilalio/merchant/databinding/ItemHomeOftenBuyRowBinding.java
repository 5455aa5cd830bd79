/*
 * Gives typed access to the views of the item_home_often_buy_row layout: an add area with its
 * icon, a rounded thumbnail, and badge, name and price texts. The static inflate methods build the
 * view tree from that layout. The bind methods attach to a tree that is already inflated. Each
 * route ends in a ViewDataBinding helper that returns this binding type. The row declares no
 * bindable variables, so callers fill the views directly through the public final fields.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.widget.SelectableRoundedImageView;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemHomeOftenBuyRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flOftenBuyAddArea;

  @NonNull
  public final ImageView ivOftenBuyAdd;

  @NonNull
  public final SelectableRoundedImageView ivOftenBuyThumb;

  @NonNull
  public final FontTextView tvOftenBuyBadge;

  @NonNull
  public final FontTextView tvOftenBuyName;

  @NonNull
  public final FontTextView tvOftenBuyPrice;

  /**
   * Each view argument is stored once in a final field, so these references stay fixed for the
   * life of the binding. The local field count goes straight to the superclass.
   */
  protected ItemHomeOftenBuyRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flOftenBuyAddArea, ImageView ivOftenBuyAdd,
      SelectableRoundedImageView ivOftenBuyThumb, FontTextView tvOftenBuyBadge,
      FontTextView tvOftenBuyName, FontTextView tvOftenBuyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOftenBuyAddArea = flOftenBuyAddArea;
    this.ivOftenBuyAdd = ivOftenBuyAdd;
    this.ivOftenBuyThumb = ivOftenBuyThumb;
    this.tvOftenBuyBadge = tvOftenBuyBadge;
    this.tvOftenBuyName = tvOftenBuyName;
    this.tvOftenBuyPrice = tvOftenBuyPrice;
  }

  @NonNull
  public static ItemHomeOftenBuyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this overload and the other non-deprecated
    // ones lead to the deprecated form that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOftenBuyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeOftenBuyRowBinding>inflateInternal(inflater, R.layout.item_home_often_buy_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeOftenBuyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOftenBuyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ItemHomeOftenBuyRowBinding>inflateInternal(inflater, R.layout.item_home_often_buy_row, null, false, component);
  }

  public static ItemHomeOftenBuyRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOftenBuyRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this row's layout id to the superclass bind helper and narrows the ViewDataBinding it
    // returns to this type.
    return (ItemHomeOftenBuyRowBinding)bind(component, view, R.layout.item_home_often_buy_row);
  }
}
