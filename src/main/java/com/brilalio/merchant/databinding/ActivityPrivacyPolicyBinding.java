/*
 * Declares the bound views and two variables, a click listener and a SharePreferenceUtil, for the
 * privacy policy settings layout, together with static factories that inflate or bind it. Every
 * factory reaches ViewDataBinding's inflateInternal or bind with R.layout.activity_privacy_policy,
 * and the shorter overloads supply DataBindingUtil's default component. Subclasses fill the view
 * fields through the constructor and implement both setters; this class only reads the two
 * variables back through its getters.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.views.MyOneLineView;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final MyOneLineView authorityManage;

  /**
   * Holds the included title bar's binding object rather than a view.
   */
  @NonNull
  public final IncludeTitleDatabingBinding managerAddTop;

  @NonNull
  public final MyOneLineView personalizedRecommendationSettings;

  @NonNull
  public final MyOneLineView privacyPolicyLayout;

  @NonNull
  public final MyOneLineView rlUserPolicy;

  @NonNull
  public final LinearLayout settingAll;

  /**
   * Both variables start null, and the getters return them as stored.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  @Bindable
  protected SharePreferenceUtil mSharePreferenceUtil;

  /**
   * Only stores the views it is given; the layout root arrives separately as _root and is passed
   * up with the field count.
   */
  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyOneLineView authorityManage, IncludeTitleDatabingBinding managerAddTop,
      MyOneLineView personalizedRecommendationSettings, MyOneLineView privacyPolicyLayout,
      MyOneLineView rlUserPolicy, LinearLayout settingAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorityManage = authorityManage;
    this.managerAddTop = managerAddTop;
    this.personalizedRecommendationSettings = personalizedRecommendationSettings;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.rlUserPolicy = rlUserPolicy;
    this.settingAll = settingAll;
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
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_privacy_policy under root; when attachToRoot is true the new view
    // is also added to root.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view is returned detached.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }

  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what bind returns for this layout id, so the view should be this layout's root.
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }
}
