/*
 * Declares typed references to the nine views of the item_categories layout, together with
 * factories that inflate it or bind an existing view. There are no bindable variables, so the
 * binding only provides view access. inflate and bind pass R.layout.item_categories to
 * ViewDataBinding, which builds the subclass; the subclass then supplies the views through the
 * protected constructor.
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

public abstract class ItemCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final CardView cvCircleImage;

  @NonNull
  public final FontTextView itemCategoriedName;

  /**
   * Typed as a plain View, so callers get only the View API for it.
   */
  @NonNull
  public final View itemCategoriedView;

  /**
   * The subclass passes the layout's root view here.
   */
  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  /**
   * Typed as a plain View, like itemCategoriedView.
   */
  @NonNull
  public final View shapeBuleImg;

  /**
   * The views are matched by position, so argument order must stay in step with the subclass's
   * casts.
   */
  protected ItemCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleImage, CardView cvCircleImage, FontTextView itemCategoriedName,
      View itemCategoriedView, RelativeLayout llName, CardView mCardView, ImageView mImageView,
      RelativeLayout mRelativeLayout, View shapeBuleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage = circleImage;
    this.cvCircleImage = cvCircleImage;
    this.itemCategoriedName = itemCategoriedName;
    this.itemCategoriedView = itemCategoriedView;
    this.llName = llName;
    this.mCardView = mCardView;
    this.mImageView = mImageView;
    this.mRelativeLayout = mRelativeLayout;
    this.shapeBuleImg = shapeBuleImg;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached, and its root layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, null, false, component);
  }

  public static ItemCategoriesBinding bind(@NonNull View view) {
    // For a view already inflated from item_categories; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built for the view.
    return (ItemCategoriesBinding)bind(component, view, R.layout.item_categories);
  }
}
