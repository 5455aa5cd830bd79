/*
 * Gives typed access to the views of the activity_not_have_address layout and holds two bindable
 * variables: a click listener and a SharePreferenceUtil. Every static inflate and bind method
 * passes the work to ViewDataBinding, which builds the concrete subclass and gives the mapped
 * views to the protected constructor. The setters are abstract so that the subclass decides how a
 * change is recorded and rebound.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;

public abstract class ActivityNotHaveAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseAvailableAdd;

  /**
   * Binding of the included title bar, so its variables are set through this object rather than
   * through a view.
   */
  @NonNull
  public final IncludeTitleDatabingBinding managerAddTop;

  @NonNull
  public final LinearLayout settingAll;

  @NonNull
  public final TextView tvStrollingAround;

  /**
   * The subclass's click callbacks read this when a view is tapped, so while it is null, taps do
   * nothing.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  @Bindable
  protected SharePreferenceUtil mSharePreferenceUtil;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * view arguments arrive already cast from its mapped bindings array.
   */
  protected ActivityNotHaveAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseAvailableAdd, IncludeTitleDatabingBinding managerAddTop,
      LinearLayout settingAll, TextView tvStrollingAround) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAvailableAdd = chooseAvailableAdd;
    this.managerAddTop = managerAddTop;
    this.settingAll = settingAll;
    this.tvStrollingAround = tvStrollingAround;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setSharePreferenceUtil(@Nullable SharePreferenceUtil sharePreferenceUtil);

  @Nullable
  public SharePreferenceUtil getSharePreferenceUtil() {
    return mSharePreferenceUtil;
  }

  @NonNull
  public static ActivityNotHaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default DataBindingComponent; when attachToRoot
    // is false, root only supplies layout params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotHaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotHaveAddressBinding>inflateInternal(inflater, R.layout.activity_not_have_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotHaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotHaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned getRoot() is attached nowhere, and the caller adds it, for
    // example with setContentView.
    return ViewDataBinding.<ActivityNotHaveAddressBinding>inflateInternal(inflater, R.layout.activity_not_have_address, null, false, component);
  }

  public static ActivityNotHaveAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotHaveAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view that was already inflated from
    // activity_not_have_address.
    return (ActivityNotHaveAddressBinding)bind(component, view, R.layout.activity_not_have_address);
  }
}
