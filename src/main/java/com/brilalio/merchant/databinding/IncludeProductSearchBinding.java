/*
 * Declares the views of a product-search include (a text view, a container and an image) together
 * with one click-listener variable, and static factories that inflate the include or bind an
 * existing view to it. A concrete subclass implements setSearchOnClick and fills the final fields
 * through the protected constructor. Callers obtain an instance through inflate or bind and then
 * set the listener.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;

public abstract class IncludeProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentSearcheEt;

  @NonNull
  public final LinearLayout llProductSearch;

  @NonNull
  public final ImageView tab2SearchLogo1;

  /**
   * Nullable and held for the subclass; getSearchOnClick returns whatever was last stored, or null
   * before any set.
   */
  @Bindable
  protected View.OnClickListener mSearchOnClick;

  /**
   * The three views arrive from the subclass already found in the inflated include.
   */
  protected IncludeProductSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fragmentSearcheEt, LinearLayout llProductSearch,
      ImageView tab2SearchLogo1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSearcheEt = fragmentSearcheEt;
    this.llProductSearch = llProductSearch;
    this.tab2SearchLogo1 = tab2SearchLogo1;
  }

  public abstract void setSearchOnClick(@Nullable View.OnClickListener searchOnClick);

  @Nullable
  public View.OnClickListener getSearchOnClick() {
    return mSearchOnClick;
  }

  @NonNull
  public static IncludeProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static IncludeProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the product-search layout with the given component, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<IncludeProductSearchBinding>inflateInternal(inflater, R.layout.include_product_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static IncludeProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not yet in any container.
    return ViewDataBinding.<IncludeProductSearchBinding>inflateInternal(inflater, R.layout.include_product_search, null, false, component);
  }

  public static IncludeProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static IncludeProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the product-search layout, since the binding found for it is cast to
    // this type.
    return (IncludeProductSearchBinding)bind(component, view, R.layout.include_product_search);
  }
}
