/*
 * Declares the typed binding for a phone and verification code form. It holds a telephone
 * ClearEditText, a code EditText inside a RelativeLayout, a button to request a code, a commit
 * button and an included title bar. Instances come from the inflate overloads or bind, all
 * resolving to the activity_bing_wechat layout. The subclass supplies setMyClick and the click
 * wiring.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.ClearEditText;

public abstract class ActivityBingWechatBinding extends ViewDataBinding {
  @NonNull
  public final Button btBindCommit;

  @NonNull
  public final Button btBindVerificationCode;

  @NonNull
  public final ClearEditText etBindTelephone;

  @NonNull
  public final EditText etBindVerificationCode;

  /**
   * This is the child binding for the included title layout; its images are reached through its
   * own setters.
   */
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final RelativeLayout rlBindVerificationCode;

  /**
   * One listener is shared by every clickable view of this layout. The subclass reads it at click
   * time, and it stays null until set.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  protected ActivityBingWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBindCommit, Button btBindVerificationCode, ClearEditText etBindTelephone,
      EditText etBindVerificationCode, IncludeTitleDatabingBinding includeTitle,
      RelativeLayout rlBindVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBindCommit = btBindCommit;
    this.btBindVerificationCode = btBindVerificationCode;
    this.etBindTelephone = etBindTelephone;
    this.etBindVerificationCode = etBindVerificationCode;
    this.includeTitle = includeTitle;
    this.rlBindVerificationCode = rlBindVerificationCode;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityBingWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBingWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBingWechatBinding>inflateInternal(inflater, R.layout.activity_bing_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBingWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBingWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBingWechatBinding>inflateInternal(inflater, R.layout.activity_bing_wechat, null, false, component);
  }

  /**
   * The view must be the root of an activity_bing_wechat inflation, because the result is cast to
   * this type.
   */
  public static ActivityBingWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBingWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBingWechatBinding)bind(component, view, R.layout.activity_bing_wechat);
  }
}
