/*
 * Holds typed references to the views of the include_list_empty_databing layout, and offers static
 * factories that either inflate that layout or attach to a tree that is already inflated. Each
 * inflate and bind overload without a component forwards to its sibling, passing
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component hand this layout id
 * to ViewDataBinding, which builds the concrete binding. The layout declares no variables, so the
 * class exposes views only.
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

public abstract class IncludeListEmptyDatabingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardClick;

  @NonNull
  public final ImageView ivEmptyList;

  @NonNull
  public final RelativeLayout rlEmptyList;

  @NonNull
  public final FontTextView tvClick;

  @NonNull
  public final FontTextView tvNoGoodsDescription;

  /**
   * Called by the concrete binding with views already resolved from the layout. _localFieldCount
   * is the number of observable fields the binding tracks, and it goes straight to
   * ViewDataBinding.
   */
  protected IncludeListEmptyDatabingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardClick, ImageView ivEmptyList,
      RelativeLayout rlEmptyList, FontTextView tvClick, FontTextView tvNoGoodsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClick = cardClick;
    this.ivEmptyList = ivEmptyList;
    this.rlEmptyList = rlEmptyList;
    this.tvClick = tvClick;
    this.tvNoGoodsDescription = tvNoGoodsDescription;
  }

  @NonNull
  public static IncludeListEmptyDatabingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_list_empty_databing, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeListEmptyDatabingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding built
    // for it. The explicit type argument types the result as this class.
    return ViewDataBinding.<IncludeListEmptyDatabingBinding>inflateInternal(inflater, R.layout.include_list_empty_databing, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeListEmptyDatabingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_list_empty_databing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeListEmptyDatabingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<IncludeListEmptyDatabingBinding>inflateInternal(inflater, R.layout.include_list_empty_databing, null, false, component);
  }

  public static IncludeListEmptyDatabingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeListEmptyDatabingBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns the binding already attached to view if there is one, or builds a
    // new one. The cast assumes view is the root of include_list_empty_databing.
    return (IncludeListEmptyDatabingBinding)bind(component, view, R.layout.include_list_empty_databing);
  }
}
