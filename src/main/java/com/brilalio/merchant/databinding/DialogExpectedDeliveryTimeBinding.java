/*
 * Gives typed access to eight views of the dialog_expected_delivery_time layout, and inflates it
 * or attaches to a view already built from it. Unlike the bundle sale bindings it has no cancel
 * icon or refresh layout, and tvAgreement is a FontTextView rather than a TextView. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in the library's bind,
 * all with R.layout.dialog_expected_delivery_time and the default component when none is given.
 * Its final fields are set once by the protected constructor.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
  * 设置收货时间弹窗
 */
public abstract class DialogExpectedDeliveryTimeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final FontTextView tvAgreement;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvSure;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Views follow the component, the root and the local field count in this order. Four parameters
   * are FontTextView (tvAgreement, tvCancel, tvSure, tvTitle), so a swap among them compiles and
   * silently wires the wrong text.
   */
  protected DialogExpectedDeliveryTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgree, LinearLayout linearBottom,
      RecyclerView mRecyclerView, RelativeLayout rlCheck, FontTextView tvAgreement,
      FontTextView tvCancel, FontTextView tvSure, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.linearBottom = linearBottom;
    this.mRecyclerView = mRecyclerView;
    this.rlCheck = rlCheck;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogExpectedDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload. With attachToRoot
    // false, the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_expected_delivery_time, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogExpectedDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the parent-less call below, both fixed to
    // dialog_expected_delivery_time.
    return ViewDataBinding.<DialogExpectedDeliveryTimeBinding>inflateInternal(inflater, R.layout.dialog_expected_delivery_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExpectedDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_expected_delivery_time, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogExpectedDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExpectedDeliveryTimeBinding>inflateInternal(inflater, R.layout.dialog_expected_delivery_time, null, false, component);
  }

  public static DialogExpectedDeliveryTimeBinding bind(@NonNull View view) {
    // Binds to views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogExpectedDeliveryTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind is typed as ViewDataBinding, so the result is cast.
    return (DialogExpectedDeliveryTimeBinding)bind(component, view, R.layout.dialog_expected_delivery_time);
  }
}
