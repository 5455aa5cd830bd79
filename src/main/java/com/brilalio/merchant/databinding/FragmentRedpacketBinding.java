/*
 * Declares the typed view holder for the fragment_redpacket layout, exposing an included
 * empty-state binding, a SmartRefreshLayout and a RecyclerView as final fields assigned in the
 * constructor. Two bindable variables, a click listener and a nullable Boolean that selects the
 * empty state, have plain getters and abstract setters for a subclass to supply. Static inflate
 * and bind overloads resolve against R.layout.fragment_redpacket, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRedpacketBinding extends ViewDataBinding {
  @NonNull
  public final EmptyMapLayoutBinding includeGoodsEmpty;

  @NonNull
  public final SmartRefreshLayout redpacketFragmentRefresh;

  @NonNull
  public final RecyclerView redpacketFragmentRv;

  @Bindable
  protected OnClickListener mMyClick;

  @Bindable
  protected Boolean mIsShowEmptyLayout;

  protected FragmentRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyMapLayoutBinding includeGoodsEmpty, SmartRefreshLayout redpacketFragmentRefresh,
      RecyclerView redpacketFragmentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGoodsEmpty = includeGoodsEmpty;
    this.redpacketFragmentRefresh = redpacketFragmentRefresh;
    this.redpacketFragmentRv = redpacketFragmentRv;
  }

  public abstract void setMyClick(@Nullable OnClickListener myClick);

  @Nullable
  public OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setIsShowEmptyLayout(@Nullable Boolean isShowEmptyLayout);

  @Nullable
  public Boolean getIsShowEmptyLayout() {
    return mIsShowEmptyLayout;
  }

  @NonNull
  public static FragmentRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root view is added to the given parent.
    return ViewDataBinding.<FragmentRedpacketBinding>inflateInternal(inflater, R.layout.fragment_redpacket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentRedpacketBinding>inflateInternal(inflater, R.layout.fragment_redpacket, null, false, component);
  }

  public static FragmentRedpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedpacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_redpacket.
    return (FragmentRedpacketBinding)bind(component, view, R.layout.fragment_redpacket);
  }
}
