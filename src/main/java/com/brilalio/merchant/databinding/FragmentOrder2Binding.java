/*
 * Declares the view references and the two bindable values for the fragment_order2 layout, plus
 * static factories that inflate or bind it. A concrete subclass implements both setters and
 * decides what the values do to the views. Overloads without a component argument fill in
 * DataBindingUtil's default component. Every path ends in inflateInternal or bind with
 * R.layout.fragment_order2.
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

public abstract class FragmentOrder2Binding extends ViewDataBinding {
  /**
   * These are read by the subclass; either may be null, and the getters return them as they are.
   */
  @Bindable
  protected android.view.View.OnClickListener mMyClick;

  @Bindable
  protected Boolean mIsShowEmptyLayout;

  /**
   * This is the binding of the included empty-state layout, whose root the subclass shows or
   * hides.
   */
  public final EmptyMapLayoutBinding includeGoodsEmpty;

  public final RecyclerView redpacketFragmentLv;

  public final SmartRefreshLayout redpacketFragmentRefresh;

  /**
   * The constructor only stores the references passed in by the subclass constructor.
   */
  protected FragmentOrder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyMapLayoutBinding includeGoodsEmpty, RecyclerView redpacketFragmentLv,
      SmartRefreshLayout redpacketFragmentRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGoodsEmpty = includeGoodsEmpty;
    this.redpacketFragmentLv = redpacketFragmentLv;
    this.redpacketFragmentRefresh = redpacketFragmentRefresh;
  }

  public abstract void setMyClick(@Nullable android.view.View.OnClickListener MyClick);

  @Nullable
  public android.view.View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setIsShowEmptyLayout(@Nullable Boolean IsShowEmptyLayout);

  @Nullable
  public Boolean getIsShowEmptyLayout() {
    return mIsShowEmptyLayout;
  }

  @NonNull
  public static FragmentOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than cached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only gives layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentOrder2Binding>inflateInternal(inflater, R.layout.fragment_order2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout parameters and not
    // attached.
    return ViewDataBinding.<FragmentOrder2Binding>inflateInternal(inflater, R.layout.fragment_order2, null, false, component);
  }

  public static FragmentOrder2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrder2Binding bind(@NonNull View view, @Nullable Object component) {
    // This binds an existing view; the cast assumes it was inflated from fragment_order2.
    return (FragmentOrder2Binding)bind(component, view, R.layout.fragment_order2);
  }
}
