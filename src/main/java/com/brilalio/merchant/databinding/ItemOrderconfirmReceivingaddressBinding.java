/*
 * Declares the typed binding for the order-confirmation address row. It holds the selected address
 * and a caption string as bindable variables and exposes the one row that has an id. Static
 * inflate and bind entry points all resolve to the item_orderconfirm_receivingaddress layout. The
 * concrete subclass supplies the setters, which store each value and schedule a rebind.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.address.Address;

public abstract class ItemOrderconfirmReceivingaddressBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected Address mSelectAdd;
  @Nullable
  @Bindable
  protected String mOrderconfirmAddAddStr;

  /**
   * This is the only view exposed publicly; the text views of the layout are held privately by the
   * concrete class.
   */
  @NonNull
  public final android.widget.LinearLayout llOrderconfirmAddAdd;

  protected ItemOrderconfirmReceivingaddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout _llOrderconfirmAddAdd) {
    // _localFieldCount is handed straight to ViewDataBinding along with the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderconfirmAddAdd = _llOrderconfirmAddAdd;
}

  @Nullable
  public Address getSelectAdd() {
    return mSelectAdd;
  }

  @Nullable
  public String getOrderconfirmAddAddStr() {
    return mOrderconfirmAddAddStr;
  }


  public abstract void setSelectAdd(@Nullable Address SelectAdd);

  public abstract void setOrderconfirmAddAddStr(@Nullable String OrderconfirmAddAddStr);

  // inflate
  @NonNull
  public static ItemOrderconfirmReceivingaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemOrderconfirmReceivingaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout under root and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return (ItemOrderconfirmReceivingaddressBinding)inflateInternal(inflater, R.layout.item_orderconfirm_receivingaddress, root, attachToRoot, component);
  }
  @NonNull
  public static ItemOrderconfirmReceivingaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemOrderconfirmReceivingaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view somewhere
    // itself.
    return (ItemOrderconfirmReceivingaddressBinding)inflateInternal(inflater, R.layout.item_orderconfirm_receivingaddress, null, false, component);
  }

  // bind
  @NonNull
  public static ItemOrderconfirmReceivingaddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemOrderconfirmReceivingaddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemOrderconfirmReceivingaddressBinding)bind(component, view, R.layout.item_orderconfirm_receivingaddress);
  }
}
