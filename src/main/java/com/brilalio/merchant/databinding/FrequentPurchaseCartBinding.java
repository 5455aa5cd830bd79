/*
 * Declares the typed holder for the frequent-purchase cart layout: the empty-list include, the
 * RecyclerView and two Boolean layout variables. The getters return the stored values, which may
 * be null. The setters are left to a subclass, which must write mIsHasListData and mIsShowAllEmpty
 * for the getters to see the new values. Static inflate and bind methods create a binding for
 * R.layout.frequent_purchase_cart or attach one to an existing view, with the shorter overloads
 * using DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;

public abstract class FrequentPurchaseCartBinding extends ViewDataBinding {
  @NonNull
  public final IncludeListEmptyDatabingBinding includeListEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  @Bindable
  protected Boolean mIsHasListData;

  @Bindable
  protected Boolean mIsShowAllEmpty;

  protected FrequentPurchaseCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeListEmptyDatabingBinding includeListEmpty,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeListEmpty = includeListEmpty;
    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setIsHasListData(@Nullable Boolean isHasListData);

  /**
   * Returns the raw value, so a caller must handle null before unboxing.
   */
  @Nullable
  public Boolean getIsHasListData() {
    return mIsHasListData;
  }

  public abstract void setIsShowAllEmpty(@Nullable Boolean isShowAllEmpty);

  @Nullable
  public Boolean getIsShowAllEmpty() {
    return mIsShowAllEmpty;
  }

  @NonNull
  public static FrequentPurchaseCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrequentPurchaseCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<FrequentPurchaseCartBinding>inflateInternal(inflater, R.layout.frequent_purchase_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FrequentPurchaseCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrequentPurchaseCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrequentPurchaseCartBinding>inflateInternal(inflater, R.layout.frequent_purchase_cart, null, false, component);
  }

  public static FrequentPurchaseCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrequentPurchaseCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id, so the cast holds only for a view inflated from
    // R.layout.frequent_purchase_cart.
    return (FrequentPurchaseCartBinding)bind(component, view, R.layout.frequent_purchase_cart);
  }
}
