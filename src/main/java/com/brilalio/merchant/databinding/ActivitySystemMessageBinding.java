/*
 * Declares the binding for a screen made of an included title bar, a SwipeRefreshView and a
 * RecyclerView, keeping final references to those views and a bindable click listener. Each static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with the
 * activity_system_message layout; overloads without a component pass DataBindingUtil's default
 * one. Subclasses supply setMyClick, which stores the listener and asks for a rebind.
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
import com.brilalio.merchant.views.SwipeRefreshView;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final RecyclerView lvSystemMessageList;

  @NonNull
  public final SwipeRefreshView svMessageOrderRefresh;

  @Bindable
  protected View.OnClickListener mMyClick;

  protected ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleDatabingBinding includeTitle, RecyclerView lvSystemMessageList,
      SwipeRefreshView svMessageOrderRefresh) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.lvSystemMessageList = lvSystemMessageList;
    this.svMessageOrderRefresh = svMessageOrderRefresh;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated views have no parent until the caller adds them.
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
  }

  public static ActivitySystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_system_message layout, since the result is cast
    // to this type.
    return (ActivitySystemMessageBinding)bind(component, view, R.layout.activity_system_message);
  }
}
