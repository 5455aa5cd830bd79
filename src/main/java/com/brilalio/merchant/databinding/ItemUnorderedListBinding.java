/*
 * Declares the typed handle for the item_unordered_list layout, whose only named view is the tip
 * TextView. The static inflate and bind methods all end in ViewDataBinding, using this layout's
 * resource id, and return the concrete binding the library creates for it. The overloads without a
 * component argument forward to the default component from DataBindingUtil.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

/**
 * Binding of item_unordered_list (one bullet line of a tip).
 */
public abstract class ItemUnorderedListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The subclass passes
   * 0 because nothing in this layout is observed.
   */
  protected ItemUnorderedListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemUnorderedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnorderedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only supplies
    // layout parameters, if it is not null.
    return ViewDataBinding.<ItemUnorderedListBinding>inflateInternal(inflater, R.layout.item_unordered_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnorderedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnorderedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout parameters
    // from a container.
    return ViewDataBinding.<ItemUnorderedListBinding>inflateInternal(inflater, R.layout.item_unordered_list, null, false, component);
  }

  public static ItemUnorderedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnorderedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_unordered_list inflation.
    return (ItemUnorderedListBinding)bind(component, view, R.layout.item_unordered_list);
  }
}
