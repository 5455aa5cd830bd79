/*
 * Exposes the VIP screen's top bar, tab strip and pager to code, plus one bindable click listener.
 * The subclass fills the three view fields once through the protected constructor. Static inflate
 * overloads inflate fragmen_vip, and bind wraps an existing view of that layout. The listener
 * setter is abstract, so the subclass decides what storing it triggers, while getMyClick reads the
 * protected field.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.merchant.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmenVipBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Null until setMyClick is called, and also whenever null is passed; getMyClick returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  @NonNull
  public final RelativeLayout shopcartTopRl;

  @NonNull
  public final TabLayout tlTop;

  @NonNull
  public final ViewPager vpPager;

  /**
   * _localFieldCount is the number of observed slots the base class allocates; the subclass passes
   * 0.
   */
  protected FragmenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout shopcartTopRl, TabLayout tlTop, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopcartTopRl = shopcartTopRl;
    this.tlTop = tlTop;
    this.vpPager = vpPager;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static FragmenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and with attachToRoot true the inflated views are
    // also added to it.
    return (FragmenVipBinding)ViewDataBinding.<FragmenVipBinding>inflateInternal(inflater, R.layout.fragmen_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmenVipBinding)ViewDataBinding.<FragmenVipBinding>inflateInternal(inflater, R.layout.fragmen_vip, null, false, component);
  }

  @NonNull
  public static FragmenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base lookup which binding type to build for view.
    return (FragmenVipBinding)bind(component, view, R.layout.fragmen_vip);
  }
}
