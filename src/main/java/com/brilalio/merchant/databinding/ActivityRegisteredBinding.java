/*
 * Declares the typed view handles and the single click-listener variable for the registration
 * layout, and gives static factories that inflate that layout or bind an already inflated view.
 * The concrete subclass supplies setMyClick and fills the final view fields through the protected
 * constructor. Callers get an instance through inflate or bind, then call setMyClick so that
 * clicks on the layout's clickable views reach one shared listener. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated Object-typed
 * overloads.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;

public abstract class ActivityRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSmsGetCode;

  @NonNull
  public final Button btToLogin;

  @NonNull
  public final TextView cbAgreeProtocol;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final EditText etSmsLoginTelephone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBackToMian;

  @NonNull
  public final LinearLayout llMsgcode;

  @NonNull
  public final LinearLayout newLogin;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvRegistered;

  /**
   * The subclass reads this when a click happens, so it may be null until setMyClick is called,
   * and clicks then do nothing.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Called only by the subclass, which passes views already found in the inflated hierarchy; every
   * field is final, so the handles cannot be swapped after construction.
   */
  protected ActivityRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSmsGetCode, Button btToLogin, TextView cbAgreeProtocol, EditText etSmsCode,
      EditText etSmsLoginTelephone, ImageView ivBack, LinearLayout llBackToMian,
      LinearLayout llMsgcode, LinearLayout newLogin, TextView tvAccount, TextView tvRegistered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSmsGetCode = btSmsGetCode;
    this.btToLogin = btToLogin;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.etSmsCode = etSmsCode;
    this.etSmsLoginTelephone = etSmsLoginTelephone;
    this.ivBack = ivBack;
    this.llBackToMian = llBackToMian;
    this.llMsgcode = llMsgcode;
    this.newLogin = newLogin;
    this.tvAccount = tvAccount;
    this.tvRegistered = tvRegistered;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which inflates the
    // registration layout under root and attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisteredBinding>inflateInternal(inflater, R.layout.activity_registered, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivityRegisteredBinding>inflateInternal(inflater, R.layout.activity_registered, null, false, component);
  }

  public static ActivityRegisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ActivityRegisteredBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from the registration layout and casts the
    // result to this abstract type, so a view from any other layout does not fit.
    return (ActivityRegisteredBinding)bind(component, view, R.layout.activity_registered);
  }
}
