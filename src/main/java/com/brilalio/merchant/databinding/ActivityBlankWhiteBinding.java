/*
 * Declares the typed binding for a layout whose only exposed view is the root RelativeLayout, plus
 * a bindable click listener. Instances come from the inflate overloads or bind, all resolving to
 * the activity_blank_white layout. The subclass implements setMyClick.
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

import com.brilalio.merchant.R;

public abstract class ActivityBlankWhiteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Stays null until setMyClick stores a listener; getMyClick returns it as is.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  protected ActivityBlankWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityBlankWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlankWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlankWhiteBinding>inflateInternal(inflater, R.layout.activity_blank_white, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlankWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlankWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlankWhiteBinding>inflateInternal(inflater, R.layout.activity_blank_white, null, false, component);
  }

  /**
   * The view must be the root of an activity_blank_white inflation, because the result is cast to
   * this type.
   */
  public static ActivityBlankWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlankWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlankWhiteBinding)bind(component, view, R.layout.activity_blank_white);
  }
}
