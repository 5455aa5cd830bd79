/*
 * Typed view holder for the activity_setting layout. It exposes the settings rows, the avatar and
 * logout areas, the included title bar and the outer LinearLayout as final fields. It also holds
 * two variables, a SharePreferenceUtil and a click listener. The subclass reads the util's login
 * state to show or hide rows and routes title-bar clicks to the listener. The static inflate and
 * bind methods resolve instances through ViewDataBinding with this layout's resource id.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.views.MyOneLineView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final MyOneLineView aboutUsLayout;

  @NonNull
  public final MyOneLineView checkNewVersionLayout;

  @NonNull
  public final ImageView ivPersonHead;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Shown only while the SharePreferenceUtil variable reports a logged-in user. The same rule
   * applies to resetPayPasswordLayout, rlCancellation, rlModifyAvatar, rlQualificationCertificate,
   * rlSettingFreePassword, rlSettingPersonWechar and rlUpdateUserTelephone; the other rows keep
   * their layout visibility.
   */
  @NonNull
  public final RelativeLayout logoutLayout;

  /**
   * Binding of the included title bar rather than a plain view; the subclass forwards its
   * left-image click to myClick.
   */
  @NonNull
  public final IncludeTitleDatabingBinding managerAddTop;

  @NonNull
  public final MyOneLineView personalizedRecommendationSettings;

  @NonNull
  public final MyOneLineView privacyPolicyLayout;

  @NonNull
  public final MyOneLineView resetPayPasswordLayout;

  @NonNull
  public final MyOneLineView rlCancellation;

  @NonNull
  public final MyOneLineView rlClearAllCache;

  @NonNull
  public final RelativeLayout rlModifyAvatar;

  @NonNull
  public final MyOneLineView rlQualificationCertificate;

  @NonNull
  public final MyOneLineView rlSaleRules;

  @NonNull
  public final MyOneLineView rlSettingFreePassword;

  @NonNull
  public final MyOneLineView rlSettingPersonWechar;

  @NonNull
  public final MyOneLineView rlSwitchEnvironment;

  @NonNull
  public final MyOneLineView rlUpdateUserTelephone;

  @NonNull
  public final MyOneLineView rlUserPolicy;

  /**
   * Outermost LinearLayout, taken from binding slot 0.
   */
  @NonNull
  public final LinearLayout settingAll;

  /**
   * Source of the login flag; when it is null, the login-dependent rows are treated as logged out
   * and hidden.
   */
  @Bindable
  protected SharePreferenceUtil mSharePreferenceUtil;

  /**
   * Listener invoked on each title-bar left-image click; a null value drops the click.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The subclass passes 1 for _localFieldCount, because only the included title binding is
   * watched.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyOneLineView aboutUsLayout, MyOneLineView checkNewVersionLayout, ImageView ivPersonHead,
      ImageView ivRightArrow, RelativeLayout logoutLayout, IncludeTitleDatabingBinding managerAddTop,
      MyOneLineView personalizedRecommendationSettings, MyOneLineView privacyPolicyLayout,
      MyOneLineView resetPayPasswordLayout, MyOneLineView rlCancellation,
      MyOneLineView rlClearAllCache, RelativeLayout rlModifyAvatar,
      MyOneLineView rlQualificationCertificate, MyOneLineView rlSaleRules,
      MyOneLineView rlSettingFreePassword, MyOneLineView rlSettingPersonWechar,
      MyOneLineView rlSwitchEnvironment, MyOneLineView rlUpdateUserTelephone,
      MyOneLineView rlUserPolicy, LinearLayout settingAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsLayout = aboutUsLayout;
    this.checkNewVersionLayout = checkNewVersionLayout;
    this.ivPersonHead = ivPersonHead;
    this.ivRightArrow = ivRightArrow;
    this.logoutLayout = logoutLayout;
    this.managerAddTop = managerAddTop;
    this.personalizedRecommendationSettings = personalizedRecommendationSettings;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.resetPayPasswordLayout = resetPayPasswordLayout;
    this.rlCancellation = rlCancellation;
    this.rlClearAllCache = rlClearAllCache;
    this.rlModifyAvatar = rlModifyAvatar;
    this.rlQualificationCertificate = rlQualificationCertificate;
    this.rlSaleRules = rlSaleRules;
    this.rlSettingFreePassword = rlSettingFreePassword;
    this.rlSettingPersonWechar = rlSettingPersonWechar;
    this.rlSwitchEnvironment = rlSwitchEnvironment;
    this.rlUpdateUserTelephone = rlUpdateUserTelephone;
    this.rlUserPolicy = rlUserPolicy;
    this.settingAll = settingAll;
  }

  /**
   * Setting this schedules a rebind that recomputes the login-dependent visibilities.
   */
  public abstract void setSharePreferenceUtil(
      @Nullable SharePreferenceUtil sharePreferenceUtil);

  @Nullable
  public SharePreferenceUtil getSharePreferenceUtil() {
    return mSharePreferenceUtil;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Uses DataBindingUtil's default component; the deprecated overloads accept an explicit one.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_setting, using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
