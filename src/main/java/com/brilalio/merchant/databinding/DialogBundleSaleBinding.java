/*
 * Gives typed access to the views of the dialog_bundle_sale layout, and inflates that layout or
 * attaches to a view already built from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_bundle_sale, and each bind overload ends in
 * the library's bind with the same layout id, so callers never look views up by id. The ten public
 * view fields are final and are set once by the protected constructor, which a subclass calls with
 * views it has already located. Overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogBundleSaleBinding extends ViewDataBinding {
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
   * A subclass passes the located views in this fixed order, after the component, the root and the
   * local field count. Order matters because several parameters share a type: two TextView and two
   * FontTextView. A swap between those would still compile but would point, for example, tvSure at
   * the title view.
   */
  protected DialogBundleSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogBundleSaleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands inflation to the four-argument overload. With
    // attachToRoot false, root only supplies layout parameters and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bundle_sale, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBundleSaleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBundleSaleBinding>inflateInternal(inflater, R.layout.dialog_bundle_sale, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBundleSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bundle_sale, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBundleSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBundleSaleBinding>inflateInternal(inflater, R.layout.dialog_bundle_sale, null, false, component);
  }

  public static DialogBundleSaleBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from dialog_bundle_sale rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBundleSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, hence the cast to this class.
    return (DialogBundleSaleBinding)bind(component, view, R.layout.dialog_bundle_sale);
  }
}
