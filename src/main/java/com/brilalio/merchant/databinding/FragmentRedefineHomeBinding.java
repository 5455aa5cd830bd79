/*
 * Declares the typed view holder for the fragment_redefine_home layout: final fields, set once in
 * the constructor, expose the refresh layout, scroll container, list, outer LinearLayout and two
 * nested bindings for the included toolbar and ad-popup layouts. Static inflate and bind methods
 * resolve to ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's
 * default component unless one is passed. The single bindable variable, a click listener, is read
 * through getMyClick, while setMyClick is left abstract so a subclass can mark it changed and
 * schedule a rebind.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.HomeSwipeRefreshLayout;
import com.brilalio.merchant.views.HomeTouchStopFrameLayout;
import com.brilalio.merchant.views.InstantStopRecyclerView;

public abstract class FragmentRedefineHomeBinding extends ViewDataBinding {
  @NonNull
  public final HomeSwipeRefreshLayout fragmentHomeRefresh;

  @NonNull
  public final HomeTouchStopFrameLayout homeScrollContainer;

  @NonNull
  public final LayoutHomeToolbarPinnedBinding homeToolbar;

  @NonNull
  public final LayoutHomeAdPopupBinding llAd;

  @NonNull
  public final LinearLayout rlHomeFragment;

  @NonNull
  public final InstantStopRecyclerView rvHomeUnified;

  @Bindable
  protected OnClickListener mMyClick;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it; the
   * implementation passes 2, one slot per nested binding.
   */
  protected FragmentRedefineHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeSwipeRefreshLayout fragmentHomeRefresh, HomeTouchStopFrameLayout homeScrollContainer,
      LayoutHomeToolbarPinnedBinding homeToolbar, LayoutHomeAdPopupBinding llAd,
      LinearLayout rlHomeFragment, InstantStopRecyclerView rvHomeUnified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeRefresh = fragmentHomeRefresh;
    this.homeScrollContainer = homeScrollContainer;
    this.homeToolbar = homeToolbar;
    this.llAd = llAd;
    this.rlHomeFragment = rlHomeFragment;
    this.rvHomeUnified = rvHomeUnified;
  }

  public abstract void setMyClick(@Nullable OnClickListener myClick);

  @Nullable
  public OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static FragmentRedefineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedefineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentRedefineHomeBinding>inflateInternal(inflater, R.layout.fragment_redefine_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedefineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedefineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentRedefineHomeBinding>inflateInternal(inflater, R.layout.fragment_redefine_home, null, false, component);
  }

  public static FragmentRedefineHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedefineHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from fragment_redefine_home; the cast relies on the runtime
    // returning this binding type for that layout id.
    return (FragmentRedefineHomeBinding)bind(component, view, R.layout.fragment_redefine_home);
  }
}
