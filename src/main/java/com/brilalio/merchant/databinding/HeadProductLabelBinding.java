/*
 * Exposes the single RecyclerView of the head_product_label layout as a final field and has no
 * bindable variables. Every inflate overload passes this layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a root view that was already inflated from the
 * same layout.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;

public abstract class HeadProductLabelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The view is assigned once and never reassigned, so a reference to it stays valid for the life
   * of this binding.
   */
  protected HeadProductLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * If attachToRoot is true, the inflated root is added to root; otherwise root only supplies the
   * context for the inflation.
   */
  @NonNull
  public static HeadProductLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadProductLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadProductLabelBinding>inflateInternal(inflater, R.layout.head_product_label, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static HeadProductLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadProductLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadProductLabelBinding>inflateInternal(inflater, R.layout.head_product_label, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from head_product_label.
   */
  public static HeadProductLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadProductLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadProductLabelBinding)bind(component, view, R.layout.head_product_label);
  }
}
