/*
 * Binds the fragment_after_sale_service layout. It holds the included empty-state binding, a
 * RecyclerView, a SmartRefreshLayout and one nullable Boolean that a concrete subclass turns into
 * view visibility. Every inflate or bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, so the object returned is the subclass
 * registered for that layout. After creating it, callers set setIsShowEmptyLayout to switch
 * between the list and the empty layout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAfterSaleServiceBinding extends ViewDataBinding {
  @NonNull
  public final EmptyMapLayoutBinding includeGoodsEmpty;

  @NonNull
  public final RecyclerView redpacketFragmentLv;

  @NonNull
  public final SmartRefreshLayout redpacketFragmentRefresh;

  @Bindable
  protected Boolean mIsShowEmptyLayout;

  protected FragmentAfterSaleServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyMapLayoutBinding includeGoodsEmpty,
      RecyclerView redpacketFragmentLv, SmartRefreshLayout redpacketFragmentRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGoodsEmpty = includeGoodsEmpty;
    this.redpacketFragmentLv = redpacketFragmentLv;
    this.redpacketFragmentRefresh = redpacketFragmentRefresh;
  }

  public abstract void setIsShowEmptyLayout(@Nullable Boolean isShowEmptyLayout);

  @Nullable
  public Boolean getIsShowEmptyLayout() {
    return mIsShowEmptyLayout;
  }

  @NonNull
  public static FragmentAfterSaleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfterSaleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated root is added to root, and
    // when false root only supplies layout parameters.
    return ViewDataBinding.<FragmentAfterSaleServiceBinding>inflateInternal(inflater, R.layout.fragment_after_sale_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAfterSaleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfterSaleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAfterSaleServiceBinding>inflateInternal(inflater, R.layout.fragment_after_sale_service, null, false, component);
  }

  public static FragmentAfterSaleServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAfterSaleServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAfterSaleServiceBinding)bind(component, view, R.layout.fragment_after_sale_service);
  }
}
