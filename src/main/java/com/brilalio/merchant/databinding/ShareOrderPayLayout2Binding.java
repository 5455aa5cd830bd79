/*
 * Holds typed references to the root LinearLayout and the two FontTextViews of the
 * share_order_pay_layout2 layout, and offers static factories that produce them. Each inflate
 * overload without a component fills in DataBindingUtil's default component and forwards to an
 * overload that calls inflateInternal with this layout id. The bind overloads do the same for a
 * view that has already been inflated. The class declares no bindable variables, so the concrete
 * subclass only resolves the views and tracks rebind state.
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

public abstract class ShareOrderPayLayout2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final FontTextView tvOrderNo;

  @NonNull
  public final FontTextView tvPayablePrice;

  /**
   * Stores view references that the subclass has already looked up. Callers must keep this
   * parameter order: the two FontTextView arguments share a type, so swapping them would still
   * compile.
   */
  protected ShareOrderPayLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShare, FontTextView tvOrderNo, FontTextView tvPayablePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShare = llShare;
    this.tvOrderNo = tvOrderNo;
    this.tvPayablePrice = tvPayablePrice;
  }

  @NonNull
  public static ShareOrderPayLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareOrderPayLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root as its
    // child. Otherwise root only supplies layout params.
    return ViewDataBinding.<ShareOrderPayLayout2Binding>inflateInternal(inflater, R.layout.share_order_pay_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static ShareOrderPayLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareOrderPayLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareOrderPayLayout2Binding>inflateInternal(inflater, R.layout.share_order_pay_layout2, null, false, component);
  }

  public static ShareOrderPayLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareOrderPayLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ShareOrderPayLayout2Binding)bind(component, view, R.layout.share_order_pay_layout2);
  }
}
