/*
 * Exposes typed references to the views of the activity_new_login layout, among them
 * FontTextViews, two EditTexts, a CheckBox, a Button, an ImageView and several containers, along
 * with a bindable click listener. Every field is a plain widget, and no included binding appears
 * among them. The static inflate and bind factories delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, filling in DataBindingUtil's default component when
 * none is passed, and getMyClick reads the mMyClick field behind the abstract setMyClick.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  /**
   * Declared as a FontTextView. btToLogin is the only Button field.
   */
  @NonNull
  public final FontTextView btSmsGetCode;

  @NonNull
  public final Button btToLogin;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Declared as a FontTextView, while cbAgree is the only CheckBox field.
   */
  @NonNull
  public final FontTextView cbAgreeProtocol;

  /**
   * The two EditText fields, etSmsCode and etSmsLoginTelephone, are the only editable inputs
   * declared here.
   */
  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final EditText etSmsLoginTelephone;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llBackToMian;

  @NonNull
  public final LinearLayout llMsgcode;

  @NonNull
  public final LinearLayout newLogin;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final FontTextView tvAgreement;

  @NonNull
  public final FontTextView tvLabel;

  @NonNull
  public final FontTextView tvLoginPassword;

  @NonNull
  public final FontTextView tvOtherLogin;

  @NonNull
  public final FontTextView tvQuit;

  @NonNull
  public final FontTextView tvSmsCallService;

  @NonNull
  public final FontTextView tvSwitchEnvironment;

  /**
   * Declared as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vLine1;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Stores each located view in its field as passed, so the caller must supply the views in
   * exactly this parameter order.
   */
  protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView btSmsGetCode, Button btToLogin, CheckBox cbAgree, FontTextView cbAgreeProtocol,
      EditText etSmsCode, EditText etSmsLoginTelephone, ImageView ivWxLogin,
      LinearLayout llBackToMian, LinearLayout llMsgcode, LinearLayout newLogin,
      RelativeLayout rlCheck, FontTextView tvAgreement, FontTextView tvLabel,
      FontTextView tvLoginPassword, FontTextView tvOtherLogin, FontTextView tvQuit,
      FontTextView tvSmsCallService, FontTextView tvSwitchEnvironment, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSmsGetCode = btSmsGetCode;
    this.btToLogin = btToLogin;
    this.cbAgree = cbAgree;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.etSmsCode = etSmsCode;
    this.etSmsLoginTelephone = etSmsLoginTelephone;
    this.ivWxLogin = ivWxLogin;
    this.llBackToMian = llBackToMian;
    this.llMsgcode = llMsgcode;
    this.newLogin = newLogin;
    this.rlCheck = rlCheck;
    this.tvAgreement = tvAgreement;
    this.tvLabel = tvLabel;
    this.tvLoginPassword = tvLoginPassword;
    this.tvOtherLogin = tvOtherLogin;
    this.tvQuit = tvQuit;
    this.tvSmsCallService = tvSmsCallService;
    this.tvSwitchEnvironment = tvSwitchEnvironment;
    this.vLine1 = vLine1;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is stored and applied, and
   * getMyClick only returns mMyClick.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the overload below inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
  }

  public static ActivityNewLoginBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from activity_new_login and casts it to
    // this type.
    return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
  }
}
