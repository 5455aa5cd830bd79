/*
 * Declares the typed binding for the item_purchase_product_count layout. It holds final references
 * to its image view, root linear layout, shape view and buy-count text view, and declares no
 * bindable variables, so no data reaches the layout from outside. Callers get an instance from the
 * inflate overloads, which inflate R.layout.item_purchase_product_count, or from bind on an
 * existing view. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemPurchaseProductCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductPreviewImageURL;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final View shapeBuleImg;

  @NonNull
  public final FontTextView tvBuyCount;

  /**
   * Stores the four views that the implementation casts from its bindings array. mLinearLayout is
   * the root, taken from slot 0.
   */
  protected ItemPurchaseProductCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProductPreviewImageURL, LinearLayout mLinearLayout,
      View shapeBuleImg, FontTextView tvBuyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductPreviewImageURL = ivProductPreviewImageURL;
    this.mLinearLayout = mLinearLayout;
    this.shapeBuleImg = shapeBuleImg;
    this.tvBuyCount = tvBuyCount;
  }

  @NonNull
  public static ItemPurchaseProductCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseProductCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root, attaching only when attachToRoot is true, and returns the
    // binding for the new view.
    return ViewDataBinding.<ItemPurchaseProductCountBinding>inflateInternal(inflater, R.layout.item_purchase_product_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseProductCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseProductCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemPurchaseProductCountBinding>inflateInternal(inflater, R.layout.item_purchase_product_count, null, false, component);
  }

  public static ItemPurchaseProductCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseProductCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view inflated from this layout id, and the cast depends on that id
    // matching this class.
    return (ItemPurchaseProductCountBinding)bind(component, view, R.layout.item_purchase_product_count);
  }
}
