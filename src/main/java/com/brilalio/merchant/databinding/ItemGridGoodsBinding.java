/*
 * Abstract binding for item_grid_goods that gives direct access to its root LinearLayout and the
 * FontTextView inside it. Instances come from inflate, which builds the layout, or from bind,
 * which wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on. The layout has no bindable variables, so callers set the
 * text on itemGoodsTv themselves.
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

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemGridGoodsBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView itemGoodsTv;

  /**
   * The root of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout mLinearLayout;

  protected ItemGridGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView itemGoodsTv, LinearLayout mLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsTv = itemGoodsTv;
    this.mLinearLayout = mLinearLayout;
  }

  @NonNull
  public static ItemGridGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the no-parent variant, with the layout fixed to
    // item_grid_goods.
    return ViewDataBinding.<ItemGridGoodsBinding>inflateInternal(inflater, R.layout.item_grid_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller must add to a container itself.
    return ViewDataBinding.<ItemGridGoodsBinding>inflateInternal(inflater, R.layout.item_grid_goods, null, false, component);
  }

  public static ItemGridGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_grid_goods; the result is cast to this type.
    return (ItemGridGoodsBinding)bind(component, view, R.layout.item_grid_goods);
  }
}
