/*
 * Typed view holder for the fragmen_concerned layout, giving direct references to a status-bar
 * TextView, a top RelativeLayout, a TabLayout and a ViewPager. Instances come from the static
 * inflate and bind methods. Each overload without a component argument forwards DataBindingUtil's
 * default component to its deprecated twin, which asks ViewDataBinding to inflate or bind that
 * layout and returns the typed result.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;

public abstract class FragmenConcernedBinding extends ViewDataBinding {
  public final RelativeLayout shopcartTopRl;

  public final TabLayout tlTop;

  public final TextView tvStatusBar;

  public final ViewPager vpPager;

  /**
   * Subclasses pass in the views they located in the layout, and the count of observed local
   * fields goes straight to ViewDataBinding.
   */
  protected FragmenConcernedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout shopcartTopRl, TabLayout tlTop, TextView tvStatusBar, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopcartTopRl = shopcartTopRl;
    this.tlTop = tlTop;
    this.tvStatusBar = tvStatusBar;
    this.vpPager = vpPager;
  }

  public static FragmenConcernedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmenConcernedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmenConcernedBinding>inflateInternal(inflater, R.layout.fragmen_concerned, root, attachToRoot, component);
  }

  public static FragmenConcernedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmenConcernedBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmenConcernedBinding>inflateInternal(inflater, R.layout.fragmen_concerned, null, false, component);
  }

  public static FragmenConcernedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmenConcernedBinding bind(View view, Object component) {
    // The cast relies on the view having come from fragmen_concerned.
    return (FragmenConcernedBinding)bind(component, view, R.layout.fragmen_concerned);
  }
}
