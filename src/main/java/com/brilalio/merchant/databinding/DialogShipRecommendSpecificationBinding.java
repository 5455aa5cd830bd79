/*
 * Binds the ship recommend-specification dialog layout to twelve typed view references and to no
 * variables. The subclass constructor fills each field once, and because the fields are final they
 * are never reassigned. Callers therefore reach the checkbox, list, refresh container, margin view
 * and text views straight through this binding, with no lookup by id. The inflate overloads create
 * the view tree together with the binding, and bind attaches to a tree that is already inflated.
 * Overloads without a component parameter pass DataBindingUtil's default component.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogShipRecommendSpecificationBinding extends ViewDataBinding {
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

  /**
   * FontTextView comes from the zdkworklib widget package; the title and the two bottom texts use
   * the same type.
   */
  @NonNull
  public final FontTextView tvAgreement;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvSure;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Typed only as a plain View, so no widget-specific methods are available on it.
   */
  @NonNull
  public final View viewMargin;

  /**
   * The view arguments arrive in the order of the subclass's super call, each taken from a fixed
   * slot of its bindings array; the int is the number of observed fields.
   */
  protected DialogShipRecommendSpecificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgree, ImageView ivCancel, LinearLayout linearBottom,
      RecyclerView mRecyclerView, RelativeLayout rlCheck, RelativeLayout rlRecyclerView,
      SmartRefreshLayout srlRefundListRefresh, FontTextView tvAgreement, FontTextView tvCancel,
      FontTextView tvSure, FontTextView tvTitle, View viewMargin) {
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
  public static DialogShipRecommendSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShipRecommendSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShipRecommendSpecificationBinding>inflateInternal(inflater, R.layout.dialog_ship_recommend_specification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DialogShipRecommendSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShipRecommendSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShipRecommendSpecificationBinding>inflateInternal(inflater, R.layout.dialog_ship_recommend_specification, null, false, component);
  }

  /**
   * Expects the root view of this layout and returns its binding cast to this type.
   */
  public static DialogShipRecommendSpecificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShipRecommendSpecificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogShipRecommendSpecificationBinding)bind(component, view, R.layout.dialog_ship_recommend_specification);
  }
}
