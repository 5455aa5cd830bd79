/*
 * Exposes the views of the item_key_box_contract layout and holds two bindable variables: a
 * KeyBoxContractBean shown by the row and a click listener. Callers set them through setInfo and
 * setMyClick, which are abstract here and implemented in ItemKeyBoxContractBindingImpl. There each
 * setter marks the binding dirty and schedules a rebind. The getters only read back the stored
 * values. The static inflate and bind methods create or attach the binding for this one layout.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.person.KeyBoxContractBean;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemKeyBoxContractBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvStatus;

  /**
   * Written by the subclass setter; reading it through getInfo never triggers a view update.
   */
  @Bindable
  protected KeyBoxContractBean mInfo;

  /**
   * In the subclass, clicks on both clickable areas of the row go to this one listener, so it has
   * to tell them apart by the View it receives.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  protected ItemKeyBoxContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, ImageView ivStatus, LinearLayout llRoot, FontTextView tvCancel,
      FontTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.ivStatus = ivStatus;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
    this.tvStatus = tvStatus;
  }

  /**
   * Go through this setter rather than the field, since in the subclass only the setter raises the
   * dirty bit that executeBindings checks before refreshing the address texts.
   */
  public abstract void setInfo(@Nullable KeyBoxContractBean Info);

  @Nullable
  public KeyBoxContractBean getInfo() {
    return mInfo;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ItemKeyBoxContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyBoxContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeyBoxContractBinding>inflateInternal(inflater, R.layout.item_key_box_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyBoxContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyBoxContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ItemKeyBoxContractBinding>inflateInternal(inflater, R.layout.item_key_box_contract, null, false, component);
  }

  public static ItemKeyBoxContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyBoxContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKeyBoxContractBinding)bind(component, view, R.layout.item_key_box_contract);
  }
}
