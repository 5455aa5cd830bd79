/*
 * Declares the view fields and bindable variables of the environment-switch layout, plus static
 * ways to obtain an instance. The inflate overloads build views from
 * R.layout.activity_switch_environment, and the bind overloads attach to a tree already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to the variant that takes one. Which concrete binding is returned is left to ViewDataBinding and
 * DataBindingUtil. Both variables live in protected fields that only the abstract setters change,
 * so the subclass decides how new values reach the views.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;

public abstract class ActivitySwitchEnvironmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btFullAdd;

  @NonNull
  public final EditText etFullIp;

  @NonNull
  public final EditText etIp;

  /**
   * The title layout included in this screen, exposed as its own binding rather than as a plain
   * view.
   */
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final LinearLayout llOrderListRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCopyToken;

  @NonNull
  public final TextView tvIsNeedJiGuang;

  @NonNull
  public final TextView tvShowTime;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * A boxed Boolean, so null is a possible value distinct from false; the getter returns it as
   * stored.
   */
  @Bindable
  protected Boolean mIsShowCopy;

  protected ActivitySwitchEnvironmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAdd, Button btFullAdd, EditText etFullIp, EditText etIp,
      IncludeTitleDatabingBinding includeTitle, LinearLayout llOrderListRoot,
      RecyclerView recyclerView, TextView tvCopyToken, TextView tvIsNeedJiGuang,
      TextView tvShowTime) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass shown passes
    // 1, for the included title.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btFullAdd = btFullAdd;
    this.etFullIp = etFullIp;
    this.etIp = etIp;
    this.includeTitle = includeTitle;
    this.llOrderListRoot = llOrderListRoot;
    this.recyclerView = recyclerView;
    this.tvCopyToken = tvCopyToken;
    this.tvIsNeedJiGuang = tvIsNeedJiGuang;
    this.tvShowTime = tvShowTime;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setIsShowCopy(@Nullable Boolean isShowCopy);

  @Nullable
  public Boolean getIsShowCopy() {
    return mIsShowCopy;
  }

  /**
   * Delegates with the default component. Following LayoutInflater, root supplies layout params
   * and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySwitchEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchEnvironmentBinding>inflateInternal(inflater, R.layout.activity_switch_environment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, through the overload that passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the views come back detached and without parent layout params.
    return ViewDataBinding.<ActivitySwitchEnvironmentBinding>inflateInternal(inflater, R.layout.activity_switch_environment, null, false, component);
  }

  public static ActivitySwitchEnvironmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchEnvironmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view tree; the cast assumes that view was
    // inflated from activity_switch_environment.
    return (ActivitySwitchEnvironmentBinding)bind(component, view, R.layout.activity_switch_environment);
  }
}
