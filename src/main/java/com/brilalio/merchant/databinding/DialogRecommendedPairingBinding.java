/*
 * Gives typed access to the ten views of the dialog_recommended_pairing layout: a CheckBox, an
 * ImageView, a LinearLayout, a RelativeLayout, a SmartRefreshLayout, a RecyclerView and four
 * FontTextView views. The static inflate overloads hand the layout resource to ViewDataBinding,
 * and the bind overloads wrap an existing view. Either way the result is a
 * DialogRecommendedPairingBindingImpl, whose constructor casts each mapped view into these final
 * fields. This class declares no bindable variables. Callers read the fields and attach listeners,
 * adapters or text themselves.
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

public abstract class DialogRecommendedPairingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * Unlike the other fields, this one keeps the m prefix, because its view id is mRecyclerView.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlCheck;

  /**
   * Taken from the view with id srl_refund_list_refresh, which is slot 3 in the Impl.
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
   * Parameters follow the alphabetical order of the field names, not slot order. The Impl passes
   * slots 6, 1, 8, 4, 5, 3, 7, 9, 10 and 2, in that sequence, so adding a view means keeping both
   * lists aligned.
   */
  protected DialogRecommendedPairingBinding(Object _bindingComponent, View _root,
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
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogRecommendedPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendedPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecommendedPairingBinding>inflateInternal(inflater, R.layout.dialog_recommended_pairing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the returned view unattached until the caller places it.
   */
  @NonNull
  public static DialogRecommendedPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendedPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecommendedPairingBinding>inflateInternal(inflater, R.layout.dialog_recommended_pairing, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_recommended_pairing, looked up by that layout id.
   */
  public static DialogRecommendedPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecommendedPairingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRecommendedPairingBinding)bind(component, view, R.layout.dialog_recommended_pairing);
  }
}
