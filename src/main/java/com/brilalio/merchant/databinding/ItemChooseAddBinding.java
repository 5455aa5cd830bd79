/*
 * Declares typed references to the six views of the item_choose_add layout, five bindable values
 * and the inflate and bind factories. The values are a consignee name, a phone, a detail address,
 * a show-shop flag and a shop ship label. Each value sits in a protected field; the setter is
 * abstract, so the subclass decides how a change flags a rebind, and the getter returns the field.
 * The factories pass R.layout.item_choose_add to ViewDataBinding, which builds the subclass that
 * fills the views.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemChooseAddBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once from the view that the subclass resolved in the
   * layout.
   */
  @NonNull
  public final FontTextView itemAddDetailTv;

  @NonNull
  public final FontTextView itemAddNameTv;

  @NonNull
  public final FontTextView itemAddPhoneTv;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final FontTextView tvShopShipName;

  /**
   * The string values may be null until their setters are called.
   */
  @Bindable
  protected String mConsigneeName;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mDetailAddress;

  /**
   * A primitive boolean, so it reads false until setShowShopRow is called.
   */
  @Bindable
  protected boolean mShowShopRow;

  @Bindable
  protected String mShopShipLabel;

  /**
   * The view arguments are matched by position and must stay in the same order as the subclass
   * passes them.
   */
  protected ItemChooseAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView itemAddDetailTv, FontTextView itemAddNameTv, FontTextView itemAddPhoneTv,
      ImageView ivLocation, LinearLayout llAddress, FontTextView tvShopShipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddDetailTv = itemAddDetailTv;
    this.itemAddNameTv = itemAddNameTv;
    this.itemAddPhoneTv = itemAddPhoneTv;
    this.ivLocation = ivLocation;
    this.llAddress = llAddress;
    this.tvShopShipName = tvShopShipName;
  }

  /**
   * Each abstract setter stores its value for the subclass, which decides whether the change leads
   * to a rebind.
   */
  public abstract void setConsigneeName(@Nullable String consigneeName);

  @Nullable
  public String getConsigneeName() {
    return mConsigneeName;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setDetailAddress(@Nullable String detailAddress);

  @Nullable
  public String getDetailAddress() {
    return mDetailAddress;
  }

  public abstract void setShowShopRow(boolean showShopRow);

  /**
   * Returns the primitive flag directly; it is false if never set.
   */
  public boolean getShowShopRow() {
    return mShowShopRow;
  }

  public abstract void setShopShipLabel(@Nullable String shopShipLabel);

  @Nullable
  public String getShopShipLabel() {
    return mShopShipLabel;
  }

  @NonNull
  public static ItemChooseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChooseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemChooseAddBinding>inflateInternal(inflater, R.layout.item_choose_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChooseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<ItemChooseAddBinding>inflateInternal(inflater, R.layout.item_choose_add, null, false, component);
  }

  public static ItemChooseAddBinding bind(@NonNull View view) {
    // For a view already inflated from item_choose_add; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChooseAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view.
    return (ItemChooseAddBinding)bind(component, view, R.layout.item_choose_add);
  }
}
