/*
 * Typed view holder for the activity_setting_free_password layout. It exposes the included title
 * bar, an ImageView and a content LinearLayout as final fields, together with a click-listener
 * variable. Its static inflate and bind methods hand this layout's resource id to ViewDataBinding
 * and return the concrete subclass, which implements setMyClick.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ActivitySettingFreePasswordBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar: a nested binding with its own variables rather than a plain
   * view.
   */
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final ImageView ivIsFreePassword;

  @NonNull
  public final LinearLayout llSettingFreePasswordContent;

  /**
   * Set through setMyClick; the getter returns it unchanged and may return null.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * _localFieldCount is the number of observed objects the subclass will track.
   */
  protected ActivitySettingFreePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleDatabingBinding includeTitle, ImageView ivIsFreePassword,
      LinearLayout llSettingFreePasswordContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivIsFreePassword = ivIsFreePassword;
    this.llSettingFreePasswordContent = llSettingFreePasswordContent;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Uses DataBindingUtil's default component; the deprecated overloads below take an explicit one.
   */
  @NonNull
  public static ActivitySettingFreePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingFreePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingFreePasswordBinding>inflateInternal(inflater, R.layout.activity_setting_free_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingFreePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingFreePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<ActivitySettingFreePasswordBinding>inflateInternal(inflater, R.layout.activity_setting_free_password, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_setting_free_password.
   */
  public static ActivitySettingFreePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingFreePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingFreePasswordBinding)bind(component, view, R.layout.activity_setting_free_password);
  }
}
