/*
 * Holds typed references to the views of the activity_recharge_success1 layout and declares one
 * bindable click listener, whose setter a subclass implements. Every inflate and bind factory
 * passes R.layout.activity_recharge_success1 to ViewDataBinding. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ActivityRechargeSuccess1Binding extends ViewDataBinding {
  @NonNull
  public final Button btGoToOrderList;

  @NonNull
  public final RelativeLayout btGoToRecharge;

  @NonNull
  public final TextView currentLevelAccountTotal;

  @NonNull
  public final ImageView ivOrderPaySuccess;

  @NonNull
  public final ImageView ivOrderPaySuccessLeft;

  @NonNull
  public final TextView level;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView nextLevelAccountTotal;

  @NonNull
  public final RelativeLayout personInvite;

  @NonNull
  public final Button tvHome;

  @NonNull
  public final TextView tvOrderPaySuccessText;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView upgradeNeedAccountTotal;

  /**
   * Shared by every clickable view in the layout; the getter returns null until setMyClick is
   * called.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Receives views that the subclass has already found in the inflated tree; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityRechargeSuccess1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btGoToOrderList, RelativeLayout btGoToRecharge,
      TextView currentLevelAccountTotal, ImageView ivOrderPaySuccess,
      ImageView ivOrderPaySuccessLeft, TextView level, ProgressBar mProgressBar,
      TextView nextLevelAccountTotal, RelativeLayout personInvite, Button tvHome,
      TextView tvOrderPaySuccessText, TextView tvRechargeAmount, TextView upgradeNeedAccountTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoToOrderList = btGoToOrderList;
    this.btGoToRecharge = btGoToRecharge;
    this.currentLevelAccountTotal = currentLevelAccountTotal;
    this.ivOrderPaySuccess = ivOrderPaySuccess;
    this.ivOrderPaySuccessLeft = ivOrderPaySuccessLeft;
    this.level = level;
    this.mProgressBar = mProgressBar;
    this.nextLevelAccountTotal = nextLevelAccountTotal;
    this.personInvite = personInvite;
    this.tvHome = tvHome;
    this.tvOrderPaySuccessText = tvOrderPaySuccessText;
    this.tvRechargeAmount = tvRechargeAmount;
    this.upgradeNeedAccountTotal = upgradeNeedAccountTotal;
  }

  /**
   * Left abstract so the subclass can mark the change dirty and request a rebind as well as store
   * the listener.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityRechargeSuccess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeSuccess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityRechargeSuccess1Binding>inflateInternal(inflater, R.layout.activity_recharge_success1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeSuccess1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeSuccess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout params
    // applied.
    return ViewDataBinding.<ActivityRechargeSuccess1Binding>inflateInternal(inflater, R.layout.activity_recharge_success1, null, false, component);
  }

  public static ActivityRechargeSuccess1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeSuccess1Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast from the base
    // ViewDataBinding type.
    return (ActivityRechargeSuccess1Binding)bind(component, view, R.layout.activity_recharge_success1);
  }
}
