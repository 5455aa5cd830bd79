/*
 * Binding for the fragment_home_children_other layout, holding a refresh layout and a recycler
 * view and exposing no bindable variables. The static inflate and bind methods pass the layout id
 * to ViewDataBinding, which creates the concrete binding; overloads without a component use
 * DataBindingUtil's default.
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
import com.brilalio.merchant.views.CustomRefreshLayout;
import com.brilalio.merchant.views.InstantStopRecyclerView;

public abstract class FragmentHomeChildrenOtherBinding extends ViewDataBinding {
  @NonNull
  public final InstantStopRecyclerView rvHomeCollection;

  @NonNull
  public final CustomRefreshLayout srlRefundListRefresh;

  /**
   * Both views are fixed at construction, so the public fields keep pointing at the same views for
   * the binding's life.
   */
  protected FragmentHomeChildrenOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InstantStopRecyclerView rvHomeCollection,
      CustomRefreshLayout srlRefundListRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeCollection = rvHomeCollection;
    this.srlRefundListRefresh = srlRefundListRefresh;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: a non-null root with attachToRoot false
   * supplies layout params without attaching the tree.
   */
  @NonNull
  public static FragmentHomeChildrenOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChildrenOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeChildrenOtherBinding>inflateInternal(inflater, R.layout.fragment_home_children_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChildrenOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChildrenOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned tree is detached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentHomeChildrenOtherBinding>inflateInternal(inflater, R.layout.fragment_home_children_other, null, false, component);
  }

  public static FragmentHomeChildrenOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChildrenOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home_children_other, the layout id
    // that bind uses to pick the binding class.
    return (FragmentHomeChildrenOtherBinding)bind(component, view, R.layout.fragment_home_children_other);
  }
}
