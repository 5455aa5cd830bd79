/*
 * Holds the typed view references and three bindable values for the orderpay_success_activity
 * layout: a click listener and two nullable Booleans. It also provides static inflate and bind
 * factories tied to that layout. A subclass supplies the setters, which must store the value and
 * schedule a rebind. The getters simply return the last stored value, which is null until set. The
 * view fields are final and assigned once in the constructor, in the order its parameters list
 * them.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;
import com.youth.banner.Banner;

public abstract class OrderpaySuccessActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btGoToHome;

  @NonNull
  public final Button btGoToOrderList;

  @NonNull
  public final RelativeLayout btGoToRecharge;

  @NonNull
  public final FontTextView currentLevelAccountTotal;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView ivOrderPaySuccess;

  @NonNull
  public final ImageView ivOrderPaySuccessLeft;

  @NonNull
  public final FontTextView level;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final FontTextView nextLevelAccountTotal;

  @NonNull
  public final RelativeLayout personInvite;

  @NonNull
  public final FontTextView tvOrderPaySuccessMoney;

  @NonNull
  public final FontTextView tvOrderPaySuccessText;

  @NonNull
  public final FontTextView upgradeNeedAccountTotal;

  /**
   * Nullable; the getter returns null until setMyClick has run.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * A boxed Boolean, so null is possible as well as true and false, and the subclass decides how
   * null is shown.
   */
  @Bindable
  protected Boolean mHomeBannerIsShow;

  /**
   * Like mHomeBannerIsShow, this is a boxed Boolean that can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsShowVipCenter;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed fields the subclass
   * tracks; the fourteen views follow in the same order as the fields above.
   */
  protected OrderpaySuccessActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btGoToHome, Button btGoToOrderList,
      RelativeLayout btGoToRecharge, FontTextView currentLevelAccountTotal, Banner homeBanner,
      ImageView ivOrderPaySuccess, ImageView ivOrderPaySuccessLeft, FontTextView level,
      ProgressBar mProgressBar, FontTextView nextLevelAccountTotal, RelativeLayout personInvite,
      FontTextView tvOrderPaySuccessMoney, FontTextView tvOrderPaySuccessText,
      FontTextView upgradeNeedAccountTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoToHome = btGoToHome;
    this.btGoToOrderList = btGoToOrderList;
    this.btGoToRecharge = btGoToRecharge;
    this.currentLevelAccountTotal = currentLevelAccountTotal;
    this.homeBanner = homeBanner;
    this.ivOrderPaySuccess = ivOrderPaySuccess;
    this.ivOrderPaySuccessLeft = ivOrderPaySuccessLeft;
    this.level = level;
    this.mProgressBar = mProgressBar;
    this.nextLevelAccountTotal = nextLevelAccountTotal;
    this.personInvite = personInvite;
    this.tvOrderPaySuccessMoney = tvOrderPaySuccessMoney;
    this.tvOrderPaySuccessText = tvOrderPaySuccessText;
    this.upgradeNeedAccountTotal = upgradeNeedAccountTotal;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setHomeBannerIsShow(@Nullable Boolean HomeBannerIsShow);

  @Nullable
  public Boolean getHomeBannerIsShow() {
    return mHomeBannerIsShow;
  }

  public abstract void setIsShowVipCenter(@Nullable Boolean IsShowVipCenter);

  @Nullable
  public Boolean getIsShowVipCenter() {
    return mIsShowVipCenter;
  }

  @NonNull
  public static OrderpaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderpaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderpaySuccessActivityBinding>inflateInternal(inflater, R.layout.orderpay_success_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderpaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is left detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderpaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderpaySuccessActivityBinding>inflateInternal(inflater, R.layout.orderpay_success_activity, null, false, component);
  }

  public static OrderpaySuccessActivityBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from orderpay_success_activity instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderpaySuccessActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderpaySuccessActivityBinding)bind(component, view, R.layout.orderpay_success_activity);
  }
}
