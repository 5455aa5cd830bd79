/*
 * Gives typed access to the views of the dialog_bundle_sale_short layout, and inflates that layout
 * or attaches to a view already built from it. It declares the same ten fields, with the same
 * types, as the dialog_bundle_sale binding, but every path uses R.layout.dialog_bundle_sale_short.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in the
 * library's bind, filling in the default component when none is given. The fields are final and
 * are set once by the protected constructor from views a subclass has already located.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogBundleSaleShortBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final SmartRefreshLayout srlRefundListRefresh;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final FontTextView tvSure;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Views arrive in a fixed order after the component, the root and the local field count. Because
   * tvAgreement and tvCancel are both TextView, and tvSure and tvTitle are both FontTextView, a
   * caller that swaps either pair still compiles but wires the wrong view.
   */
  protected DialogBundleSaleShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, ImageView ivCancel, LinearLayout linearBottom, RecyclerView mRecyclerView,
      RelativeLayout rlCheck, SmartRefreshLayout srlRefundListRefresh, TextView tvAgreement,
      TextView tvCancel, FontTextView tvSure, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.ivCancel = ivCancel;
    this.linearBottom = linearBottom;
    this.mRecyclerView = mRecyclerView;
    this.rlCheck = rlCheck;
    this.srlRefundListRefresh = srlRefundListRefresh;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBundleSaleShortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload. If attachToRoot is
    // false, the new view is not added to root and only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bundle_sale_short, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBundleSaleShortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_bundle_sale_short, not the longer dialog_bundle_sale, so the two
    // bindings are not interchangeable.
    return ViewDataBinding.<DialogBundleSaleShortBinding>inflateInternal(inflater, R.layout.dialog_bundle_sale_short, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBundleSaleShortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout parameters until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bundle_sale_short, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBundleSaleShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBundleSaleShortBinding>inflateInternal(inflater, R.layout.dialog_bundle_sale_short, null, false, component);
  }

  public static DialogBundleSaleShortBinding bind(@NonNull View view) {
    // For a view hierarchy that already exists; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBundleSaleShortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (DialogBundleSaleShortBinding)bind(component, view, R.layout.dialog_bundle_sale_short);
  }
}
