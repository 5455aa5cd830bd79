/*
 * Gives typed access to the views of the activity_one_click_login layout, with one bindable click
 * listener. The static inflate and bind methods pass the work to ViewDataBinding, which creates
 * the concrete subclass and gives the mapped views to the protected constructor. setMyClick is
 * abstract so that the subclass can record the change and schedule a rebind.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.webview.NoScrollWebView;

/**
 * The subclass attaches the click listener to btToLogin, btnOtherPhone, ivWxLogin and
 * llBackToMian; the binding gives the other view fields no listener.
 */
public abstract class ActivityOneClickLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btToLogin;

  @NonNull
  public final Button btnOtherPhone;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView cbAgreeProtocol;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llBackToMian;

  @NonNull
  public final LinearLayout newLogin;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvSmsCallService;

  @NonNull
  public final TextView tvSwitchEnvironment;

  @NonNull
  public final View vLine1;

  @NonNull
  public final NoScrollWebView webView;

  /**
   * Shared by every clickable view and read at tap time, so while it is null, taps do nothing.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Takes all thirteen views in field order; _localFieldCount is the number of observable fields
   * the subclass tracks, which is zero for this layout.
   */
  protected ActivityOneClickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btToLogin, Button btnOtherPhone, CheckBox cbAgree, TextView cbAgreeProtocol,
      ImageView ivWxLogin, LinearLayout llBackToMian, LinearLayout newLogin, RelativeLayout rlCheck,
      TextView tvOtherLogin, TextView tvSmsCallService, TextView tvSwitchEnvironment, View vLine1,
      NoScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btToLogin = btToLogin;
    this.btnOtherPhone = btnOtherPhone;
    this.cbAgree = cbAgree;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.ivWxLogin = ivWxLogin;
    this.llBackToMian = llBackToMian;
    this.newLogin = newLogin;
    this.rlCheck = rlCheck;
    this.tvOtherLogin = tvOtherLogin;
    this.tvSmsCallService = tvSmsCallService;
    this.tvSwitchEnvironment = tvSwitchEnvironment;
    this.vLine1 = vLine1;
    this.webView = webView;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default DataBindingComponent path; root only supplies layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against the given parent and builds the binding for it
    // in one step.
    return ViewDataBinding.<ActivityOneClickLoginBinding>inflateInternal(inflater, R.layout.activity_one_click_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned getRoot() is attached nowhere, and the caller adds it, for
    // example with setContentView.
    return ViewDataBinding.<ActivityOneClickLoginBinding>inflateInternal(inflater, R.layout.activity_one_click_login, null, false, component);
  }

  public static ActivityOneClickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneClickLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view that was already inflated from
    // activity_one_click_login.
    return (ActivityOneClickLoginBinding)bind(component, view, R.layout.activity_one_click_login);
  }
}
