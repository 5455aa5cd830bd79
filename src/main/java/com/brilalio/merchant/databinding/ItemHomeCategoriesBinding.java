/*
 * Gives typed access to the views of the category list item layout through the Android data
 * binding library. The abstract class holds one final field for each view that has an ID. Its
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with the
 * item_home_categories layout id, and those calls build the concrete binding that fills the
 * fields. The overloads without a component argument only add DataBindingUtil's default component
 * and then delegate.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemHomeCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final CardView cvCircleImage;

  @NonNull
  public final FontTextView itemCategoriedName;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final View shapeBuleImg;

  /**
   * The concrete binding calls this after it has found the views, and each argument is stored
   * unchanged. _localFieldCount tells the base class how many observable fields it must track for
   * change callbacks.
   */
  protected ItemHomeCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleImage, CardView cvCircleImage, FontTextView itemCategoriedName,
      RelativeLayout llName, CardView mCardView, ImageView mImageView, View shapeBuleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage = circleImage;
    this.cvCircleImage = cvCircleImage;
    this.itemCategoriedName = itemCategoriedName;
    this.llName = llName;
    this.mCardView = mCardView;
    this.mImageView = mImageView;
    this.shapeBuleImg = shapeBuleImg;
  }

  @NonNull
  public static ItemHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout params for the new view, and when
    // attachToRoot is true the view is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategoriesBinding>inflateInternal(inflater, R.layout.item_home_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, so the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated without parent layout params
    // and left detached, so the caller must add it to a parent itself.
    return ViewDataBinding.<ItemHomeCategoriesBinding>inflateInternal(inflater, R.layout.item_home_categories, null, false, component);
  }

  public static ItemHomeCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_categories layout. The cast assumes that
    // the binding the library finds for that layout is of this type.
    return (ItemHomeCategoriesBinding)bind(component, view, R.layout.item_home_categories);
  }
}
