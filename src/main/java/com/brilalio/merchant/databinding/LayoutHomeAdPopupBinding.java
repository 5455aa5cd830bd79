/*
 * Declares the typed handle for the layout_home_ad_popup layout. It exposes no views or variables,
 * only the root held by ViewDataBinding. Every inflate and bind overload resolves to
 * ViewDataBinding with this layout's resource id. The forms without a component use
 * DataBindingUtil's default, and the casts assume the view really comes from this layout.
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
 * Binding of layout_home_ad_popup, the home ad strip included in the home fragment; it has no views by id.
 */
public abstract class LayoutHomeAdPopupBinding extends ViewDataBinding {
  /**
   * With no view fields to hand over, the constructor only passes the component, root and
   * observed-field count up to ViewDataBinding.
   */
  protected LayoutHomeAdPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeAdPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeAdPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false keeps it detached and uses root,
    // when not null, only for layout parameters.
    return ViewDataBinding.<LayoutHomeAdPopupBinding>inflateInternal(inflater, R.layout.layout_home_ad_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeAdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeAdPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result carries no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.<LayoutHomeAdPopupBinding>inflateInternal(inflater, R.layout.layout_home_ad_popup, null, false, component);
  }

  public static LayoutHomeAdPopupBinding bind(@NonNull View view) {
    // Uses the default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeAdPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_home_ad_popup inflation.
    return (LayoutHomeAdPopupBinding)bind(component, view, R.layout.layout_home_ad_popup);
  }
}
