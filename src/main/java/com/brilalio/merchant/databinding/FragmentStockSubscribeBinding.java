/*
 * Declares the typed holder for the stock-subscribe layout: the included empty-list binding, the
 * swipe list and the refresh container, each passed in by a subclass constructor. The static
 * inflate and bind methods create a binding for R.layout.fragment_stock_subscribe or attach one to
 * an existing view; the shorter overloads fill in DataBindingUtil's default component.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.SwipeListView;
import com.brilalio.merchant.views.SwipeRefreshView;

public abstract class FragmentStockSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeListEmptyDatabingBinding includeGoodsEmpty;

  @NonNull
  public final SwipeListView lvStockSubscribe;

  @NonNull
  public final SwipeRefreshView srvStockSubscribeRoot;

  protected FragmentStockSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeListEmptyDatabingBinding includeGoodsEmpty, SwipeListView lvStockSubscribe,
      SwipeRefreshView srvStockSubscribeRoot) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks;
    // FragmentStockSubscribeBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGoodsEmpty = includeGoodsEmpty;
    this.lvStockSubscribe = lvStockSubscribe;
    this.srvStockSubscribeRoot = srvStockSubscribeRoot;
  }

  @NonNull
  public static FragmentStockSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; with true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockSubscribeBinding>inflateInternal(inflater, R.layout.fragment_stock_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentStockSubscribeBinding>inflateInternal(inflater, R.layout.fragment_stock_subscribe, null, false, component);
  }

  public static FragmentStockSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockSubscribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id, so the cast holds only for a view inflated from
    // R.layout.fragment_stock_subscribe.
    return (FragmentStockSubscribeBinding)bind(component, view, R.layout.fragment_stock_subscribe);
  }
}
