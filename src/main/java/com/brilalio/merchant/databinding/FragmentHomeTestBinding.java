/*
 * Binding for the fragment_home_test layout, exposing the home screen's views as final fields.
 * These include an app bar inside a coordinator, a custom refresh layout, a view pager, a recycler
 * view, frame containers, and two included layouts (the pinned toolbar and the ad popup) wrapped
 * as their own bindings. Its one bindable value, a click listener, has an abstract setter left to
 * the concrete binding, and getMyClick returns what that setter last stored. Inflate and bind
 * route the layout id through ViewDataBinding, using DataBindingUtil's default component when none
 * is given.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.CustomRefreshLayout;
import com.brilalio.merchant.views.HomeTouchStopFrameLayout;
import com.brilalio.merchant.views.InstantStopRecyclerView;
import com.brilalio.zdkworklib.views.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHomeTestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clView;

  @NonNull
  public final CustomRefreshLayout fragmentHomeRefresh;

  @NonNull
  public final FrameLayout homeHiddenFragmentHost;

  @NonNull
  public final HomeTouchStopFrameLayout homeScrollContainer;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View homeTabSticky;

  /**
   * Included layouts are held as bindings; reach their views through those bindings' own fields or
   * getRoot().
   */
  @NonNull
  public final LayoutHomeToolbarPinnedBinding homeToolbar;

  @NonNull
  public final LayoutHomeAdPopupBinding llAd;

  @NonNull
  public final LinearLayout rlHomeFragment;

  @NonNull
  public final InstantStopRecyclerView rvHomeUnified;

  @NonNull
  public final NoScrollViewPager vpHomeContent;

  /**
   * Stays null until the concrete binding's setMyClick stores a listener.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * _localFieldCount goes to the base class for observed-field tracking. The eleven views are
   * assigned once here and never reassigned.
   */
  protected FragmentHomeTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout clView, CustomRefreshLayout fragmentHomeRefresh,
      FrameLayout homeHiddenFragmentHost, HomeTouchStopFrameLayout homeScrollContainer,
      View homeTabSticky, LayoutHomeToolbarPinnedBinding homeToolbar, LayoutHomeAdPopupBinding llAd,
      LinearLayout rlHomeFragment, InstantStopRecyclerView rvHomeUnified,
      NoScrollViewPager vpHomeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clView = clView;
    this.fragmentHomeRefresh = fragmentHomeRefresh;
    this.homeHiddenFragmentHost = homeHiddenFragmentHost;
    this.homeScrollContainer = homeScrollContainer;
    this.homeTabSticky = homeTabSticky;
    this.homeToolbar = homeToolbar;
    this.llAd = llAd;
    this.rlHomeFragment = rlHomeFragment;
    this.rvHomeUnified = rvHomeUnified;
    this.vpHomeContent = vpHomeContent;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Inflates with the default component; the view tree is attached to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTestBinding>inflateInternal(inflater, R.layout.fragment_home_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentHomeTestBinding>inflateInternal(inflater, R.layout.fragment_home_test, null, false, component);
  }

  public static FragmentHomeTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home_test, the layout id that bind uses
    // to pick the binding class.
    return (FragmentHomeTestBinding)bind(component, view, R.layout.fragment_home_test);
  }
}
