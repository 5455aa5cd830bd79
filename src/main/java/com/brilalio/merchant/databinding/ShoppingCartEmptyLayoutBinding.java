/*
 * Gives typed access to the views of shopping_cart_empty_layout, which are two TextViews and an
 * inner LinearLayout. It also holds one bindable Boolean that the concrete subclass turns into
 * view state. Instances come from the inflate or bind factories, which supply DataBindingUtil's
 * default component when none is given and pass this layout id to the library. The setter is
 * abstract so the subclass can mark the binding dirty and request a rebind. The getter only reads
 * the field and returns null until a value is set.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ShoppingCartEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivGoToShopping;

  @NonNull
  public final LinearLayout shoppingCartEmpty;

  @NonNull
  public final TextView tvNoGoodsDescription;

  /**
   * Shared with the subclass: its setter writes this field and its binding pass reads it. The
   * field may be null, and the subclass treats null as false.
   */
  @Bindable
  protected Boolean mIsShopCartEmpty;

  protected ShoppingCartEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivGoToShopping, LinearLayout shoppingCartEmpty,
      TextView tvNoGoodsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoToShopping = ivGoToShopping;
    this.shoppingCartEmpty = shoppingCartEmpty;
    this.tvNoGoodsDescription = tvNoGoodsDescription;
  }

  /**
   * Implementations store the value and schedule a rebind. Writing the field directly would skip
   * the view update.
   */
  public abstract void setIsShopCartEmpty(@Nullable Boolean isShopCartEmpty);

  @Nullable
  public Boolean getIsShopCartEmpty() {
    return mIsShopCartEmpty;
  }

  @NonNull
  public static ShoppingCartEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartEmptyLayoutBinding>inflateInternal(inflater, R.layout.shopping_cart_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingCartEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartEmptyLayoutBinding>inflateInternal(inflater, R.layout.shopping_cart_empty_layout, null, false, component);
  }

  public static ShoppingCartEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCartEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShoppingCartEmptyLayoutBinding)bind(component, view, R.layout.shopping_cart_empty_layout);
  }
}
