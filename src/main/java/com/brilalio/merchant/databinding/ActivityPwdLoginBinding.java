/*
 * Exposes the views of the activity_pwd_login layout as final fields and holds one nullable click
 * listener. The static inflate overloads create the tree from that layout and bind it, while bind
 * attaches to a tree that already exists. Both produce a concrete subclass that fills the fields
 * in its constructor. Assigning the listener is left to the subclass's setMyClick, so callers
 * inflate or bind first and set the listener afterwards.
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

import com.brilalio.merchant.R;

/**
 * Binding of activity_pwd_login (password login): its views by id, and the click handler.
 */
public abstract class ActivityPwdLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btToLogin;

  @NonNull
  public final android.widget.CheckBox cbAgree;

  @NonNull
  public final android.widget.TextView cbAgreeProtocol;

  @NonNull
  public final android.widget.EditText etSmsCode;

  @NonNull
  public final android.widget.EditText etSmsLoginTelephone;

  @NonNull
  public final android.widget.ImageView ivWxLogin;

  @NonNull
  public final android.widget.LinearLayout llBackToMian;

  @NonNull
  public final android.widget.LinearLayout newLogin;

  @NonNull
  public final android.widget.RelativeLayout rlCheck;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvForgetPwd;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvLoginPassword;

  @NonNull
  public final android.widget.TextView tvOtherLogin;

  @NonNull
  public final android.widget.TextView tvQuit;

  @NonNull
  public final android.widget.TextView tvSmsCallService;

  @NonNull
  public final android.view.View vLine1;

  @Bindable
  protected android.view.View.OnClickListener mMyClick;

  /**
   * Stores every view argument unchanged. The order must match what the subclass passes, since
   * many parameters share the TextView type and a swap would still compile.
   */
  protected ActivityPwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btToLogin, android.widget.CheckBox cbAgree, android.widget.TextView cbAgreeProtocol, android.widget.EditText etSmsCode, android.widget.EditText etSmsLoginTelephone, android.widget.ImageView ivWxLogin, android.widget.LinearLayout llBackToMian, android.widget.LinearLayout newLogin, android.widget.RelativeLayout rlCheck, android.widget.TextView tvAgreement, android.widget.TextView tvForgetPwd, android.widget.TextView tvLabel, android.widget.TextView tvLoginPassword, android.widget.TextView tvOtherLogin, android.widget.TextView tvQuit, android.widget.TextView tvSmsCallService, android.view.View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btToLogin = btToLogin;
    this.cbAgree = cbAgree;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.etSmsCode = etSmsCode;
    this.etSmsLoginTelephone = etSmsLoginTelephone;
    this.ivWxLogin = ivWxLogin;
    this.llBackToMian = llBackToMian;
    this.newLogin = newLogin;
    this.rlCheck = rlCheck;
    this.tvAgreement = tvAgreement;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLabel = tvLabel;
    this.tvLoginPassword = tvLoginPassword;
    this.tvOtherLogin = tvOtherLogin;
    this.tvQuit = tvQuit;
    this.tvSmsCallService = tvSmsCallService;
    this.vLine1 = vLine1;
  }

  /**
   * Abstract, so the subclass decides how the listener reaches the views.
   */
  public abstract void setMyClick(@Nullable android.view.View.OnClickListener myClick);

  /**
   * Returns mMyClick as it stands, which may be null.
   */
  @Nullable
  public android.view.View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Uses the default binding component; root and attachToRoot mean the same as for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the work: it inflates R.layout.activity_pwd_login and binds it with the
   * given component.
   */
  @NonNull
  @Deprecated
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdLoginBinding>inflateInternal(inflater, R.layout.activity_pwd_login, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root view.
   */
  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less overload, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdLoginBinding>inflateInternal(inflater, R.layout.activity_pwd_login, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout, using the default component.
   */
  public static ActivityPwdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPwdLoginBinding)bind(component, view, R.layout.activity_pwd_login);
  }
}
