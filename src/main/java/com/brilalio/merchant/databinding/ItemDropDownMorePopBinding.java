/*
 * Holds references to the two views of the item_drop_down_more_pop layout, a FontTextView and a
 * LinearLayout, and offers inflate and bind factories that return a binding for that layout. It
 * declares no bindable variables, so callers set text and listeners on the public fields directly.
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

public abstract class ItemDropDownMorePopBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView itemGoodsTv;

  @NonNull
  public final LinearLayout mLinearLayout;

  /**
   * Both fields are final, so a binding always refers to the views of the layout instance it was
   * created for.
   */
  protected ItemDropDownMorePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView itemGoodsTv, LinearLayout mLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsTv = itemGoodsTv;
    this.mLinearLayout = mLinearLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemDropDownMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownMorePopBinding>inflateInternal(inflater, R.layout.item_drop_down_more_pop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemDropDownMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownMorePopBinding>inflateInternal(inflater, R.layout.item_drop_down_more_pop, null, false, component);
  }

  /**
   * The view must have been inflated from item_drop_down_more_pop, since the lookup is keyed on
   * that layout id.
   */
  public static ItemDropDownMorePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownMorePopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDropDownMorePopBinding)bind(component, view, R.layout.item_drop_down_more_pop);
  }
}
