/*
 * Binds the short ship recommend-specification dialog layout to twelve typed view references and
 * to no variables. Its four text fields are plain TextViews, and the remaining fields are a
 * checkbox, an image, two RelativeLayouts, a LinearLayout, a RecyclerView, a refresh container and
 * a plain View. The subclass constructor fills each final field once. The inflate methods create
 * the tree and the binding together, and bind wraps a tree that is already inflated. Overloads
 * without a component parameter use DataBindingUtil's default component.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogShipRecommendSpecificationShortBinding extends ViewDataBinding {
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
  public final RelativeLayout rlRecyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout srlRefundListRefresh;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as a plain View, so callers can change only generic properties such as visibility
   * or size.
   */
  @NonNull
  public final View viewMargin;

  /**
   * The view arguments come from fixed slots of the subclass's bindings array, so their order must
   * match that super call; the int is the count of observed fields.
   */
  protected DialogShipRecommendSpecificationShortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgree, ImageView ivCancel, LinearLayout linearBottom,
      RecyclerView mRecyclerView, RelativeLayout rlCheck, RelativeLayout rlRecyclerView,
      SmartRefreshLayout srlRefundListRefresh, TextView tvAgreement, TextView tvCancel,
      TextView tvSure, TextView tvTitle, View viewMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.ivCancel = ivCancel;
    this.linearBottom = linearBottom;
    this.mRecyclerView = mRecyclerView;
    this.rlCheck = rlCheck;
    this.rlRecyclerView = rlRecyclerView;
    this.srlRefundListRefresh = srlRefundListRefresh;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewMargin = viewMargin;
  }

  /**
   * Passing a parent lets the inflater resolve the root's layout parameters against it, even when
   * attachToRoot is false.
   */
  @NonNull
  public static DialogShipRecommendSpecificationShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShipRecommendSpecificationShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShipRecommendSpecificationShortBinding>inflateInternal(inflater, R.layout.dialog_ship_recommend_specification_short, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DialogShipRecommendSpecificationShortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShipRecommendSpecificationShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShipRecommendSpecificationShortBinding>inflateInternal(inflater, R.layout.dialog_ship_recommend_specification_short, null, false, component);
  }

  /**
   * Expects the root view of the short specification layout and returns its binding cast to this
   * type.
   */
  public static DialogShipRecommendSpecificationShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShipRecommendSpecificationShortBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogShipRecommendSpecificationShortBinding)bind(component, view, R.layout.dialog_ship_recommend_specification_short);
  }
}
