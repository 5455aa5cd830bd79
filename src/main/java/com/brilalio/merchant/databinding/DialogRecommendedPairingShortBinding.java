/*
 * Gives typed access to the dialog_recommended_pairing_short layout, holding the same ten view
 * fields, with the same names and types, as DialogRecommendedPairingBinding. It is a separate
 * class with no shared parent beyond ViewDataBinding, so code written against one type cannot take
 * the other. The static inflate and bind overloads pass this layout's own resource id to
 * ViewDataBinding and return DialogRecommendedPairingShortBindingImpl, whose constructor fills the
 * fields. No bindable variables are declared.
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

public abstract class DialogRecommendedPairingShortBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * Keeps the m prefix of its view id mRecyclerView, unlike the other fields.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlCheck;

  /**
   * Taken from the view with id srl_refund_list_refresh in slot 3.
   */
  @NonNull
  public final SmartRefreshLayout srlRefundListRefresh;

  @NonNull
  public final FontTextView tvAgreement;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvSure;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameters are ordered alphabetically by field name. The Impl feeds slots 6, 1, 8, 4, 5, 3, 7,
   * 9, 10 and 2 in that order. Four FontTextView arguments share a type, so a mismatch would still
   * compile.
   */
  protected DialogRecommendedPairingShortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgree, ImageView ivCancel, LinearLayout linearBottom,
      RecyclerView mRecyclerView, RelativeLayout rlCheck, SmartRefreshLayout srlRefundListRefresh,
      FontTextView tvAgreement, FontTextView tvCancel, FontTextView tvSure, FontTextView tvTitle) {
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

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static DialogRecommendedPairingShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendedPairingShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecommendedPairingShortBinding>inflateInternal(inflater, R.layout.dialog_recommended_pairing_short, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned view.
   */
  @NonNull
  public static DialogRecommendedPairingShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendedPairingShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecommendedPairingShortBinding>inflateInternal(inflater, R.layout.dialog_recommended_pairing_short, null, false, component);
  }

  /**
   * Wraps an already inflated view of dialog_recommended_pairing_short instead of inflating again.
   */
  public static DialogRecommendedPairingShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecommendedPairingShortBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRecommendedPairingShortBinding)bind(component, view, R.layout.dialog_recommended_pairing_short);
  }
}
