/*
 * Exposes the views of the include_product_gift layout, plus one bindable click listener, myClick,
 * and static factories that inflate the layout or bind to an existing root. The concrete binding
 * supplies the views through the constructor and implements setMyClick. getMyClick returns the
 * value stored last, or null before any call. Overloads without a component use the default
 * component, and the others pass R.layout.include_product_gift to ViewDataBinding.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class IncludeProductGiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLocalDeliver;

  @NonNull
  public final LinearLayout llLocalLabelRoot;

  @NonNull
  public final TextView tvLocalLabel;

  @NonNull
  public final TextView tvTotalNum;

  @Bindable
  protected OnClickListener mMyClick;

  /**
   * In the concrete binding, llLocalDeliver is the layout root and the other three views come from
   * id lookup.
   */
  protected IncludeProductGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLocalDeliver, LinearLayout llLocalLabelRoot, TextView tvLocalLabel,
      TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLocalDeliver = llLocalDeliver;
    this.llLocalLabelRoot = llLocalLabelRoot;
    this.tvLocalLabel = tvLocalLabel;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * The concrete binding stores the listener for getMyClick. No view receives it during
   * executeBindings.
   */
  public abstract void setMyClick(@Nullable OnClickListener MyClick);

  @Nullable
  public OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static IncludeProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_product_gift, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the concrete binding typed as this class.
    return ViewDataBinding.<IncludeProductGiftBinding>inflateInternal(inflater, R.layout.include_product_gift, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_product_gift, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout params are not resolved.
    return ViewDataBinding.<IncludeProductGiftBinding>inflateInternal(inflater, R.layout.include_product_gift, null, false, component);
  }

  public static IncludeProductGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeProductGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view, or builds one. The cast assumes view is this
    // layout's root.
    return (IncludeProductGiftBinding)bind(component, view, R.layout.include_product_gift);
  }
}
