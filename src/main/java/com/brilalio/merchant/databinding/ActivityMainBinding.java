/*
 * Declares the main screen's twelve view handles and the static factories that inflate or bind its
 * layout. Every factory goes through ViewDataBinding with R.layout.activity_main, which creates
 * the concrete binding and passes the located views to the protected constructor. The layout has
 * no bindable variables, so unlike the other screens there is no click setter, and each field is
 * assigned once and never changes.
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

/**
 * Binding of activity_main: the tab bar, the content frame and the recommendation banner by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.ImageView ivPopDelete;

  @NonNull
  public final android.widget.LinearLayout llGuide;

  /**
   * Typed as RelativeLayout, so callers cast nothing when changing its layout parameters.
   */
  @NonNull
  public final android.widget.RelativeLayout llPersonaRecommendSetting;

  @NonNull
  public final android.widget.RelativeLayout mainactivityAll;

  @NonNull
  public final com.brilalio.merchant.views.MyRadioButton rbCenter;

  @NonNull
  public final com.brilalio.merchant.views.MyRadioButton rbChongzhi;

  @NonNull
  public final com.brilalio.merchant.views.MyRadioButton rbFenlei;

  @NonNull
  public final com.brilalio.merchant.views.MyRadioButton rbHome;

  @NonNull
  public final com.brilalio.merchant.views.MyRadioButton rbShopcart;

  @NonNull
  public final android.widget.RadioGroup rgNavigation;

  /**
   * Text view type from com.brilalio.zdkworklib.widget, not a framework widget.
   */
  @NonNull
  public final com.brilalio.zdkworklib.widget.FontTextView tvOpenRecommend;

  /**
   * The view arguments must stay in the order the concrete binding passes them; _localFieldCount
   * is the number of observed fields that binding tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, android.widget.ImageView ivPopDelete, android.widget.LinearLayout llGuide, android.widget.RelativeLayout llPersonaRecommendSetting, android.widget.RelativeLayout mainactivityAll, com.brilalio.merchant.views.MyRadioButton rbCenter, com.brilalio.merchant.views.MyRadioButton rbChongzhi, com.brilalio.merchant.views.MyRadioButton rbFenlei, com.brilalio.merchant.views.MyRadioButton rbHome, com.brilalio.merchant.views.MyRadioButton rbShopcart, android.widget.RadioGroup rgNavigation, com.brilalio.zdkworklib.widget.FontTextView tvOpenRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivPopDelete = ivPopDelete;
    this.llGuide = llGuide;
    this.llPersonaRecommendSetting = llPersonaRecommendSetting;
    this.mainactivityAll = mainactivityAll;
    this.rbCenter = rbCenter;
    this.rbChongzhi = rbChongzhi;
    this.rbFenlei = rbFenlei;
    this.rbHome = rbHome;
    this.rbShopcart = rbShopcart;
    this.rgNavigation = rgNavigation;
    this.tvOpenRecommend = tvOpenRecommend;
  }

  /**
   * With attachToRoot true the tree is added to root at once; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main layout; the default component is used.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result; the layout id decides which implementation is created.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
