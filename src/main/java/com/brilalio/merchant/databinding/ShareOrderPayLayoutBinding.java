/*
 * Exposes the LinearLayout and two FontTextViews of share_order_pay_layout as final fields,
 * together with static inflate and bind entry points. Overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand this
 * layout's id to inflateInternal or to the library's bind. No variable is declared, so callers set
 * text or visibility on the fields themselves.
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

public abstract class ShareOrderPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final FontTextView tvOrderNo;

  @NonNull
  public final FontTextView tvPayablePrice;

  /**
   * Only assigns the fields. The subclass chooses which resolved view goes into each parameter,
   * and a mix-up between the two FontTextView parameters would not be caught at compile time.
   */
  protected ShareOrderPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShare, FontTextView tvOrderNo, FontTextView tvPayablePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShare = llShare;
    this.tvOrderNo = tvOrderNo;
    this.tvPayablePrice = tvPayablePrice;
  }

  @NonNull
  public static ShareOrderPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareOrderPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareOrderPayLayoutBinding>inflateInternal(inflater, R.layout.share_order_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShareOrderPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareOrderPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. Layout params declared on the XML root are
    // therefore not applied until the caller adds the view somewhere.
    return ViewDataBinding.<ShareOrderPayLayoutBinding>inflateInternal(inflater, R.layout.share_order_pay_layout, null, false, component);
  }

  public static ShareOrderPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareOrderPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareOrderPayLayoutBinding)bind(component, view, R.layout.share_order_pay_layout);
  }
}
