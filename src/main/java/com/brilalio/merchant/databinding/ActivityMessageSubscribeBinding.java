/*
 * Typed handle for activity_message_subscribe. It covers an included title bar binding with a left
 * image, a list, and a notification-permission banner made of a container with hint, enable and
 * close texts, plus a bindable click listener. The static inflate overloads create the tree from
 * R.layout.activity_message_subscribe, and the bind overloads wrap an existing one; the shorter
 * overloads fill in DataBindingUtil's default component. A subclass provides the views through the
 * constructor and implements setMyClick, and getMyClick returns what that setter stored in
 * mMyClick.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ActivityMessageSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMessageTitleLeftImageBinding includeTitle;

  /**
   * Container that holds the banner's hint, enable and close text views.
   */
  @NonNull
  public final LinearLayout llNotificationPermissionBanner;

  @NonNull
  public final ListView lvMessageSubscribe;

  @NonNull
  public final TextView tvNotificationBannerClose;

  @NonNull
  public final TextView tvNotificationBannerEnable;

  @NonNull
  public final TextView tvNotificationBannerHint;

  /**
   * Set only through the subclass setter; getMyClick returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * _localFieldCount is how many observable local fields the base class tracks; the subclass
   * passes 1 for includeTitle.
   */
  protected ActivityMessageSubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeMessageTitleLeftImageBinding includeTitle,
      LinearLayout llNotificationPermissionBanner, ListView lvMessageSubscribe,
      TextView tvNotificationBannerClose, TextView tvNotificationBannerEnable,
      TextView tvNotificationBannerHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llNotificationPermissionBanner = llNotificationPermissionBanner;
    this.lvMessageSubscribe = lvMessageSubscribe;
    this.tvNotificationBannerClose = tvNotificationBannerClose;
    this.tvNotificationBannerEnable = tvNotificationBannerEnable;
    this.tvNotificationBannerHint = tvNotificationBannerHint;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added under root, but the result is still this
    // binding, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSubscribeBinding>inflateInternal(inflater, R.layout.activity_message_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view comes back detached from any hierarchy.
    return ViewDataBinding.<ActivityMessageSubscribeBinding>inflateInternal(inflater, R.layout.activity_message_subscribe, null, false, component);
  }

  public static ActivityMessageSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding found for view belongs to activity_message_subscribe.
    return (ActivityMessageSubscribeBinding)bind(component, view, R.layout.activity_message_subscribe);
  }
}
