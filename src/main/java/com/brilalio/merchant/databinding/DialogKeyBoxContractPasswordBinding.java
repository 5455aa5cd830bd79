/*
 * Gives typed access to the views of the dialog_key_box_contract_password layout: two EditText
 * fields, five FontTextView views, and one click-listener variable. Callers get an instance
 * through the static inflate or bind overloads. These pass the layout resource to ViewDataBinding,
 * which returns the concrete DialogKeyBoxContractPasswordBindingImpl, and that class's constructor
 * fills every final view field. The listener is written only through the abstract setMyClick and
 * read back through getMyClick.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class DialogKeyBoxContractPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText evNum;

  @NonNull
  public final EditText evPrice;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvLabel1;

  @NonNull
  public final FontTextView tvLabel2;

  @NonNull
  public final FontTextView tvTitleName;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The argument order must match the Impl's super call, from evNum first to tvTitleName last.
   * Five arguments share the FontTextView type, so swapping two of them would still compile but
   * would put a view in the wrong field.
   */
  protected DialogKeyBoxContractPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText evNum, EditText evPrice, FontTextView tvCancel,
      FontTextView tvConfirm, FontTextView tvLabel1, FontTextView tvLabel2,
      FontTextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evNum = evNum;
    this.evPrice = evPrice;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Returns whatever setMyClick last stored, or null if it was never called.
   */
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * The Impl's version only assigns mMyClick, so the value read by getMyClick is exactly the last
   * one passed in.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static DialogKeyBoxContractPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKeyBoxContractPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKeyBoxContractPasswordBinding>inflateInternal(inflater, R.layout.dialog_key_box_contract_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is attached to nothing until the caller
   * adds it, for example as a dialog's content.
   */
  @NonNull
  public static DialogKeyBoxContractPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKeyBoxContractPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKeyBoxContractPasswordBinding>inflateInternal(inflater, R.layout.dialog_key_box_contract_password, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, looked up by the same layout id,
   * instead of inflating a new tree.
   */
  public static DialogKeyBoxContractPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKeyBoxContractPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogKeyBoxContractPasswordBinding)bind(component, view, R.layout.dialog_key_box_contract_password);
  }
}
