/*
 * Declares the typed handle for the item_authority_manage layout, which exposes no view fields and
 * one bindable AuthorityManageBean. A subclass implements setBean, and getBean returns the field
 * that setter writes. The static methods inflate the layout or wrap an existing view and return
 * the handle.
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
import com.brilalio.merchant.bean.person.AuthorityManageBean;

public abstract class ItemAuthorityManageBinding extends ViewDataBinding {
  /**
   * Bound bean; when it is null, ItemAuthorityManageBindingImpl passes null text to both of its
   * labels.
   */
  @Bindable
  protected AuthorityManageBean mBean;

  /**
   * No views are passed up because none are public fields; the subclass keeps its own private
   * references.
   */
  protected ItemAuthorityManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable AuthorityManageBean Bean);

  @Nullable
  public AuthorityManageBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAuthorityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorityManageBinding>inflateInternal(inflater, R.layout.item_authority_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created without a parent and is not attached to any ViewGroup.
    return ViewDataBinding.<ItemAuthorityManageBinding>inflateInternal(inflater, R.layout.item_authority_manage, null, false, component);
  }

  public static ItemAuthorityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorityManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the item_authority_manage id to the handle
    // type.
    return (ItemAuthorityManageBinding)bind(component, view, R.layout.item_authority_manage);
  }
}
