/*
 * Gives typed access to the views of the activity_message_subscribe_setting layout, namely the
 * included title binding and a RecyclerView, plus a bindable click listener. The static inflate
 * and bind factories all lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, using DataBindingUtil's default component when none is passed. A subclass implements
 * setMyClick, and getMyClick reads back the protected mMyClick field that the subclass writes.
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

public abstract class ActivityMessageSubscribeSettingBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included title layout, not a View, so the title's own views
   * and variables are reached through it.
   */
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final RecyclerView lvMessageSubscribeSetting;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Only stores views that were already found. The caller locates them in the inflated hierarchy
   * and passes the number of observed local fields on to the superclass.
   */
  protected ActivityMessageSubscribeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleDatabingBinding includeTitle,
      RecyclerView lvMessageSubscribeSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.lvMessageSubscribeSetting = lvMessageSubscribeSetting;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityMessageSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMessageSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSubscribeSettingBinding>inflateInternal(inflater, R.layout.activity_message_subscribe_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the overload below inflates with a null root and attachToRoot false,
    // and the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMessageSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSubscribeSettingBinding>inflateInternal(inflater, R.layout.activity_message_subscribe_setting, null, false, component);
  }

  public static ActivityMessageSubscribeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMessageSubscribeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityMessageSubscribeSettingBinding)bind(component, view, R.layout.activity_message_subscribe_setting);
  }
}
