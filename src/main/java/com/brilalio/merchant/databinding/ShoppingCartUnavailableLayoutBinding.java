/*
 * Exposes six views of shopping_cart_unavailable_layout as final fields: an ImageView, three
 * LinearLayouts and two TextViews. It also provides static inflate and bind entry points.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads hand this layout's id to inflateInternal or to the
 * library's bind. No bindable variable is declared, so callers update text, images or visibility
 * on the fields directly.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ShoppingCartUnavailableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShoppingCartUnavailableShowIco;

  @NonNull
  public final LinearLayout llCartUnavailableRoot;

  @NonNull
  public final LinearLayout llRootFoot;

  @NonNull
  public final LinearLayout llShoppingCartUnavailable;

  @NonNull
  public final TextView tvClearAllUnavailableProduct;

  @NonNull
  public final TextView tvShoppingCartUnavailableShow;

  /**
   * Only assigns the fields. The subclass decides which resolved view fills each parameter. Three
   * LinearLayouts and two TextViews share types, so the compiler cannot catch a reordered
   * argument.
   */
  protected ShoppingCartUnavailableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShoppingCartUnavailableShowIco,
      LinearLayout llCartUnavailableRoot, LinearLayout llRootFoot,
      LinearLayout llShoppingCartUnavailable, TextView tvClearAllUnavailableProduct,
      TextView tvShoppingCartUnavailableShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShoppingCartUnavailableShowIco = ivShoppingCartUnavailableShowIco;
    this.llCartUnavailableRoot = llCartUnavailableRoot;
    this.llRootFoot = llRootFoot;
    this.llShoppingCartUnavailable = llShoppingCartUnavailable;
    this.tvClearAllUnavailableProduct = tvClearAllUnavailableProduct;
    this.tvShoppingCartUnavailableShow = tvShoppingCartUnavailableShow;
  }

  @NonNull
  public static ShoppingCartUnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The inflated hierarchy is attached to root only when
    // attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartUnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartUnavailableLayoutBinding>inflateInternal(inflater, R.layout.shopping_cart_unavailable_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingCartUnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartUnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. Layout params declared on the XML root are
    // not applied until the caller places the view.
    return ViewDataBinding.<ShoppingCartUnavailableLayoutBinding>inflateInternal(inflater, R.layout.shopping_cart_unavailable_layout, null, false, component);
  }

  public static ShoppingCartUnavailableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCartUnavailableLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type, so the view must come from
    // shopping_cart_unavailable_layout.
    return (ShoppingCartUnavailableLayoutBinding)bind(component, view, R.layout.shopping_cart_unavailable_layout);
  }
}
