/*
 * Declares the password-reset screen's view handles and the static factories that inflate or bind
 * its layout. Each factory goes through ViewDataBinding with R.layout.activity_find_pwd, which
 * builds the implementation and passes the located views to the protected constructor. The single
 * click handler lives in mMyClick, written by the implementation's setMyClick and read back by
 * getMyClick.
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
 * Binding of activity_find_pwd (reset the password by SMS code): its views by id, and the click handler.
 */
public abstract class ActivityFindPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btSmsGetCode;

  @NonNull
  public final android.widget.Button btToLogin;

  @NonNull
  public final android.widget.EditText etSmsCode;

  @NonNull
  public final android.widget.EditText etSmsLoginTelephone;

  @NonNull
  public final android.widget.EditText evNewPwd;

  @NonNull
  public final android.widget.EditText evPwd;

  /**
   * A plain ImageView, not an included title binding; the implementation sets its click listener
   * directly.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected android.view.View.OnClickListener mMyClick;

  /**
   * The view arguments must stay in the order the implementation casts them from its slot array.
   */
  protected ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btSmsGetCode, android.widget.Button btToLogin, android.widget.EditText etSmsCode, android.widget.EditText etSmsLoginTelephone, android.widget.EditText evNewPwd, android.widget.EditText evPwd, android.widget.ImageView ivBack, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSmsGetCode = btSmsGetCode;
    this.btToLogin = btToLogin;
    this.etSmsCode = etSmsCode;
    this.etSmsLoginTelephone = etSmsLoginTelephone;
    this.evNewPwd = evNewPwd;
    this.evPwd = evPwd;
    this.ivBack = ivBack;
    this.title = title;
  }

  public abstract void setMyClick(@Nullable android.view.View.OnClickListener myClick);

  @Nullable
  public android.view.View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot() to
   * a parent itself.
   */
  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_find_pwd layout.
   */
  public static ActivityFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFindPwdBinding)bind(component, view, R.layout.activity_find_pwd);
  }
}
