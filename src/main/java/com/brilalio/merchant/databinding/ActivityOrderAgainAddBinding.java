/*
 * Gives typed access to the activity_order_again_add layout: an included title bar binding, a
 * FrameLayout and one bindable click listener. The static inflate and bind methods pass the work
 * to ViewDataBinding, which builds the concrete subclass and gives the mapped views to the
 * protected constructor.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ActivityOrderAgainAddBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, so its variables are set through this object.
   */
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final FrameLayout mFrameLayout;

  /**
   * Stays null until setMyClick runs; the setter is abstract so that the subclass decides how the
   * change is recorded and rebound.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ActivityOrderAgainAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleDatabingBinding includeTitle, FrameLayout mFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.mFrameLayout = mFrameLayout;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityOrderAgainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout params and receives the new view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAgainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderAgainAddBinding>inflateInternal(inflater, R.layout.activity_order_again_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderAgainAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAgainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned getRoot() is attached nowhere, and the caller adds it.
    return ViewDataBinding.<ActivityOrderAgainAddBinding>inflateInternal(inflater, R.layout.activity_order_again_add, null, false, component);
  }

  public static ActivityOrderAgainAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderAgainAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view that was already inflated from
    // activity_order_again_add.
    return (ActivityOrderAgainAddBinding)bind(component, view, R.layout.activity_order_again_add);
  }
}
